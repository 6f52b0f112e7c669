package a4;

import android.os.Bundle;

import app.dispatch.E_2;
import app.dispatch.FeatureConfig;
import app.dispatch.Flag;
import app.dispatch.h0_2;
import app.dispatch.n0_2;
import app.dispatch.w0_2;

import java.util.HashMap;
import java.util.Map;

/** Settings: the manifest's meta-data and flag values (a flag's default unless flags has it). */
public class h_2 implements FeatureConfig {
    public final Object G;
    public String I;
    public h0_2 J;
    /** Flag values by flag name that override the defaults; empty unless a test sets them. */
    public final Map<String, Object> flags = new HashMap<>();

    public h_2(n0_2 hub) {
        G = hub;
    }

    /** Reads the debug app from the system property debug.firebase.analytics.app. */
    public void u() {
        // Null when the system property is unset.
        I = System.getProperty("debug.firebase.analytics.app");
    }

    public boolean B(String appId, E_2 flag) {
        // A name present in flags wins even when mapped to null, which then reads as false.
        Object value = flags.containsKey(flag.name) ? flags.get(flag.name) : flag.a(null);
        // Only Boolean TRUE counts; any other value, such as a Long default, reads as false.
        return Boolean.TRUE.equals(value);
    }

    public boolean isEnabled(String appId, Flag flag) {
        return B(appId, (E_2) flag);
    }

    public Bundle meta() {
        // metaData is null when the manifest declares none, so callers check for null.
        return ((n0_2) G).G.getApplicationInfo().metaData;
    }

    public w0_2 y(String key, boolean defaultValue) {
        Bundle meta = meta();
        // An absent key stays UNINITIALIZED rather than taking defaultValue.
        if (meta == null || !meta.containsKey(key)) {
            return w0_2.UNINITIALIZED;
        }
        // A non-boolean value under the key yields defaultValue.
        return meta.getBoolean(key, defaultValue) ? w0_2.GRANTED : w0_2.DENIED;
    }

    public Boolean z(String key) {
        Bundle meta = meta();
        // Null means not declared; callers compare with TRUE, so null counts as false.
        return meta == null || !meta.containsKey(key) ? null : meta.getBoolean(key);
    }

    /** Whether the app leaves uploading to the service app, so needs no receiver or service. */
    public boolean p() {
        return Boolean.TRUE.equals(z("google_analytics_service_upload"));
    }

    /** Whether collection is switched off for good in the manifest. */
    public boolean n() {
        return Boolean.TRUE.equals(z("firebase_analytics_collection_deactivated"));
    }
}
