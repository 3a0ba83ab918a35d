/*
 * Copies each remaining cursor row into a list of CursorDictionary objects, read by index with
 * null past the end.
 */
package felipe.hrdina.dictionary;

import android.database.Cursor;

import java.util.ArrayList;

public class CursorArray extends ArrayList<CursorDictionary>
{
    private static final long serialVersionUID = -3663029216081077901L;

    public CursorArray(Cursor cursor)
    {
        // Rows before the cursor's current position are not read.
        while (cursor.moveToNext())
        {
            add(new CursorDictionary(cursor));
        }
    }

    public CursorDictionary getCursorDictionaryAtIndex(int index)
    {
        return index >= size() ? null : get(index);
    }
}
