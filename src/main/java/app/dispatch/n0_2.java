package app.dispatch;

import android.content.Context;
import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The measurement hub of an app. Its constructor makes the parts TaskRunnable case 6 reads;
 * case 6, run on the worker, makes the rest and starts measurement.
 */
public class n0_2 extends MeasurementHub implements v0_2 {
    public final Context G;
    public String H;
    public final a4.h_2 M;
    public final a0_2 N;
    public final U_2 O = new U_2();
    public final l0_2 P = new l0_2();
    public final l1_2 Q;
    public final J1_2 R;
    public final O3.b_2 T = new O3.b_2();
    public final L0_2 V;
    public O_2 Z;
    public e1_2 a0;
    public a4.r_2 b0;
    public M_2 c0;
    public Q0_2 d0;
    public boolean e0;
    /** The parts case 6 initialises one by one: J1_2, a0_2, M_2 and Q0_2. */
    public final int j0 = 4;
    public final AtomicInteger l0 = new AtomicInteger();
    /**
     * Creation time in wall-clock milliseconds, fixed at construction.
     */
    public final long m0 = System.currentTimeMillis();

    public n0_2(Context context) {
        G = context;
        M = new a4.h_2(this);
        N = new a0_2(this);
        Q = new l1_2(this);
        R = new J1_2(this);
        V = new L0_2(this);
        // these are ready as made; case 6 initialises the others
        Q.H = V.H = true;
        // The MeasurementHub fields point at these same parts, not copies, so both views change
        // together.
        logger = O;
        scheduler = P;
        config = M;
        clock = T;
        prefs = N;
        sessionState = V;
        listenerBridge = R;
    }

    /**
     * h, i, j and k run the same check and differ only in name.
     */
    public static void h(Object component) {
        check(component);
    }

    public static void i(Object component) {
        check(component);
    }

    public static void j(Object component) {
        check(component);
    }

    public static void k(Object component) {
        check(component);
    }

    /** Whether measurement is enabled (it is unless switched off). */
    public boolean f() {
        // An absent key reads as true; N.r() must have loaded the preferences first.
        return N.s().getBoolean("measurement_enabled", true);
    }

    /** Whether uploading is possible: enabled, and the app has an app id. */
    public boolean g() {
        // c0 must be set before this runs, or NullPointerException is thrown; either id being
        // non-empty is enough.
        return f() && (!TextUtils.isEmpty(c0.u()) || !TextUtils.isEmpty(c0.s()));
    }

    public M_2 n() {
        return c0;
    }

    public O_2 o() {
        return Z;
    }

    public e1_2 r() {
        return a0;
    }

    /** Before each delayed runnable: it needs the worker. */
    public void a() {
        k(P);
    }

    public l0_2 d() {
        return P;
    }
}
