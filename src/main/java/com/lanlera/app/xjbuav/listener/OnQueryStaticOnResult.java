package com.lanlera.app.xjbuav.listener;

/**
 * Patrol statistics text.
 */
public interface OnQueryStaticOnResult {
    void OnResult(String result);
}
