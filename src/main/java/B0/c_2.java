/*
 * Adapts one preferences key to the StringPref interface: n reads the string, or null when it is
 * unset, and o and store both write it with an asynchronous apply.
 */
package B0;

import app.dispatch.StringPref;
import app.dispatch.a0_2;

/** A String kept under its key in the measurement preferences. */
public class c_2 implements StringPref {
    final a0_2 prefs;
    final String key;

    public c_2(a0_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String n() {
        return prefs.s().getString(key, null);
    }

    public void o(String value) {
        prefs.s().edit().putString(key, value).apply();
    }

    public void store(String value) {
        o(value);
    }
}
