package app.dispatch;

import android.os.RemoteException;

/** DispatchTask's calls on the measurement service; H_2 adds the rest. */
public interface RemoteService {
    /**
     * Both calls are declared to throw RemoteException, which every caller must handle.
     */
    void reportUploadStatus(AppInfo appInfo, UploadStatus status) throws RemoteException;

    String getAppInstanceId(AppInfo appInfo) throws RemoteException;
}
