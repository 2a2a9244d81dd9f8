/*
 * Patrol progress state: either completed, or started but not yet completed.
 */
package com.lanlera.app.xjbuav.even;

public enum PatrolStatus {
    COMPLETED,//已完成
    IS_START_NO_COMPLETED//已开始未完成
}
