package app.dispatch;

/** Starts a session (id = start time in seconds) when the last one has timed out. */
public class SessionTracker {
    final l1_2 owner;

    SessionTracker(l1_2 owner) {
        this.owner = owner;
    }

    public void C() {
        a0_2 prefs = ((n0_2) owner.G).N;
        long now = System.currentTimeMillis();
        // Checked before lastActive is updated, because x() measures from the previous activity
        // time.
        if (prefs.x(now)) {
            prefs.X.b(now / 1000);
        }
        prefs.lastActive.b(now);
    }
}
