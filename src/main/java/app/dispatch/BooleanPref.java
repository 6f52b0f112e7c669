package app.dispatch;

/** A boolean kept under its key in the measurement preferences. */
public class BooleanPref {
    final a0_2 prefs;
    final String key;

    BooleanPref(a0_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public void a(boolean value) {
        // apply() writes in the background and reports no failure.
        prefs.s().edit().putBoolean(key, value).apply();
    }
}
