package com.lanlera.app.xjbuav.listener;

import android.widget.TextView;

/**
 * Upload step of the auto-flight mission dialog.
 */
public interface OnUploadMissionListener {
    void onResultListener(TextView cancel);
}
