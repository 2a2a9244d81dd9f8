/*
 * States that a drone connection event can report: connected, failed or initial.
 */
package com.lanlera.app.xjbuav.even;

/**
 * 连接无人机状态事件
 */
public enum ConnectedDrone {

    CONNECTED,

    FAILED,
    INIT
}
