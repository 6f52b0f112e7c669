/*
 * Runs one app screen as a single Robolectric test and prints its visible text to standard output.
 * start picks the activity from the "screen" property and sets it up with a launcher intent. It
 * gives background work time to post back, then walks the window's view tree with print.
 */
package com.nathnetwork.maxtvpron;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The start: opens CategoriesActivity as the launcher does (-Dscreen=vpn: OpenVPNActivity) and
// prints the text its screen shows.
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        Class<? extends Activity> screen =
                "vpn".equals(System.getProperty("screen")) ? OpenVPNActivity.class : CategoriesActivity.class;
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // background jobs post their results to the main thread
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    static void print(View v) {
        // A hidden view hides its whole subtree, so the walk stops there; text is printed
        // depth-first in child order.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            System.out.println(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
