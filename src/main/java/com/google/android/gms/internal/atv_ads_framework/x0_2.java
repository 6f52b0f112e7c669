package com.google.android.gms.internal.atv_ads_framework;

import android.content.Context;

/** Sends TV ads events to the logging service. */
public final class x0_2 {
    public final Object I;

    x0_2(Context context) {
        I = context;
    }

    public static x0_2 C(Context context) {
        return new x0_2(context);
    }

    /**
     * The event is passed on as given; nothing in it is checked here.
     */
    public void H(c_2 event) {
        tvads.EventLog.send(event);
    }
}
