package app.dispatch;

/** A service task of e1_2; kind 1 tells the service the consent with fresh app data. */
public final class X0_2 implements Runnable {
    public final e1_2 a;

    public X0_2(e1_2 client, int kind) {
        this.a = client;
    }

    @Override
    public void run() {
        a.sendConsent(a.B(false));
    }
}
