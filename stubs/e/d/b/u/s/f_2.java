// Stand-in for Remote Config's ConfigContainer (obfuscated e.d.b.u.s.f_2): a set of key/value strings.
package e.d.b.u.s;

import org.json.JSONException;
import org.json.JSONObject;

public class f_2 {
    private final JSONObject configs;

    private f_2(JSONObject configs) {
        this.configs = configs;
    }

    public static b_2 a() {
        return new b_2();
    }

    /** The value for key as a string, or null. */
    public String get(String key) {
        return configs.has(key) ? configs.optString(key) : null;
    }

    public static class b_2 {
        public JSONObject a = new JSONObject();

        public f_2 a() throws JSONException {
            return new f_2(new JSONObject(a.toString()));
        }
    }
}
