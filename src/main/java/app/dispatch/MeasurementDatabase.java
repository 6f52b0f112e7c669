/*
 * An abstract handle on the measurement store: subclasses check the calling thread and readiness,
 * expose the writable SQLite database, and build, delete or retry queued upload batches by row id.
 */
package app.dispatch;

import android.database.sqlite.SQLiteDatabase;

/** DispatchTask's view of the measurement store a4.o_2 (host = G). */
public abstract class MeasurementDatabase extends UploadComponent {
    public Object host;

    protected MeasurementDatabase(B1_2 uploader) {
        super(uploader);
        // host takes whatever G holds when the constructor runs; a later change to G does not
        // update host.
        host = G;
    }

    public abstract void assertWorkerThread();

    public abstract void assertReady();

    public abstract SQLiteDatabase writableDb();

    public abstract QueuedBatch buildBatch(String appId, long rowId, byte[] batch, String uploadUri, String uploadHeaders,
            int uploadType, int retryCount, long creationTimestamp, long associatedRowId, long lastUploadTimestamp);

    public abstract void deleteBatch(Long rowId);

    public abstract void incrementRetryCount(Long rowId);
}
