/*
 * Sends one string result to a remote receiver.
 */
package app.dispatch;

import com.google.android.gms.internal.measurement.M_2;

public interface ListenerBridge {
    void sendString(String value, M_2 receiver);
}
