package app.dispatch;

import android.os.Bundle;

import java.util.EnumMap;

/** Storage consent from a source; lower source numbers take precedence. */
public class z0_2 implements ConsentSettings {
    /**
     * Only ad and analytics storage are read and stored; AD_USER_DATA never enters a map built
     * here.
     */
    static final y0_2[] TYPES = {y0_2.AD_STORAGE, y0_2.ANALYTICS_STORAGE};
    public final EnumMap<y0_2, w0_2> a;
    public final int b;

    public z0_2(EnumMap map, int source) {
        a = map;
        b = source;
    }

    public z0_2(int source) {
        this(new EnumMap<>(y0_2.class), source);
    }

    /** Whether a source may replace what the stored source set. */
    public static boolean l(int source, int storedSource) {
        // Equal sources may replace each other; e.g. source 30 replaces stored 100, but 100 does
        // not replace 30.
        return source <= storedSource;
    }

    public static z0_2 d(int source, Bundle bundle) {
        EnumMap<y0_2, w0_2> map = new EnumMap<>(y0_2.class);
        for (y0_2 type : TYPES) {
            // Missing or unrecognised values become UNINITIALIZED.
            map.put(type, w0_2.of(bundle.getString(type.key())));
        }
        return new z0_2(map, source);
    }

    /** Reads the stored form: one digit per type. */
    static z0_2 parse(String form, int source) {
        EnumMap<y0_2, w0_2> map = new EnumMap<>(y0_2.class);
        for (int i = 0; i < TYPES.length; i++) {
            map.put(TYPES[i], w0_2.at(form, i));
        }
        return new z0_2(map, source);
    }

    String form() {
        StringBuilder sb = new StringBuilder();
        for (y0_2 type : TYPES) {
            w0_2 value = a.get(type);
            // Missing types write 0; e.g. denied ad storage with granted analytics gives "12".
            sb.append(value == null ? 0 : value.ordinal());
        }
        return sb.toString();
    }

    /** Granted unless denied outright. */
    public boolean k(y0_2 type) {
        // Missing and UNINITIALIZED both count as granted.
        return a.get(type) != w0_2.DENIED;
    }

    public boolean isGranted(y0_2 type) {
        return k(type);
    }
}
