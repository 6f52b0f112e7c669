/*
 * Static helpers that move event data between Bundles and maps on the EES engine side.
 */
package app.dispatch;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.b_2;

import java.util.HashMap;
import java.util.Map;

/** Converts events between the upload side's form and the EES engine's. */
public final class EventUtils {
    public static HashMap bundleToMap(Bundle bundle, boolean keepNulls) {
        HashMap<String, Object> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Null values are dropped unless keepNulls is true; for example, {a=1, b=null} becomes
            // {a=1}.
            if (value != null || keepNulls) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static LoggedEvent toLoggedEvent(b_2 event) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> e : event.c.entrySet()) {
            Object v = e.getValue();
            // Only Long and Double keep their type. An Integer or Boolean parameter becomes its
            // string form, and a null value is stored as a null string.
            if (v instanceof Long) {
                bundle.putLong(e.getKey(), (Long) v);
            } else if (v instanceof Double) {
                bundle.putDouble(e.getKey(), (Double) v);
            } else {
                bundle.putString(e.getKey(), v == null ? null : v.toString());
            }
        }
        // The origin is always "app"; event.a and event.b supply the name and the timestamp.
        return new LoggedEvent(event.a, new EventParams(bundle), "app", event.b);
    }
}
