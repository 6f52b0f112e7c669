package e4;

import app.task.TaskRunnable;
import java.util.concurrent.Executor;

/**
 * One listener (J) of a task and the executor it runs on; kind is the TaskRunnable case that
 * delivers it (20/21 continuation, 22 complete, 23 failure, 24 success), 0 for cancellation.
 */
public final class n_2 {
    public final Object I = new Object();
    public final Object J;
    final Executor executor;
    final int kind;

    public n_2(Executor executor, Object listener, int kind) {
        this.executor = executor;
        J = listener;
        this.kind = kind;
    }

    /**
     * A cancel listener always has kind 0.
     */
    public n_2(Executor executor, c_2 listener) {
        this(executor, listener, 0);
    }

    void deliver(q_2 task) {
        // failure/success listeners only on that outcome, cancel listeners only on cancellation
        boolean run = kind == 23 ? task.error != null : kind == 24 ? task.error == null && !task.d_3 : kind != 0 || task.d_3;
        if (run) {
            // Continuations (20, 21) get the listener itself; the complete, failure and success
            // cases get this wrapper.
            executor.execute(kind == 0 ? ((c_2) J)::onCanceled : new TaskRunnable(task, kind < 22 ? J : this, kind));
        }
    }
}
