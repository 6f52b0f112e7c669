// Stand-in for Google Play services' measurement service, which e1_2 binds to in another process.
// Keeps one app instance id per app, made on first request; records what the app sends.
package gms;

import android.os.Binder;
import android.os.Bundle;

import app.dispatch.AppInfo;
import app.dispatch.H_2;
import app.dispatch.UploadStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

public final class MeasurementServiceStub extends Binder implements H_2 {
    public final HashMap<String, String> instanceIds = new HashMap<>();
    public final ArrayList<UploadStatus> statuses = new ArrayList<>();
    // package -> "id/name/class"
    public final HashMap<String, String> screens = new HashMap<>();
    public final ArrayList<String> consentUpdates = new ArrayList<>();
    public final HashMap<String, Bundle> defaultParams = new HashMap<>();

    @Override
    public synchronized String getAppInstanceId(AppInfo app) {
        return instanceIds.computeIfAbsent(app.appId, k -> UUID.randomUUID().toString());
    }

    @Override
    public synchronized void reportUploadStatus(AppInfo app, UploadStatus status) {
        statuses.add(status);
    }

    @Override
    public synchronized void D3(long screenId, String screenName, String screenClass, String packageName) {
        screens.put(packageName, screenId + "/" + screenName + "/" + screenClass);
    }

    @Override
    public synchronized void setConsent(AppInfo app) {
        consentUpdates.add(app.appId);
    }

    @Override
    public synchronized void setDefaultEventParameters(AppInfo app, Bundle params) {
        defaultParams.put(app.appId, params);
    }
}
