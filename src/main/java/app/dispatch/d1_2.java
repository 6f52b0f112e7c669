package app.dispatch;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.task.TaskRunnable;

/** e1_2's link to the measurement service; the system's calls are handed to the worker. */
public final class d1_2 implements ServiceConnection {
    public final e1_2 c;

    public d1_2(e1_2 client) {
        this.c = client;
    }

    /**
     * A binder that is not an H_2 is ignored, and queued tasks stay pending.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // the service runs in this process, so its binder is the service itself
        if (service instanceof H_2) {
            ((n0_2) c.G).P.x(() -> c.link((H_2) service));
        }
    }

    /**
     * Disconnection is handed to the worker too, so every change to e1_2's link happens on one
     * thread.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        ((n0_2) c.G).P.x(new TaskRunnable(15, this, name));
    }
}
