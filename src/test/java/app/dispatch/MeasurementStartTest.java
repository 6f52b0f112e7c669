/*
 * Runs the hub's start job (TaskRunnable 6) against manifest metadata and the measurement
 * preferences file. The tests then check what start stored, which consent it applied and what it
 * registered. meta rewrites the metadata before each start, and the tests seed the preferences
 * directly.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** TaskRunnable 6: the hub's start, and the app id change it checks. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementStartTest {
    final Application app = RuntimeEnvironment.getApplication();
    final Intent triggers = new Intent("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");

    /**
     * Puts the app id, then the key/boolean pairs, into the application's manifest metaData.
     * keyValues must alternate String keys and Boolean values and have even length, or the loop
     * throws.
     */
    SharedPreferences meta(String gmpAppId, Object... keyValues) {
        Bundle meta = new Bundle();
        meta.putString("google_app_id", gmpAppId);
        for (int i = 0; i < keyValues.length; i += 2) {
            meta.putBoolean((String) keyValues[i], (Boolean) keyValues[i + 1]);
        }
        app.getApplicationInfo().metaData = meta;
        return app.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    /**
     * With both defaults false, analytics storage is denied while ad storage stays granted, and
     * consent_source -10 yields dma settings -10;1. The denial also drops the seeded instance id.
     * A second start leaves first_open_time at 5, so it is written only when absent.
     */
    @Test
    public void startAppliesManifestConsentAndStoresOnce() {
        SharedPreferences prefs = meta("1:1:android:a", "google_analytics_default_allow_analytics_storage", false,
                "google_analytics_default_allow_ad_user_data", false);
        prefs.edit().putString("app_instance_id", "iid").apply();
        n0_2 hub = Hubs.started();
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.equals("App measurement initialized, version: 119002")));
        assertEquals(4, hub.l0.get());
        assertEquals("1:1:android:a", prefs.getString("gmp_app_id", null));
        assertFalse(hub.N.u().k(y0_2.ANALYTICS_STORAGE));
        assertTrue(hub.N.u().k(y0_2.AD_STORAGE));
        assertEquals(-10, prefs.getInt("consent_source", 0));
        assertEquals("-10;1", prefs.getString("dma_consent_settings", null));
        // analytics storage denied: no instance id is kept or published
        assertNull(prefs.getString("app_instance_id", null));
        assertNull(hub.V.M.get());
        assertTrue(prefs.getBoolean("measurement_initialized", false));
        assertEquals(hub.m0, prefs.getLong("first_open_time", 0));
        assertFalse(shadowOf(app).hasReceiverForIntent(triggers));
        prefs.edit().putLong("first_open_time", 5).apply();
        Hubs.started();
        assertEquals(5, prefs.getLong("first_open_time", 0));
    }

    /**
     * A stored gmp_app_id that differs from the manifest's wipes the instance id and first open
     * time but keeps measurement_enabled. first_open_time is then rewritten as hub.m0.
     */
    @Test
    public void appIdChangeWipesAllButMeasurementEnabled() {
        SharedPreferences prefs = meta("1:1:android:new");
        prefs.edit().putString("gmp_app_id", "1:1:android:old").putBoolean("measurement_enabled", true)
                .putString("app_instance_id", "iid").putLong("first_open_time", 5).apply();
        n0_2 hub = Hubs.started();
        assertTrue(prefs.getBoolean("measurement_enabled", false));
        assertEquals("1:1:android:new", prefs.getString("gmp_app_id", null));
        assertNull(prefs.getString("app_instance_id", null));
        assertEquals(hub.m0, prefs.getLong("first_open_time", 0));
        // same id again: nothing is wiped and the stored instance id is published
        prefs.edit().putString("app_instance_id", "iid").apply();
        assertEquals("iid", Hubs.started().V.M.get());
        assertEquals("iid", prefs.getString("app_instance_id", null));
    }

    /**
     * Setting flag X0 before start makes start register a receiver for the triggers intent and
     * schedule the fetch, so R.c becomes non-zero. The default start in the first test registers
     * no such receiver.
     */
    @Test
    public void triggerFlagRegistersReceiverAndSchedulesFetch() {
        meta("1:1:android:a");
        n0_2 hub = Hubs.hub();
        hub.M.flags.put(F_2.X0.name, true);
        Hubs.onWorker(hub, new app.task.TaskRunnable(new C0_2(1L, null), hub, 6));
        assertTrue(shadowOf(app).hasReceiverForIntent(triggers));
        assertNotEquals(0L, hub.V.R.c);
    }
}
