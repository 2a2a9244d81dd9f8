/*
 * Listener for waypoint upload: readiness, integer progress, a ready-to-execute notice, completion
 * and errors.
 */
package com.lanlera.app.xjbuav.listener

import dji.v5.common.error.IDJIError

interface WaypointUploadListener {
    fun onReadyUpload()

    fun uploadWaypointProgress(progress: Int)

    fun onReadyExecuting()

    fun uploadCompleted()

    fun uploadWaypointError(djiError: IDJIError)
}
