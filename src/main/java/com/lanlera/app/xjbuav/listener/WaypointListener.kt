/*
 * Listener for a waypoint mission's lifecycle: start, readiness, execution, per-action progress,
 * overall progress with a total count, completion, stop, pause, disconnection, failure and the
 * uploaded waypoint list.
 */
package com.lanlera.app.xjbuav.listener

import com.lanlera.app.xjbuav.flightkit.WaypointKit

import dji.v5.common.error.IDJIError

interface WaypointListener {
    fun onMissionStart()
    fun onReadyExecuting()
    fun onMissionExecuting()
    fun onMissionCompleted()
    fun onDoActionExecuting(progress: Int)
    fun onFinishAction(progress: Int)
    fun onMissionExecuteFail(djiError: IDJIError)
    fun onMissionExecuteProgress(preProgress: Int, progress: Int, totalCount: Int)
    fun onMissionStop()

    fun onMissionPause()

    fun onMissionDisconnected()

    fun onUploadWaypoints(flightWaypoint: List<WaypointKit>)
}
