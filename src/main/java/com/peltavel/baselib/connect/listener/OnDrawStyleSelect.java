package com.peltavel.baselib.connect.listener;

/**
 * Callback for a chosen draw style: a type plus a size or colour value.
 */
public interface OnDrawStyleSelect {
    void onDrawStyle(int type, int color);
}
