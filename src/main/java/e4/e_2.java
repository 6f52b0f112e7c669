package e4;

/** Called when a task fails. */
public interface e_2 {
    /**
     * Receives the exception the task failed with.
     */
    void onFailure(Exception e);
}
