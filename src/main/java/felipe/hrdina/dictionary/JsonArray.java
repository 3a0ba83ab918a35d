/*
 * Parses a JSON array string into a plain list. Nested objects become JsonDictionary instances,
 * nested arrays become lists, and JSON null becomes Java null, while other values stay as parsed.
 * fromJson chooses the conversion for each element and recurses through toList.
 */
package felipe.hrdina.dictionary;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArray extends ArrayList<Object>
{
    private static final long serialVersionUID = 3421924250966938122L;

    public JsonArray(String jsonString)
    {
        try
        {
            JSONArray json = new JSONArray(jsonString);
            for (int i = 0; i < json.length(); i++)
            {
                add(fromJson(json.get(i)));
            }
        }
        catch (JSONException e)
        {
            // A parse error is only printed, so the list keeps whatever elements were added before
            // the failure.
            e.printStackTrace();
        }
    }

    private List<Object> toList(JSONArray array) throws JSONException
    {
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < array.length(); i++)
        {
            list.add(fromJson(array.get(i)));
        }
        return list;
    }

    /**
     * Converts a JSONObject to JsonDictionary
     * @return JsonDictionary
     */
    public JsonDictionary toDictionary(JSONObject json) throws JSONException
    {
        // Passes the object's string form, so the dictionary parses it again.
        return new JsonDictionary(json.toString());
    }

    private Object fromJson(Object json) throws JSONException
    {
        Object obj = null;
        if (json == JSONObject.NULL)
            obj = null;
        else if (json instanceof JSONObject)
            obj = toDictionary((JSONObject) json);
        else if (json instanceof JSONArray)
            obj = toList((JSONArray) json);
        else
            obj = json;

        return obj;
    }
}
