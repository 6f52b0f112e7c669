package app.dispatch;

/** DispatchTask's view of the app data K1_2. */
public abstract class AppInfo {
    /**
     * This is the key of every per-app map in B1_2.
     */
    public String appId;
    public String reportedAppId;
}
