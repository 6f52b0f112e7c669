package e4;

/** Completes its task: a with an exception, b with a result. */
public final class i_2 {
    public final q_2 task = new q_2();

    /**
     * Each of these throws IllegalStateException if the task is already complete.
     */
    public void a(Exception e) {
        task.j(e);
    }

    public void b(Object result) {
        task.k(result);
    }
}
