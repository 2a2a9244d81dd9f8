/*
 * Formats decimal-degree coordinates as plain decimals, degrees with decimal minutes, or
 * degrees-minutes-seconds, using the format code that getGpsUnit reads from preferences.
 */
package dji.v5.ux.core.base.custom.utils

import android.content.Context

import dji.ux.beta.core.util.MathUtil

import kotlin.math.abs

/**
 * 转换坐标系单位
 */
object ConvertUnits {

    /**
     * Reads the saved format code from a private preferences file whose file name and key are both
     * GPS_UNIT, defaulting to GPS_DDD when nothing is saved.
     */
    fun getGpsUnit(context: Context): Int {
        val sharedPreferences =
            context.getSharedPreferences(GPS_UNIT, Context.MODE_PRIVATE)

        return sharedPreferences.getInt(GPS_UNIT, GPS_DDD)
    }

    fun dd2Unit(value: Double, gpsUnit: Int): String {
        return if (gpsUnit == GPS_DDD) {
            MathUtil.save9Point(value)
        } else {
            // Every code other than GPS_DDD and GPS_DMM, including unknown ones, falls through to
            // degrees-minutes-seconds.
            if (gpsUnit == GPS_DMM) {
                changeToDMM(value)
            } else {
                ddToDMS(value)
            }
        }

    }

    //ddd.ddddd -> ddd°mm.mmm'
    fun changeToDMM(du: Double): String {
        // toInt truncates toward zero, so for negative input the fraction stays negative and abs
        // is applied to the minutes.
        val duInt = du.toInt()
        val duIntMultSixty = (du - duInt) * 60
        // Between -1 and 0 the degrees are 0, so the sign is put in front.
        return (if (du < 0 && duInt == 0) "-" else "") + duInt.toString() + "°" + UXUtils.save3Point(abs(duIntMultSixty).toFloat()) + "'"
    }

    //ddd.ddddd -> ddd°mm'ss.sss"
    fun ddToDMS(du: Double): String {
        val duInt = du.toInt()

        val duIntMultSixty = (du - duInt) * 60


        // Example: 12.5125 gives 12 degrees, 30.75 minutes, so 30 minutes and 0.75 × 60 = 45
        // seconds.
        val duFt = duIntMultSixty.toInt()

        val duMiao = UXUtils.save3Point((abs(duIntMultSixty - duFt) * 60).toFloat())

        return (if (du < 0 && duInt == 0) "-" else "") + duInt.toString() + "°" + abs(duFt) + "'" + duMiao + "\""

    }
}
