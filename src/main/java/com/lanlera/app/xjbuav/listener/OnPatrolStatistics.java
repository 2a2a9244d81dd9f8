package com.lanlera.app.xjbuav.listener;

import android.app.Dialog;

import com.lanlera.app.xjbuav.bean.PatrolMsg;

import java.util.List;

/**
 * Called from the statistics dialog with the parts it shows.
 */
public interface OnPatrolStatistics {
    void patrolStatistics(List<PatrolMsg.OpPartsBean> currentShowOpPartsBeanList, Dialog customDialog);
}
