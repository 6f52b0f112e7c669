package e4;

import java.util.ArrayDeque;

/** The listeners of a task (q_2.b), handed on when it completes. */
public final class ListenerQueue {
    private final ArrayDeque<n_2> listeners = new ArrayDeque<>();

    public synchronized void i(n_2 listener) {
        listeners.add(listener);
    }

    void deliverAll(q_2 task) {
        // Polls one listener at a time outside the lock, so listeners run unlocked and any added
        // meanwhile are delivered too.
        for (n_2 listener = poll(); listener != null; listener = poll()) {
            listener.deliver(task);
        }
    }

    private synchronized n_2 poll() {
        return listeners.poll();
    }
}
