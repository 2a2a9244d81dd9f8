package com.lanlera.app.xjbuav.bean;

/**
 * Aircraft connection state posted to the patrol screens.
 */
public enum ProConnectStatus {
    CONNCETED,
    DISCONNECT
}
