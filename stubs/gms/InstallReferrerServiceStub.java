// Stand-in for the Play Store's install referrer service. Transaction 1 answers with a Bundle holding
// the referrer that the system property "install_referrer.<package>" gives, or no Bundle when unset.
package gms;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.internal.measurement.y_2;

public final class InstallReferrerServiceStub extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(B_2.class.getName());
        Bundle request = y_2.a(data, Bundle.CREATOR);
        String referrer = System.getProperty("install_referrer." + request.getString("package_name"));
        Bundle answer = null;
        if (referrer != null) {
            answer = new Bundle();
            answer.putString("install_referrer", referrer);
        }
        reply.writeNoException();
        y_2.c(reply, answer);
        return true;
    }
}
