/*
 * Shows a modal confirmation dialog and reports the user's choice through IClickButton. Setters
 * fill the title and message before displayDiago builds an AppCompat AlertDialog. The dialog is
 * kept in a field, so closeDialog and isShowDiglog act on the most recent one. Back presses and
 * outside touches cannot cancel it.
 */
package com.lanlera.app.xjbuav.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.lanlera.app.xjbuav.R;

/**
 * Description 弹出对话框工具类
 */
public class CustomAlertDialog {
    private String title = "提示";
    private String msg;
    private String content;
    private String ensureButton = "去设置";
    private String negativeButton = "取消";
    private AlertDialog alertDialog;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnsureButton(String ensureButton) {
        this.ensureButton = ensureButton;
    }

    public void setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
    }

    public void displayDiago(Context context, final IClickButton iClickButton) {

        // Button labels always come from string resources here, replacing any values passed to
        // setEnsureButton or setNegativeButton.
        negativeButton = context.getString(R.string.cancel_1);
        ensureButton = context.getString(R.string.settting_1);


        // The buttons get null listeners here and are rewired in onShow. getButton returns the
        // buttons only once the dialog is shown, and replacing their click listeners stops
        // AlertDialog's automatic dismiss on a button press.
        alertDialog = new AlertDialog.Builder(context, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(ensureButton, null)
                .setNegativeButton(negativeButton, null)
                .create();
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                Button ensure = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                // The positive button only calls ensure and leaves the dialog open, so the
                // callback must call closeDialog if the dialog should go away.
                ensure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iClickButton != null) {
                            iClickButton.ensure();
                        }
                    }

                });
                negative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (iClickButton != null) {
                            iClickButton.cancel();
                            alertDialog.dismiss();
                        }
                    }
                });
            }
        });
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    public void closeDialog() {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * False before the first displayDiago call; after that it reflects the last dialog created.
     */
    public boolean isShowDiglog() {
        if (alertDialog == null) {
            return false;
        }
        return alertDialog.isShowing();
    }

    public interface IClickButton {
        void ensure();

        void cancel();
    }
}
