package app.dispatch;

import time.WallClock;

/** A destination in backoff: the delay doubles with each attempt, from 30 s at the first. */
public final class BackoffState {
    final MeasurementService service;
    public int attempts = 1;
    public long nextRetryAt;

    public BackoffState(MeasurementService service) {
        this.service = service;
        nextRetryAt = computeNextRetry();
    }

    public long computeNextRetry() {
        ((WallClock) service.clock()).getClass();
        // Attempt 1 gives 15000 << 1 = 30 s; the shift is capped at 20, which is 15728640000 ms,
        // about 182 days.
        return System.currentTimeMillis() + (15000L << Math.min(attempts, 20));
    }
}
