/*
 * Checks the three calculator dialogs that home rows 1 to 3 open: heart rate, electrical axis and
 * corrected QT. Each test builds a fresh ActivityHome, taps a row and takes the dialog Robolectric
 * recorded last. It then types into that dialog's EditText fields and reads the matching result
 * TextView. The close button is tested both by a plain click and by a raw press and release.
 */
package cl.minolor.electrocardiograma.customviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cl.minolor.electrocardiograma.ActivityHome;
import cl.minolor.electrocardiograma.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogCalculadoraTest {

  /** Opens the calculator at a home list position, as a tap on that row does. */
  private static Dialog open(int position) {
    // A new activity on each call means every dialog starts with empty fields and no state left
    // from another test.
    ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
    ((ListView) home.findViewById(R.id.ListView)).performItemClick(null, position, 0);
    // Calculator rows show a dialog instead of starting an activity, so the dialog is fetched from
    // ShadowDialog.
    return ShadowDialog.getLatestDialog();
  }

  private static String result(Dialog dialog, int input, String text, int result) {
    ((EditText) dialog.findViewById(input)).setText(text);
    // The result is read right after setText, with no looper idle, so the dialog must recompute
    // while the text is being set.
    return ((TextView) dialog.findViewById(result)).getText().toString();
  }

  @Test
  public void heartRateFromSmallOrLargeSquaresAndCloseButton() {
    Dialog dialog = open(1);
    assertTrue(dialog.isShowing());
    // 20 small squares and 4 large squares both expect 75 per minute, so the two fields count on
    // scales five times apart.
    assertEquals("75 Lat/Min.", result(dialog, R.id.Calculadora1Input1, "20", R.id.Calculadora1Result1));
    assertEquals("75 Lat/Min.", result(dialog, R.id.Calculadora1Input2, "4", R.id.Calculadora1Result2));
    // An empty or zero count gives the no-solution text rather than a number.
    assertEquals("No hay solución", result(dialog, R.id.Calculadora1Input1, "", R.id.Calculadora1Result1));
    assertEquals("No hay solución", result(dialog, R.id.Calculadora1Input2, "0", R.id.Calculadora1Result2));

    dialog.findViewById(R.id.close).performClick();
    assertFalse(dialog.isShowing());
  }

  private static String axis(Dialog dialog, String avf, String di) {
    ((EditText) dialog.findViewById(R.id.Calculadora2Input1)).setText(avf);
    // aVF is set first and DI second, so the result read after the DI entry reflects both of this
    // call's values.
    return result(dialog, R.id.Calculadora2Input2, di, R.id.Calculadora2Result1);
  }

  @Test
  public void axisFallsInEachBandByBothSigns() {
    Dialog dialog = open(2);
    // The expected angles follow the direction of the point (DI, aVF); for example, (-1, 1) gives
    // 135º. A zero on one lead puts the axis on the other lead's line, and zeros on both leave no
    // direction.
    assertEquals("Eje Cardiaco Normal (45º)", axis(dialog, "1", "1"));
    assertEquals("Eje Cardiaco a la Izquierda (-45º)", axis(dialog, "-1", "1"));
    assertEquals("Eje Cardiaco a la Derecha (135º)", axis(dialog, "1", "-1"));
    assertEquals("Eje Cardiaco con Desviación Extrema (-135º)", axis(dialog, "-1", "-1"));
    assertEquals("Eje Cardiaco Normal (90º)", axis(dialog, "1", "0"));
    assertEquals("Eje Cardiaco a la Derecha (180º)", axis(dialog, "0", "-1"));
    assertEquals("No hay solución", axis(dialog, "0", "0"));
  }

  @Test
  public void correctedQtDividesByRootOfRr() {
    Dialog dialog = open(3);
    ((EditText) dialog.findViewById(R.id.Calculadora3Input1)).setText("400");
    // 400 divided by the root of 0.64, that is 400 / 0.8, gives 500; an RR of 0 gives the
    // no-solution text.
    assertEquals("500 ms.", result(dialog, R.id.Calculadora3Input2, "0.64", R.id.Calculadora3Result1));
    assertEquals("No hay solución", result(dialog, R.id.Calculadora3Input2, "0", R.id.Calculadora3Result1));
  }

  @Test
  public void closeButtonDimsWhilePressedAndStillClicks() {
    Dialog dialog = open(1);
    XButton close = dialog.findViewById(R.id.close);
    long now = SystemClock.uptimeMillis();

    close.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    // Shifting the ARGB int by 24 keeps its alpha byte; while the button is pressed, both the text
    // alpha and the background alpha drop to 150.
    assertEquals(150, close.getCurrentTextColor() >>> 24);
    assertEquals(150, close.getBackground().getAlpha());

    close.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    // The click that follows ACTION_UP runs from the main looper, so the looper is idled before
    // the dialog is checked as closed.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(255, close.getCurrentTextColor() >>> 24);
    assertEquals(255, close.getBackground().getAlpha());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void formatNumberKeepsThreeDecimalsWithGrouping() {
    // 1234.56789 rounds to three decimals, giving .568, with a comma between the thousands.
    assertEquals("1,234.568", DialogCalculadora.formatNumber(1234.56789));
  }
}
