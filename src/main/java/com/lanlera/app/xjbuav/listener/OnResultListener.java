package com.lanlera.app.xjbuav.listener;

import com.lanlera.app.xjbuav.bean.PatrolMsg;

import java.util.List;

/**
 * Towers whose patrol status changed after a photo was saved.
 */
public interface OnResultListener {
    void onResult(List<PatrolMsg.TowersBean> results);

    void onResultSingleTower(PatrolMsg.TowersBean towersBean);

    void onForceUpdateStatus(PatrolMsg.TowersBean towersBean);

    void reSetNoCompleted(PatrolMsg.TowersBean towersBean);
}
