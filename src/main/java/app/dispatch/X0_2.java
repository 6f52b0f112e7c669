package app.dispatch;

/** A service task of e1_2; kind 1 tells the service the consent with fresh app data. */
public final class X0_2 implements Runnable {
    public final e1_2 client;

    /**
     * kind is not stored: every instance sends the consent with fresh app data.
     */
    public X0_2(e1_2 client, int kind) {
        this.client = client;
    }

    @Override
    public void run() {
        client.sendConsent(client.B(false));
    }
}
