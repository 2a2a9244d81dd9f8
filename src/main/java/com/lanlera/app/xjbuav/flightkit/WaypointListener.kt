/*
 * Callbacks for a waypoint mission's life cycle (start, pause, stop, completion, disconnection and
 * failure), plus progress counts, action progress and the list of uploaded waypoints.
 */
package com.lanlera.app.xjbuav.flightkit

import dji.v5.common.error.IDJIError

interface WaypointListener {
    fun onMissionStart()
    fun onMissionStop()
    fun onMissionCompleted()
    fun onMissionPause()
    fun onMissionDisconnected()
    fun onMissionExecuting()

    fun onReadyExecuting()
    fun onMissionExecuteFail(djiError: IDJIError?)
    fun onMissionExecuteProgress(preProgress:Int, progress: Int, totalCount: Int)
    fun onUploadWaypoints(flightWaypoint: List<WaypointKit>)
    fun onDoActionExecuting(progress: Int)
    fun onFinishAction(progress: Int)
}
