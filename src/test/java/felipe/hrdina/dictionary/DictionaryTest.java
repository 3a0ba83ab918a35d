package felipe.hrdina.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

  @Test
  public void cursorRowsKeepTheirTypesByColumnName() {
    SQLiteDatabase db = SQLiteDatabase.create(null);
    Cursor cursor = db.rawQuery("SELECT 7 AS i, 2.5 AS r, 'siete' AS t, NULL AS n"
        + " UNION ALL SELECT 8, 0.5, 'ocho', NULL", null);
    CursorArray rows = new CursorArray(cursor);
    cursor.close();
    db.close();

    assertEquals(2, rows.size());
    CursorDictionary row = rows.getCursorDictionaryAtIndex(0);
    assertEquals(Long.valueOf(7), row.integerForKey("i"));
    assertEquals(Float.valueOf(2.5f), row.floatForKey("r"));
    assertEquals("siete", row.stringForKey("t"));
    assertNull(row.objectForKey("n"));
    assertNull(row.stringForKey("i"));
    assertNull(row.integerForKey("r"));
    assertNull(row.floatForKey("t"));
    assertEquals("ocho", rows.getCursorDictionaryAtIndex(1).objectForKey("t"));
    assertNull(rows.getCursorDictionaryAtIndex(2));
  }

  @Test
  public void jsonArrayGivesDictionariesAndKeepsWhatParsedBeforeAFault() {
    JsonArray array = new JsonArray("[{\"nombre\":\"ECG\",\"id\":1},{\"texto\":null}]");
    assertEquals(2, array.size());
    assertEquals("ECG", array.get(0).get("nombre"));
    assertEquals(1, array.get(0).get("id"));
    assertTrue(array.get(1).containsKey("texto"));
    assertNull(array.get(1).get("texto"));

    // The empty slot reads as a missing value, which stops the copy after the first object.
    JsonArray partial = new JsonArray("[{\"id\":1},,{\"id\":3}]");
    assertEquals(1, partial.size());
    assertEquals(1, partial.get(0).get("id"));
  }
}
