/*
 * Lists the three connection states a VPN link can report: connected, disconnected or offline.
 */
package com.peltavel.baselib.connect;

public enum VpnStatus {
   CONNECTED,

    DISCONNECTED,

    OFFLINE;


}
