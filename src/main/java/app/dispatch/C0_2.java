package app.dispatch;

/** What the host starts measurement with: a version number and the start parameters. */
public class C0_2 {
    public final long f;
    public final com.google.android.gms.internal.measurement.V_2 g;

    public C0_2(long f, com.google.android.gms.internal.measurement.V_2 g) {
        this.f = f;
        this.g = g;
    }
}
