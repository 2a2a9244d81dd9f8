package com.lanlera.app.xjbuav.listener;

/**
 * Whether the part's error flag is set after the status query.
 */
public interface OnUpdateTowerStatusOnResult {
    void OnResult(boolean result);
}
