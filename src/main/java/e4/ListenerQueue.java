package e4;

import java.util.ArrayDeque;

/** The listeners of a task (q_2.b), handed on when it completes. */
public final class ListenerQueue {
    private final ArrayDeque<n_2> a = new ArrayDeque<>();

    public synchronized void i(n_2 listener) {
        a.add(listener);
    }

    void j(q_2 task) {
        for (n_2 n = poll(); n != null; n = poll()) {
            n.a(task);
        }
    }

    private synchronized n_2 poll() {
        return a.poll();
    }
}
