package app.dispatch;

/** The front end's delayed jobs: kind 0 sends trigger URIs, others log if TCF data is present. */
public class H0_2 extends a4.p_2 {
    final L0_2 frontend;
    final int kind;

    public H0_2(L0_2 frontend, n0_2 owner, int kind) {
        super(owner);
        this.frontend = frontend;
        this.kind = kind;
    }

    public void b() {
        // Any kind other than 0, not just 1, logs the TCF state.
        if (kind == 0) {
            frontend.B();
        } else {
            frontend.w();
        }
    }
}
