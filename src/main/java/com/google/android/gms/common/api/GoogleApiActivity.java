package com.google.android.gms.common.api;

import android.app.Activity;

/** The activity that resolves a connection result. */
public class GoogleApiActivity extends Activity {
    /**
     * Static, so one value is shared by every instance in the process.
     */
    public static int H;
}
