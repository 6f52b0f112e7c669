/*
 * Wraps a Context to answer one package question: whether the running app is an instant app.
 */
package P3;

import android.content.Context;
import android.os.Build;

/** Package questions about an app. */
public class c_2 {
    final Context context;

    c_2(Context context) {
        this.context = context;
    }

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public boolean d() {
        // isInstantApp exists only from API 26, so on older devices the short-circuit makes this
        // always false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.getPackageManager().isInstantApp();
    }
}
