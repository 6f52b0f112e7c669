/*
 * Tests the task code through small helpers. then attaches a Continuation to a source task under
 * kind 20 or 21 and returns the task it yields. failed gives a task holding BOOM. listen attaches
 * three listeners under kinds 22 to 24. call runs a Callable through TaskRunnable with kind 25.
 * Each test reads back a value, the BOOM exception or the d_3 flag to check how outcomes are
 * passed along.
 */
package e4;

import static org.junit.Assert.*;

import app.task.TaskRunnable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.Test;

public class TasksTest {
    static final Exception BOOM = new Exception("boom");

    static q_2 then(q_2 src, Continuation c, int kind) {
        l_2 l = new l_2(c);
        src.b.i(new n_2(j_2.b, l, kind));
        // Tests complete the source both after attaching (continueWith) and before
        // (continueWithTask), so both orders are covered.
        src.o();
        return l.J;
    }

    static q_2 failed() {
        q_2 t = new q_2();
        t.j(BOOM);
        return t;
    }

    @Test
    public void continueWith() {
        q_2 src = new q_2();
        // Worked case: src completes with 2, the continuation adds 1, so out is expected to yield
        // 3.
        q_2 out = then(src, t -> (Integer) t.f() + 1, 20);
        src.k(2);
        assertEquals(3, out.f());
        assertSame(BOOM, then(failed(), h_2::f, 20).e());
        q_2 off = new q_2();
        off.l();
        assertTrue(then(off, h_2::f, 20).d_3);
    }

    @Test
    public void continueWithTask() {
        q_2 src = new q_2();
        src.k(1);
        q_2 inner = new q_2();
        q_2 out = then(src, t -> inner, 21);
        inner.k("x");
        assertEquals("x", out.f());
        q_2 inner2 = new q_2();
        q_2 out2 = then(src, t -> inner2, 21);
        inner2.l();
        assertTrue(out2.d_3);
        assertSame(BOOM, then(src, t -> failed(), 21).e());
        assertTrue(then(src, t -> null, 21).e() instanceof NullPointerException);
    }

    static boolean locked(n_2[] n) {
        return Thread.holdsLock(n[0].I);
    }

    static List<Object> listen(q_2 t) {
        List<Object> got = new ArrayList<>();
        // A one-slot array holds the current n_2, since lambdas can only capture effectively final
        // locals; each listener checks that lock when it runs.
        n_2[] n = new n_2[1];
        // A listener run outside the lock records 0, so any unlocked call breaks the expected
        // lists.
        Object[] ls = {(d_2) x -> got.add(locked(n) ? "C" : 0), (e_2) e -> got.add(locked(n) ? e : 0),
                (f_2) r -> got.add(locked(n) ? r : 0)};
        for (int k = 0; k < 3; k++) {
            t.b.i(n[0] = new n_2(j_2.b, ls[k], 22 + k));
            t.o();
        }
        return got;
    }

    @Test
    public void listenersRunUnderTheirLock() {
        q_2 ok = new q_2();
        ok.k("r");
        assertEquals(List.of("C", "r"), listen(ok));
        assertEquals(List.of("C", BOOM), listen(failed()));
        new TaskRunnable(ok, new n_2(j_2.b, null, 22), 22).run();
    }

    @Test
    public void callableCompletesTask() {
        q_2 a = call(() -> 7);
        assertEquals(7, a.f());
        // A task already completed must reject a second completion with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> a.k(8));
        assertSame(BOOM, call(() -> { throw BOOM; }).e());
        // A thrown Error is expected back as the cause of the stored exception, not stored as is.
        assertTrue(call(() -> { throw new Error(); }).e().getCause() instanceof Error);
    }

    static q_2 call(Callable<Object> c) {
        q_2 t = new q_2();
        new TaskRunnable(t, c, 25).run();
        return t;
    }
}
