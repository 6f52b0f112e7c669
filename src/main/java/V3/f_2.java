package V3;

import android.content.Context;
import android.content.SharedPreferences;

/** App set id client: the id lives in the "app_set_id_storage" preferences of its Context a. */
public final class f_2 {
    public final Context a;

    public f_2(Context a) {
        this.a = a;
    }

    public static SharedPreferences b(Context context) {
        // Every call names the same file, so all readers and writers share one store.
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    /** Records the last use; the 390-day expiry counts from it. */
    public static void c(Context context) {
        // This is wall-clock time, so a change of the device clock moves the expiry too.
        b(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).apply();
    }
}
