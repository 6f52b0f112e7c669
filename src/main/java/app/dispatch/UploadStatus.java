package app.dispatch;

/** A client upload's result for a queued batch (1 uploaded, 3 backoff) and its signal batch row. */
public final class UploadStatus {
    public final long rowId;
    public final int result;
    public final long signalRowId;

    /**
     * Immutable; signalRowId names the signal batch row tied to this result.
     */
    public UploadStatus(long rowId, int result, long signalRowId) {
        this.rowId = rowId;
        this.result = result;
        this.signalRowId = signalRowId;
    }
}
