package e4;

/** Called when a task completes. */
public interface d_2 {
    /**
     * Receives the finished task, whatever its outcome.
     */
    void onComplete(h_2 task);
}
