/*
 * Groups measurement helpers on a hub component: a permission check, API-level feature detection,
 * app id comparisons, and delivery of results to a remote receiver. Each result goes into a Bundle
 * under key "r" and is sent through d1. A RemoteException is logged on the hub's logger rather
 * than thrown. The static checks ask the package manager whether the named receiver or service
 * class is declared for this app.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.M_2;

/** Measurement utilities: app checks and handing results to a receiver. */
public class J1_2 extends Component implements ListenerBridge {
    public J1_2(n0_2 hub) {
        super(hub);
    }

    public void T() {
        o();
    }

    public boolean d0(String appId, String debugApp) {
        // A null appId never matches, and a null debugApp matches nothing.
        return appId != null && appId.equals(debugApp);
    }

    /** 1 when the system's trigger URI API is there (API 30+). */
    public long w0() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? 1L : 0L;
    }

    public boolean c0(String permission) {
        // During an incoming IPC this checks the caller's permission; otherwise it checks this
        // app's own.
        return ((n0_2) G).G.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether a non-empty id differs from its stored value, the GMP id first, else the AdMob id. */
    public boolean m0(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId)) {
            // Example: gmp "1:a" with stored "1:b" gives true, but with nothing stored it gives
            // false, since an empty stored id is not a change. Whenever the GMP id is set, the
            // AdMob ids are not consulted.
            return !TextUtils.isEmpty(storedGmpAppId) && !gmpAppId.equals(storedGmpAppId);
        }
        return !TextUtils.isEmpty(admobAppId) && !TextUtils.isEmpty(storedAdmobAppId) && !admobAppId.equals(storedAdmobAppId);
    }

    void send(Bundle bundle, M_2 receiver) {
        try {
            receiver.d1(bundle);
        } catch (RemoteException e) {
            ((n0_2) G).O.L.b(e, "Error returning result to the receiver");
        }
    }

    public void N(M_2 receiver, Long value) {
        Bundle bundle = new Bundle();
        // putLong unboxes the value, so a null Long throws NullPointerException here.
        bundle.putLong("r", value);
        send(bundle, receiver);
    }

    public void sendString(String value, M_2 receiver) {
        Bundle bundle = new Bundle();
        bundle.putString("r", value);
        send(bundle, receiver);
    }

    static boolean declared(Context context, String name, boolean isReceiver) {
        ComponentName component = new ComponentName(context, name);
        try {
            if (isReceiver) {
                context.getPackageManager().getReceiverInfo(component, 0);
            } else {
                context.getPackageManager().getServiceInfo(component, 0);
            }
            // Reaching this line means the package manager found the component; a lookup miss ends
            // in the catch instead.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean j0(Context context) {
        return declared(context, "com.google.android.gms.measurement.AppMeasurementReceiver", true);
    }

    public static boolean l0(Context context) {
        return declared(context, "com.google.android.gms.measurement.AppMeasurementService", false);
    }
}
