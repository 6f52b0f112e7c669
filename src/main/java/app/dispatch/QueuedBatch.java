package app.dispatch;

/** A queued upload batch; its destination is the upload URI's host. */
public final class QueuedBatch {
    public final String destination;

    /**
     * Immutable: the destination is fixed when the batch is built.
     */
    public QueuedBatch(String destination) {
        this.destination = destination;
    }
}
