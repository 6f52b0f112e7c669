package app.dispatch;

import android.app.job.JobParameters;

/** DispatchTask's view of h1_2. */
public interface JobCallback {
    /**
     * The parameters of the finished job are passed back as given.
     */
    void finishJob(JobParameters params);
}
