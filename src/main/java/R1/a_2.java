package R1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class a_2 {
    /** Registers a receiver; the export flags apply from API 26 on. */
    public static Intent j(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // The overload taking flags exists from API 26; below it the flags are dropped.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? context.registerReceiver(receiver, filter, flags) : context.registerReceiver(receiver, filter);
    }
}
