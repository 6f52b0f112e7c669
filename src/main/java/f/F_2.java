package f;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch.n0_2;

/** Wakes the hub when the system has trigger URIs or batches for it. */
public class F_2 extends BroadcastReceiver {
    final n0_2 hub;

    public F_2(n0_2 hub) {
        this.hub = hub;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is treated as trigger URIs and wakes V instead.
        if ("com.google.android.gms.measurement.BATCHES_AVAILABLE".equals(intent.getAction())) {
            // Both branches run on the hub's P, not on the broadcast thread.
            hub.P.x(() -> hub.d0.s(0L));
        } else {
            hub.P.x(hub.V::B);
        }
    }
}
