/*
 * Exercises jobs that pass between the client hub.r() and a bound MeasurementServiceStub: upload
 * statuses, instance ids, the current screen, install referrer requests and the job service's
 * uploads. Each test begins linked. client.r or a TaskRunnable 16 failure breaks the link, after
 * which calls log a failure and send nothing. on waits through a main-looper idle and an extra
 * worker pass, so link changes have settled before the next step.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.os.RemoteException;
import app.task.TaskRunnable;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementJobService;
import gms.InstallReferrerServiceStub;
import gms.MeasurementServiceStub;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {
    final n0_2 hub = Hubs.hub();
    final MeasurementServiceStub svc = new MeasurementServiceStub();
    /**
     * Package com.example with id 1:42, passed as the app to DispatchTask jobs.
     */
    final K1_2 app = new K1_2("com.example", "1:42");
    e1_2 client;

    /**
     * Makes the bind for that component resolve to svc. After the start job, client.C links the
     * client, so every test begins connected.
     */
    @Before
    public void link() {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "M"), svc);
        Hubs.onWorker(hub, new TaskRunnable(new C0_2(1, null), hub, 6));
        client = hub.r();
        on(client::C);
    }

    // runs r on the worker, then lets the system's and the worker's follow-ups run
    void on(Runnable r) {
        Hubs.onWorker(hub, r);
        shadowOf(Looper.getMainLooper()).idle();
        Hubs.onWorker(hub, () -> {});
    }

    static boolean logged(String part) {
        return ShadowLog.getLogsForTag("FA").stream().anyMatch(l -> l.msg.contains(part));
    }

    /**
     * DispatchTask 0 on the connection, with a z_2 wrapping the binder, always throws
     * IllegalStateException with this message. What differs between calls is only what gets
     * logged.
     */
    void ask(InstallReferrerConnection conn, Binder b) {
        Runnable r = new DispatchTask(conn, new z_2(b), (Object) null, 0);
        assertEquals("Unexpected call on client side", assertThrows(IllegalStateException.class, () -> Hubs.onWorker(hub, r)).getMessage());
    }

    /**
     * The stub reads the referrer from a system property keyed by package. With the property set,
     * neither binder logs a null response, and the throwing binder logs its message. Once the
     * property is cleared, the stub's answer is logged as null.
     */
    @Test
    public void installReferrerRequestLogsAndThrows() {
        InstallReferrerConnection conn = new InstallReferrerConnection(new InstallReferrerClient(hub), "com.example");
        Binder broken = new Binder() {
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("gone");
            }
        };
        System.setProperty("install_referrer.com.example", "utm_source=test");
        for (Binder b : new Binder[] {new InstallReferrerServiceStub(), broken}) {
            ask(conn, b);
            assertFalse(logged("null response"));
        }
        assertTrue(logged("Exception occurred while retrieving the Install Referrer: gone"));
        System.clearProperty("install_referrer.com.example");
        ask(conn, new InstallReferrerServiceStub());
        assertTrue(logged("Install Referrer Service returned a null response"));
    }

    /**
     * Job 6 on a linked client forwards the status and counts one completed call. After client.r,
     * the same job sends nothing and logs the discard.
     */
    @Test
    public void uploadStatusReportedOrDiscarded() {
        UploadStatus status = new UploadStatus(7, 1, 0);
        Hubs.onWorker(hub, new DispatchTask(status, client, app, 6));
        assertEquals(List.of(status), svc.statuses);
        assertEquals(1, client.completedCalls);
        on(client::r);
        Hubs.onWorker(hub, new DispatchTask(status, client, app, 6));
        assertEquals(1, svc.statuses.size());
        assertTrue(logged("[sgtm] Discarding data. Failed to update batch upload status."));
    }

    /**
     * The test holds ref's monitor and waits up to ten seconds while the worker fills it. The id
     * is then published in hub.V.M and stored in hub.N.N. Consent settings 01 deny analytics
     * storage, so the next fetch nulls all three.
     */
    @Test
    public void instanceIdFetchedIntoWaitingReference() throws Exception {
        AtomicReference<String> ref = new AtomicReference<>();
        synchronized (ref) {
            hub.P.x(() -> client.s(ref));
            ref.wait(10000);
        }
        String id = svc.instanceIds.get(hub.n().t());
        assertNotNull(id);
        assertEquals(id, ref.get());
        assertEquals(id, hub.V.M.get());
        assertEquals(id, hub.N.N.n());
        hub.N.s().edit().putString("consent_settings", "01").commit();
        Hubs.onWorker(hub, () -> client.s(ref));
        assertNull(ref.get());
        assertNull(hub.V.M.get());
        assertNull(hub.N.N.n());
        assertTrue(logged("Analytics storage consent denied; will not get app instance id"));
    }

    /**
     * Job 8 answers the listener with the id under key r. Once unlinked, it answers null and logs
     * the failure.
     */
    @Test
    public void instanceIdSentToListener() {
        List<String> got = new ArrayList<>();
        com.google.android.gms.internal.measurement.M_2 listener = b -> got.add(b.getString("r"));
        Hubs.onWorker(hub, new DispatchTask(client, app, listener, 8));
        assertEquals(svc.instanceIds.get("com.example"), got.get(0));
        assertEquals(got.get(0), hub.V.M.get());
        on(client::r);
        Hubs.onWorker(hub, new DispatchTask(client, app, listener, 8));
        assertNull(got.get(1));
        assertTrue(logged("Failed to get app instance id"));
    }

    // the app's job service as the system starts it, given a job with these extras
    static void uploadJobFinished(PersistableBundle extras, String line) {
        AppMeasurementJobService service = Robolectric.buildService(AppMeasurementJobService.class).create().get();
        JobParameters params = new JobParameters(null, null, 1, extras, null, null, 0, false, false, false, null, null, null);
        // onStartJob returns true, so the work continues after it returns; one awaited worker pass
        // lets it finish, and the job must end finished with no reschedule.
        assertTrue(service.onStartJob(params));
        Hubs.onWorker(service.hub, () -> {});
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        assertTrue(logged(line));
    }

    /**
     * Extras without an action take the plain upload path, and action sgtm takes the other; each
     * logs its own line.
     */
    @Test
    public void uploadJobsFinished() {
        uploadJobFinished(new PersistableBundle(), "AppMeasurementJobService processed last upload request.");
        PersistableBundle sgtm = new PersistableBundle();
        sgtm.putString("action", "sgtm");
        uploadJobFinished(sgtm, "[sgtm] AppMeasurementJobService processed last Scion upload request.");
    }

    /**
     * The stub stores the screen by package with the number first, so T0_2 Home, Main, 5 becomes
     * 5/Home/Main, and null becomes 0/null/null.
     */
    @Test
    public void currentScreenSentToService() {
        String pkg = hub.G.getPackageName();
        Hubs.onWorker(hub, new TaskRunnable(14, client, new T0_2("Home", "Main", 5)));
        assertEquals("5/Home/Main", svc.screens.get(pkg));
        Hubs.onWorker(hub, new TaskRunnable(14, client, null));
        assertEquals("0/null/null", svc.screens.get(pkg));
        on(client::r);
        Hubs.onWorker(hub, new TaskRunnable(14, client, null));
        assertTrue(logged("Failed to send current screen to service"));
    }

    /**
     * With flag p1 on, a TaskRunnable 16 failure with code 7777 unlinks the client, so job 6
     * afterwards only logs the discard.
     */
    @Test
    public void failedLinkDiscardsUploadStatus() {
        hub.M.flags.put(F_2.p1.name, true);
        on(new TaskRunnable(16, client.connection, new I3.b_2(7777, null)));
        Hubs.onWorker(hub, new DispatchTask(new UploadStatus(7, 1, 0), client, app, 6));
        assertTrue(svc.statuses.isEmpty());
        assertTrue(logged("[sgtm] Discarding data. Failed to update batch upload status."));
    }

    /**
     * A disconnect clears client.J. With p1 off, a 7777 failure relinks straight away; with p1 on,
     * it unlinks. After a one-second sleep, the next worker pass finds the client linked again.
     */
    @Test
    public void disconnectUnlinksAndFailureRelinks() throws Exception {
        client.connection.onServiceDisconnected(null);
        Hubs.onWorker(hub, () -> {});
        assertNull(client.J);
        on(new TaskRunnable(16, client.connection, new I3.b_2(7777, null)));
        assertSame(svc, client.J);
        hub.M.flags.put(F_2.p1.name, true);
        on(new TaskRunnable(16, client.connection, new I3.b_2(7777, null)));
        assertNull(client.J);
        Thread.sleep(1000);
        on(() -> {});
        assertSame(svc, client.J);
    }
}
