package a4;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.v0_2;
import app.task.TaskRunnable;

/** A runnable delayed on the main thread, then run on the owner's worker (TaskRunnable 4). */
public abstract class p_2 {
    /** When it was scheduled; 0 when nothing is pending. */
    public long c;
    final v0_2 owner;

    public p_2(v0_2 owner) {
        this.owner = owner;
    }

    public abstract void b();

    public void c(long delayMs) {
        // Stamped before posting, so c is already set when the job can run.
        c = System.currentTimeMillis();
        // Earlier posts are not cancelled, so each call schedules another run.
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(owner, this, 4), delayMs);
    }
}
