// Stand-in for App Inventor's TinyDB: values kept as JSON in SharedPreferences.
package com.google.appinventor.components.runtime;

import android.content.SharedPreferences;
import gnu.lists.LList;
import org.json.*;

public class TinyDB implements Component {
  private final Form form;
  private SharedPreferences preferences;

  /**
   * The preferences stay null until Namespace is called, unlike App Inventor's TinyDB, which opens
   * its default namespace in the constructor.
   */
  public TinyDB(ComponentContainer container) { form = container.$form(); }
  public void Namespace(String namespace) { preferences = form.getSharedPreferences(namespace, 0); }
  public void ClearTag(String tag) { preferences.edit().remove(tag).commit(); }

  public void StoreValue(String tag, Object valueToStore) {
    preferences.edit().putString(tag, JSONObject.wrap(valueToStore).toString()).commit();
  }

  public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
    String json = preferences.getString(tag, null);
    Object value = json == null ? valueIfTagNotThere : new JSONTokener(json).nextValue();
    LList list = new LList();
    for (int i = 0; value instanceof JSONArray && i < ((JSONArray) value).length(); i++) {
      list.add(((JSONArray) value).get(i));
    }
    return value instanceof JSONArray ? list : value;
  }
}
