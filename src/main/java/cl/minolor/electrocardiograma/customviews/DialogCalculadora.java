/*
 * Shows one of three small calculator dialogs, chosen by the type string passed to the
 * constructor, and recomputes a result text each time one of its inputs is edited. The constructor
 * sets the layout for that type, the matching set-up method attaches text watchers to that
 * layout's inputs, and a shared close button dismisses the dialog. The first calculator divides a
 * constant by each of its two inputs separately. The second turns two inputs into an angle and a
 * label, and the third divides one input by the square root of the other. Every input passes
 * through isNumber before parsing, and every numeric result goes through formatNumber.
 */
package cl.minolor.electrocardiograma.customviews;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import cl.minolor.electrocardiograma.R;

import java.text.DecimalFormat;

public class DialogCalculadora extends Dialog {
	public DialogInputsPlanificaDelegate delegate;
	public interface DialogInputsPlanificaDelegate {
		public void gotNewData(String id,String opcion);
	}
	/**
	 * Keeps the type string the constructor was given.
	 */
	public String dialogType;
	
	
    public DialogCalculadora ( Activity activity,String tipo,String titulo)
    {
        super(activity, R.style.ActivityDialog);
                
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window, so only the layout's own shapes show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        dialogType=tipo;
        
        // The type must match one of these strings exactly. Each branch sets a layout and then
        // wires that layout's fields, and the wiring has to come after setContentView because
        // findViewById searches the content view.
        if (tipo.equals("CALCULADORA1")) {
        	setContentView(R.layout.dialog_calculadora1);
			setCalculadora1();
		}
        else if(tipo.equals("CALCULADORA2")){
        	setContentView(R.layout.dialog_calculadora2);
			setCalculadora2();
        }
        else if(tipo.equals("CALCULADORA3")){
        	setContentView(R.layout.dialog_calculadora3);
			setCalculadora3();
        }
        
        //Init Buttons
        XButton close = (XButton) findViewById(R.id.close);
        // The close view is looked up in whichever layout was just set, and it must be an XButton
        // for the cast to hold.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
               dismiss();
            }
        });
		
    }
    
    /**
     * Wires two independent fields. Each watcher rereads its own input after every edit and writes
     * only its own result view, so the two results never affect each other.
     */
    private void setCalculadora1() {
    	((EditText) findViewById(R.id.Calculadora1Input1)).addTextChangedListener(new TextWatcher() {
    		public void beforeTextChanged(CharSequence s, int start, int count, int after){}
    		public void onTextChanged(CharSequence s, int start, int before, int count) {}
    		public void afterTextChanged(Editable s) {
    			String ingresado1 = ((EditText) findViewById(R.id.Calculadora1Input1)).getText().toString();
    			if(!isNumber(ingresado1)){
    				((TextView) findViewById(R.id.Calculadora1Result1)).setText("No hay solución");
    			}else{
    				double dividendo=Double.parseDouble(ingresado1);
    				// Zero is tested after parsing, so "0", "0.0" and "-0" all give the
    				// no-solution text instead of an infinite quotient.
    				if(dividendo==0.0){
    					((TextView) findViewById(R.id.Calculadora1Result1)).setText("No hay solución");
    				}else{
    					// For example, input 20 gives 1500/20 = 75, shown as "75 Lat/Min.". Input
    					// 7 gives 214.2857..., shown with three decimals as "214.286 Lat/Min.".
    					double resultado=1500.0/dividendo;
    					((TextView) findViewById(R.id.Calculadora1Result1)).setText(DialogCalculadora.formatNumber(resultado)+" Lat/Min.");
    				}
    			}
    		}
		});
    	
    	((EditText) findViewById(R.id.Calculadora1Input2)).addTextChangedListener(new TextWatcher() {
    		public void onTextChanged(CharSequence s, int start, int before, int count) {}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    		public void afterTextChanged(Editable s) {
    			String ingresado1 = ((EditText) findViewById(R.id.Calculadora1Input2)).getText().toString();
    			if(!isNumber(ingresado1)){
    				((TextView) findViewById(R.id.Calculadora1Result2)).setText("No hay solución");
    			}else{
    				double dividendo=Double.parseDouble(ingresado1);
    				if(dividendo==0.0){
    					((TextView) findViewById(R.id.Calculadora1Result2)).setText("No hay solución");
    				}else{
    					// For example, input 4 gives 300/4 = 75, the same figure the first field
    					// gives for 20.
    					double resultado=300.0/dividendo;
    					((TextView) findViewById(R.id.Calculadora1Result2)).setText(DialogCalculadora.formatNumber(resultado)+" Lat/Min.");
    				}
    			}
			}
		});
	}
    
    /**
     * Both watchers call the same method, so editing either field recomputes from the current text
     * of both.
     */
    private void setCalculadora2() {
		((EditText) findViewById(R.id.Calculadora2Input1)).addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after){}
			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			public void afterTextChanged(Editable s) {
				setCalculadora2Resultado();
			}
		});
    	
    	((EditText) findViewById(R.id.Calculadora2Input2)).addTextChangedListener(new TextWatcher() {
    		public void onTextChanged(CharSequence s, int start, int before, int count) {}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    		public void afterTextChanged(Editable s) {
    			setCalculadora2Resultado();
    		}
    	});
		
	}
    
    private void setCalculadora2Resultado() {
		String ingresado1 = ((EditText) findViewById(R.id.Calculadora2Input1)).getText().toString();
		String ingresado2 = ((EditText) findViewById(R.id.Calculadora2Input2)).getText().toString();
		
		// An empty or non-numeric field in either input gives the no-solution text, so a result
		// appears only once both fields hold numbers.
		if(isNumber(ingresado1) && isNumber(ingresado2)){
			// atan2 takes both inputs, so their signs keep the quadrant: degrees from -180 to 180.
			double numerador=-1.0*Double.parseDouble(ingresado1);
			double denominador=Double.parseDouble(ingresado2);
			// atan2(0, 0) returns 0 rather than failing, so this case has to be caught here.
			// Otherwise it would be reported as a normal axis of 0.
			if(numerador==0.0 && denominador==0.0){
				((TextView) findViewById(R.id.Calculadora2Result1)).setText("No hay solución");
			}else{
				double angulo=Math.toDegrees(Math.atan2(numerador, denominador));
				double resultado=0.0;
				// For example, inputs 1 and 1 give atan2(-1, 1) = -45, which becomes 315, then 360 -
				// 315 = 45, shown as "Normal (45º)".
				if(angulo<0.0){
					//Bring a negative angle into the 0-360 range
					angulo += 360.0;
				}
				
				// An angle of exactly 0, from a zero first input and a positive second, matches
				// neither band, so resultado stays 0. An angle of 180 gives 180, not -180.
				if(angulo>0.0 && angulo<180.0){
					// For example, inputs -1 and 1 give atan2(1, 1) = 45, which becomes -45 and is
					// shown as a left axis.
					resultado=-angulo;
				}
				
				// For example, inputs 2 and -1 give atan2(-2, -1) = -116.565, then 243.435, then
				// 360 - 243.435 = 116.565, shown as a right axis.
				if(angulo>=180.0 && angulo<=360.0){
					resultado=360.0-angulo;
				}
				
				// Each band is open at its lower end and closed at its upper end, so -30 falls on
				// the left while 90 stays normal.
				if(resultado>-30.0 && resultado<=90.0){
					((TextView) findViewById(R.id.Calculadora2Result1)).setText("Eje Cardiaco Normal ("+DialogCalculadora.formatNumber(resultado)+"º)");
				}else if(resultado>90.0 && resultado<=180.0){
					((TextView) findViewById(R.id.Calculadora2Result1)).setText("Eje Cardiaco a la Derecha ("+DialogCalculadora.formatNumber(resultado)+"º)");
				}else if(resultado>-90.0 && resultado<=-30.0){
					((TextView) findViewById(R.id.Calculadora2Result1)).setText("Eje Cardiaco a la Izquierda ("+DialogCalculadora.formatNumber(resultado)+"º)");
				}else if(resultado>-180.0 && resultado<=-90.0){
					((TextView) findViewById(R.id.Calculadora2Result1)).setText("Eje Cardiaco con Desviación Extrema ("+DialogCalculadora.formatNumber(resultado)+"º)");
				}else{
					((TextView) findViewById(R.id.Calculadora2Result1)).setText(DialogCalculadora.formatNumber(resultado));
				}
			}
		}else{
			((TextView) findViewById(R.id.Calculadora2Result1)).setText("No hay solución");	
		}
	}

    /**
     * Same pattern as the second calculator: both inputs share one recompute method.
     */
    private void setCalculadora3() {
    	((EditText) findViewById(R.id.Calculadora3Input1)).addTextChangedListener(new TextWatcher() {
    		public void beforeTextChanged(CharSequence s, int start, int count, int after){}
    		public void onTextChanged(CharSequence s, int start, int before, int count) {}

    		public void afterTextChanged(Editable s) {
    			setCalculadora3Resultado();
    		}
    	});
    	
    	((EditText) findViewById(R.id.Calculadora3Input2)).addTextChangedListener(new TextWatcher() {
    		public void onTextChanged(CharSequence s, int start, int before, int count) {}
    		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    		public void afterTextChanged(Editable s) {
    			setCalculadora3Resultado();
    		}
    	});
    	
    }
    
    private void setCalculadora3Resultado() {
    	String ingresado1 = ((EditText) findViewById(R.id.Calculadora3Input1)).getText().toString();
    	String ingresado2 = ((EditText) findViewById(R.id.Calculadora3Input2)).getText().toString();
    	
    	if(isNumber(ingresado1) && isNumber(ingresado2)){
    		double qt=Double.parseDouble(ingresado1);
    		double rr=Double.parseDouble(ingresado2);
    		// Only a zero second input is rejected. A zero first input is allowed and gives 0 ms.
    		if(rr==0.0){
				((TextView) findViewById(R.id.Calculadora3Result1)).setText("No hay solución");
			}else{
				// For example, inputs 400 and 0.81 give 400 / 0.9 = 444.444..., shown as "444.444
				// ms.".
				double resultado=qt/Math.sqrt(rr);
				((TextView) findViewById(R.id.Calculadora3Result1)).setText(DialogCalculadora.formatNumber(resultado)+" ms.");
			}
    	}else{
			((TextView) findViewById(R.id.Calculadora3Result1)).setText("No hay solución");	
		}
	}
    
    /**
     * Keeps at most three decimals and groups the integer part in threes, using the default
     * locale's separators. For example, 1234.5678 becomes "1,234.568" where the locale uses comma
     * grouping and a point for decimals.
     */
    public static String formatNumber(double n){
		DecimalFormat formatter = new DecimalFormat("#,###,###.###");
		return formatter.format(n);
	}
    
    /**
     * Reports whether Double.parseDouble accepts the text. An empty field counts as not a number,
     * while forms such as "1e3" count as numbers.
     */
    private boolean isNumber(String n){
    	boolean retorno=false;
    	try {
    		Double.parseDouble(n);
    		retorno=true;
    	} catch(NumberFormatException nfe) {
    	}
    	return retorno;
    }
    
}
