/*
 * Shows a VPN tunnel's state and profile. One button connects or disconnects the tunnel, depending
 * on connected. The activity is the tunnel's listener, and onState posts each state to the main
 * looper instead of touching views directly. refreshStatus and refreshInfo rewrite the labels from
 * the tunnel's current fields.
 */
package com.nathnetwork.maxtvpron;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import app.task.TaskRunnable;
import vpn.VpnTunnel;

// VPN screen: the connect button drives the VPN; each state it reports is shown by TaskRunnable.
public class OpenVPNActivity extends Activity implements VpnTunnel.Listener {
    /**
     * Picks the button's action: true disconnects and false connects.
     */
    public boolean connected;
    public TextView statusText;
    public Button connectButton;
    TextView stateText;
    TextView profileText;
    VpnTunnel vpn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vpn);
        statusText = findViewById(R.id.status_text);
        connectButton = findViewById(R.id.connect_button);
        stateText = findViewById(R.id.state_text);
        profileText = findViewById(R.id.profile_text);
        vpn = new VpnTunnel(this);
        connectButton.setOnClickListener(v -> {
            if (connected) {
                vpn.disconnect();
            } else {
                vpn.connect();
            }
        });
        // Reports the tunnel's starting state through the same posted path as later changes.
        onState(vpn.state);
    }

    @Override
    public void onState(String state) {
        // states may come from the VPN's own thread
        new Handler(getMainLooper()).post(new TaskRunnable(state, this, 29));
    }

    public void refreshStatus() {
        stateText.setText("State: " + vpn.state);
    }

    public void refreshInfo() {
        // With no profile set this shows "Profile: none".
        profileText.setText("Profile: " + (vpn.profile == null ? "none" : vpn.profile));
    }
}
