// Stand-in for the device's TV ads service: the signals it gives are the system property
// "tvads.signals"; a device without them fails.
package tvads;

public final class SignalService {
    public static String signals() {
        String signals = System.getProperty("tvads.signals");
        if (signals == null) {
            throw new IllegalStateException("No TV ads signals on this device");
        }
        return signals;
    }
}
