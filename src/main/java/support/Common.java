package support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

// App settings helpers over the app's SharedPreferences; also the profile settings of Bw.N().
public class Common {
    // set by the launcher
    public static Context appContext;

    public static Object requireNonNull(Object o) {
        return Objects.requireNonNull(o);
    }

    public static boolean prefEquals(String key, String defaultValue, String expected) {
        // A missing key with a null default compares as false, but a null expected throws.
        return expected.equals(prefs().getString(key, defaultValue));
    }

    public String c(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    static SharedPreferences prefs() {
        // Looks the preferences up on every call; appContext must be set first, or this throws
        // NullPointerException.
        return appContext.getSharedPreferences("com.nathnetwork.maxtvpron", Context.MODE_PRIVATE);
    }
}
