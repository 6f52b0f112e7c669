// Stand-in for the EES engine's config (part of the engine library, outside the app):
// rules {"rename", event, newName}, {"set", event, key, value}, {"create", event, newEvent}.
package com.google.android.gms.internal.measurement;

import java.util.Arrays;
import java.util.List;

public final class K0_2 {
    public final List<String[]> rules;

    public K0_2(String[]... rules) {
        this.rules = Arrays.asList(rules);
    }

    public int q() {
        return rules.size();
    }
}
