package com.lanlera.app.xjbuav.listener;

import android.view.View;

/**
 * Item events of a list, by position.
 */
public interface OnViewListener {
    void onClick(int position);

    void onDelete(int position);

    void onLongClick(int position, View view);
}
