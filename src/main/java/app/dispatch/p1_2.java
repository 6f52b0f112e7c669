package app.dispatch;

/** A trigger URI G, its time H and its source key I. */
public class p1_2 {
    public final String G;
    public final long H;
    public final int I;

    /**
     * Immutable; the key is an int, like the keys a0_2.t() parses.
     */
    public p1_2(String uri, long time, int key) {
        G = uri;
        H = time;
        I = key;
    }
}
