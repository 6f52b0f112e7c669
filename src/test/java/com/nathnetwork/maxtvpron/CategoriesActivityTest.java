/*
 * Drives CategoriesActivity under Robolectric through three helpers. launch starts it as the
 * launcher would and waits for its device-id job. send posts an ACTION_MESSAGE broadcast and runs
 * the main looper so the receiver has handled it. text reads a dialog's TextView. The tests check
 * that the device id comes from the "adid.id" lookup and is saved under "did", and is otherwise
 * read back from that pref. They also check that "msg" broadcasts swap the bell drawable and that
 * "pr" broadcasts open a dialog that either button closes, with none opening after finish.
 */
package com.nathnetwork.maxtvpron;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {
    @After
    public void clear() {
        // The property is process-wide, so leaving it set would give later tests a looked-up id.
        System.clearProperty("adid.id");
    }

    static CategoriesActivity launch() throws InterruptedException {
        CategoriesActivity a = Robolectric.buildActivity(CategoriesActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        // The id is fetched on a background job; joining it first lets tests read deviceId and
        // prefs without racing that job.
        a.deviceIdJob.join();
        return a;
    }

    static void send(String... extras) {
        Intent i = new Intent(CategoriesActivity.ACTION_MESSAGE);
        // Extras are alternating key and value arguments, so ("what", "msg", "success", "1") puts
        // two extras.
        for (int k = 0; k < extras.length; k += 2) {
            i.putExtra(extras[k], extras[k + 1]);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(i);
        // sendBroadcast only queues delivery on the main looper; idling it runs the receiver
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(AlertDialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void deviceIdIsTheLookedUpIdAndIsSaved() throws Exception {
        System.setProperty("adid.id", "ad1");
        CategoriesActivity a = launch();
        assertEquals("ad1", a.deviceId);
        assertEquals("ad1", a.prefs.getString("did", null));
    }

    @Test
    public void withoutLookupDeviceIdIsTheSavedOne() throws Exception {
        CategoriesActivity first = launch();
        // With no adid.id set and nothing saved yet, the first launch has no id; the second launch
        // falls back to the value written here.
        assertNull(first.deviceId);
        first.prefs.edit().putString("did", "saved").commit();
        assertEquals("saved", launch().deviceId);
    }

    @Test
    public void msgBroadcastSetsTheBell() throws Exception {
        View bell = launch().messageIcon;
        send("what", "msg", "success", "1");
        assertEquals(R.drawable.ic_bell_r, shadowOf(bell.getBackground()).getCreatedFromResId());
        send("what", "msg", "success", "0");
        assertEquals(R.drawable.ic_bell_o, shadowOf(bell.getBackground()).getCreatedFromResId());
    }

    @Test
    public void prBroadcastOpensDialogThatYesAndNoClose() throws Exception {
        CategoriesActivity a = launch();
        for (int button : new int[] {R.id.btn_iptv_msg_yes, R.id.btn_iptv_msg_no}) {
            send("what", "pr", "title", "Renew", "desc", "Soon", "time", "10:00");
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertEquals("Renew", text(d, R.id.title));
            assertEquals("Soon", text(d, R.id.txt_title));
            assertEquals("10:00", text(d, R.id.time));
            assertTrue(d.findViewById(R.id.btn_iptv_msg_yes).isFocused());
            d.findViewById(button).performClick();
            assertFalse(d.isShowing());
        }
        AlertDialog last = (AlertDialog) ShadowDialog.getLatestDialog();
        // After finish, one more pr broadcast must open nothing, so the latest dialog is still the
        // one left by the loop.
        a.finish();
        send("what", "pr", "title", "Late");
        assertSame(last, ShadowDialog.getLatestDialog());
    }
}
