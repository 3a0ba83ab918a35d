package felipe.hrdina.dictionary;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One JSON object's values keyed by name; JSONObject.NULL becomes null.
 */
public class JsonDictionary extends HashMap<String, Object>
{
    private static final long serialVersionUID = 4781562390412273516L;

    /**
     * On a JSONException, the values read before it stay and the rest are dropped.
     */
    public JsonDictionary(String jsonString)
    {
        try
        {
            JSONObject json = new JSONObject(jsonString);
            Iterator<String> keys = json.keys();
            while (keys.hasNext())
            {
                String key = keys.next();
                Object value = json.get(key);
                put(key, value == JSONObject.NULL ? null : value);
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
