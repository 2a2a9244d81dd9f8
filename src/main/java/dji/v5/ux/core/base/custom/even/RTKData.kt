/*
 * Mutable snapshot of aircraft position, a status text and a takeoff time string.
 */
package dji.v5.ux.core.base.custom.even

//rtk 基站状态
class RTKData {
    var aircraftAltitude: Float = 0f

    var aircraftLatitude: Double = 0.0
    var aircraftLongitude: Double = 0.0

    var status: String? = "未连接"

    //起飞时间
    var takeoffTake: String = "NA"
}
