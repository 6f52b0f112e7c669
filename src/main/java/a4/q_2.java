package a4;

import android.os.Bundle;

import app.dispatch.w0_2;
import app.dispatch.y0_2;

import java.util.EnumMap;
import java.util.Map;

/** DMA consent (ad_user_data) from source a; b is its stored form "source;digit". */
public class q_2 {
    public final int a;
    public final String b;
    public final Map<y0_2, w0_2> e;

    /** p3 and p4 (further DMA details) are not kept by this app. */
    public q_2(EnumMap map, int source, Object p3, Object p4) {
        a = source;
        e = map;
        w0_2 value = e.get(y0_2.AD_USER_DATA);
        // A missing AD_USER_DATA value is stored as 0; for example, source 90 with no value gives
        // "90;0".
        b = source + ";" + (value == null ? 0 : value.ordinal());
    }

    public q_2(int source, Object p2, Object p3, Object p4) {
        this(new EnumMap<>(y0_2.class), source, p3, p4);
    }

    /** Reads the stored form; nothing stored reads as source 100, nothing set. */
    public static q_2 b(String stored) {
        EnumMap<y0_2, w0_2> map = new EnumMap<>(y0_2.class);
        if (stored == null) {
            // 100 matches the default L0_2 uses when no consent source is stored.
            return new q_2(map, 100, null, null);
        }
        // A value without ';', or with a part that is not a number, throws here or on the
        // following lines.
        String[] parts = stored.split(";");
        // The digit is a w0_2 ordinal; one outside its range throws.
        map.put(y0_2.AD_USER_DATA, w0_2.values()[Integer.parseInt(parts[1])]);
        return new q_2(map, Integer.parseInt(parts[0]), null, null);
    }

    public static q_2 a(int source, Bundle bundle) {
        EnumMap<y0_2, w0_2> map = new EnumMap<>(y0_2.class);
        map.put(y0_2.AD_USER_DATA, w0_2.of(bundle.getString("ad_user_data")));
        return new q_2(map, source, null, null);
    }

    public static Boolean d(Bundle bundle) {
        w0_2 value = w0_2.of(bundle.getString("ad_personalization"));
        // Null when not set; otherwise whether the value is GRANTED.
        return value == w0_2.UNINITIALIZED ? null : value == w0_2.GRANTED;
    }

    @Override
    public String toString() {
        return b;
    }
}
