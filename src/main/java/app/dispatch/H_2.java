package app.dispatch;

import android.os.Bundle;
import android.os.RemoteException;

/** The measurement service as e1_2 links to it. */
public interface H_2 extends RemoteService {
    /**
     * Each call may throw RemoteException when the binder call fails.
     */
    void D3(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    // what e1_2's consent tasks (X0_2, a1_2) and w() send
    void setConsent(AppInfo app) throws RemoteException;

    void setDefaultEventParameters(AppInfo app, Bundle params) throws RemoteException;
}
