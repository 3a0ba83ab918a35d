/*
 * Gives a button pressed-state feedback by dimming it while a finger is down and restoring full
 * opacity when the touch ends. onTouchEvent reads the compound drawables and the background, sets
 * their alpha for the current action and reapplies the drawables. It then hands the event to the
 * standard Button handling, so clicks still fire.
 */
package cl.minolor.electrocardiograma.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

@SuppressLint("ClickableViewAccessibility")
public class XButton extends Button {

	public XButton(Context context) {
		super(context);
	}

	public XButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public XButton (Context context, AttributeSet attrs, int defStyleAttr){
	    super(context, attrs, defStyleAttr);
	}
	 
	@Override
    public boolean onTouchEvent(MotionEvent event) {
         
        Drawable left =null;
        Drawable right =null;
        Drawable top =null;
        Drawable bottom =null;
         
        // Slots follow Android's left, top, right, bottom order, which is why index 1 is top and
        // index 2 is right.
        if(this.getCompoundDrawables().length>0)
            left = this.getCompoundDrawables()[0];
         
        if(this.getCompoundDrawables().length>1)
            top = this.getCompoundDrawables()[1];
         
        if(this.getCompoundDrawables().length>2)
            right = this.getCompoundDrawables()[2];
         
        if(this.getCompoundDrawables().length>3)
            bottom = this.getCompoundDrawables()[3];
         
        Drawable background=this.getBackground();
         
        switch ( event.getAction() ) {
         
            // ACTION_DOWN has no break, so it falls into the MOVE case, and both dim the button.
            case MotionEvent.ACTION_DOWN:
                 
            case MotionEvent.ACTION_MOVE:
                 
                // The view alpha and the 150 drawable alpha multiply: about 0.59 times 0.59 leaves
                // the background near 0.35 of full opacity while pressed.
                this.setAlpha(150.0F / 255.0F);
                this.setTextColor(this.getTextColors().withAlpha(150));
                 
                if(background != null )
                    background.setAlpha(150);
                 
                if(left != null)
                    left.setAlpha(150);
                 
                if(top != null)
                    top.setAlpha(150);
                 
                if(right != null)
                    right.setAlpha(150);
                 
                if(bottom != null)
                    bottom.setAlpha(150);
                 
                 
            break;
             
         
            // default sits with CANCEL and UP, so any other action, including pointer actions from
            // a second finger, restores full opacity.
            default:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                 
                this.setAlpha(1.0F);
                this.setTextColor(this.getTextColors().withAlpha(255));
                 
                if(background != null )
                    background.setAlpha(255);
                 
                if(left != null)
                    left.setAlpha(255);
                 
                if(top != null)
                    top.setAlpha(255);
                 
                if(right != null)
                    right.setAlpha(255);
                 
                if(bottom != null)
                    bottom.setAlpha(255);
            break;
         
        }
         
        // Sets the same four drawables back so the button shows them with their new alpha. This
        // runs for every action.
        this.setCompoundDrawables(left, top, right, bottom);
         
        // Calling the superclass keeps click and press handling working, and its return value is
        // passed on unchanged.
        return super.onTouchEvent(event);
    }

	
}
