/*
 * Checks that OpenVPNActivity mirrors the tunnel's state on screen across one connect and
 * disconnect. shows asserts four things together: the status text, its colour, the connect
 * button's label and the button's background drawable. The test steps the main looper by hand so
 * an intermediate state can be seen before the rest are drained.
 */
package com.nathnetwork.maxtvpron;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class OpenVPNActivityTest {
    static void shows(OpenVPNActivity a, String status, String colour, String button, int background) {
        assertEquals(status, a.statusText.getText().toString());
        assertEquals(Color.parseColor(colour), a.statusText.getCurrentTextColor());
        assertEquals(button, a.connectButton.getText().toString());
        // Drawables are compared by the resource id they were created from.
        assertEquals(background, shadowOf(a.connectButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void vpnStatesReachTheScreen() {
        OpenVPNActivity a = Robolectric.buildActivity(OpenVPNActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        shows(a, "DISCONNECTED", "#EB3007", "CONNECT", R.drawable.shape_3_left_blue);
        assertEquals("Profile: none", a.profileText.getText().toString());

        a.connectButton.performClick();
        // runOneTask runs only the first queued task, so CONNECTING shows while connected is still
        // false; idle then drains the rest up to CONNECTED.
        looper.runOneTask();
        assertEquals("CONNECTING", a.statusText.getText().toString());
        assertFalse(a.connected);
        looper.idle();
        shows(a, "CONNECTED", "#09A549", "DISCONNECT", R.drawable.shape_3_left_red);
        assertTrue(a.connected);
        assertEquals("State: CONNECTED", a.stateText.getText().toString());
        assertEquals("Profile: default", a.profileText.getText().toString());

        a.connectButton.performClick();
        // Clicking while connected disconnects, and the screen returns to the same look as at
        // start.
        looper.idle();
        shows(a, "DISCONNECTED", "#EB3007", "CONNECT", R.drawable.shape_3_left_blue);
    }
}
