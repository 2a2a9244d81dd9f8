package com.lanlera.app.xjbuav.listener;

import com.lanlera.app.xjbuav.bean.PatrolTowerStatusBean;

import java.util.List;

/**
 * Patrol status of each tower, in the order of the towers asked for.
 */
public interface OnPatrolTowerStatusResult {
    void OnResult(List<PatrolTowerStatusBean> towerStatusBeanList);
}
