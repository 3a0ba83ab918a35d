/*
 * Copies one cursor row into a map keyed by column name, keeping each value as the type the cursor
 * reports. Typed getters then return null when the stored value has another type.
 */
package felipe.hrdina.dictionary;

import android.database.Cursor;

import java.util.HashMap;

public class CursorDictionary
{
    private HashMap<String, Object> data = new HashMap<>();

    public CursorDictionary(Cursor crs)
    {
        int nColumns = crs.getColumnCount();
        for (int i = 0; i < nColumns; i++)
        {
            String colName = crs.getColumnName(i);

            // Columns with a null name are skipped, and a repeated name keeps the later column's
            // value.
            if (colName != null)
            {
                switch (crs.getType(i))
                {
                    case Cursor.FIELD_TYPE_NULL:
                        // Stored as a present key with a null value, so lookups cannot tell it
                        // apart from a missing column.
                        data.put(colName, null);

                        break;
                    case Cursor.FIELD_TYPE_INTEGER:
                        // Every integer column is read as a Long, whatever its declared width.
                        data.put(colName, crs.getLong(i));

                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        data.put(colName, crs.getDouble(i));

                        break;
                    case Cursor.FIELD_TYPE_STRING:
                        data.put(colName, crs.getString(i));

                        break;
                    case Cursor.FIELD_TYPE_BLOB:
                        data.put(colName, crs.getBlob(i));

                        break;
                }
            }
        }
    }

    public Object objectForKey(String key)
    {
        return data.get(key);
    }

    public Float floatForKey(String key)
    {
        Object dato = data.get(key);
        // Floating point columns are stored as Double
        return dato instanceof Double ? Float.valueOf(((Double) dato).floatValue()) : null;
    }

    public Long integerForKey(String key)
    {
        Object dato = data.get(key);
        // A Double or String value yields null here instead of being converted.
        return dato instanceof Long ? (Long) dato : null;
    }

    public String stringForKey(String key)
    {
        Object dato = data.get(key);
        return dato instanceof String ? (String) dato : null;
    }

}
