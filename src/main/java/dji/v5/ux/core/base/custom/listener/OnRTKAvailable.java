/*
 * Callback pair for RTK enable and availability changes, matching two of OnNetworkRtkListener's
 * methods.
 */
package dji.v5.ux.core.base.custom.listener;

public interface OnRTKAvailable {
    void onRTKEnable(boolean enable);
    void onAvailable(boolean available);
}
