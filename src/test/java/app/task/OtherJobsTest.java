/*
 * Runs TaskRunnable and DispatchTask jobs on the test thread with no hub: app set id storage, cast
 * session and TV ads signals, SerialContext dispatch, and jobs that end in NullPointerException.
 * run returns the payload so assertions can read what the job wrote into it.
 */
package app.task;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.text.format.DateUtils;
import app.dispatch.DispatchTask;
import com.google.android.gms.internal.atv_ads_framework.c_2;
import com.google.android.gms.internal.cast.q_2;
import e4.i_2;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {
    final Context ctx = RuntimeEnvironment.getApplication();

    static Object run(Object payload, Object target, int taskId) {
        new TaskRunnable(payload, target, taskId).run();
        return payload;
    }

    /**
     * Job 1 completes the i_2 task with a b_2, and the id is taken from its result f().
     */
    static String appSetId(Context c) {
        i_2 done = new i_2();
        run(new V3.f_2(c), done, 1);
        return ((z3.b_2) done.task.f()).id;
    }

    /**
     * Answers edit and commit with answer, any get with its default argument, and everything else
     * with the proxy itself. Editor putters therefore chain, and commit returns false.
     */
    static <T> T proxy(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (o, m, a) -> m.getName().matches("edit|commit") ? answer : m.getName().startsWith("get") ? a[1] : o));
    }

    /**
     * At 389 days unused, old is kept and its last-used time refreshed. At 391 days, a new id and
     * creation time replace it. When commit fails, appSetId throws g_2 caused by e_2.
     */
    @Test
    public void appSetIdKeptFor390DaysOfDisuse() {
        SharedPreferences p = V3.f_2.b(ctx);
        long day = DateUtils.DAY_IN_MILLIS, now = System.currentTimeMillis();
        p.edit().putString("app_set_id", "old").putLong("app_set_id_last_used_time", now - 389 * day).commit();
        assertEquals("old", appSetId(ctx));
        assertTrue(p.getLong("app_set_id_last_used_time", 0) >= now);
        p.edit().putLong("app_set_id_last_used_time", now - 391 * day).commit();
        String id = appSetId(ctx);
        assertNotEquals("old", id);
        assertEquals(id, p.getString("app_set_id", null));
        assertTrue(p.getLong("app_set_id_creation_time", 0) >= now);
        SharedPreferences broken = proxy(SharedPreferences.class, proxy(SharedPreferences.Editor.class, false));
        Context c = new ContextWrapper(ctx) {
            public SharedPreferences getSharedPreferences(String name, int mode) {
                return broken;
            }
        };
        assertTrue(assertThrows(e4.g_2.class, () -> appSetId(c)).getCause() instanceof V3.e_2);
    }

    /**
     * Job 2 stores the session on the q_2. Job 26 completes the i_2 with the tvads.signals
     * property; without it, the job fails and sends an event with error code 1.
     */
    @Test
    public void castSessionAndTvAdsSignals() {
        E1.p_2 session = new E1.p_2();
        assertSame(session, ((q_2) run(new q_2(), session, 2)).session);
        System.setProperty("tvads.signals", "sig");
        assertEquals("sig", ((i_2) run(new i_2(), ctx, 26)).task.f());
        System.clearProperty("tvads.signals");
        assertTrue(((i_2) run(new i_2(), ctx, 26)).task.e() instanceof RuntimeException);
        assertEquals(1, ((c_2) tvads.EventLog.sent.get(0)).error.code);
    }

    /**
     * Job 16 runs job through the SerialContext; the nested execute only queues while this thread
     * drains, so first, comes before queued.
     */
    @Test
    public void dispatchJobs() {
        rpc.SerialContext serial = new rpc.SerialContext();
        StringBuilder log = new StringBuilder();
        Runnable job = () -> {
            serial.execute(() -> log.append("queued"));
            log.append("first,");
        };
        new DispatchTask(serial, new rpc.ScheduledTask(job), job, 16).run();
        assertEquals("first,queued", log.toString());
        new DispatchTask(new views.ViewBinder(), null, (Object) new android.view.View(ctx), 10).run();
        new DispatchTask(new media.ResourceHolder(), null, (Object) null, 11).run();
    }

    /**
     * Jobs 17 to 21 each take the object at k - 17 and end in NullPointerException, as do the two
     * TaskRunnable cases after them.
     */
    @Test
    public void throwNullCasesThrow() {
        Object[] thirds = {new streams.WriteTask(), new streams.FlushTask(), new streams.CloseTask(),
                new transport.Transport(), new handlers.PendingEvent()};
        for (int k = 17; k <= 21; k++) {
            DispatchTask t = new DispatchTask(thirds[k - 17], new CountDownLatch(0), (Object) null, k);
            assertThrows(NullPointerException.class, t::run);
        }
        W_2 w = new W_2();
        w.G = true;
        U_2 u = new U_2();
        u.b = new I3.b_2(0, null);
        assertThrows(NullPointerException.class, () -> run(u, w, 0));
        assertThrows(NullPointerException.class, () -> run(new com.google.android.gms.internal.cast.w_2(), 0, 3));
    }
}
