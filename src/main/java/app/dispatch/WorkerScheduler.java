/*
 * Lets code assert it runs on the worker thread; l0_2 throws otherwise.
 */
package app.dispatch;

public interface WorkerScheduler {
    void checkOnWorkerThread();
}
