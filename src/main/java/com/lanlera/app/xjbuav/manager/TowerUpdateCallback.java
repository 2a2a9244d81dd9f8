/*
 * Handles the HTTP result of the tower coordinate update sent from the tower check dialog.
 * onBefore shows the activity's loading dialog, and both onError and onResponse hide it and close
 * the check dialog.
 */
package com.lanlera.app.xjbuav.manager;

import android.app.Dialog;

import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.bean.ResultOkBean;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.peltavel.baselib.connect.okhttp.OkHttpHelper;

import okhttp3.Request;

class TowerUpdateCallback extends OkHttpHelper.ResultCallback<ResultOkBean> {
    final DialogManager dialogManager;
    final Dialog dialog;
    final BaseActivity activity;
    final PatrolMsg.TowersBean towersBean;
    final String towerJd, towerWd;

    TowerUpdateCallback(DialogManager dialogManager, Dialog dialog, BaseActivity activity, PatrolMsg.TowersBean towersBean, String towerJd, String towerWd) {
        this.dialogManager = dialogManager;
        this.dialog = dialog;
        this.activity = activity;
        this.towersBean = towersBean;
        this.towerJd = towerJd;
        this.towerWd = towerWd;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.setResultToToast("更新失败");
        dialog.dismiss();
        activity.disDialog();
    }

    @Override
    public void onResponse(ResultOkBean response) {
        activity.disDialog();
        dialog.dismiss();
        // Only res "1" counts as success: the photo held by DialogManager is recycled, the
        // submitted texts are written into the tower bean, and the activity moves its marker.
        if (response.getRes().equals("1")) {
            dialogManager.removeBitmap();
            towersBean.setLatitude_gps(towerJd);
            towersBean.setLongitude_gps(towerWd);
            activity.notifyMarkPosition(towersBean);
            ToastUtil.setResultToToast("更新成功");
        } else {
            ToastUtil.setResultToToast("更新失败");
        }

    }

    @Override
    public void onBefore(Request request) {
        activity.showLoadingDialog();
    }
}
