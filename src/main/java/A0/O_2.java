package A0;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

// Sets the message dialog's window background and content; returns the content's view of that id.
public final class O_2 {
    public static Object s(Window window, ColorDrawable background, AlertDialog dialog, View content, int viewId) {
        window.setBackgroundDrawable(background);
        dialog.setView(content);
        // Searches only the given content and its children; null when no view there has that id.
        return content.findViewById(viewId);
    }
}
