/*
 * Stateless math helpers for the UI layer. They convert a quaternion to a rotation matrix, map
 * integers between ranges and format numbers to fixed decimals. Two helpers work as a pair:
 * calculationHybridFocusLengthRange builds focal-length ranges that getHybridFocusLengthRange
 * later searches. The helpers also project points on Mapbox LatLng coordinates, with
 * locationWithBearing as the core formula and getLatLngByBrearAndDistance, createLatLngLine and
 * centerLatLngLine built on top of it.
 */
package dji.ux.beta.core.util

import com.mapbox.mapboxsdk.geometry.LatLng
import kotlin.jvm.JvmStatic
import kotlin.Pair

/**
 * Math related utility functions.
 */
object MathUtil {

    // region Constants
    private const val ROTATION_MATRIX_SMALL = 9
    private const val ROTATION_MATRIX_BIG = 16
    private const val ROTATION_VECTOR_LENGTH_MAX = 4
    // endregion

    //region Methods
    /**
     * Return the rotation matrix described by the rotation vector.
     *
     * @param rotationMatrix Array to receive the rotation matrix in single-dimension.
     *                       It can be of length 9 or 16, corresponding to a 3x3 or 4x4 matrix.
     *                       An array of any other length is left unchanged.
     * @param rotationVector Array with the rotation vector, containing values `x*sin(θ/2)`, `y*sin(θ/2)`, and `z*sin(θ/2)`,
     *                       where `(x, y, z)` are the rotation axis and θ is the rotation angle in radians.
     *                       Unless the array has exactly 4 values, the fourth component is derived from the first three.
     */
    fun getRotationMatrixFromVector(rotationMatrix: FloatArray, rotationVector: FloatArray) {
        // The vector needs at least three entries, or the reads below throw. For example, (0, 0,
        // sin45°) with a derived q0 of cos45° gives a 90° turn about z: entry 1 becomes -1, entry
        // 3 becomes 1, and entry 8 stays 1.
        val q0: Float
        val q1 = rotationVector[0]
        val q2 = rotationVector[1]
        val q3 = rotationVector[2]
        if (rotationVector.size == ROTATION_VECTOR_LENGTH_MAX) {
            q0 = rotationVector[3]
        } else {
            val w = 1 - q1 * q1 - q2 * q2 - q3 * q3
            // A length-3 vector is treated as a unit quaternion, so the scalar part is sqrt(1 - x²
            // - y² - z²). It is clamped to 0 when rounding makes that sum negative. A zero vector
            // gives q0 = 1 and so the identity matrix.
            q0 = if (w > 0) Math.sqrt(w.toDouble()).toFloat() else 0.0f
        }
        val sq_q1 = 2 * q1 * q1
        val sq_q2 = 2 * q2 * q2
        val sq_q3 = 2 * q3 * q3
        val q1_q2 = 2 * q1 * q2
        val q3_q0 = 2 * q3 * q0
        val q1_q3 = 2 * q1 * q3
        val q2_q0 = 2 * q2 * q0
        val q2_q3 = 2 * q2 * q3
        val q1_q0 = 2 * q1 * q0
        // The matrix is written row-major. Output arrays of any other length are left untouched.
        if (rotationMatrix.size == ROTATION_MATRIX_SMALL) {
            rotationMatrix[0] = 1 - sq_q2 - sq_q3
            rotationMatrix[1] = q1_q2 - q3_q0
            rotationMatrix[2] = q1_q3 + q2_q0
            rotationMatrix[3] = q1_q2 + q3_q0
            rotationMatrix[4] = 1 - sq_q1 - sq_q3
            rotationMatrix[5] = q2_q3 - q1_q0
            rotationMatrix[6] = q1_q3 - q2_q0
            rotationMatrix[7] = q2_q3 + q1_q0
            rotationMatrix[8] = 1 - sq_q1 - sq_q2
        } else if (rotationMatrix.size == ROTATION_MATRIX_BIG) {
            // The 4x4 form uses the same 3x3 rotation in its top-left block. It zeroes the fourth
            // column and bottom row and sets entry 15 to 1.
            rotationMatrix[0] = 1 - sq_q2 - sq_q3
            rotationMatrix[1] = q1_q2 - q3_q0
            rotationMatrix[2] = q1_q3 + q2_q0
            rotationMatrix[3] = 0.0f
            rotationMatrix[4] = q1_q2 + q3_q0
            rotationMatrix[5] = 1 - sq_q1 - sq_q3
            rotationMatrix[6] = q2_q3 - q1_q0
            rotationMatrix[7] = 0.0f
            rotationMatrix[8] = q1_q3 - q2_q0
            rotationMatrix[9] = q2_q3 + q1_q0
            rotationMatrix[10] = 1 - sq_q1 - sq_q2
            rotationMatrix[11] = 0.0f
            // Entries 14, 13 and 12 are zeroed as a chain, each copying the one just set.
            rotationMatrix[14] = 0.0f
            rotationMatrix[13] = rotationMatrix[14]
            rotationMatrix[12] = rotationMatrix[13]
            rotationMatrix[15] = 1.0f
        }
    }

    /**
     * This normalizes a value (oldValue) from an old range(oldMin, oldMax) into a new range (newMin, newMax)
     */
    fun normalize(
        oldValue: Int,
        oldMin: Int,
        oldMax: Int,
        newMin: Int,
        newMax: Int
    ): Int {
        val oldRange = (oldMax - oldMin)
        val newRange = newMax - newMin
        // Uses integer arithmetic, so the result truncates: normalize(1, 0, 3, 0, 10) gives 10 / 3
        // = 3. An empty old range divides by 1 instead of 0.
        return ((oldValue - oldMin) * newRange) / (if (oldRange == 0) 1 else oldRange) + newMin
    }

    fun isInteger(number: String): Boolean {
        var result = false
        try {
            // Any text that toInt rejects returns false, including decimals like "3.0" and values
            // outside the Int range.
            number.toInt()
            result = true
        } catch (ignored: NumberFormatException) {
        }
        return result
    }

    fun calculationHybridFocusLengthRange(cameraMsg: Array<Float>): List<Pair<Int, Int>> {
        // Example with start 1 and cap 20. The ranges produced are (1,2), (1,4), (2,8), (4,16),
        // (8,20) and (16,20). The first range multiplies by 2.5 and truncates, the second doubles
        // its upper bound, and each later range runs from half to double the previous upper bound,
        // capped at cap.
        var start = cameraMsg[0].toInt()
        var cap = cameraMsg[1].toInt()
        var isHybrid = true
        val list = mutableListOf<Pair<Int, Int>>()
        while (isHybrid) {
            val times = start * 2.5
            if (list.size == 0) {
                list.add(Pair(start, times.toInt()))
            } else {
                if (list.size == 1) {
                    val data = list[list.size - 1]
                    list.add(Pair(data.first, data.second * 2))
                } else {
                    val d1 = list[list.size - 1]
                    // The loop ends only after doubling the last upper bound exceeds cap. A
                    // doubled bound exactly equal to cap keeps it going.
                    if (d1.second * 2 > cap) {
                        isHybrid = false
                    }
                    list.add(Pair(d1.second / 2, minOf(d1.second * 2, cap)))
                    if (!isHybrid) {
                        val d2 = list[list.size - 1]
                        // After the capped range is added, a final range from twice its lower
                        // bound up to cap is appended when that still lies below cap.
                        if (d2.first * 2 < cap) {
                            list.add(Pair(d2.first * 2, cap))
                        }
                    }
                }
            }
        }
        return list
    }

    fun getHybridFocusLengthRange(
        pairs: List<Pair<Int, Int>>?,
        currentValue: Double
    ): Pair<Int, Int>? {
        if (pairs == null || pairs.size == 0) return null
        // Values below the first range clamp to the first pair, and values at or above the last
        // upper bound clamp to the last pair. Ranges overlap, so the first pair with first ≤ value
        // < second wins: with the ranges above, 6 returns (2,8). A value that falls in no range
        // returns null.
        if (pairs[0].first > currentValue) return pairs[0]
        if (currentValue >= pairs[pairs.size - 1].second)
            return pairs[pairs.size - 1]
        for (pair in pairs) {
            if (currentValue >= pair.first && pair.second > currentValue) {
                return pair
            }
        }
        return null
    }

    @JvmStatic
    fun save1Point(number: Float?): String {
        // Values that round to negative zero, such as -0.04, are shown as "0.0". A null number is
        // formatted as the text "null".
        val save = String.format("%.1f", number)
        return if (save == "-0.0") {
            "0.0"
        } else save
    }

    fun save6Point(number: Double): String {
        val save = String.format("%.6f", number)
        return if (save == "-0.000000") {
            "0.000000"
        } else save
    }

    fun save9Point(number: Double): String {
        val save = String.format("%.9f", number)
        return if (save == "-0.000000000") {
            "0.000000000"
        } else save
    }

    fun savePoint2(number: Float?): String {
        val save = String.format("%.1f", number)
        return if (save == "-0.0") {
            "0.0"
        } else save
    }

    fun locationWithBearing(
        bearing: Double,
        distanceMeters: Double,
        origin: LatLng
    ): LatLng {
        // Dividing by this value turns meters into the angular distance, in radians, that the
        // spherical formulas below use.
        val distanceRadians = distanceMeters / (6372797.6)
        val bearingRadians = radians(bearing)
        val fromLatRadians = radians(origin.getLatitude())
        val fromLonRadians = radians(origin.getLongitude())
        // Bearing and origin are in degrees and are converted here. The new latitude comes from
        // the spherical law of cosines applied along the bearing.
        val toLatRadians = Math.asin(
            Math.sin(
                fromLatRadians
            ) * Math.cos(distanceRadians) + Math.cos(
                fromLatRadians
            ) * Math.sin(distanceRadians) * Math.cos(bearingRadians)
        )
        // The longitude offset comes from atan2 and is returned as computed, without wrapping into
        // a fixed range.
        var toLonRadians =
            fromLonRadians + Math.atan2(
                Math.sin(bearingRadians) * Math.sin(
                    distanceRadians
                ) * Math.cos(
                    fromLatRadians
                ), Math.cos(
                    distanceRadians
                ) - Math.sin(fromLatRadians) * Math.sin(
                    toLatRadians
                )
            )
        return LatLng(degrees(toLatRadians), degrees(toLonRadians))
    }

    fun createLatLngLine(
        latLngStart: LatLng,
        distance: Int,
        brear: Double
    ): MutableList<LatLng> {
        val list = mutableListOf<LatLng>()
        val latLngByBrearAndDistance =
            getLatLngByBrearAndDistance(brear, distance, latLngStart)
        // The list always holds two points: the start first, then the projected end point.
        list.add(latLngStart)
        list.add(latLngByBrearAndDistance)
        return list
    }

    fun save3Point(number: Double?): String {
        return String.format("%.3f", number)
    }

    fun centerLatLngLine(latLngStart: LatLng, distance: Int, brear: Double): LatLng? {
        val latLngByBrearAndDistance =
            getLatLngByBrearAndDistance(brear, distance, latLngStart)
        // The midpoint is the plain average of the two points' latitude and longitude degrees, not
        // a point measured along the path. A value is always returned.
        return LatLng(
            (latLngByBrearAndDistance.getLatitude() + latLngStart.getLatitude()) / 2,
            (latLngByBrearAndDistance.getLongitude() + latLngStart.getLongitude()) / 2
        )
    }

    fun getLatLngByBrearAndDistance(
        brear: Double,
        distance: Int,
        latLngStart: LatLng
    ): LatLng {
        val lng = locationWithBearing(brear, distance.toDouble(), latLngStart)
        // locationWithBearing builds its point from latitude and longitude only, so the start's
        // altitude is copied onto the result here.
        lng.setAltitude(latLngStart.getAltitude())
        return lng
    }

    private fun degrees(radians: Double): Double {
        return radians * 180 / Math.PI
    }

    private fun radians(degrees: Double): Double {
        return degrees * Math.PI / 180
    }

    //endregion
}
