package com.google.android.gms.internal.measurement;

/** Reads the measurement feature set; this app has one fixed set, so nothing to load. */
public class i4_2 {
    /**
     * Empty on purpose; it can be called any number of times.
     */
    public static void b() {
    }
}
