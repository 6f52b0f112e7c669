package com.google.android.gms.internal.measurement;

import android.os.IBinder;

import com.google.android.gms.internal.ads.y5_2;

/** Proxy for the install referrer service behind a binder. */
public final class z_2 extends y5_2 implements B_2 {
    public z_2(IBinder binder) {
        // The descriptor passed on is B_2's fully qualified interface name.
        super(binder, B_2.class.getName());
    }
}
