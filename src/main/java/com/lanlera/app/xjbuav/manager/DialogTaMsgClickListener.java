/*
 * Click listener that stores a dialog manager, dialog, tower bean, flight model and activity when
 * it is built. On each click it passes them, with the clicked view, to
 * DialogManager.lambdaDialogTaMsg. The handler therefore works with the values captured at
 * construction.
 */
package com.lanlera.app.xjbuav.manager;

import android.app.Dialog;
import android.view.View;

import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.model.BaseFlightModel;

public final class DialogTaMsgClickListener
implements View.OnClickListener {
    public final DialogManager dialogManager;

    public final Dialog dialog;

    public final PatrolMsg.TowersBean bean;

    public final BaseFlightModel model;

    public final BaseActivity activity;

    public DialogTaMsgClickListener(DialogManager dialogManager, Dialog dialog, PatrolMsg.TowersBean bean, BaseFlightModel model, BaseActivity activity) {
        this.dialogManager = dialogManager;
        this.dialog = dialog;
        this.bean = bean;
        this.model = model;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.dialogManager.lambdaDialogTaMsg(this.dialog, this.bean, this.model, this.activity, view);
    }
}
