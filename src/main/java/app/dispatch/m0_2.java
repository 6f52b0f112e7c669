package app.dispatch;

/** Consent checks: d() ad storage, e() analytics storage granted. */
public class m0_2 {
    public final n0_2 G;

    public m0_2(n0_2 hub) {
        G = hub;
    }

    /**
     * Both treat UNINITIALIZED as granted; only an explicit denial returns false.
     */
    public boolean d() {
        return G.N.u().k(y0_2.AD_STORAGE);
    }

    public boolean e() {
        return G.N.u().k(y0_2.ANALYTICS_STORAGE);
    }
}
