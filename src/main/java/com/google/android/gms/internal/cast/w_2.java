package com.google.android.gms.internal.cast;

import java.util.List;

/** Holds the list TaskRunnable 3 reads. */
public final class w_2 {
    /**
     * Starts as null; nothing in this class assigns it.
     */
    public List e;
}
