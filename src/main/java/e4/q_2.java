/*
 * Holds a task's single outcome and hands it to listeners. The first of k, j or l sets done and
 * the outcome under the lock. Later calls make set return false, which k and j turn into
 * IllegalStateException and l ignores. c and b queue a listener and then call o, so a listener
 * added after completion still runs.
 */
package e4;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** A task completed once: with a result (k), an exception (j) or cancelled (l, d_3). */
public final class q_2 extends h_2 {
    public final ListenerQueue b = new ListenerQueue();
    public boolean d_3;
    boolean done;
    Object result;
    Exception error;

    public h_2 c(Executor executor, f_2 listener) {
        b.i(new n_2(executor, listener, 24));
        o();
        return this;
    }

    public h_2 b(Executor executor, e_2 listener) {
        b.i(new n_2(executor, listener, 23));
        o();
        return this;
    }

    public synchronized Exception e() {
        return error;
    }

    public synchronized Object f() {
        d.a_2.j("Task is not yet complete", done);
        if (d_3) {
            throw new CancellationException("Task is already canceled.");
        }
        if (error != null) {
            throw new g_2(error);
        }
        return result;
    }

    public void j(Exception e) {
        d.a_2.j("Task is already complete", set(null, e, false));
    }

    public void k(Object result) {
        d.a_2.j("Task is already complete", set(result, null, false));
    }

    public void l() {
        set(null, null, true);
    }

    /** Runs the queued listeners once the task is complete. */
    public void o() {
        synchronized (this) {
            if (!done) {
                return;
            }
        }
        // Runs outside the lock. Each listener is polled from the queue before delivery, so it is
        // delivered at most once even if o runs again.
        b.deliverAll(this);
    }

    private boolean set(Object value, Exception e, boolean cancel) {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            result = value;
            error = e;
            d_3 = cancel;
        }
        o();
        return true;
    }
}
