package f;

import java.util.concurrent.Executor;

/** Runs each task on the calling thread. */
public final class u_2 implements Executor {
    /**
     * There is no thread hop: the task finishes before execute returns.
     */
    public void execute(Runnable r) {
        r.run();
    }
}
