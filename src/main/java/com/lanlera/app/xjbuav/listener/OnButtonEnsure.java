package com.lanlera.app.xjbuav.listener;

import android.app.Dialog;

import com.lanlera.app.xjbuav.bean.PatrolMsg;

/**
 * Buttons of the confirmation dialogs. The bodies are empty, so a caller overrides only the
 * buttons its dialog has.
 */
public abstract class OnButtonEnsure {
    public void ok() {
    }

    public void cancel() {
    }

    public void onEnsureOk(Dialog dialog, PatrolMsg.TowersBean towersBean) {
    }

    public void onNotifyPhotoHome() {
    }
}
