package app.dispatch;

/** What the host starts measurement with: a version number and the start parameters. */
public class C0_2 {
    public final long f;
    public final com.google.android.gms.internal.measurement.V_2 g;

    /**
     * Both values are final and kept as given.
     */
    public C0_2(long version, com.google.android.gms.internal.measurement.V_2 startParams) {
        this.f = version;
        this.g = startParams;
    }
}
