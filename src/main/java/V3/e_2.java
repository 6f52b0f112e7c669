package V3;

/** The app set id could not be stored. */
public final class e_2 extends Exception {
    /**
     * Only a message is kept; no underlying cause is attached.
     */
    public e_2(String message) {
        super(message);
    }
}
