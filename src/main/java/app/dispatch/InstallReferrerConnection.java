package app.dispatch;

/** A connection to the install referrer service, asking for one package's referrer. */
public final class InstallReferrerConnection {
    public final InstallReferrerClient client;
    public final String packageName;

    /**
     * Holds only references; nothing connects on construction.
     */
    public InstallReferrerConnection(InstallReferrerClient client, String packageName) {
        this.client = client;
        this.packageName = packageName;
    }
}
