package dji.v5.ux.core.base.custom.utils;

import android.app.ProgressDialog;
import android.content.Context;

public class MaterialDialogUtils {
    /**
     * A spinner dialog with the message, not yet shown; the Back key and taps outside do not close it.
     */
    public static ProgressDialog showIndeterminateProgressDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setIndeterminate(true);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
