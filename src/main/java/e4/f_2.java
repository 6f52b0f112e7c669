package e4;

/** Called when a task succeeds. */
public interface f_2 {
    /**
     * result may be null when the task succeeded with null.
     */
    void onSuccess(Object result);
}
