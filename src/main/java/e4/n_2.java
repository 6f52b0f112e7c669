package e4;

import app.task.TaskRunnable;
import java.util.concurrent.Executor;

/**
 * One listener (J) of a task and the executor it runs on; K is the TaskRunnable case that
 * delivers it (20/21 continuation, 22 complete, 23 failure, 24 success), 0 for cancellation.
 */
public final class n_2 {
    public final Object I = new Object();
    public final Object J;
    final Executor H;
    final int K;

    public n_2(Executor executor, Object listener, int kind) {
        H = executor;
        J = listener;
        K = kind;
    }

    public n_2(Executor executor, c_2 listener) {
        this(executor, listener, 0);
    }

    void a(q_2 t) {
        // failure/success listeners only on that outcome, cancel listeners only on cancellation
        boolean run = K == 23 ? t.error != null : K == 24 ? t.error == null && !t.d_3 : K != 0 || t.d_3;
        if (run) {
            H.execute(K == 0 ? ((c_2) J)::onCanceled : new TaskRunnable(t, K < 22 ? J : this, K));
        }
    }
}
