package com.google.android.gms.measurement.internal;

import android.app.job.JobParameters;
import android.app.job.JobService;

import app.dispatch.DispatchTask;
import app.dispatch.n0_2;
import app.task.TaskRunnable;

import com.google.android.gms.internal.measurement.U1_2;

/** The app's upload job service; hub is the analytics hub of the application context. */
public class AppMeasurementJobService extends JobService {
    public n0_2 hub;

    @Override
    public void onCreate() {
        super.onCreate();
        hub = new n0_2(getApplicationContext());
    }

    // the job ends on the hub's worker: TaskRunnable 17 for an sgtm upload, DispatchTask 9 else
    @Override
    public boolean onStartJob(JobParameters params) {
        // A missing action extra gives null, which takes the DispatchTask branch.
        if ("sgtm".equals(params.getExtras().getString("action"))) {
            hub.P.x(new TaskRunnable(new U1_2(this), params, 17));
        } else {
            hub.P.x(new DispatchTask(params, new U1_2(this), hub.O, 9));
        }
        // true keeps the job open until U1_2 calls jobFinished from the worker.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // false: a stopped job is not rescheduled.
        return false;
    }
}
