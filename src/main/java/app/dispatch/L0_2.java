package app.dispatch;

import android.content.SharedPreferences;

import app.task.TaskRunnable;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

/** The front end: consent, user settings, the event interceptor and trigger URIs to register. */
public class L0_2 extends SessionState {
    public m2.l_2 J;
    /**
     * The same reference as SessionState's cachedAppInstanceId, so clearing one clears both.
     */
    public final AtomicReference<String> M = cachedAppInstanceId;
    /** A trigger URI registration is under way. */
    public boolean O;
    public int P = 1;
    public H0_2 R;
    public final m0_2 X;
    public SharedPreferences.OnSharedPreferenceChangeListener a0;
    public H0_2 b0;
    final ArrayDeque<p1_2> triggers = new ArrayDeque<>();

    public L0_2(n0_2 hub) {
        super(hub);
        X = new m0_2(hub);
    }

    SharedPreferences prefs() {
        return ((n0_2) G).N.s();
    }

    public void r() {
        ((n0_2) G).O.T.a("Analytics collection enabled");
    }

    /** Logs whether a consent tool has put TCF data in the app's preferences. */
    public void w() {
        // Checks only that the key exists; its value is not read.
        boolean present = ((n0_2) G).N.q().contains("IABTCF_TCString");
        ((n0_2) G).O.S.b(present, "TCF data present");
    }

    /** Sends the next queued trigger URI unless one is under way. */
    public void B() {
        // While O is set, nothing is polled, so the queue stays intact.
        p1_2 next = O ? null : triggers.poll();
        if (next != null) {
            // Set before queueing, so a second B() during the wait sends nothing.
            O = true;
            ((n0_2) G).P.x(new TaskRunnable(adservices.TriggerService.register(next.G), new m2.c_2(next, this), 27));
        }
    }

    public void E(a4.q_2 dmaConsent, boolean flag) {
        // Written only when z0_2.l accepts the new source against the stored one, which is 100
        // when none is stored.
        if (z0_2.l(dmaConsent.a, a4.q_2.b(prefs().getString("dma_consent_settings", null)).a)) {
            prefs().edit().putString("dma_consent_settings", dmaConsent.b).apply();
        }
    }

    /** The consent in force: without analytics storage no instance id is kept. */
    public void F(z0_2 consent) {
        if (!consent.k(y0_2.ANALYTICS_STORAGE)) {
            M.set(null);
        }
    }

    public void G(z0_2 consent, boolean flag) {
        // Settings and source are written together, so they always match.
        if (z0_2.l(consent.b, prefs().getInt("consent_source", 100))) {
            prefs().edit().putString("consent_settings", consent.form()).putInt("consent_source", consent.b).apply();
        }
    }

    /** Only the user property allow_personalized_ads is kept, in the preferences; others drop. */
    public void H(String origin, String name, Object value, boolean flag) {
        // Stored as a string: true becomes "true", and null becomes "null".
        if ("allow_personalized_ads".equals(name)) {
            ((n0_2) G).N.T.o(String.valueOf(value));
        }
    }

    /**
     * Null removes the setting rather than storing false.
     */
    public void K(Boolean enabled, boolean flag) {
        SharedPreferences.Editor editor = prefs().edit();
        (enabled == null ? editor.remove("measurement_enabled") : editor.putBoolean("measurement_enabled", enabled)).apply();
    }

    public Collection<p1_2> M() {
        // This is the live queue, not a copy; changes made through it affect what B() sends.
        return triggers;
    }
}
