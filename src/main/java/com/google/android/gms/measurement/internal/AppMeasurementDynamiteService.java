package com.google.android.gms.measurement.internal;

import app.dispatch.n0_2;

import com.google.android.gms.internal.measurement.P_2;

import java.util.HashMap;
import java.util.Map;

/** The measurement entry point; a call for a listener may wait in pendingCalls until it is run. */
public class AppMeasurementDynamiteService {
    public n0_2 G;
    public final Map<P_2, Runnable> pendingCalls = new HashMap<>();

    /**
     * Removed before it runs, so each pending call runs at most once; a listener with nothing
     * queued does nothing.
     */
    public static void $r8$lambda$W3cgi1t5N0SU6fYxM9Fsh5qQfPc(AppMeasurementDynamiteService service, P_2 listener) {
        Runnable call = service.pendingCalls.remove(listener);
        if (call != null) {
            call.run();
        }
    }
}
