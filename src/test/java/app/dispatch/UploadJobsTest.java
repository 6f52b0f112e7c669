/*
 * Runs upload jobs against a B1_2 built on a started hub, with t0_2 wrapping it as the binder.
 * TaskRunnable 19 initialises an uploader. Tests write rows into its SQLite store through I.j0()
 * and read counts back. Jobs reach the uploader either as TaskRunnable with an id or as
 * DispatchTask with the binder and app.
 */
package app.dispatch;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.format.DateUtils;
import app.task.TaskRunnable;
import com.google.android.gms.internal.measurement.K0_2;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {
    final n0_2 hub = Hubs.hub();
    final B1_2 uploader = new B1_2(hub);
    final t0_2 binder = new t0_2(uploader);
    final K1_2 app = new K1_2("com.example", "1:42");

    @Before
    public void start() {
        run(new TaskRunnable(new C0_2(1, null), hub, 6));
    }

    void run(Runnable r) {
        Hubs.onWorker(hub, r);
    }

    /**
     * TaskRunnable 19 with a null payload initialises the given uploader; work handed to it before
     * then waits for this, as pendingRunnableRunsOnceInitialised shows.
     */
    void init(B1_2 uploader) {
        run(new TaskRunnable(19, uploader, null));
    }

    /**
     * Counts rows under a raw where clause. Each arg is turned into a string and bound to the next
     * ?, so where needs exactly one ? per arg.
     */
    long count(String table, String where, Object... args) {
        return DatabaseUtils.longForQuery(uploader.I.j0(), "SELECT count(*) FROM " + table + " WHERE " + where,
                List.of(args).stream().map(String::valueOf).toArray(String[]::new));
    }

    /**
     * The table exists before init, so init's cleanup meets rows 31 days old, current and 31 days
     * ahead. Only the current row survives, so both the stale and the future rows go. Storing 5 in
     * N and initialising a second uploader reads 5 back instead of resetting it to now.
     */
    @Test
    public void controllerInitialisedAndStaleTriggerUrisDeleted() {
        long now = System.currentTimeMillis();
        SQLiteDatabase db = hub.G.openOrCreateDatabase("measurement.db", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE trigger_uris(app_id TEXT, trigger_uri TEXT, timestamp_millis INTEGER)");
        db.execSQL("INSERT INTO trigger_uris VALUES('a','old',?),('a','new',?),('a','future',?)",
                new Object[] {now - 31 * DateUtils.DAY_IN_MILLIS, now, now + 31 * DateUtils.DAY_IN_MILLIS});
        db.close();
        init(uploader);
        assertTrue(uploader.S.get());
        assertEquals(5, uploader.Y);
        assertEquals(1, count("trigger_uris", "trigger_uri=?", "new"));
        assertEquals(1, count("trigger_uris", "1"));
        assertTrue(uploader.O.N.a() >= now);
        uploader.O.N.b(5);
        B1_2 again = new B1_2(hub);
        init(again);
        assertEquals(5, again.O.N.a());
    }

    /**
     * A TaskRunnable holding the uploader and a runnable keeps the runnable until init runs it;
     * later ones run at once.
     */
    @Test
    public void pendingRunnableRunsOnceInitialised() {
        int[] ran = {0};
        run(new TaskRunnable(uploader, () -> ran[0]++));
        assertEquals(0, ran[0]);
        init(uploader);
        assertEquals(1, ran[0]);
        run(new TaskRunnable(uploader, () -> ran[0]++));
        assertEquals(2, ran[0]);
    }

    long row(int type) {
        ContentValues v = new ContentValues();
        v.put("app_id", "com.example");
        v.put("upload_uri", "https://sgtm.example.com/g/collect");
        v.put("upload_type", type);
        return uploader.I.j0().insert("upload_queue", null, v);
    }

    /**
     * DispatchTask 1 applies an UploadStatus of row id, result and signal row id through the
     * binder.
     */
    void apply(long rowId, int result, long signalRowId) {
        run(new DispatchTask(new UploadStatus(rowId, result, signalRowId), binder, app, 1));
    }

    /**
     * Result 3 twice backs off the host: two attempts, with a later retry time. After result 2,
     * the row shows retry_count 3. Result 1 with the signal row deletes the batch, empties the
     * backoff map and turns the signal row's type 4 into 1. Repeating it on the deleted row logs
     * it as missing. With SGTM_CLIENT_UPLOAD off, result 2 leaves retry_count at 0.
     */
    @Test
    public void clientUploadResultAppliedToQueuedBatch() {
        init(uploader);
        long batch = row(1), signal = row(4);
        apply(batch, 3, 0);
        BackoffState backoff = uploader.backoffByDestination.get("sgtm.example.com");
        long firstRetry = backoff.nextRetryAt;
        apply(batch, 3, 0);
        assertEquals(2, backoff.attempts);
        assertTrue(backoff.nextRetryAt > firstRetry);
        apply(batch, 2, 0);
        assertEquals(1, count("upload_queue", "rowid=? AND retry_count=3", batch));
        apply(batch, 1, signal);
        assertEquals(0, count("upload_queue", "rowid=?", batch));
        assertTrue(uploader.backoffByDestination.isEmpty());
        assertEquals(1, count("upload_queue", "rowid=? AND upload_type=1", signal));
        apply(batch, 1, 0);
        assertTrue(ServiceJobsTest.logged("[sgtm] Queued batch doesn't exist. appId, rowId: com.example"));
        hub.M.flags.put(Flags.SGTM_CLIENT_UPLOAD.name, false);
        apply(signal, 2, 0);
        assertEquals(1, count("upload_queue", "rowid=? AND retry_count=0", signal));
    }

    /**
     * TaskRunnable 7 sets a conditional property, or removes it when the value is null, but only
     * once DispatchTask 2 has created the map for the app. DispatchTask 5 sets or clears a user
     * property, and DispatchTask 4 appends an event under the package it is given.
     */
    @Test
    public void propertiesAndEventsKeptPerApp() {
        a4.f_2 gold = new a4.f_2("com.example", new UserProperty("tier", "gold"));
        a4.f_2 none = new a4.f_2("com.example", new UserProperty("tier", null));
        run(new TaskRunnable(7, binder, gold));
        assertNull(uploader.conditionalProperties.get("com.example"));
        run(new DispatchTask(binder, gold.I, app, 5));
        assertEquals("gold", uploader.userProperties.get("com.example").get("tier"));
        run(new DispatchTask(binder, none.I, app, 5));
        assertTrue(uploader.userProperties.get("com.example").isEmpty());
        run(new DispatchTask(binder, gold, app, 2));
        Map<String, Object> cond = uploader.conditionalProperties.get("com.example");
        assertSame(gold, cond.get("tier"));
        run(new TaskRunnable(7, binder, none));
        assertTrue(cond.isEmpty());
        run(new TaskRunnable(7, binder, gold));
        assertSame(gold, cond.get("tier"));
        run(new DispatchTask(binder, none, app, 2));
        assertTrue(cond.isEmpty());
        LoggedEvent e = new LoggedEvent("_e", new EventParams(new Bundle()), "app", 1);
        run(new DispatchTask(binder, e, "com.pkg", 4));
        assertEquals(List.of(e), uploader.events.get("com.pkg"));
    }

    /**
     * Sends one event through job 3, with _cis and value 5, then removes what the uploader kept
     * for com.example, so each call starts from an empty list.
     */
    List<LoggedEvent> ees(String name, String cis) {
        Bundle b = new Bundle();
        b.putString("_cis", cis);
        b.putLong("value", 5);
        new DispatchTask(binder, new LoggedEvent(name, new EventParams(b), "app", 9), app, 3).run();
        return uploader.events.remove("com.example");
    }

    /**
     * With no config, _cmp from the referrer API becomes _cmpx, while _cmp from app is unchanged.
     * The K0_2 rules rename purchase to buy, add currency EUR while keeping value, and create a
     * second event, extra. refund comes out unchanged and logs an EES error.
     */
    @Test
    public void eesEditsAndCreatesEvents() {
        assertEquals("_cmpx", ees("_cmp", "referrer API").get(0).name);
        uploader.configStore.configs.put("com.example", new K0_2(new String[] {"rename", "purchase", "buy"},
                new String[] {"set", "purchase", "currency", "EUR"}, new String[] {"create", "purchase", "extra"},
                new String[] {"drop", "refund"}));
        List<LoggedEvent> out = ees("purchase", null);
        assertEquals("buy", out.get(0).name);
        assertEquals("EUR", out.get(0).params.bundle.getString("currency"));
        assertEquals(5, out.get(0).params.bundle.getLong("value"));
        assertEquals("extra", out.get(1).name);
        assertEquals(2, out.size());
        assertEquals("_cmp", ees("_cmp", "app").get(0).name);
        out = ees("refund", null);
        assertEquals("refund", out.get(0).name);
        assertTrue(ServiceJobsTest.logged("EES error. appId, eventName: 1:42, refund"));
    }
}
