package app.dispatch;

/** App data sent with service and upload calls: the app id and the GMP app id. */
public final class K1_2 extends AppInfo {
    /**
     * appId keys B1_2's per-app maps.
     */
    public K1_2(String appId, String reportedAppId) {
        this.appId = appId;
        this.reportedAppId = reportedAppId;
    }
}
