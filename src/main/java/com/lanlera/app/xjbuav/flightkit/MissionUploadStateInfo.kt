/*
 * Upload tip text and progress, plus an error that defaults to null.
 */
package com.lanlera.app.xjbuav.flightkit

import dji.v5.common.error.IDJIError

data class MissionUploadStateInfo(
    var tips: String = "",
    var updateProgress: Double = 0.0,
    val error: IDJIError? = null
)
