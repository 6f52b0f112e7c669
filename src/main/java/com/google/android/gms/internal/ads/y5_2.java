/*
 * Base for binder proxies. r0 obtains a parcel headed by the interface token. B0 sends that parcel
 * synchronously, rethrows any exception recorded in the reply, and returns the reply.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Binder proxy base: r0 starts a request parcel, B0 sends it and returns the reply. */
public class y5_2 {
    public final IBinder binder;
    public final String descriptor;

    public y5_2(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel r0() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel B0(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // The request parcel is recycled even when transact or readException throws; the reply
            // is left to the caller.
            data.recycle();
        }
        return reply;
    }
}
