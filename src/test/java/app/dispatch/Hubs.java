package app.dispatch;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Test helpers: a hub for the test app, and running code on its worker. */
public final class Hubs {
    public static n0_2 hub() {
        return new n0_2(RuntimeEnvironment.getApplication());
    }

    /** A hub whose start (TaskRunnable 6) has run on its worker. */
    public static n0_2 started() {
        n0_2 hub = hub();
        // started() returns only after job 6 has run on the worker.
        onWorker(hub, new app.task.TaskRunnable(new C0_2(1L, null), hub, 6));
        return hub;
    }

    /** Runs r on the hub's worker, waits for it, rethrows its RuntimeException and wraps other throws. */
    public static void onWorker(n0_2 hub, Runnable r) {
        // The throwable crosses threads through this array; the latch's countDown makes the write
        // visible after await.
        Throwable[] thrown = new Throwable[1];
        CountDownLatch done = new CountDownLatch(1);
        hub.P.x(() -> {
            try {
                r.run();
            } catch (Throwable t) {
                thrown[0] = t;
            } finally {
                done.countDown();
            }
        });
        try {
            done.await(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // RuntimeExceptions are rethrown as they are so assertThrows can match their class;
        // anything else becomes an AssertionError.
        if (thrown[0] instanceof RuntimeException) {
            throw (RuntimeException) thrown[0];
        }
        if (thrown[0] != null) {
            throw new AssertionError(thrown[0]);
        }
    }
}
