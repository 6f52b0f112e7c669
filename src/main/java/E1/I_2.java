package E1;

import app.dispatch.a0_2;

/** A long kept under its key in the measurement preferences; 0 when unset. */
public class I_2 {
    final a0_2 prefs;
    final String key;

    public I_2(a0_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long a() {
        // An unset key and a stored 0 read the same.
        return prefs.s().getLong(key, 0L);
    }

    public void b(long value) {
        prefs.s().edit().putLong(key, value).apply();
    }
}
