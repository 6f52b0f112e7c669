package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.internal.atv_ads_framework.T_2;
import com.google.android.gms.internal.atv_ads_framework.c_2;

/** TV ads signals and the events reported about them. */
public final class lM {
    /** The signals the device's TV ads service gives; RuntimeException when it has none. */
    public static Object p(Context context) {
        // context is not read; the signals come from SignalService alone.
        return tvads.SignalService.signals();
    }

    public static T_2 n(Context context) {
        // Each call builds a new T_2 around a new c_2; the context is unused.
        return new T_2(new c_2());
    }
}
