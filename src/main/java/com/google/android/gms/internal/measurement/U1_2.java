package com.google.android.gms.internal.measurement;

import android.app.job.JobService;

import app.dispatch.h1_2;

/** Job-service helper: G is the callback that tells the JobService its job is finished. */
public final class U1_2 {
    public final Object G;

    public U1_2(JobService service) {
        // false tells the system not to reschedule the finished job.
        G = (h1_2) params -> service.jobFinished(params, false);
    }
}
