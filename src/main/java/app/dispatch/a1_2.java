package app.dispatch;

/** A service task of e1_2 with the app data made when it was queued; kind 4 tells the consent. */
public final class a1_2 implements Runnable {
    public final e1_2 a;
    public final K1_2 b;

    public a1_2(e1_2 client, K1_2 appData, int kind) {
        this.a = client;
        this.b = appData;
    }

    @Override
    public void run() {
        a.sendConsent(b);
    }
}
