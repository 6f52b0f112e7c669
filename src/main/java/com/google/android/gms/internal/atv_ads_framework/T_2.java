package com.google.android.gms.internal.atv_ads_framework;

/** Builds a message H; b() returns it. */
public final class T_2 {
    public Object H;

    public T_2(Object message) {
        H = message;
    }

    /** Before a write: each builder owns a fresh message, so nothing is copied. */
    public void d() {
    }

    /**
     * Returns the same H that d() leaves in place, not a copy.
     */
    public Object b() {
        return H;
    }
}
