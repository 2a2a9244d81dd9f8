package com.lanlera.app.xjbuav.listener;

import com.lanlera.app.xjbuav.bean.AutoPathBean;

/**
 * Choice made in the task handler dialog for an auto-flight task that already has progress.
 */
public interface HandlerTaskListener {
    void onComeEx();

    void onResetEx();

    void onNextTower();

    void onNextPartPoint(AutoPathBean.TowersBean.PointListBean currentPointsBean);

    void onBreakGoComeEx();

    void onBreakGo();

    void patrolCurrentTower();
}
