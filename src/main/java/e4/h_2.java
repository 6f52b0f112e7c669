package e4;

import java.util.concurrent.Executor;

/** A task's result side; q_2 is its one implementation. */
public abstract class h_2 {
    public abstract h_2 c(Executor executor, f_2 listener);

    public abstract h_2 b(Executor executor, e_2 listener);

    public abstract Exception e();

    /**
     * Throws if the task is not complete, was cancelled or failed; otherwise returns the result.
     */
    public abstract Object f();
}
