/*
 * Helpers for signed angles in degrees, with -180 to 180 as the working range.
 */
package com.lanlera.app.xjbuav.flightkit

object FlightUtils {
    fun courseAngle(lat_a: Double, lng_a: Double, lat_b: Double, lng_b: Double): Double {
        return 0.0
    }

    /**
     * True unless one of the excluded pairs matches; e.g. 60 then 30 gives true, while 30 then 60
     * or 0 then 10 gives false.
     */
    fun getRoteValue(angle1: Float, angle2: Float): Boolean {
        return !(angle1 > 0 && angle2 > 0 && angle1 < angle2) &&
                !(angle1 > 0 && angle2 < 0 && Math.abs(angle1) + Math.abs(
                    angle2
                ) >= 180) &&
                !(angle1 < 0 && angle2 < 0 && angle1 <= angle2) &&
                !(angle1 < 0 && angle2 > 0 && Math.abs(angle1) + Math.abs(
                    angle2
                ) <= 180) &&
                !(angle1 == 0f && angle2 > 0) &&
                !(angle2 == 0f && angle1 < 0)
    }

    @JvmStatic
    fun adjustAirAngleIsValid(angleRote: Double): Boolean {
        // The range is half-open: -180 fails, 180 passes.
        return angleRote > -180 && angleRote <= 180
    }
}
