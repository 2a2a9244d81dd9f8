package com.lanlera.app.xjbuav.bean;

/**
 * Video stream state posted to the patrol screens.
 */
public enum VideoConnectStatus {
    START_VIDEO,
    STOP_VIDEO
}
