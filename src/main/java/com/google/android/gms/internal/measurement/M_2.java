package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/** Receives a result Bundle from the measurement side. */
public interface M_2 {
    /**
     * Called across a binder, so it may throw RemoteException.
     */
    void d1(Bundle bundle) throws RemoteException;
}
