package com.google.android.gms.internal.measurement;

import android.content.SharedPreferences;

import app.dispatch.L0_2;

/** Watches the app's preferences for TCF changes and has the front end apply them. */
public class Y1_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    final L0_2 frontend;

    /**
     * kind is accepted but not stored.
     */
    public Y1_2(L0_2 frontend, int kind) {
        this.frontend = frontend;
    }

    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only TCF keys trigger a reapply; a null key, sent when the prefs are cleared, is
        // ignored.
        if (key != null && key.startsWith("IABTCF_")) {
            frontend.b0.c(0L);
        }
    }
}
