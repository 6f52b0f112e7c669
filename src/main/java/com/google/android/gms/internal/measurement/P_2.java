package com.google.android.gms.internal.measurement;

/** A caller's listener on the dynamite service. */
public interface P_2 {
}
