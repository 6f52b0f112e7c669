/*
 * Queues service calls until the measurement service is linked, then runs them on the worker. o()
 * must create the connection before C() binds, and the connection posts link and unlink work onto
 * the worker; link sets J and drains pending. E runs a task at once when J is set, and otherwise
 * queues it and binds. Each successful call increments completedCalls, and a RemoteException is
 * logged at error level.
 */
package app.dispatch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/** Client of the measurement service: links to it, runs tasks against it, unlinks. */
public final class e1_2 extends ServiceClient {
    public final Object G;
    public ScheduledExecutorService M;
    // the connection made by o(); tasks wait in pending until a service is linked
    public d1_2 connection;
    public final ArrayList<Runnable> pending = new ArrayList<>();
    /**
     * Holds the result of bindService from the last C() call; false means the system did not bind.
     */
    public boolean available;
    public int completedCalls;

    public e1_2(n0_2 hub) {
        G = hub;
        host = hub;
    }

    public void o() {
        connection = new d1_2(this);
    }

    public void m() {
        ((n0_2) G).P.m();
    }

    public void n() {
        if (connection == null) {
            throw new IllegalStateException("Not initialized");
        }
    }

    // on the worker, once the system hands over the service
    void link(H_2 service) {
        J = service;
        // The tasks are run from a copy, so the loop never iterates a list that a running task
        // could change.
        ArrayList<Runnable> tasks = new ArrayList<>(pending);
        pending.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public static void G(e1_2 client, ComponentName name) {
        client.J = null;
    }

    public void C() {
        Intent intent = new Intent("com.google.android.gms.measurement.START").setPackage("com.google.android.gms");
        // BIND_AUTO_CREATE starts the service if it is not running. The result is stored here
        // rather than acted on.
        available = ((n0_2) G).G.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void q() {
        if (J == null) {
            C();
        }
    }

    public void r() {
        // Unbinds only while a service is linked, but G then clears J in every case.
        if (J != null) {
            ((n0_2) G).G.unbindService(connection);
        }
        G(this, null);
    }

    public boolean z() {
        return J != null;
    }

    public boolean y() {
        return available;
    }

    public K1_2 B(boolean flag) {
        M_2 app = ((n0_2) G).n();
        return new K1_2(app.t(), app.u());
    }

    public void D() {
        completedCalls++;
    }

    @Override
    public void onCallCompleted() {
        D();
    }

    public void E(Runnable task) {
        // E throws unless it is called on the worker thread, which keeps J and pending on that one
        // thread.
        m();
        if (J != null) {
            task.run();
        } else {
            pending.add(task);
            q();
        }
    }

    public void s(AtomicReference<String> ref) {
        E(new DispatchTask(this, ref, B(false), 7));
    }

    public void w(Bundle params) {
        E(() -> {
            try {
                // B(false) is evaluated when the task runs, so the service sees app data from the
                // time of the call rather than from queuing, unlike a1_2.
                J.setDefaultEventParameters(B(false), params);
                D();
            } catch (RemoteException e) {
                failed(e);
            }
        });
    }

    void sendConsent(K1_2 app) {
        try {
            J.setConsent(app);
            D();
        } catch (RemoteException e) {
            failed(e);
        }
    }

    void failed(RemoteException e) {
        U_2 logger = ((n0_2) G).O;
        // k throws if the logger is null or is an uninitialised Component.
        n0_2.k(logger);
        logger.L.b(e, "Failed to send to the service");
    }
}
