package com.google.android.gms.internal.cast;

/** The cast client; t1 hands it the session object. */
public final class q_2 {
    public E1.p_2 session;

    /**
     * A later call replaces the stored session; null is stored as given.
     */
    public void t1(E1.p_2 session) {
        this.session = session;
    }
}
