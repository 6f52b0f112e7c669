package rpc;

/** A task scheduled in a SerialContext, wrapping the runnable it runs. */
public final class ScheduledTask implements Runnable {
    final Runnable task;

    public ScheduledTask(Runnable task) {
        this.task = task;
    }

    /**
     * Runs the wrapped task on the caller's thread, so any exception it throws reaches the caller.
     */
    public void run() {
        task.run();
    }
}
