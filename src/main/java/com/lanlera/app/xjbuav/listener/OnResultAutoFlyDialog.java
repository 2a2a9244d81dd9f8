package com.lanlera.app.xjbuav.listener;

import android.app.Dialog;

/**
 * Hands back the mission dialog that was opened.
 */
public interface OnResultAutoFlyDialog {
    void onResultFlyDialog(Dialog dialog);
}
