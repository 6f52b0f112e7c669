package m2;

import android.os.Bundle;

import app.dispatch.L0_2;
import app.dispatch.a0_2;
import app.dispatch.n0_2;
import app.dispatch.p1_2;

/** The registration of one trigger URI (H) for the front end (I). */
public class c_2 {
    public final Object H;
    public final Object I;

    public c_2(p1_2 trigger, L0_2 frontend) {
        H = trigger;
        I = frontend;
    }

    /** Registered: its time is kept so older URIs from the same source are skipped. */
    public void s() {
        p1_2 trigger = (p1_2) H;
        a0_2 prefs = ((n0_2) ((L0_2) I).G).N;
        Bundle times = prefs.triggers.u();
        // Keyed by the source id as text, so a newer time for a source overwrites the older one.
        times.putLong(String.valueOf(trigger.I), trigger.H);
        prefs.triggers.set(times);
    }

    /** Failed: logs the cause; the next URI may be sent. */
    public void m(Throwable cause) {
        L0_2 frontend = (L0_2) I;
        ((n0_2) frontend.G).O.L.c(((p1_2) H).G, cause, "Failed to register trigger URI");
        // Clearing O lets the front end send another URI.
        frontend.O = false;
    }
}
