/*
 * Stores a Bundle as one JSON string under a key and rebuilds it on read. set copies every key
 * with JSONObject.put and saves the result with apply. u parses the string back, turning numbers
 * into longs and everything else into strings.
 */
package app.dispatch;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** A Bundle of numbers and strings kept as JSON under its key in the measurement preferences. */
public class BundlePref {
    final a0_2 prefs;
    final String key;

    BundlePref(a0_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public Bundle u() {
        Bundle bundle = new Bundle();
        try {
            // An unset key reads as "{}", which gives an empty bundle.
            JSONObject json = new JSONObject(prefs.s().getString(key, "{}"));
            for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                String k = it.next();
                Object v = json.get(k);
                if (v instanceof Number) {
                    // Every number comes back as a long, so a stored 2.5 reads as 2. Anything else
                    // comes back as its string form, so a stored true reads as "true".
                    bundle.putLong(k, ((Number) v).longValue());
                } else {
                    bundle.putString(k, String.valueOf(v));
                }
            }
        } catch (JSONException e) {
            // a damaged value reads as empty
        }
        return bundle;
    }

    public void set(Bundle bundle) {
        JSONObject json = new JSONObject();
        try {
            for (String k : bundle.keySet()) {
                json.put(k, bundle.get(k));
            }
        } catch (JSONException e) {
            // If JSON rejects any value, such as a NaN double, the whole write fails and nothing
            // is saved.
            throw new IllegalArgumentException(e);
        }
        prefs.s().edit().putString(key, json.toString()).apply();
    }
}
