package com.google.android.gms.internal.atv_ads_framework;

/** A TV ads event carrying an error report. */
public final class c_2 {
    public a_2 error;

    /**
     * Attaches the report; calling again replaces the earlier one.
     */
    public static void n(c_2 msg, a_2 error) {
        msg.error = error;
    }
}
