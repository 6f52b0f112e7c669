package app.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The hub's worker: one thread running posted runnables in order. */
public class l0_2 implements WorkerScheduler {
    volatile Thread thread;
    // a runnable that throws ends its thread; the executor then starts the next one
    final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        // The factory records each new thread, so m() compares against the current one.
        thread = new Thread(r, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    public void x(Runnable r) {
        executor.execute(r);
    }

    public void m() {
        // Any other thread throws, and so does every caller before the first task has started.
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkOnWorkerThread() {
        m();
    }
}
