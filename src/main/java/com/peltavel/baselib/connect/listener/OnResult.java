package com.peltavel.baselib.connect.listener;

/**
 * Callback with no arguments, signalling that some action finished.
 */
public interface OnResult {
    void onResult();
}
