/*
 * Sets up the main screen: it loads the layout, adds the series and movie fragments, registers a
 * receiver for the app's message broadcast and starts a thread that looks up the device id.
 * setDeviceId keeps the id in memory and, when it is not null, saves it under "did" in the app's
 * private preferences.
 */
package com.nathnetwork.maxtvpron;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import adid.AdIdInfo;
import app.dispatch.DispatchTask;
import listeners.CategoriesReceiver;
import screens.MoviesFragment;
import screens.SeriesFragment;
import support.Common;

// The launcher: message bell, series and movie lists; looks up the device id and listens for messages.
public class CategoriesActivity extends Activity {
    public static final String ACTION_MESSAGE = "com.nathnetwork.maxtvpron.MESSAGE";
    public CategoriesActivity context;
    public Context appContext;
    public SharedPreferences prefs;
    public View messageIcon;
    public String deviceId;
    public Thread deviceIdJob;
    CategoriesReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        appContext = getApplicationContext();
        Common.appContext = appContext;
        prefs = getSharedPreferences("com.nathnetwork.maxtvpron", MODE_PRIVATE);
        setContentView(R.layout.activity_categories);
        messageIcon = findViewById(R.id.message_icon);
        getFragmentManager().beginTransaction()
                .add(R.id.series_list, new SeriesFragment())
                .add(R.id.movies_list, new MoviesFragment())
                .commit();
        receiver = new CategoriesReceiver(this);
        // The same receiver object is passed to unregisterReceiver in onDestroy, so the field must
        // not be replaced while the activity lives.
        R1.a_2.j(this, receiver, new IntentFilter(ACTION_MESSAGE), RECEIVER_NOT_EXPORTED);
        // The lookup runs on a plain thread with one-slot arrays for its results. The thread is
        // not joined, so deviceId can still be null after onCreate returns.
        deviceIdJob = new Thread(new DispatchTask(this, new AdIdInfo[1], new String[1], 12));
        deviceIdJob.start();
    }

    public void setDeviceId(String id) {
        deviceId = id;
        // saved so that the fallback finds it when the lookup fails next time
        if (id != null) {
            prefs.edit().putString("did", id).apply();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. unregisterReceiver throws if this receiver is
        // not registered at that point.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
