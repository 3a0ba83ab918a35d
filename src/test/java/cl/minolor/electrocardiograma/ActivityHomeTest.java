/*
 * Walks the app's menus under Robolectric, from the launcher entry down to a document page.
 * Robolectric records started activities instead of launching them, so each test clicks a list
 * row, takes the Intent that click queued, and builds the next activity from it by hand.
 */
package cl.minolor.electrocardiograma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {

  /**
   * setup() takes the activity through create, start and resume, so its views and list adapters
   * exist before a test reads them.
   */
  private static <T extends Activity> T start(Class<T> type, Intent intent) {
    return Robolectric.buildActivity(type, intent).setup().get();
  }

  /**
   * Reads each row's R.id.Texto label from position first onward; the home list is read from 1, so
   * position 0 stays out of the comparison.
   */
  private static List<String> rows(ListView list, int first) {
    ListAdapter adapter = list.getAdapter();
    List<String> rows = new ArrayList<>();
    for (int i = first; i < adapter.getCount(); i++) {
      View row = adapter.getView(i, null, list);
      rows.add(((TextView) row.findViewById(R.id.Texto)).getText().toString());
    }
    return rows;
  }

  /** Clicks a row and returns the intent of the activity it starts. */
  private static Intent click(Activity activity, ListView list, int position) {
    list.performItemClick(null, position, 0);
    // getNextStartedActivity hands back and removes the oldest intent queued by startActivity, or
    // gives null when the click started nothing.
    return shadowOf(activity).getNextStartedActivity();
  }

  private static ActivityHome home() {
    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("cl.minolor.electrocardiograma");
    // Fails if the manifest's launcher entry names any activity other than ActivityHome.
    assertEquals(ActivityHome.class.getName(), launcher.getComponent().getClassName());
    return start(ActivityHome.class, launcher);
  }

  @Test
  public void startsWithFixedRowsThenOneRowPerMainMenu() {
    ActivityHome home = home();
    // Rows 1 to 3 are the calculators, row 4 is a section label and rows 5 to 7 are menu entries;
    // the click tests below rely on these positions.
    assertEquals(Arrays.asList("Cálculo de Frecuencia Cardiaca", "Cálculo Eje Eléctrico",
        "Cálculo QT Corregido", "Categorías de Documentos", "• Introducción al ECG",
        "• Ondas e Intervalos", "• Arritmias"), rows(home.findViewById(R.id.ListView), 1));
  }

  @Test
  public void documentRowOpensItsPageAndBackKeyClosesIt() throws Exception {
    ActivityHome home = home();
    Intent intent = click(home, home.findViewById(R.id.ListView), 5);
    ActivityDocument document = start(ActivityDocument.class, intent);

    assertEquals("Introducción al ECG",
        ((TextView) document.findViewById(R.id.HeaderTitle)).getText().toString());
    String url = shadowOf((WebView) document.findViewById(R.id.WebView)).getLastLoadedUrl();
    assertEquals("file:///android_asset/documentos/introduccion.html", url);
    // Opening the asset path throws if no such file is packaged, so this checks that the page
    // exists, not just its URL.
    document.getAssets().open(url.substring("file:///android_asset/".length())).close();

    // The back key must be reported as handled, finish the activity and set the slide-out exit
    // animation.
    assertTrue(document.onKeyDown(KeyEvent.KEYCODE_BACK,
        new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    assertTrue(document.isFinishing());
    assertEquals(R.anim.out_to_right, shadowOf(document).getPendingTransitionExitAnimationResourceId());
  }

  @Test
  public void menuRowsOpenNestedSubMenusDownToTheirDocuments() {
    ActivityHome home = home();
    Intent intent = click(home, home.findViewById(R.id.ListView), 6);
    // Position 6 is Ondas e Intervalos; with the default of 0, a missing INDICEMENU extra fails
    // this check.
    assertEquals(2, intent.getIntExtra("INDICEMENU", 0));
    ActivitySubMenus level2 = start(ActivitySubMenus.class, intent);
    ListView list2 = level2.findViewById(R.id.ListaSubMenu);
    assertEquals(Arrays.asList("• Ondas del ECG", "• Intervalos"), rows(list2, 0));

    intent = click(level2, list2, 1);
    // Row 1 of the second level, Intervalos, opens a third level with menu index 3 and that row's
    // title as its header.
    assertEquals(3, intent.getIntExtra("INDICEMENU", 0));
    ActivitySubMenus level3 = start(ActivitySubMenus.class, intent);
    ListView list3 = level3.findViewById(R.id.ListaSubMenu);
    assertEquals("Intervalos", ((TextView) level3.findViewById(R.id.HeaderTitle)).getText());
    assertEquals(Arrays.asList("• Intervalo PR", "• Intervalo QT"), rows(list3, 0));

    intent = click(level3, list3, 0);
    // The PR row starts ActivityDocument, with the page URL in DOCUMENTO, instead of another
    // submenu.
    assertEquals(ActivityDocument.class.getName(), intent.getComponent().getClassName());
    assertEquals("file:///android_asset/documentos/intervalo_pr.html", intent.getStringExtra("DOCUMENTO"));

    // The header's back control, wired by android:onClick, closes the level.
    View header = (View) level3.findViewById(R.id.HeaderTitle).getParent();
    ((ViewGroup) header).getChildAt(0).performClick();
    assertTrue(level3.isFinishing());
  }
}
