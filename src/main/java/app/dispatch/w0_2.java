package app.dispatch;

/** A consent value; its ordinal is its stored digit. */
public enum w0_2 {
    UNINITIALIZED, DENIED, GRANTED;

    public static w0_2 of(String value) {
        return "granted".equals(value) ? GRANTED : "denied".equals(value) ? DENIED : UNINITIALIZED;
    }

    static w0_2 at(String form, int i) {
        // A digit outside 0–2 throws ArrayIndexOutOfBoundsException; a null or short form gives
        // UNINITIALIZED.
        return form != null && i < form.length() ? values()[form.charAt(i) - '0'] : UNINITIALIZED;
    }
}
