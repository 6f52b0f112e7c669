package e4;

/** The executor that runs listeners on the calling thread. */
public final class j_2 {
    /**
     * Listeners on this executor run synchronously on the thread that completes the task.
     */
    public static final f.u_2 b = new f.u_2();
}
