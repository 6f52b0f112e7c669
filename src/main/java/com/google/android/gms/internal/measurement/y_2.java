/*
 * Writes a nullable Parcelable as a flag, 0 for null or 1 followed by the value, and reads it back
 * the same way, so both sides must keep this order.
 */
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads a nullable Parcelable in a parcel. */
public final class y_2 {
    public static void c(Parcel p, Parcelable value) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, 0);
        }
    }

    public static <T extends Parcelable> T a(Parcel p, Parcelable.Creator<T> creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }
}
