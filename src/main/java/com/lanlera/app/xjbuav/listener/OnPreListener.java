package com.lanlera.app.xjbuav.listener;

import java.util.List;

/**
 * Preview image paths, one per media entry ("" where a preview failed).
 */
public interface OnPreListener {
    void onPreListenerCall(List<String> list);
}
