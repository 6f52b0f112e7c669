package app.task;

/** The failing client id a and its connection result b (TaskRunnable 0). */
public class U_2 {
    /**
     * Plain holder; its fields start at 0 and null.
     */
    public int a;
    public I3.b_2 b;
}
