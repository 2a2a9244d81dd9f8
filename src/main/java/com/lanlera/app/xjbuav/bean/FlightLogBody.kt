/*
 * Mutable holder for one snapshot of drone flight state: position, attitude, speeds, battery,
 * signals and control flags, plus lists of battery, camera, mount and gimbal entries. Nothing
 * links the fields to each other, so callers set whichever values they have. Nullable fields stay
 * null until set.
 */
package com.lanlera.app.xjbuav.bean

import dji.sdk.keyvalue.value.common.LocationCoordinate3D
import dji.sdk.keyvalue.value.product.ProductType

class FlightLogBody {
    /**
     * 登录用户
     */
    var account: String? = null

    //基本信息
    var orderId: String? = null
    /**
     * Numeric fields default to zero, so an unset value reads as 0 or 0.0 and looks the same as a
     * real zero reading.
     */
    var takeOffAltitude = 0.0
    var flightMode = 1
    var flightTime: Long = 0


    /**
     * 无人机高度
     */
    var altitude = 0.0

    /**
     * 网关经纬度
     */
    var gatewayLatitude = 0.0
    var gatewayLongitude = 0.0
    var homeLongitude = 0.0
    var homeLatitude = 0.0
    var capacityPercent = 0
    //无人机经纬度
    var latitude = 0.0
    var longitude = 0.0

    /**
     * Held separately from latitude and longitude and never derived from them, so callers must set
     * both if both are read.
     */
    var locationCoordinate3D: LocationCoordinate3D? = null

    /**
     * 是否允许直播
     */
    var isAllowLive = false
    var gear = 0//档位
    var rcSignal = 0//遥控器信号
    /**
     * Unlike yaw, roll and pitch are nullable, so a missing attitude reads as null rather than
     * 0.0.
     */
    var roll: Double? = null
    var yaw = 0.0
    var pitch: Double? = null

    /**
     * 是否允许遥控
     */
    var isAllowControl = true

    /**
     * 是否允许抢夺
     */
    var canApplyControl = true

    var missionId: String? = null
    var taskId: String? = null

    /**
     * 是否在飞行
     */
    var isFlying = false


    /**
     * 无人机设备的SN号
     */
    var objectSn: String = ""
    /**
     * Declared val, so every instance reports type 1 and it cannot be reassigned.
     */
    val type = 1
    var targetLongitude: Double? = null
    var targetLatitude: Double? = null
    /**
     * Nullable like targetLongitude and targetLatitude; all three stay null until set.
     */
    var targetState: Int? = null//目标状态
    var liveStatus = 0

    /**
     * 小于0：负方向速度 ；大于0：正方向速度
     */
    var speedY = 0.0


    /**
     * 小于0：负方向速度 ；大于0：正方向速度
     */
    var speedZ = 0.0


    /**
     * upTime无人机信号时间戳
     */
    var upTime: Long = 0

    /**
     * 机身速度
     */
    var speed = 0.0

    var waypointMode: Int? = null

    /**
     * 电池电量
     */
    var batteryLevel: Int? = null

    /**
     * 无人机型号
     */
    var modelName: String = ProductType.M300_RTK.name

    /**
     * 上传电池数据
     */
    var batteryRequestList: List<BatteryEntity>? = null

    /**
     * 上传相机信息
     */
    var cameraRequestList: List<CameraEntirely>? = null

    /**
     * 上传挂载信息
     */
    var mountRequestList: List<Mount>? = null

    /**
     * 上传云台信息
     */
    var gimbalRequestList: List<GimbalEntirely>? = null

    /**
     * 当前实时风速
     */
    var speedWind = Float.MAX_VALUE

    /**
     * gps卫星数量
     */
    var gpsNumber = 0


}
