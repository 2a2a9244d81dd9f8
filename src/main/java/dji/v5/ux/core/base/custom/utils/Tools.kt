/*
 * Converts between the metric values the drone side uses and the units the user picked, and turns
 * distances, speeds and coordinates into strings with unit labels from app resources. The unit
 * setting is the speedUnit of UXLocalDataSourceImpl, where 0 means imperial (feet, mph), 1 km/h
 * and 2 m/s. Methods that depend on it read it again on each call, so no setup order is needed. It
 * also maps altitudes and angles to slider positions, and builds media file names and local map
 * tile paths.
 */
package dji.v5.ux.core.base.custom.utils

import androidx.databinding.ObservableField

import dji.sdk.keyvalue.value.camera.GeneratedMediaFileInfo
import dji.sdk.keyvalue.value.camera.MediaFileType
import dji.v5.common.video.stream.PhysicalDevicePosition
import dji.v5.common.video.stream.StreamSource
import dji.v5.ux.R
import dji.v5.ux.core.base.custom.data.UXLocalDataSourceImpl

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.jvm.JvmStatic
import kotlin.math.abs

object Tools {

    /**
     * 米每秒转公里每小时
     */
    const val m2KPH = 3.6f

    /**
     * 米每秒转英里每小时
     */
    const val m2MPH = 2.236f
    /**
     * Metres-to-feet factor used by every feet conversion here.
     */
    private const val m2ft = 3.28084f

    private const val metric = "m"

    private const val unitFt = "ft"

    /**
     * unit 0 - ft ;  1 - m
     */
    fun getDistanceUtil(metricValue: String, unit: Int): String {
        // Text that is not numeric is returned unchanged, as is a value whose unit code already
        // matches the current setting.
        if (!UXUtils.isNumeric(metricValue)) return metricValue
        val speedUnit = getInstance().speedUnit
        if (speedUnit == unit) return metricValue
        val parseFloat = metricValue.toFloat()
        // Example: "100" with unit 0 while the setting is 1 gives 100 / 3.28084 = 30.48, rounded
        // to "30".
        return if (unit == 0) {
            //转公制
            Math.round(parseFloat / m2ft).toString()
        } else {
            //转英制
            if (speedUnit == 0) {
                Math.round(parseFloat * m2ft).toString()
            } else {
                metricValue
            }
        }
    }

    //获取本地数据源
    private fun getInstance() : UXLocalDataSourceImpl {
        // Every call fetches the shared instance, so a changed setting shows up on the next call.
        return UXLocalDataSourceImpl.getInstance()
    }

    /**
     * oa高度/前后左右障碍物距离
     */
    @JvmStatic
    fun getDistanceLimit(unit: Int): String {
        // Unit 0 picks the feet label resource and any other code picks the metre one.
        return if (unit == 0) {
            UXUtils.getContext().getString(R.string._48_26248ft)
        } else UXUtils.getContext().getString(R.string._80_5000m)
    }

    /**
     * 描述：获取对应高度记录描述
     */
    @JvmStatic
    fun getAltitudeLimit(unit: Int): String {
        return if (unit == 0) {
            UXUtils.getContext().getString(R.string._20_500_ft)
        } else UXUtils.getContext().getString(R.string._20_500m)
    }


    /**
     * Rounds to the nearest metre. Example: 100 ft gives 30.48, so 30.
     */
    fun getMetricToDrone(value: Int): Int {
        val speedUnit = getInstance().speedUnit
        return if (speedUnit == 0) {
            //英制下将英尺转公制
            Math.round(value / m2ft)
        } else value
    }

    /**
     * Truncates instead of rounding, so 30 m gives 98.4, so 98. A round trip through
     * getMetricToDrone is not always exact.
     */
    fun getMetricToApp(value: Int): Int {
        val speedUnit = UXLocalDataSourceImpl.getInstance().speedUnit
        return if (speedUnit == 0) {
            //转英制
            (value * m2ft).toInt()
        } else value
    }

    @JvmStatic
    fun getTextColorByParamValue(value: String?, min: Int, max: Int): Int {
        var min = min
        var max = max
        val speedUnit = UXLocalDataSourceImpl.getInstance().speedUnit
        // Metric limits are scaled to feet so they match a value shown in feet. Example: min 20
        // becomes round(65.6) = 66.
        if (speedUnit == 0) {
            //转英制
            min = Math.round(min * m2ft)
            max = Math.round(max * m2ft)
        }
        return UXUtils.getTextColorByParamValue(value, min, max)
    }

    /**
     * 转经度纬度单位
     */
    fun dd2Unit(value: Double, gpsUnit: Int): String {
        return if (gpsUnit == GPS_DDD) {
            // Keeps six decimals, unlike ConvertUnits.dd2Unit. The other two formats use the same
            // ConvertUnits helpers.
            UXUtils.save6Point(value)
        } else {
            if (gpsUnit == GPS_DMM) {
                ConvertUnits.changeToDMM(value)
            } else {
                ConvertUnits.ddToDMS(value)
            }
        }
    }

    fun getSpeedUtil(speedValue: String, unit: Int): String {

        val context = UXUtils.getContext()

        // The input is in m/s. Code 2 appends the m/s label without rounding, 1 converts to km/h,
        // and any other code converts to mph.
        if (!UXUtils.isNumeric(speedValue)) return speedValue
        val value = speedValue.toFloat()
        return when (unit) {
            2 -> {
                value.toString() + context.getString(R.string.ms)
            }
            1 -> {//kph 1m/s=3.6公里每小时
                UXUtils.save2Point(value * m2KPH) + context.getString(R.string.kph)
            }
            else -> {
                UXUtils.save2Point(value * m2MPH) + context.getString(R.string.mph)
            }
        }
    }

    fun getSpeedIntUtil(speedValue: String, unit: Int): String {

        val context = UXUtils.getContext()

        if (!UXUtils.isNumeric(speedValue)) return speedValue
        // The fraction is dropped before converting. Example: "5.9" becomes 5, and at code 1 that
        // is 5 × 3.6 = 18 km/h.
        val value = speedValue.toFloat().toInt()
        return when (unit) {
            2 -> {
                value.toString() + context.getString(R.string.ms)
            }
            1 -> {//kph 1m/s=3.6公里每小时
                UXUtils.save2Point(value * m2KPH) + context.getString(R.string.kph)
            }
            else -> {
                UXUtils.save2Point(value * m2MPH) + context.getString(R.string.mph)
            }
        }
    }

    /**
     * 将公制速度转换成用户单位速度
     */
    fun getSpeedUtilFromMetric(speedValue: Float): Float {
        // Example: 10 m/s with the mph setting gives 22.36, stored as 22.4.
        val speedUnit = getInstance().speedUnit
        when (speedUnit) {
            2 -> {
                return saveOnePoint(speedValue)
            }
            1 -> {//kph 1m/s=3.6公里每小时
                return saveOnePoint(speedValue * m2KPH)
            }
            else -> {
                return saveOnePoint(speedValue * m2MPH)
            }
        }
    }

    /**
     * 将用户单位速度转换成公制速度
     */
    fun coverSpeedToMetric(speedValue: Float): Float {
        // Inverse of getSpeedUtilFromMetric. Both steps round to one decimal, so 22.4 mph gives
        // 10.018, which rounds back to 10.0.
        val speedUnit = getInstance().speedUnit
        when (speedUnit) {
            2 -> {
                return saveOnePoint(speedValue)
            }
            1 -> {//kph 1m/s=3.6公里每小时
                return saveOnePoint(speedValue / m2KPH)
            }
            else -> {
                return saveOnePoint(speedValue / m2MPH)
            }
        }
    }

    /**
     * 将公制速度转换成用户单位速度
     */
    fun getSpeedUtilFromMetric(speedValue: Float, observableField: ObservableField<Float>): Float {
        // Applies the same mapping as the single-argument overload.
        val speedUnit = getInstance().speedUnit
        when (speedUnit) {
            2 -> {
                return saveOnePoint(speedValue)
            }
            1 -> {//kph 1m/s=3.6公里每小时
                return saveOnePoint(speedValue * m2KPH)
            }
            else -> {
                return saveOnePoint(speedValue * m2MPH)
            }
        }
    }

    private fun saveOnePoint(speedValue: Float): Float {
        // BigDecimal(double) keeps the exact binary value, and HALF_UP then rounds ties away from
        // zero. Example: 2.25 gives 2.3.
        val bg = BigDecimal(speedValue.toDouble()).setScale(1, RoundingMode.HALF_UP)
        return bg.toDouble().toFloat()
    }

    private fun saveOnePoint(speedValue: Double): Float {
        val bg = BigDecimal(speedValue).setScale(1, RoundingMode.HALF_UP)
        return bg.toDouble().toFloat()
    }

    fun m2ft(value: Float): Float {
        // Example: 1.5 m gives 4.92126, rounded to 4.9.
        return saveOnePoint(value * m2ft)
    }

    /**
     * 转换单位
     */
    fun conversionValue(value: Float, unit: Int): String {
        val context = UXUtils.getContext()
        // Unit 0 gives feet and any other code gives metres. Both are rounded to one decimal
        // before the label is added.
        return if (unit == 0) {//英制
            saveOnePoint(value * m2ft).toString() + context.getString(R.string.ft)
        } else {
            saveOnePoint(value).toString() + context.getString(R.string.metric_1)
        }
    }

    /**
     * 转换单位
     */
    fun conversionValue(value: Double, unit: Int): String {
        val context = UXUtils.getContext()
        return if (unit == 0) {//英制
            saveOnePoint(value * m2ft).toString() + context.getString(R.string.ft)
        } else {
            saveOnePoint(value).toString() + context.getString(R.string.metric_1)
        }
    }


    /**
     * 转换单位
     *
     * @param distance 公制距离
     */
    fun conversionValue(distance: String): String {

        if (!UXUtils.isNumeric(distance)) return distance
        // Parsed as an Int, and the feet branch appends the unrounded float product. Example: 10
        // gives 10 × 3.28084.
        val value = distance.toInt()

        val speedUnit = getInstance().speedUnit

        val context = UXUtils.getContext()
        return if (speedUnit == 0) {//英制
            (value * m2ft).toString() + context.getString(R.string.ft)
        } else {
            value.toString() + context.getString(R.string.metric_1)
        }
    }

    fun getAppropriateValueFormMeter(value: Float): Int {
        // Truncates after converting. Example: 10 m gives 32.8 ft, so 32.
        val finalValue = if (isNoMetric()) {
            value * m2ft
        } else value
        return finalValue.toInt()
    }

    /**
     * 将公制的数字转换成用户主体的数字
     */
    fun getAppropriateValueFormMeter(value: Float, observableField: ObservableField<Boolean>): Int {
        val finalValue = if (isNoMetric()) {
            value * m2ft
        } else {
            value
        }
        return finalValue.toInt()
    }

    /**
     * Only setting 0 counts as non-metric, so both km/h and m/s keep metre distances.
     */
    private fun isNoMetric(): Boolean {
        return getInstance().speedUnit == 0
    }

    /**
     * 获取当前界面的ui滑杆位置，根据当前高度
     */
    fun getGsdPosition(flyAltitude: Float): Int {
        // In feet the slider steps by 5 starting at 5 ft, with integer division. Example: 30 m
        // gives 98 ft, so (98 − 5) / 5 = 18. In metres it steps by 1 starting at 1, so 30 m gives
        // 29.
        return if (isNoMetric()) (getAppropriateValueFormMeter(flyAltitude) - 5) / 5
        else (flyAltitude - 1).toInt()
    }

    fun getWallAnglePosition(wallAngle: Int): Int {
        // Steps of 5 degrees from 30, so 45 gives 3. Because division truncates toward zero,
        // angles from 26 to 34 all give 0.
        return (wallAngle - 30) / 5
    }

    /**
     * 将参数的值切换成公制
     */
    fun coverUnitToMetric(value: String): Float {
        // Removes every "ft" or every "m" from the text before parsing. toFloat throws
        // NumberFormatException if anything non-numeric is left.
        return if (isNoMetric()) value.replace("ft".toRegex(), "").toFloat() / m2ft
        else value.replace("m".toRegex(), "").toFloat()
    }

    fun coverAngle(value: String): Int {
        // Removes the degree-like sign before parsing. toInt throws if the rest is not a plain
        // integer.
        return value.replace("º".toRegex(), "").toInt()
    }

    /**
     * 根据当前insp的高度，计算合适的高度
     */
    fun getAppropriateAltitude(referencePoint: Float, altitude: Float): Float {
        // A height within 0.55 of the reference on either side is moved to reference + 0.55.
        // Example: reference 10 and altitude 9.7 or 10.3 both give 10.55, while 11 is kept.
        return if (abs(referencePoint - altitude) > 0.55) altitude
        else referencePoint + 0.55f
    }

    /**
     * 将单位转换成公制
     */
    fun coverAppropriateValueToMeter(value: Float): Float {
        return if (isNoMetric()) value / m2ft
        else value
    }

    fun buildLocationJson(titleJson: String): String {
        // Adds the file scheme so the path can be used as a local URL.
        return "file://$titleJson"
    }

    fun buildLocationUrl(urlTitleSet: String): String {
        // Adds the common {z}/{x}/{y} tile template so a map layer can fill in zoom and tile
        // indexes.
        return "file://$urlTitleSet" + "/{z}/{x}/{y}.png"
    }

    // 查找位于左侧(PORTSIDE)的码流
    @JvmStatic
    fun findMainPrimaryStream(streams: List<StreamSource>): StreamSource? {
        // Returns the first match, or null for an empty list or no match.
        return streams.firstOrNull { streamSource -> streamSource.physicalDevicePosition == PhysicalDevicePosition.PORTSIDE }
    }


    // 查找位于机头(NOSE)的码流
    @JvmStatic
    fun findSecondStream(streams: List<StreamSource>): StreamSource? {
        // Returns the first match, or null for an empty list or no match.
        return streams.firstOrNull { streamSource -> streamSource.physicalDevicePosition == PhysicalDevicePosition.NOSE }
    }

    /**
     * Builds year, month, day, hour, minute and second as a zero-padded run of digits, then an
     * underscore, the file number padded to four digits and the JPEG enum name as the extension.
     * Example: file number 7 becomes "0007".
     */
    @JvmStatic
    fun buildFileName(generatedMediaFileInfo: GeneratedMediaFileInfo): String {
        val datetime = generatedMediaFileInfo.createTime
        val day = supplementZero(2, datetime.day)
        val year = supplementZero(4, datetime.year)
        val month = supplementZero(2, datetime.month)
        val minute = supplementZero(2, datetime.minute)
        val second = supplementZero(2, datetime.second)
        val hour = supplementZero(2, datetime.hour)
        val fileNo = supplementZero(4, generatedMediaFileInfo.file_no)
        return year + month + day + hour + minute + second + "_" + fileNo + "." + MediaFileType.JPEG.name
    }

    fun buildFileNamePrefix(generatedMediaFileInfo: GeneratedMediaFileInfo): String {
        val datetime = generatedMediaFileInfo.createTime
        val day = datetime.day
        val day1 = supplementZero(2, day)
        val year = supplementZero(4, datetime.year)
        val month = datetime.month
        // The prefix is followed by a four-digit year and two-digit month and day.
        return "DJI_" + year + supplementZero(2, month) + day1
    }

    /**
     * Only text of length exactly 11 changes: a "0" goes before the last character, so
     * "ABCDEFGHIJK" becomes "ABCDEFGHIJ0K". Any other length is returned as is.
     */
    @JvmStatic
    fun handlerErrorFileName(fileNamePreFix: String): String {
        //  日期只有一位时补零，如 DJI_2016055 要转换成 DJI_20160505
        return if (fileNamePreFix.length == 11) {
            val substring = fileNamePreFix.substring(0, 10)
            val substringAfter = fileNamePreFix.substring(10, 11)
            substring + "0" + substringAfter
        } else fileNamePreFix
    }

    fun supplementZero(numLength: Int, randomNum: Int): String {
        // Pads with leading zeros up to numLength and never truncates longer numbers. Example: (4,
        // 7) gives "0007". Formatting uses the default locale.
        return String.format("%0" + numLength + "d", randomNum)
    }
}
