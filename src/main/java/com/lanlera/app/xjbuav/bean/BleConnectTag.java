package com.lanlera.app.xjbuav.bean;

/**
 * Only one constant exists, so any switch over this enum has a single case.
 */
public enum BleConnectTag {
    CONNECTED
    // 含 断开->连接成功 重连成功
}
