package com.google.android.gms.internal.ads;

/**
 * A small holder of up to three values whose meaning depends on kind: a link of a string
 * helper's value chain (H value, I next), or an event engine's outcome (H edited, I created, J
 * original).
 */
public final class ZC {
    public final int G;
    public Object H;
    public Object I;
    public Object J;

    public ZC(int kind, Object value) {
        this.G = kind;
        this.H = value;
    }
}
