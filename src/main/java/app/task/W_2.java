package app.task;

import android.app.Activity;

/** Connection resolution callback of TaskRunnable 0: acts only when G is set. */
public class W_2 {
    public boolean G;
    public Activity H;

    /**
     * Returns H as last assigned; null until someone sets it.
     */
    public Activity a() {
        return H;
    }
}
