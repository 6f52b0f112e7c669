/*
 * Owns the measurement SQLite file and exposes it through MeasurementDatabase's hooks. j0 opens
 * the database lazily and creates the upload_queue and trigger_uris tables on that first open. F,
 * writableDb, deleteBatch and incrementRetryCount all go through j0, so any of them may be the
 * call that opens the file. o() publishes the store on the upload controller once base
 * initialisation has run.
 */
package a4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import app.dispatch.B1_2;
import app.dispatch.MeasurementDatabase;
import app.dispatch.QueuedBatch;
import app.dispatch.n0_2;

/** The measurement store: the SQLite tables upload_queue and trigger_uris. */
public final class o_2 extends MeasurementDatabase {
    static final String NAME = "measurement.db";
    SQLiteDatabase db;

    public o_2(B1_2 uploader) {
        super(uploader);
    }

    @Override
    public void o() {
        // The base initialisation runs before the store is handed to the controller, so the
        // controller never sees a store that has not been through it.
        super.o();
        // DispatchTask reaches the store as the controller's database
        uploader.database = this;
    }

    public void F() {
        j0();
    }

    public boolean Y() {
        // Checks the file on disk without opening it, so unlike j0 it never creates the database.
        return ((n0_2) G).G.getDatabasePath(NAME).exists();
    }

    public SQLiteDatabase j0() {
        // After the first call the handle is cached, so the CREATE IF NOT EXISTS statements run
        // once per instance, on whichever call opens the file first.
        if (db == null) {
            db = ((n0_2) G).G.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS upload_queue(app_id TEXT NOT NULL, measurement_batch BLOB,"
                    + " upload_uri TEXT, upload_headers TEXT, upload_type INTEGER, retry_count INTEGER DEFAULT 0,"
                    + " creation_timestamp INTEGER, associated_row_id INTEGER, last_upload_timestamp INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris(app_id TEXT, trigger_uri TEXT, timestamp_millis INTEGER)");
        }
        return db;
    }

    @Override
    public void assertWorkerThread() {
        m();
    }

    @Override
    public void assertReady() {
        n();
    }

    @Override
    public SQLiteDatabase writableDb() {
        return j0();
    }

    @Override
    public QueuedBatch buildBatch(String appId, long rowId, byte[] batch, String uploadUri, String uploadHeaders,
            int uploadType, int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp) {
        // Of all the row's columns only the upload URI's host is kept; the remaining arguments are
        // ignored.
        return new QueuedBatch(Uri.parse(uploadUri).getHost());
    }

    @Override
    public void deleteBatch(Long rowId) {
        // Rows are addressed by SQLite's implicit rowid, passed as a string bind argument.
        j0().delete("upload_queue", "rowid=?", new String[]{String.valueOf(rowId)});
    }

    @Override
    public void incrementRetryCount(Long rowId) {
        // The increment is done in SQL, so no read of the current retry count is needed first.
        j0().execSQL("UPDATE upload_queue SET retry_count = retry_count + 1 WHERE rowid = ?", new Object[]{rowId});
    }
}
