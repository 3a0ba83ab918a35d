/*
 * Pins four Varios formatting helpers to fixed outputs, at hdpi density for the dp conversion.
 */
package cl.minolor.electrocardiograma.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class VariosTest {

  @Test
  @Config(qualifiers = "hdpi")
  public void helpersFormatAsTheirCommentsSay() {
    assertEquals("2hrs 30m", Varios.formatTimeToText(2.5));
    // A whole number of hours leaves a trailing space and no minutes.
    assertEquals("2hrs ", Varios.formatTimeToText(2.0));
    assertEquals("1,234,567", Varios.formatNumber(1234567));
    // hdpi is a 1.5 scale, so 3 dp is 4.5 px, which the helper gives as 5.
    assertEquals(5, Varios.cDpToPx(3, RuntimeEnvironment.getApplication()));
    assertEquals("Monday 02-03-15 14:05", Varios.changeDateFormat1("2015-03-02 14:05:00"));
    // Input not in year-month-day form yields an empty string.
    assertEquals("", Varios.changeDateFormat1("02/03/2015"));
  }
}
