package com.lanlera.app.xjbuav.even;

/**
 * RTK 状态事件
 */
public enum RtkStatusEven {

    /**
     * rtk未连接
     */
    DISCONNECT,
    /**
     * rtk已连接
     */
    CONNECTED,
    /**
     * 视觉定位模块
     */
    VISION
}
