// Stand-in for the EES (event editing) engine: applies its config's rules for an event's name.
// After b(), c holds the edited event in H, the created ones in I and the original in J.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.ZC;

import java.util.ArrayList;

public final class E_2 {
    public final ZC c = new ZC(1, null);
    final K0_2 config;

    public E_2(K0_2 config) {
        this.config = config;
    }

    public boolean b(b_2 event) throws O_2 {
        b_2 edited = new b_2(event.a, event.b, event.c);
        ArrayList<b_2> created = new ArrayList<>();
        boolean applied = false;
        for (String[] rule : config.rules) {
            if (!rule[1].equals(event.a)) {
                continue;
            }
            switch (rule[0]) {
                case "rename" -> edited = new b_2(rule[2], edited.b, edited.c);
                case "set" -> edited.c.put(rule[2], rule[3]);
                case "create" -> created.add(new b_2(rule[2], event.b, event.c));
                default -> throw new O_2("Unknown rule " + rule[0]);
            }
            applied = true;
        }
        c.H = edited;
        c.I = created;
        c.J = event;
        return applied;
    }
}
