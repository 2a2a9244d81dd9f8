package com.lanlera.app.xjbuav.listener;

/**
 * Outcome of an aircraft command: success, or a failure that was already shown.
 */
public interface OnAutoExecuteListener {
    void onExecuteTaskSuccess();

    void onExecuteFailed();
}
