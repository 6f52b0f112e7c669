package Y;

/** Called by TaskRunnable 3 with its target. */
public final class o_2 {
    /**
     * Has no effect; the target is left untouched.
     */
    public static void v(Object o) {
    }
}
