/*
 * Reports whether the calling thread is the main thread by comparing loopers.
 */
package R3;

import android.os.Looper;

public class g_2 {
    public static boolean c() {
        // A thread without a looper gets null here, so it reads as false.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
