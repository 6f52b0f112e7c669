package app.dispatch;

import android.os.Bundle;

/** The app's ids, read from its manifest meta-data when initialised. */
public class M_2 extends Component {
    /** The installation id; a change of it resets the app instance id. */
    public String X;
    String gmpAppId;
    String admobAppId;
    String appId;

    /** The host's version and the first-open reference are not needed by this app. */
    public M_2(n0_2 hub, long hostVersion, long firstOpenReference) {
        // Both numbers are dropped.
        super(hub);
    }

    public void q() {
        n0_2 hub = (n0_2) G;
        Bundle meta = hub.M.meta();
        // Without meta-data, both ids stay null.
        if (meta != null) {
            // getString gives null when the key is missing or holds no string.
            gmpAppId = meta.getString("google_app_id");
            admobAppId = meta.getString("com.google.android.gms.ads.APPLICATION_ID");
        }
        // The package name always fills appId, even without meta-data.
        appId = hub.G.getPackageName();
    }

    public String s() {
        return admobAppId;
    }

    public String t() {
        return appId;
    }

    public String u() {
        return gmpAppId;
    }

    public void w() {
        ((n0_2) G).N.N.o(null);
    }
}
