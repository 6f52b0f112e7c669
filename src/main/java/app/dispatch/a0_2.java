package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

/** The measurement SharedPreferences and the values kept in them. */
public class a0_2 extends MeasurementPrefs {
    public SharedPreferences I;
    public final E1.I_2 M = new E1.I_2(this, "first_open_time");
    public final B0.c_2 N = new B0.c_2(this, "app_instance_id");
    public final B0.c_2 T = new B0.c_2(this, "allow_personalized_ads");
    public final BooleanPref V = new BooleanPref(this, "measurement_initialized");
    public final E1.I_2 X = new E1.I_2(this, "session_id");
    public final B0.c_2 c0 = new B0.c_2(this, "feature_rollouts");
    public final B0.c_2 d0 = new B0.c_2(this, "consent_denied_data");
    public final BundlePref f0 = new BundlePref(this, "default_event_parameters");
    public final E1.I_2 lastActive = new E1.I_2(this, "last_active_time");
    /** Registered trigger URIs: the newest time per source key. */
    public final BundlePref triggers = new BundlePref(this, "trigger_uri_times");

    public a0_2(n0_2 hub) {
        super(hub);
        // Exposes N through the MeasurementPrefs view, so appInstanceId and N are the same object.
        appInstanceId = N;
    }

    public void r() {
        I = ((n0_2) G).G.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    /** The app's default preferences, where consent tools keep their TCF data. */
    public SharedPreferences q() {
        Context context = ((n0_2) G).G;
        // Example: a package named com.example.app reads the file com.example.app_preferences.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences s() {
        return I;
    }

    public SparseArray<Long> t() {
        Bundle bundle = triggers.u();
        SparseArray<Long> times = new SparseArray<>();
        for (String key : bundle.keySet()) {
            // Bundle keys are decimal source keys, for example key "7" holding 1000 becomes entry
            // 7 -> 1000. Integer.parseInt throws NumberFormatException for a key that is not an
            // integer.
            times.put(Integer.parseInt(key), bundle.getLong(key));
        }
        return times;
    }

    public z0_2 u() {
        // A missing consent string parses to UNINITIALIZED for every type, and a missing source
        // defaults to 100.
        return z0_2.parse(s().getString("consent_settings", null), s().getInt("consent_source", 100));
    }

    public void w(boolean deferred) {
        s().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** Whether the session has timed out (30 minutes without activity). */
    public boolean x(long now) {
        // 1800000 ms is 30 minutes, and the comparison is inclusive: a last active time of 0 with
        // now at 1800000 counts as timed out.
        return now - lastActive.a() >= 1800000L;
    }
}
