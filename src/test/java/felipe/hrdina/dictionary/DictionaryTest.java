/*
 * Checks how the dictionary classes turn a SQLite cursor and JSON text into Java collections. Each
 * input is built inline, and the test reads back both values and their types.
 */
package felipe.hrdina.dictionary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

  @Test
  public void cursorRowsKeepTheirTypesByColumnName() {
    SQLiteDatabase db = SQLiteDatabase.create(null);
    Cursor cursor = db.rawQuery("SELECT 7 AS i, 2.5 AS r, 'siete' AS t, NULL AS n, x'0102' AS b"
        + " UNION ALL SELECT 8, 0.5, 'ocho', NULL, x'03'", null);
    // The cursor and the database are closed before any assertion, so the rows must already be
    // copied out.
    CursorArray rows = new CursorArray(cursor);
    cursor.close();
    db.close();

    assertEquals(2, rows.size());
    CursorDictionary row = rows.getCursorDictionaryAtIndex(0);
    assertEquals(Long.valueOf(7), row.integerForKey("i"));
    assertEquals(Float.valueOf(2.5f), row.floatForKey("r"));
    assertEquals("siete", row.stringForKey("t"));
    assertNull(row.objectForKey("n"));
    assertArrayEquals(new byte[] {1, 2}, (byte[]) row.objectForKey("b"));
    // Typed getters give null when the column holds another type, instead of converting it;
    // integers come back as Long.
    assertNull(row.stringForKey("i"));
    assertNull(row.integerForKey("r"));
    assertNull(row.floatForKey("t"));
    assertEquals("ocho", rows.getCursorDictionaryAtIndex(1).objectForKey("t"));
    // An index past the last row gives null rather than throwing.
    assertNull(rows.getCursorDictionaryAtIndex(2));
  }

  @Test
  public void jsonArrayGivesDictionariesAndKeepsWhatParsedBeforeAFault() {
    JsonArray array = new JsonArray("[{\"nombre\":\"ECG\",\"id\":1},{\"texto\":null}]");
    assertEquals(2, array.size());
    assertEquals("ECG", ((JsonDictionary) array.get(0)).get("nombre"));
    assertEquals(1, ((JsonDictionary) array.get(0)).get("id"));
    // A JSON null is kept as a present key whose value is null.
    assertTrue(((JsonDictionary) array.get(1)).containsKey("texto"));
    assertNull(((JsonDictionary) array.get(1)).get("texto"));

    JsonArray mixed = new JsonArray("[\"ECG\",2,[3]]");
    // Elements that are not objects keep their plain values, and a nested array compares equal to
    // a List.
    assertEquals(Arrays.asList("ECG", 2, Arrays.asList(3)), mixed);

    // The empty slot reads as a missing value, which stops the copy after the first object.
    JsonArray partial = new JsonArray("[{\"id\":1},,{\"id\":3}]");
    // The third object is valid but is still lost.
    assertEquals(1, partial.size());
    assertEquals(1, ((JsonDictionary) partial.get(0)).get("id"));
  }
}
