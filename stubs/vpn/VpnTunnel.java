// Stand-in for the device's OpenVPN service: takes connect/disconnect requests and reports the
// state words the service would; the system property "vpn.profile" names the profile it connects.
package vpn;

public class VpnTunnel {
    public interface Listener {
        void onState(String state);
    }

    final Listener listener;
    public String state = "NOPROCESS";
    public String profile;

    public VpnTunnel(Listener listener) {
        this.listener = listener;
    }

    public void connect() {
        profile = System.getProperty("vpn.profile", "default");
        report("CONNECTING");
        report("WAIT");
        report("AUTH");
        report("CONNECTED");
    }

    public void disconnect() {
        report("EXITING");
        profile = null;
        report("NOPROCESS");
    }

    void report(String newState) {
        state = newState;
        listener.onState(newState);
    }
}
