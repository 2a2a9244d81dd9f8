package com.lanlera.app.xjbuav.listener;

/**
 * The aircraft's serial number, or null when it is not known.
 */
public interface OnSerialNumberListener {
    void onSerialCallBack(String serialNumber);
}
