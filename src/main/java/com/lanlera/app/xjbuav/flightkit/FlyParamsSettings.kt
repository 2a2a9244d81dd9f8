/*
 * Holds mutable waypoint mission settings with defaults, covering height limits, speeds, path,
 * heading and finish modes, and photo timing.
 */
package com.lanlera.app.xjbuav.flightkit

import dji.sdk.keyvalue.value.mission.WaypointMissionFinishedAction
import dji.sdk.keyvalue.value.mission.WaypointMissionFlightPathMode
import dji.sdk.keyvalue.value.mission.WaypointMissionHeadingMode

class FlyParamsSettings {
    //限高
    var topHeight = 0.0
    var bottomHeight = 0.0
    var gimbal = 0.0
    var referBottom = true

    var autoSpeed = 15.0f

    //速度
    var flySpeed = 6.0f

    var isQuickPhotoMode = true
    /**
     * Defaults are a normal path, remote-controller heading and returning home once finished.
     */
    var flightMode = WaypointMissionFlightPathMode.NORMAL
    var headMode = WaypointMissionHeadingMode.CONTROL_BY_REMOTE_CONTROLLER
    var finishedAction = WaypointMissionFinishedAction.GO_HOME

    var exitMissionOnRCSignalLostEnabled = false

    var gimbalPitchRotationEnabled = false
    /**
     * The only read-only setting, fixed at 20.
     */
    val actionTimeoutInSeconds = 20

    //拍照
    var needTakePhoto = true

    //云台对焦时间
    var resumeTimeFocus = 3500
    var optimizePhotosMode = false

    //     需要加入航线的长焦属性,是否开启变焦任务
    var isOpenFocus = false

    //     航线任务拍照之前的停留时间
    var stayTimeFrontTakePhoto = 0

    //     航线任务拍照之后的停留时间
    var stayTimeAfterTakePhoto = 0
}
