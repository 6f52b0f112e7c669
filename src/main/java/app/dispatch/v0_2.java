package app.dispatch;

/** The owner of delayed runnables: a() before each run, d() its worker. */
public interface v0_2 {
    void a();

    /**
     * Runs are posted to the worker that d() returns; a() may throw first.
     */
    l0_2 d();
}
