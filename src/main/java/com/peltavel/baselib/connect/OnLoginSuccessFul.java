/*
 * Single-method callback, with no arguments, signalling a successful login.
 */
package com.peltavel.baselib.connect;

public interface OnLoginSuccessFul {
    void onLoginSuccess();
}
