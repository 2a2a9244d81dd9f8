/*
 * Holds one access-list mapping: remote address and port, local address and port.
 */
package com.selbetia.ssag.ssl;

import java.net.InetAddress;

class AclItem {

    InetAddress mAddr1;
    InetAddress mAddr2;
    int mPort1;
    int mPort2;

}
