package app.dispatch;

/** A service task of e1_2 with the app data made when it was queued; kind 4 tells the consent. */
public final class a1_2 implements Runnable {
    public final e1_2 client;
    public final K1_2 appData;

    /**
     * kind is not stored; the app data is fixed when the task is queued, not when it runs.
     */
    public a1_2(e1_2 client, K1_2 appData, int kind) {
        this.client = client;
        this.appData = appData;
    }

    @Override
    public void run() {
        client.sendConsent(appData);
    }
}
