package e4;

/**
 * A continuation: I turns the source task into a result (TaskRunnable 20) or a task (21) and J
 * is the task it completes; it also forwards the outcome of the task I returned.
 */
public final class l_2 implements f_2, e_2, c_2 {
    public final Continuation I;
    public final q_2 J = new q_2();

    public l_2(Continuation continuation) {
        I = continuation;
    }

    public void onSuccess(Object result) {
        J.k(result);
    }

    public void onFailure(Exception e) {
        J.j(e);
    }

    public void onCanceled() {
        // A second cancel of J is ignored, because l does not throw.
        J.l();
    }
}
