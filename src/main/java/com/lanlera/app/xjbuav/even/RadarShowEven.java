/*
 * Single-constant enum used as an event; its only value is NOTIFY.
 */
package com.lanlera.app.xjbuav.even;

public enum RadarShowEven {
    /**
     * 需要弹出雷达窗口
     */
    NOTIFY
}
