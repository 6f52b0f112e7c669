package app.dispatch;

import android.util.Log;

/** The hub's logger; Q and R are both info channels, Q is also Logger.info. */
public class U_2 extends Logger {
    public final S_2 L = new S_2(Log.ERROR);
    public final S_2 O = new S_2(Log.WARN);
    public final S_2 Q = new S_2(Log.INFO);
    /**
     * R is a second INFO channel that no Logger field points at; both print under the same tag.
     */
    public final S_2 R = new S_2(Log.INFO);
    public final S_2 S = new S_2(Log.DEBUG);
    public final S_2 T = new S_2(Log.VERBOSE);

    public U_2() {
        error = L;
        warning = O;
        info = Q;
        debug = S;
        verbose = T;
    }
}
