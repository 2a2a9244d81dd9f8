/*
 * Callbacks for network RTK: enable state, availability, RTKData status updates, and take-off
 * altitude passed as a positioning-type string.
 */
package dji.v5.ux.core.base.custom.listener;

import dji.v5.ux.core.base.custom.even.RTKData;

/**
 * NTR客户端RTK地址上报监听
 */
public interface OnNetworkRtkListener {
    void onRTKEnable(boolean enable);

    void onAvailable(boolean available);

    void onRtkStatus(RTKData rtkData);

    void onTakeOffAltitude(String positioningType);
}
