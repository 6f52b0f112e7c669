// Stand-in for the EES engine's error: a rule the engine cannot run.
package com.google.android.gms.internal.measurement;

public final class O_2 extends Exception {
    public O_2(String message) {
        super(message);
    }
}
