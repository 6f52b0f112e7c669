package app.dispatch;

import android.os.Build;
import android.os.SystemClock;

/** The batch-upload status: 2 when the system can hand over batches (API 30+). */
public class Q0_2 extends Component {
    /** When the next batch fetch is due (elapsed realtime), 0 when none is. */
    public long due;

    public Q0_2(n0_2 hub) {
        super(hub);
    }

    public void q() {
        o();
    }

    /**
     * SDK_INT 30 (R) or later gives 2; anything older gives 1.
     */
    public int r() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? 2 : 1;
    }

    public void s(Long delay) {
        // delay is unboxed, so null throws NullPointerException; e.g. 5000 at elapsed 100000 sets
        // due to 105000.
        due = SystemClock.elapsedRealtime() + delay;
    }
}
