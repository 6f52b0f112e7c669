package I3;

import android.app.PendingIntent;

/** A connection result: error code H and its resolution I. */
public final class b_2 {
    public final int H;
    public final PendingIntent I;

    /**
     * Both fields are final, so a result never changes once built.
     */
    public b_2(int H, PendingIntent I) {
        this.H = H;
        this.I = I;
    }
}
