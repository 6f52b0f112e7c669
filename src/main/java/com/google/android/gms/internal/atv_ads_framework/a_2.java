package com.google.android.gms.internal.atv_ads_framework;

/** An error report and its code (1: the signals could not be read). */
public final class a_2 {
    public int code;

    /**
     * Returns a T_2 built around a new report whose code is still 0.
     */
    public static T_2 l() {
        return new T_2(new a_2());
    }

    public static void m(a_2 msg) {
        msg.code = 1;
    }
}
