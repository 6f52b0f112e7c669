package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Start parameters: first-open reference time G, origin K and the consent bundle M. */
public class V_2 {
    /**
     * Plain fields with no checks; M stays null until it is set.
     */
    public long G;
    public String K;
    public Bundle M;
}
