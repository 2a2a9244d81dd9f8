/*
 * Two-state service connection event: connected or disconnected.
 */
package com.lanlera.app.xjbuav.even;

public enum ServiceConnectStatus {
    CONNECTED,
    DISCONNECT
}
