package e4;

/** Called when a task is cancelled. */
public interface c_2 {
    /**
     * Takes no argument; the cancelled task is not passed.
     */
    void onCanceled();
}
