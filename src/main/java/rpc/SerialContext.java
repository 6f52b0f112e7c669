package rpc;

import java.util.ArrayDeque;

/**
 * Runs the tasks given to execute one at a time, in order, on the calling thread; tasks that
 * arrive while one runs are queued and run by the thread already draining.
 */
public final class SerialContext {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private Thread draining;

    public void execute(Runnable task) {
        synchronized (this) {
            queue.add(task);
            // Another execute is already draining, even when it is this same thread inside a
            // running task, so this task waits in the queue and runs after the current one.
            if (draining != null) {
                return;
            }
            draining = Thread.currentThread();
        }
        try {
            for (Runnable r = next(); r != null; r = next()) {
                r.run();
            }
        } finally {
            synchronized (this) {
                // Reset even when a task throws, so a later execute drains whatever is still
                // queued.
                draining = null;
            }
        }
    }

    private synchronized Runnable next() {
        return queue.poll();
    }
}
