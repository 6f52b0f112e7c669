package listeners;

import android.app.AlertDialog;
import android.view.View;

import com.nathnetwork.maxtvpron.CategoriesActivity;

// YES (action 3) and NO (action 4) of the message dialog; both only close it.
public class DialogClickListener implements View.OnClickListener {
    final AlertDialog dialog;

    /**
     * activity and action are not kept, so both buttons behave the same.
     */
    public DialogClickListener(CategoriesActivity activity, AlertDialog dialog, int action) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
