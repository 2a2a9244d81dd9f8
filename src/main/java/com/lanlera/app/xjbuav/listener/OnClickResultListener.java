package com.lanlera.app.xjbuav.listener;

import dji.sdk.keyvalue.value.mission.WaypointMissionFinishedAction;

/**
 * Settings picked in the auto-flight mission dialog.
 */
public interface OnClickResultListener {
    void onFinishActionResult(WaypointMissionFinishedAction waypointMissionFinishedAction);

    void onSeekBarSpeed(int speed);

    void onSeekBarOutSpeed(int speed);
}
