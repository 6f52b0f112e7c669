package app.dispatch;

/** The hub's install referrer client. */
public final class InstallReferrerClient {
    public final MeasurementHub hub;

    public InstallReferrerClient(MeasurementHub hub) {
        // Keeps only the hub; no connection is opened here.
        this.hub = hub;
    }
}
