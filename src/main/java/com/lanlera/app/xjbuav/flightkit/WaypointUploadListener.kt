/*
 * Callbacks that report a route upload: readiness, upload progress, completion, and failure with a
 * DJI error that may be null.
 */
package com.lanlera.app.xjbuav.flightkit

import dji.v5.common.error.IDJIError

interface WaypointUploadListener {
    //执行中
    fun onReadyExecuting()
    //准备上传航线中断
    fun onReadyUpload()
    //航线上传进度
    fun uploadWaypointProgress(progress: Int)
    //航线上传完成
    fun uploadCompleted()
    //航线上传失败
    fun uploadWaypointError(djiError: IDJIError?)
}
