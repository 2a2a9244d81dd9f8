/*
 * Holds one waypoint of a flight route as a mutable record: position, altitude, gimbal and heading
 * settings, line and tower identifiers, and task fields. Copies are made through clone, and lists
 * of these objects are passed to WaypointListener.onUploadWaypoints.
 */
package com.lanlera.app.xjbuav.flightkit

import dji.sdk.keyvalue.value.mission.WaypointTurnMode

class WaypointKit : Cloneable {
    //杆塔经度
    var longitude = 0.0
    //杆塔纬度
    var latitude = 0.0
    //航点序号
    var waypointIndex = 0
    //海拔高度
    var altitude = 0.0
    //云台俯仰角
    var gimbalPitch = 0f
    //实际上传的云台俯仰角
    var actualGimbalPitch = 0f
    //飞机偏航角，[-180，180]包括-180和180
    var heading = 0f
    //[0,10]不包括0,实际航线上构建航点、执行航点飞行的飞行速度，单位为m/s
    var speed = 0f
    //航点的处理模式：顺时针/逆时针
    var turnMode = WaypointTurnMode.CLOCKWISE

    //机巡电压等级
    var voltage: String? = null

    //人巡用
    //杆塔物理编号
    var physical_id: String? = null

    //这个航点有无照片
    var isExistPhoto = false

    //是否在这个航点悬停
    var isTakePhotoPoint = false  // 飞行时使用

    //本航点所属航线的ID
    var lineId: String? = null

    //本航点所属航线的名称
    var lineName: String? = null
    var points: ArrayList<WaypointYawPitch>? = null //简化航点,用于简化航点&动作的显示
    var centerPoint = false //是否为航线中点
    var taskWorking //航线是否可以进行飞行任务
            = false
    //本航点关联的飞行任务缓存记录ID
    lateinit var flightRecordID: String
    //运行杆塔id
    var runTowerId: String? = null
    var partName: String? = null
    var partCode: String? = null
    var towerName: String? = null

    var pmsLineId: String? = null
    var pmsYwdwId: String? = null
    var pmsTowerid: String? = null
    var towerIds: String? = null

    /**
     * 起飞地点
     */
    var takeoffAddress:String? = null

    /**
     * 航点属性
     */
    var remark: String? = null

    /**
     * Returns a shallow copy made by Object.clone, so reference fields such as the points list are
     * shared between the original and the copy. Callers must cast the Any result. If no copy can
     * be made, a new WaypointKit with default values is returned instead of an exception.
     */
    override fun clone(): Any {
        return try {
            val waypoint = super.clone() as? WaypointKit
            waypoint ?: WaypointKit()
        } catch (e: CloneNotSupportedException) {
            // Reached only when Object.clone throws, so the returned object carries none of this
            // waypoint's values.
            WaypointKit()
        }
    }

    /**
     * 飞行任务相关字段：
     * taskSource 任务来源
     * taskType 任务类型
     * taskId 任务ID
     * */

    var taskId: String? = ""
    var taskName = ""
    var taskType = 0

    var taskSource = -1 //任务来源

    var flymodel=1 //检修模式

    var topAltitude:Double= -100000.0 //顶升高 杆塔顶
     var bottomAltitude:Double= -100000.0 //杆塔底高度

    var regionId: String = "" //区域ID
}
