package app.dispatch;

import android.app.job.JobParameters;

/** Tells the job service that its job is finished. */
public interface h1_2 extends JobCallback {
    void b(JobParameters params);

    @Override
    default void finishJob(JobParameters params) {
        b(params);
    }
}
