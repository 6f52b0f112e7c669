package app.dispatch;

/** The upload service's entry point; events it dispatches are stored for their app. */
public final class t0_2 extends ServiceBinder {
    public final B1_2 G;

    public t0_2(B1_2 uploader) {
        G = uploader;
        service = uploader;
    }

    @Override
    public void dispatchEvent(LoggedEvent event, AppInfo appInfo) {
        // Only the app id from appInfo is passed on.
        G.logEventForPackage(event, appInfo.appId);
    }
}
