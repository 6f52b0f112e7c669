/*
 * Wraps an event's Bundle. toBundle returns a shallow copy, so key changes on the copy do not
 * reach the original.
 */
package app.dispatch;

import android.os.Bundle;

/** An event's parameters. */
public final class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
