package e4;

/** Unchecked wrapper of a task's exception, thrown by h_2.f(). */
public final class g_2 extends RuntimeException {
    /**
     * The task's exception is kept as the cause.
     */
    public g_2(Throwable cause) {
        super(cause);
    }
}
