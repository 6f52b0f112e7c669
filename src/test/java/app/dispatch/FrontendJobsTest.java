/*
 * Checks TaskRunnable jobs against a hub whose start job has already run on its worker. Each test
 * sends one job id through run, which hands the job to the hub's worker and waits for it.
 * Assertions then read hub state, exact log lines under the FA tag, or the static
 * TriggerService.registered list. Because that list is static, tests that record into it clear it
 * first.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adservices.TriggerService;
import app.task.TaskRunnable;
import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.internal.measurement.P_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** TaskRunnable jobs on a started hub's front end: 4, 5, 8 to 13 and 27. */
@RunWith(RobolectricTestRunner.class)
public class FrontendJobsTest {
    /**
     * A new started hub for each test instance, so no job sees another test's state.
     */
    final n0_2 hub = Hubs.started();

    /**
     * Arguments follow TaskRunnable's constructor order: payload, target, then job id. A
     * RuntimeException thrown by the job on the worker is rethrown here, which lets
     * interceptorSetOnceOrCleared use assertThrows on it.
     */
    void run(Object payload, Object target, int task) {
        Hubs.onWorker(hub, new TaskRunnable(payload, target, task));
    }

    /**
     * Compares the whole message, unlike ServiceJobsTest.logged, which matches a substring.
     */
    boolean logged(String msg) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.equals(msg));
    }

    /**
     * Four empty round trips through the worker, each awaited, give follow-up tasks the jobs
     * posted there a chance to run before the assertions.
     */
    void drainWorker() {
        for (int i = 0; i < 4; i++) {
            Hubs.onWorker(hub, () -> { });
        }
    }

    /**
     * fetch.c(0L) schedules through the main looper, and idling it passes the work on to the
     * worker; afterwards field c reads 0. u2 is added before job 4, yet the registrations end as
     * just u1.
     */
    @Test
    public void delayedRunnableMovesToWorkerThenRunsOnce() {
        TriggerService.registered.clear();
        H0_2 fetch = new H0_2(hub.V, hub, 0);
        hub.V.M().add(new p1_2("u1", 1, 1));
        fetch.c(0L);
        shadowOf(Looper.getMainLooper()).idle();
        drainWorker();
        assertEquals(0L, fetch.c);
        hub.V.M().add(new p1_2("u2", 1, 2));
        run(hub, fetch, 4);
        drainWorker();
        assertEquals(Arrays.asList("u1"), TriggerService.registered);
    }

    /**
     * Job 5 runs the call stored for the listener in pendingCalls; a second run finds nothing more
     * to call, so the count stays at 1.
     */
    @Test
    public void dynamiteServiceRunsDeferredCall() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        P_2 listener = new P_2() { };
        int[] calls = {0};
        service.pendingCalls.put(listener, () -> calls[0]++);
        new TaskRunnable(service, listener, 5).run();
        new TaskRunnable(service, listener, 5).run();
        assertEquals(1, calls[0]);
    }

    /**
     * Repeating id x1 leaves the stored instance id iid untouched, even on the first x1; only the
     * different id x2 clears it.
     */
    @Test
    public void idChangeResetsInstanceIdOnlyOnChange() {
        hub.N.N.o("iid");
        run(hub.V, "x1", 8);
        run(hub.V, "x1", 8);
        assertEquals("iid", hub.N.N.n());
        run(hub.V, "x2", 8);
        assertNull(hub.N.N.n());
    }

    /**
     * Running the c_2 registration for old first means job 9 treats old as done. From the list it
     * registers new and other, and the value for key 1 in hub.N.t() ends as 200.
     */
    @Test
    public void newerTriggersQueuedAndRegistered() {
        TriggerService.registered.clear();
        new m2.c_2(new p1_2("old", 100, 1), hub.V).s();
        List<p1_2> list = new ArrayList<>(Arrays.asList(new p1_2("old", 100, 1), new p1_2("new", 200, 1), new p1_2("other", 50, 2)));
        run(hub.V, list, 9);
        drainWorker();
        assertEquals(Arrays.asList("new", "other"), TriggerService.registered);
        assertEquals(200L, (long) hub.N.t().get(1));
        assertTrue(logged("Successfully registered trigger URI: other"));
    }

    /**
     * got starts as none so that a null answer can be told from no call at all. With G applying a
     * z0_2 that denies ANALYTICS_STORAGE, job 10 answers the receiver with a null bundle and logs
     * the denial.
     */
    @Test
    public void sessionIdAnsweredOrNullWhenDenied() {
        Object[] got = {"none"};
        M_2 receiver = b -> got[0] = b == null ? null : b.getLong("r");
        hub.Q.K.C();
        run(receiver, hub.V, 10);
        assertEquals(hub.N.X.a(), got[0]);
        EnumMap<y0_2, w0_2> denied = new EnumMap<>(y0_2.class);
        denied.put(y0_2.ANALYTICS_STORAGE, w0_2.DENIED);
        hub.V.G(new z0_2(denied, 0), true);
        run(receiver, hub.V, 10);
        assertNull(got[0]);
        assertTrue(logged("Analytics storage consent denied; will not get session id"));
    }

    @Test
    public void measurementEnabledSet() {
        run(false, hub.V, 11);
        assertFalse(hub.f());
    }

    /**
     * Settings 30;1 are stored first. A proposal from source 40 is logged as lower precedence and
     * ignored, while one from source 30 rewrites the value to 30;2.
     */
    @Test
    public void dmaConsentStoredOnlyFromHigherPrecedence() {
        EnumMap<y0_2, w0_2> granted = new EnumMap<>(y0_2.class);
        granted.put(y0_2.AD_USER_DATA, w0_2.GRANTED);
        hub.N.s().edit().putString("dma_consent_settings", "30;1").apply();
        run(new a4.q_2(granted, 40, null, null), hub.V, 12);
        assertEquals("30;1", hub.N.s().getString("dma_consent_settings", null));
        assertTrue(logged("Lower precedence consent source ignored, proposed source: 40"));
        run(new a4.q_2(granted, 30, null, null), hub.V, 12);
        assertEquals("30;2", hub.N.s().getString("dma_consent_settings", null));
    }

    /**
     * Job 13 sets hub.V.J through the service's hub G. Offering a second non-null one while one is
     * set throws IllegalStateException, and null clears it.
     */
    @Test
    public void interceptorSetOnceOrCleared() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.G = hub;
        m2.l_2 first = new m2.l_2() { };
        run(first, service, 13);
        assertSame(first, hub.V.J);
        assertThrows(IllegalStateException.class, () -> run(new m2.l_2() { }, service, 13));
        run(null, service, 13);
        assertNull(hub.V.J);
    }

    /**
     * A completed future clears O, sets P to 1 and stores 5 under key 3. A failed one logs the URI
     * together with the exception's toString.
     */
    @Test
    public void triggerRegistrationFinished() {
        m2.c_2 registration = new m2.c_2(new p1_2("u", 5, 3), hub.V);
        assertEquals("TaskRunnable{" + registration + "}", new TaskRunnable(null, registration, 27).toString());
        hub.V.O = true;
        hub.V.P = 4;
        run(CompletableFuture.completedFuture(null), registration, 27);
        assertFalse(hub.V.O);
        assertEquals(1, hub.V.P);
        assertEquals(5L, (long) hub.N.t().get(3));
        CompletableFuture<Object> failed = new CompletableFuture<>();
        failed.completeExceptionally(new IllegalStateException("refused"));
        run(failed, registration, 27);
        assertTrue(logged("Failed to register trigger URI: u, java.lang.IllegalStateException: refused"));
    }
}
