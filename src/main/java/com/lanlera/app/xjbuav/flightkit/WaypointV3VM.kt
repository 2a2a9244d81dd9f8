/*
 * Wraps the SDK's WaypointMissionManager: every call asks getInstance() afresh and forwards to it,
 * and only the KMZ upload adds work of its own. That upload posts each progress step, the success
 * and the failure into missionUploadState before passing the same event on to the caller's
 * callback. Listeners are added and removed in pairs, so a caller removes the same instance it
 * added. A shared instance is offered through waypointV3Manager.
 */
package com.lanlera.app.xjbuav.flightkit

import androidx.lifecycle.MutableLiveData
import dji.v5.common.callback.CommonCallbacks
import dji.v5.common.error.IDJIError
import dji.v5.manager.aircraft.waypoint3.WaylineExecutingInfoListener
import dji.v5.manager.aircraft.waypoint3.WaypointActionListener
import dji.v5.manager.aircraft.waypoint3.WaypointMissionExecuteStateListener
import dji.v5.manager.aircraft.waypoint3.WaypointMissionManager

/**
 * Waypoint (KMZ) missions over the SDK's WaypointMissionManager: pushes the KMZ, starts, stops,
 * pauses and resumes it, and hands on its listeners. The upload's progress and outcome are kept in
 * missionUploadState.
 */
class WaypointV3VM : DJIViewModel() {

    /**
     * Set with postValue, so it may be fed from any thread; if several steps are posted before the
     * main thread runs, observers see only the last.
     */
    val missionUploadState = MutableLiveData<MissionUploadStateInfo>()

    /**
     * A getter, not a stored field, so each use fetches the SDK's instance again.
     */
    private val manager: WaypointMissionManager
        get() = WaypointMissionManager.getInstance()

    fun pushKMZFileToAircraft(path: String, callback: CommonCallbacks.CompletionCallbackWithProgress<Double>) {
        manager.pushKMZFileToAircraft(path, object : CommonCallbacks.CompletionCallbackWithProgress<Double> {
            override fun onProgressUpdate(progress: Double) {
                // Each step posts a fresh state that holds only the progress, before the caller's
                // callback runs.
                missionUploadState.postValue(MissionUploadStateInfo(updateProgress = progress))
                callback.onProgressUpdate(progress)
            }

            override fun onSuccess() {
                // Success is posted with progress 1.0, so an observer reading progress sees the
                // upload as complete even if the last reported step was lower.
                missionUploadState.postValue(MissionUploadStateInfo(tips = "upload success", updateProgress = 1.0))
                callback.onSuccess()
            }

            override fun onFailure(error: IDJIError) {
                // The SDK error goes first to observers, then to the caller; no progress value is
                // set here.
                missionUploadState.postValue(MissionUploadStateInfo(tips = "upload failed", error = error))
                callback.onFailure(error)
            }
        })
    }

    fun startMission(missionName: String, waylineIDs: List<Int>, callback: CommonCallbacks.CompletionCallback) {
        manager.startMission(missionName, waylineIDs, callback)
    }

    fun stopMission(missionName: String, callback: CommonCallbacks.CompletionCallback) {
        manager.stopMission(missionName, callback)
    }

    fun pauseMission(callback: CommonCallbacks.CompletionCallback) {
        manager.pauseMission(callback)
    }

    fun resumeMission(callback: CommonCallbacks.CompletionCallback) {
        manager.resumeMission(callback)
    }

    fun addMissionStateListener(listener: WaypointMissionExecuteStateListener) {
        manager.addWaypointMissionExecuteStateListener(listener)
    }

    fun removeMissionStateListener(listener: WaypointMissionExecuteStateListener) {
        manager.removeWaypointMissionExecuteStateListener(listener)
    }

    fun addMissionWaypointActionListener(listener: WaypointActionListener) {
        manager.addWaypointActionListener(listener)
    }

    fun removeMissionWaypointActionListener(listener: WaypointActionListener) {
        manager.removeWaypointActionListener(listener)
    }

    fun addWaylineExecutingInfoListener(listener: WaylineExecutingInfoListener) {
        manager.addWaylineExecutingInfoListener(listener)
    }

    fun removeWaylineExecutingInfoListener(listener: WaylineExecutingInfoListener) {
        manager.removeWaylineExecutingInfoListener(listener)
    }

    companion object {
        /**
         * Created on first use under a lock, so callers racing at startup get one instance; a
         * WaypointV3VM built directly has its own missionUploadState.
         */
        val waypointV3Manager: WaypointV3VM by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WaypointV3VM() }
    }
}
