/*
 * Offers app-wide helpers that show three kinds of dialog: a loading dialog, a confirm/cancel
 * UsualDiaLog, and a text-entry dialog. The singleton keeps the last loading dialog and the last
 * UsualDiaLog it built, so the closedDialog methods can dismiss them. The text-entry dialog is
 * returned to the caller instead. Results come back through Listener.OnDialogResult or
 * OnSelectResult callbacks.
 */
package dji.v5.ux.core.base.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.listener.Listener;
import dji.v5.ux.core.base.custom.listener.OnSelectResult;
import dji.v5.ux.core.base.custom.utils.StringUtils;
import dji.v5.ux.core.base.custom.utils.ToastUtils;

public class DialogManager {

    private static final class DialogManagerHolder {
        static final DialogManager dialogManager = new DialogManager();
    }

    public static DialogManager getInstance() {
        return DialogManagerHolder.dialogManager;
    }

    private DialogManager() {
    }

    private LoadingDialog loadingDialog;
    private UsualDiaLog usualDialog;

    public void showDialog(Context context, int msg) {
        // Dismisses any loading dialog still showing before the reference is replaced, so this
        // manager leaves only one loading dialog on screen.
        closedDialogLoading();
        loadingDialog = new LoadingDialog.Builder(context).setMessage(msg).create();

        loadingDialog.show();
    }

    public void showDialog(Context context, String msg) {
        closedDialogLoading();
        loadingDialog = new LoadingDialog.Builder(context).setMessage(msg).create();

        loadingDialog.show();
    }

    public Dialog dialogView(Context context, String current, OnSelectResult result) {
        View view = View.inflate(context, R.layout.usual_edit_dialog, null);
        TextView cancel = view.findViewById(R.id.btn_cancel);
        TextView confirm = view.findViewById(R.id.btn_confirm);
        EditText editText = view.findViewById(R.id.tv_message);
        Dialog dialog = new Dialog(context, R.style.usualPpDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Shown before the text is set and the listeners attached; both still take effect because
        // the view is already the dialog's content.
        dialog.show();
        editText.setText(current);
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            String i = editText.getText().toString();
            // Empty input shows a toast and returns without dismissing, so the user can correct
            // it. Only non-empty text reaches the callback, and only after the dialog is
            // dismissed.
            if (StringUtils.isEmpty(i)) {
                ToastUtils.showLongSafe("文件名不能为空");
                return;
            }
            dialog.dismiss();
            result.onSelectResult(i);
        });
        return dialog;
    }

    public void closedDialogLoading() {
        // Does nothing when no dialog was created or it is already hidden.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void closedDialogUsual() {
        if (null != usualDialog && usualDialog.isShowing()) {
            usualDialog.dismiss();
        }
    }

    public void showUsualDiaLog(Context context, int text, final Listener.OnDialogResult result) {
        showDiaLog(context, text, R.string.uxsdk_app_ok, R.string.uxsdk_app_cancel, result);
    }

    public void showDiaLog(Context context, int text, int sour, int cancel, final Listener.OnDialogResult result) {
        usualDialog = UsualDiaLog
                .Builder(context)
                .setMessage(text)
                .setOnConfirmClickListener(sour, (view, dialog) -> {
                    // Confirm runs result.ok() before dismissing, while cancel dismisses first and
                    // then calls result.cancel(). A callback that opens another dialog therefore
                    // sees this one still showing only on confirm.
                    result.ok();
                    dialog.dismiss();
                })
                .setTitleColor(0xff000000)
                .setOnCancelClickListener(cancel, (view, dialog) -> {
                    dialog.dismiss();
                    result.cancel();
                })
                .build();
        usualDialog.show();
    }
}
