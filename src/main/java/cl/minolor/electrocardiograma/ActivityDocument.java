/*
 * Shows one document: the title and URL arrive as intent extras, the title fills the header, and
 * the WebView loads the URL with pinch zoom and a fit-to-width layout. Leaving, by the back key or
 * goVolver, finishes with a slide-out-to-the-right transition.
 */
package cl.minolor.electrocardiograma;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

@SuppressLint("InflateParams")
public class ActivityDocument extends Activity {
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_documento);
    
    // Obtengo los datos enviados por un activity anterior
    Intent extras = getIntent();
    
    // Titulo Documento
    TextView Titulo = (TextView) findViewById(R.id.HeaderTitle);
    Titulo.setText(extras.getStringExtra("NOMBREDOCUMENTO"));
    
    // Config Web View
    WebView html = (WebView) findViewById(R.id.WebView);
    html.loadUrl(extras.getStringExtra("DOCUMENTO"));
    html.getSettings().setBuiltInZoomControls(true);
    html.getSettings().setDisplayZoomControls(false);
    // A wide viewport plus overview mode opens pages zoomed out to the screen width.
    html.getSettings().setUseWideViewPort(true);
    html.getSettings().setLoadWithOverviewMode(true);
  }
  
  // ----- FUNCIONES PARA VOLVER A ACTIVITY ANTERIOR -----
  
  public void goVolver(View v) {
    finish();
    overridePendingTransition(R.anim.hold, R.anim.out_to_right);
  }
  
  @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the first back event runs goVolver; returning true skips the default back handling and
    // its animation.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
      goVolver(null);
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
  
}
