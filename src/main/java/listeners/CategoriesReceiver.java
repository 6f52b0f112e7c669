/*
 * Keeps the activity that registered it, so onReceive can queue work on that activity's UI thread;
 * the intent is passed on unread.
 */
package listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.task.TaskRunnable;
import com.nathnetwork.maxtvpron.CategoriesActivity;

// CategoriesActivity's message broadcasts, handed to TaskRunnable 28 on the main thread.
public class CategoriesReceiver extends BroadcastReceiver {
    public final CategoriesActivity activity;

    public CategoriesReceiver(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.runOnUiThread(new TaskRunnable(intent, this, 28));
    }
}
