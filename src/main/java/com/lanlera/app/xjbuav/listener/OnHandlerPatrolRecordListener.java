package com.lanlera.app.xjbuav.listener;

import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.PatrolMsg;

/**
 * Result of parsing a patrol message or an auto path; null means the parse failed.
 */
public interface OnHandlerPatrolRecordListener {
    void onSuccessFul(PatrolMsg patrolMsg);

    void onSuccessFulAutoPath(PatrolMsg patrolMsg, AutoPathBean autoPathBean);
}
