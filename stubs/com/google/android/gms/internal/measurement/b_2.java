// Stand-in for the EES engine's event: name a, timestamp b, parameters c; equal by value.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class b_2 {
    public final String a;
    public final long b;
    public final HashMap<String, Object> c;

    public b_2(String a, long b, Map params) {
        this.a = a;
        this.b = b;
        this.c = new HashMap<>(params);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b_2 && a.equals(((b_2) o).a) && b == ((b_2) o).b && c.equals(((b_2) o).c);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
