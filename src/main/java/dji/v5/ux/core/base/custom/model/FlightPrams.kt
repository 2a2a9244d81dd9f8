/*
 * Immutable flight parameter bundle; the two flags default to false, so callers may omit them.
 */
package dji.v5.ux.core.base.custom.model

data class FlightPrams(
    val distanceInterval: Float,
    val takeOffSpeed: Float,
    val isUploadMission: Boolean,
    val isRecordPointCloud: Boolean = false,
    val isNeedIMUCalibrationRoute: Boolean = false,
    val flySpeed: Float
)
