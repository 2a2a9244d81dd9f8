/*
 * Callbacks from the nearby-tower dialog to its host; onResultAdapter hands the host the list's
 * adapter and the dialog to work with.
 */
package com.lanlera.app.xjbuav.listener;

import android.app.Dialog;

import com.lanlera.app.xjbuav.adapter.TowerAdapter;

/**
 * Events of the nearby-tower list dialog.
 */
public interface OnDisTowerHandler {
    void cancelHandler();

    void closeAlert();

    void onCheckPosition(int position);

    void onPreClickClosed();

    void onResultAdapter(TowerAdapter towerAdapter, Dialog dialog);

    void onStartPatrol();
}
