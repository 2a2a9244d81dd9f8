/*
 * Gathers aircraft, camera, battery and remote-controller values from DJI keys into one shared
 * FlightLogBody, and pushes that object to a single Callback. It also turns newly generated camera
 * files into MediaFile objects for a MediaFileCallBack. addSensorListener hands the keys to the
 * base module, and onDjiKeyListener then matches each change to its key, writes the matching
 * fields and fires callbacks from some branches. When the aircraft serial number arrives, the
 * websocket setup starts through DataHandlerManager, along with a repeating timer that resends the
 * snapshot. A lazily created shared instance is exposed as flightDataManager.
 */
package com.lanlera.app.xjbuav.manager

import android.annotation.SuppressLint

import com.lanlera.app.xjbuav.bean.FlightLogBody
import com.lanlera.app.xjbuav.listener.Callback
import com.lanlera.app.xjbuav.listener.MediaFileCallBack
import com.lanlera.app.xjbuav.model.flight.SmartModel
import com.lanlera.app.xjbuav.utils.DroneUtils
import com.lanlera.app.xjbuav.ws.WSManager

import dji.sdk.keyvalue.key.BatteryKey
import dji.sdk.keyvalue.key.CameraKey
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.key.FlightControllerKey
import dji.sdk.keyvalue.key.KeyTools
import dji.sdk.keyvalue.key.ProductKey
import dji.sdk.keyvalue.key.RemoteControllerKey
import dji.sdk.keyvalue.value.camera.CameraMode
import dji.sdk.keyvalue.value.camera.CameraStreamSettingsMsg
import dji.sdk.keyvalue.value.camera.CameraVideoStreamSourceType
import dji.sdk.keyvalue.value.camera.GeneratedMediaFileInfo
import dji.sdk.keyvalue.value.common.Attitude
import dji.sdk.keyvalue.value.common.CameraLensType
import dji.sdk.keyvalue.value.common.ComponentIndexType
import dji.sdk.keyvalue.value.common.LocationCoordinate2D
import dji.sdk.keyvalue.value.common.LocationCoordinate3D
import dji.sdk.keyvalue.value.common.Velocity3D
import dji.sdk.keyvalue.value.flightcontroller.FlightMode
import dji.sdk.keyvalue.value.flightcontroller.LowBatteryRTHInfo
import dji.sdk.keyvalue.value.product.ProductType
import dji.sdk.keyvalue.value.remotecontroller.BatteryInfo
import dji.sdk.keyvalue.value.remotecontroller.RCFlightModeSwitch
import dji.v5.et.create
import dji.v5.et.createCamera
import dji.v5.et.set
import dji.v5.manager.datacenter.media.MediaFile
import dji.v5.ux.core.base.custom.utils.ToastUtils
import dji.v5.ux.core.base.custom.utils.Tools
import dji.v5.ux.core.base.custom.utils.UXUtils

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

/**
 * MQTT_DELAY_TIME is the delay in seconds before the first timed report, and MQTT_INVITER_TIME is
 * the period in seconds between reports, both used by reportDroneData.
 */
private const val MQTT_DELAY_TIME = 2L
private const val MQTT_INVITER_TIME = 3L

/**
 * Every update writes into one FlightLogBody, and callers receive that same instance, not a copy,
 * so its fields can change under a receiver after the callback returns.
 */
@SuppressLint("CheckResult")
class FlightDataManager : BaseModule() {

    /**
     * Only one Callback is kept; setting a new one replaces the old one.
     */
    private var callback: Callback? = null
    private var mediaCallBack: MediaFileCallBack? = null

    /**
     * Live flight snapshot. Location writes and the timed report lock on it, while the other
     * fields are written without the lock.
     */
    private val flightLogBody: FlightLogBody by lazy { FlightLogBody() }
    /**
     * Fetched on first use, which happens inside processWStatus.
     */
    private val wsManager: WSManager by lazy { WSManager.getInstanceWSManager() }

    private val attitudeKey = FlightControllerKey.KeyAircraftAttitude.create()
    private val homeLocationKey = FlightControllerKey.KeyHomeLocation.create()
    private val aircraftLocationKey = FlightControllerKey.KeyAircraftLocation3D.create()
    private val isFlyingKey = FlightControllerKey.KeyIsFlying.create()
    private val takeoffLocationAltitudeKey = FlightControllerKey.KeyTakeoffLocationAltitude.create()
    /**
     * The when in onDjiKeyListener tests keyGPSSatelliteCount, not this field.
     */
    private val satelliteCountKey = FlightControllerKey.KeyGPSSatelliteCount.create()
    private val keySerialNumberKey = FlightControllerKey.KeySerialNumber.create()
    private val velocity3DKey = FlightControllerKey.KeyAircraftVelocity.create()
    private val flightTimeInSecondsKey = FlightControllerKey.KeyFlightTimeInSeconds.create()
    private val isLandingConfirmationNeededKey = KeyTools.createKey(FlightControllerKey.KeyIsLandingConfirmationNeeded)
    /**
     * Zoom and thermal ratio keys exist for both the LEFT_OR_MAIN and RIGHT camera indices, each
     * tied to its own lens type.
     */
    private val cameraZoomRatiosKey0 = KeyTools.createCameraKey(CameraKey.KeyCameraZoomRatios, ComponentIndexType.LEFT_OR_MAIN, CameraLensType.CAMERA_LENS_ZOOM)
    private val thermalZoomRatiosKey0 = KeyTools.createCameraKey(CameraKey.KeyThermalZoomRatios, ComponentIndexType.LEFT_OR_MAIN, CameraLensType.CAMERA_LENS_THERMAL)
    private val keyFlightModeString = FlightControllerKey.KeyFlightMode.create()
    private val cameraZoomRatiosKey1 = KeyTools.createCameraKey(CameraKey.KeyCameraZoomRatios, ComponentIndexType.RIGHT, CameraLensType.CAMERA_LENS_ZOOM)
    private val thermalZoomRatiosKey1 = KeyTools.createCameraKey(CameraKey.KeyThermalZoomRatios, ComponentIndexType.RIGHT, CameraLensType.CAMERA_LENS_THERMAL)
    private val keyGPSSatelliteCount = KeyTools.createKey(FlightControllerKey.KeyGPSSatelliteCount)
    private val cameraVideoStreamSourceKey0 = KeyTools.createKey(CameraKey.KeyCameraVideoStreamSource, ComponentIndexType.LEFT_OR_MAIN)
    private val cameraVideoStreamSourceKey1 = KeyTools.createKey(CameraKey.KeyCameraVideoStreamSource, ComponentIndexType.RIGHT)
    private val keyLowBatteryRTHInfo = FlightControllerKey.KeyLowBatteryRTHInfo.create()
    private val cameraConnectionKey0 = KeyTools.createKey(CameraKey.KeyConnection, ComponentIndexType.LEFT_OR_MAIN)
    private val cameraConnectionKey1 = KeyTools.createKey(CameraKey.KeyConnection, ComponentIndexType.RIGHT)
    private val keyChargeRemainingInPercent0 = KeyTools.createKey(BatteryKey.KeyChargeRemainingInPercent, ComponentIndexType.LEFT_OR_MAIN)
    private val keyChargeRemainingInPercent1 = KeyTools.createKey(BatteryKey.KeyChargeRemainingInPercent, ComponentIndexType.RIGHT)
    private val keyBatteryInfo = RemoteControllerKey.KeyBatteryInfo.create()
    private val keyProductType = ProductKey.KeyProductType.create()
    private val keySoftSwitchMode = KeyTools.createKey(RemoteControllerKey.KeyFlightModeSwitchState)
    private val keyFlightControllerConnection = KeyTools.createKey(FlightControllerKey.KeyConnection)
    /**
     * The zoom and wide lens keys of the main camera both lead to buildMediaFile; only the wide
     * key and cameraModeKey are public.
     */
    private val keyNewlyGeneratedMediaFileZOOM = CameraKey.KeyNewlyGeneratedMediaFile.createCamera(ComponentIndexType.LEFT_OR_MAIN, CameraLensType.CAMERA_LENS_ZOOM)
    val keyNewlyGeneratedMediaFileWIDE: DJIKey<GeneratedMediaFileInfo> = CameraKey.KeyNewlyGeneratedMediaFile.createCamera(ComponentIndexType.LEFT_OR_MAIN, CameraLensType.CAMERA_LENS_WIDE)
    val cameraModeKey: DJIKey<CameraMode> = CameraKey.KeyCameraMode.create(ComponentIndexType.LEFT_OR_MAIN)
    /**
     * Receives each low-battery return-to-home update from onDjiKeyListener.
     */
    val smartModel: SmartModel = SmartModel()

    private var cameraThermalZoom: Int? = null
    private var cameraThermalZoom1: Int? = null
    private var cameraZoom: Float = 0f
    private var cameraZoom1: Float = 0f
    private var cameraVideoStreamSourceType: CameraVideoStreamSourceType? = null
    private var cameraVideoStreamSourceType1: CameraVideoStreamSourceType? = null

    private var capacityPercent = 0
    private var capacityPercent1 = 0

    /**
     * subscribeMqtt holds the running report timer so that it can be disposed before a new one
     * starts.
     */
    private var subscribeHttp: Disposable? = null
    private var subscribeMqtt: Disposable? = null
    /**
     * Set to true when a serial number arrives, and otherwise follows the flight controller
     * connection key.
     */
    private var isFlightControllerConnected = false
    /**
     * Last aircraft position, written inside the flightLogBody lock together with the body's
     * coordinates.
     */
    var locationCoordinate3D: LocationCoordinate3D? = null
    /**
     * Follows only the LEFT_OR_MAIN camera's connection key.
     */
    var isCameraConnected: Boolean = false

    /**
     * Passes each key to getAndAddListenerValue with the same false argument.
     * isLandingConfirmationNeededKey, satelliteCountKey and cameraConnectionKey1 have no branch in
     * onDjiKeyListener and end in its empty else.
     */
    fun addSensorListener() {
        getAndAddListenerValue(isFlyingKey, false)
        getAndAddListenerValue(satelliteCountKey, false)
        getAndAddListenerValue(takeoffLocationAltitudeKey, false)
        getAndAddListenerValue(homeLocationKey, false)
        //飞行速度监听（水平与垂直）
        getAndAddListenerValue(velocity3DKey, false)
        //PY 俯仰 RY 航向 RR 横滚
        getAndAddListenerValue(attitudeKey, false)
        //实时位置
        getAndAddListenerValue(aircraftLocationKey, false)
        //飞行时间
        getAndAddListenerValue(flightTimeInSecondsKey, false)
        getAndAddListenerValue(isLandingConfirmationNeededKey, false)
        //设备序列号
        getAndAddListenerValue(keySerialNumberKey, false)
        //Zoom倍率
        getAndAddListenerValue(cameraZoomRatiosKey0, false)
        getAndAddListenerValue(cameraZoomRatiosKey1, false)
        getAndAddListenerValue(thermalZoomRatiosKey0, false)
        getAndAddListenerValue(thermalZoomRatiosKey1, false)
        //视频源
        getAndAddListenerValue(cameraVideoStreamSourceKey0, false)
        getAndAddListenerValue(cameraVideoStreamSourceKey1, false)
        //相机是否连接
        getAndAddListenerValue(cameraConnectionKey0, false)
        getAndAddListenerValue(cameraConnectionKey1, false)
        //档位
        getAndAddListenerValue(keySoftSwitchMode, false)
        //模式状态
        getAndAddListenerValue(keyFlightModeString, false)
        //卫星
        getAndAddListenerValue(keyGPSSatelliteCount, false)
        //电池电量
        getAndAddListenerValue(keyChargeRemainingInPercent0, false)
        getAndAddListenerValue(keyChargeRemainingInPercent1, false)
        //无人机是否连接
        getAndAddListenerValue(keyFlightControllerConnection, false)
        //遥控电池电量
        getAndAddListenerValue(keyBatteryInfo, false)
        //拍摄照片
        getAndAddListenerValue(keyNewlyGeneratedMediaFileZOOM, false)
        getAndAddListenerValue(keyNewlyGeneratedMediaFileWIDE, false)
        getAndAddListenerValue(keyProductType, false)
        //低电量返航
        getAndAddListenerValue(keyLowBatteryRTHInfo, false)

        //相机模式
        getAndAddListenerValue(cameraModeKey, false)
    }

    /**
     * The when compares the changed key with the fields above, and the first equal branch runs.
     * Each branch casts newValue to the value type of its key, so a key bound to another type
     * would throw ClassCastException there.
     */
    override fun onDjiKeyListener(djiKey: DJIKey<*>, old: Any?, newValue: Any?) {
        // Values that UXUtils.isNull rejects are dropped here, so no branch has to handle a
        // missing newValue; the old value is never read.
        if (UXUtils.isNull(newValue)) return

        when (djiKey) {
            //新增生成的多媒体文件监听事件
            keyNewlyGeneratedMediaFileWIDE -> {
                // The wide and zoom lenses of the main camera share the same handling.
                buildMediaFile(newValue as GeneratedMediaFileInfo)
            }
            //新增生成的多媒体文件监听事件
            keyNewlyGeneratedMediaFileZOOM -> {
                buildMediaFile(newValue as GeneratedMediaFileInfo)
            }
            //实时飞行位置
            aircraftLocationKey -> {
                // The position fields are written together under the lock, so the timed report
                // never sends half of an old position and half of a new one. The real-time
                // callback runs after the lock is released.
                synchronized(flightLogBody) {
                    locationCoordinate3D = newValue as LocationCoordinate3D
                    flightLogBody.altitude = newValue.altitude
                    flightLogBody.latitude = newValue.latitude
                    flightLogBody.longitude = newValue.longitude
                    flightLogBody.locationCoordinate3D = locationCoordinate3D
                }
                callback?.onResultRealTime(flightLogBody)
            }
            isFlyingKey -> {
                //是否在飞行
                val isFlying = (newValue as Boolean)
                // onStopFly fires only on a change from true to false, because the stored flag is
                // compared before it is overwritten. Example: stored true, new false gives
                // onStopFly; stored false, new false gives nothing.
                if (!isFlying && flightLogBody.isFlying) {
                    callback?.onStopFly()
                }
                // A fresh random orderId follows every isFlying update, whether or not the flag
                // changed.
                flightLogBody.isFlying = isFlying
                //添加订单
                flightLogBody.orderId = UUID.randomUUID().toString()
            }
            //返航点
            homeLocationKey -> {
                val home = newValue as LocationCoordinate2D
                flightLogBody.homeLatitude = home.latitude
                flightLogBody.homeLongitude = home.longitude
            }
            //飞行时间
            flightTimeInSecondsKey -> {
                // Statement-level cast that smart-casts newValue; the seconds are then widened to
                // Long, so 125 becomes 125L.
                newValue as Int
                flightLogBody.flightTime = newValue.toLong()
            }
            //xyz 轴飞行速度
            velocity3DKey -> {
                val velocity3D = newValue as Velocity3D
                // speed holds only the x component; y and z go to speedY and speedZ.
                flightLogBody.speed = velocity3D.x
                flightLogBody.speedY = velocity3D.y
                flightLogBody.speedZ = velocity3D.z
            }
            //设备序列号
            keySerialNumberKey -> {
                // A serial number is taken as proof that the flight controller is connected.
                // objectSn is set before the websocket setup and the timer restart, so both can
                // read it. Each new serial value restarts both of them.
                isFlightControllerConnected = true
                val serialNumber = newValue.toString()
                flightLogBody.objectSn = serialNumber
                processWStatus()
                reportDroneData()
            }
            //PY 俯仰 RY 航向 RR 横滚
            attitudeKey -> {
                val attitude = newValue as Attitude
                flightLogBody.yaw = attitude.yaw
                flightLogBody.pitch = attitude.pitch
                flightLogBody.roll = attitude.roll
            }
            //视频源 类型
            cameraVideoStreamSourceKey1 -> {
                // Stored only; nothing else runs for the RIGHT camera's stream source.
                cameraVideoStreamSourceType1 = (newValue as CameraVideoStreamSourceType)
            }
            //视频源类型
            cameraVideoStreamSourceKey0 -> {
                cameraVideoStreamSourceType = (newValue as CameraVideoStreamSourceType)
                // Whatever the source type, ZOOM_CAMERA, WIDE_CAMERA or any other,
                // setMediaFileSave runs exactly once; the early returns only skip the later calls.
                if (cameraVideoStreamSourceType == CameraVideoStreamSourceType.ZOOM_CAMERA) {
                    setMediaFileSave()
                    return
                }
                if (cameraVideoStreamSourceType == CameraVideoStreamSourceType.WIDE_CAMERA) {
                    setMediaFileSave()
                    return
                }

                setMediaFileSave()
            }
            //zoom 倍数
            cameraZoomRatiosKey1 -> {
                val zoomRatio = (newValue as Double)
                // Zoom ratios are kept as Float without rounding.
                cameraZoom1 = zoomRatio.toFloat()
            }
            //zoom 倍数
            cameraZoomRatiosKey0 -> {
                val zoomRatio = (newValue as Double)
                cameraZoom = zoomRatio.toFloat()
            }
            //红外 倍数
            thermalZoomRatiosKey1 -> {
                val zoomRatio = (newValue as Double)
                // Thermal ratios are truncated, not rounded: 2.9 becomes 2.
                cameraThermalZoom1 = zoomRatio.toInt()
            }
            //红外 相机 zoom 倍数
            thermalZoomRatiosKey0 -> {
                val zoomRatio = (newValue as Double)
                cameraThermalZoom = zoomRatio.toInt()
            }
            //主相机是否连接
            cameraConnectionKey0 -> {
                // Only the main camera sets this flag.
                isCameraConnected = (newValue as Boolean)
            }

            //电池电量
            keyChargeRemainingInPercent0 -> {
                val chargeRemainingInPercent0 = (newValue as Int)
                capacityPercent = chargeRemainingInPercent0
                // Only the LEFT_OR_MAIN battery feeds batteryLevel; the RIGHT battery's percent
                // stays in capacityPercent1.
                flightLogBody.batteryLevel = capacityPercent
            }

            keyChargeRemainingInPercent1 -> {
                val chargeRemainingInPercent1 = (newValue as Int)
                capacityPercent1 = chargeRemainingInPercent1
            }

            //档位
            keySoftSwitchMode -> {
                newValue as RCFlightModeSwitch
                // DroneUtils.getGearMode maps the switch state to the stored gear value. Changes
                // to gear, flight mode and GPS count go to the callback at once instead of waiting
                // for the timer.
                val gearMode = DroneUtils.getGearMode(newValue)
                flightLogBody.gear = gearMode
                callback?.onResult(flightLogBody)
            }
            //模式状态
            keyFlightModeString -> {
                newValue as FlightMode
                // Stores the enum's value(), not its name.
                flightLogBody.flightMode = newValue.value()
                callback?.onResult(flightLogBody)
            }
            //卫星
            keyGPSSatelliteCount -> {
                flightLogBody.gpsNumber = newValue as Int
                callback?.onResult(flightLogBody)
            }
            //无人机是否连接
            keyFlightControllerConnection -> {
                // A disconnect only records the flag. A connect also disposes any pending
                // subscribeHttp. The report timer is left running either way.
                isFlightControllerConnected = (newValue as Boolean)
                if (!isFlightControllerConnected) {
                    return
                }
                subscribeHttp?.dispose()
            }

            keyBatteryInfo -> {
                val batteryInfo = newValue as BatteryInfo
                val batteryPercent = batteryInfo.batteryPercent
                // The remote controller's battery percent goes into capacityPercent, separate from
                // the aircraft's batteryLevel.
                flightLogBody.capacityPercent = batteryPercent
            }

            //起飞点高度
            takeoffLocationAltitudeKey -> {
                flightLogBody.takeOffAltitude = newValue as Double
            }
            keyProductType -> {
                // The model name is the ProductType constant's name string.
                val name = ((newValue as ProductType).name)
                flightLogBody.modelName = name
            }
            keyLowBatteryRTHInfo -> {
                // The info object is handed to smartModel unchanged.
                smartModel.checkIsCountDown(newValue as LowBatteryRTHInfo)
            }
            cameraModeKey -> {
                val cameraMode = newValue as CameraMode
                // Any other mode is left alone. VIDEO_NORMAL shows a toast and is set back to
                // PHOTO_NORMAL, with an empty completion callback.
                if (cameraMode == CameraMode.VIDEO_NORMAL) {
                    ToastUtils.showShortSafe("软件暂不支持录屏模式")
                    cameraModeKey.set(CameraMode.PHOTO_NORMAL, {})
                }
            }
            else -> {

            }
        }
    }

    //根据新生成的媒体文件信息构建 MediaFile 并回调
    private fun buildMediaFile(info: GeneratedMediaFileInfo) {
        // Copies the capture info into a new MediaFile with Int and Long conversions. The prefix
        // travels beside the MediaFile, not inside it. With no mediaCallBack set, the result is
        // dropped.
        val mediaFile = MediaFile()
        mediaFile.fileIndex = info.index.toInt()
        mediaFile.fileSize = info.fileSize.toLong()
        mediaFile.fileType = info.type
        mediaFile.fileName = Tools.buildFileName(info)

        val prefixName = Tools.buildFileNamePrefix(info)

        mediaFile.dirIndex = info.dir_no.toInt()
        mediaFile.fileGroupIndex = info.file_no.toInt()
        mediaCallBack?.onResultMediaFile(mediaFile, prefixName)
    }

    //每3秒上报一次飞行状态
    private fun reportDroneData() {
        // Disposing first keeps repeated serial values from stacking several timers.
        subscribeMqtt?.dispose()
        // The first tick comes 2 seconds after the serial arrives, then one every 3 seconds: at 2
        // s, 5 s, 8 s and so on.
        subscribeMqtt = Observable.interval(MQTT_DELAY_TIME, MQTT_INVITER_TIME, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .subscribe {
                synchronized(flightLogBody) {
                    // Taking the lock means a tick cannot report while a location update is half
                    // written.
                    callback?.onResult(flightLogBody)
                }
            }
    }

    /**
     * The new callback gets the current snapshot at once. Passing null detaches the callback, and
     * nothing is sent.
     */
    fun setCallBackFlightBody(callback: Callback?) {
        this.callback = callback
        callback?.onResult(flightLogBody)
    }

    fun setMediaFileCallBack(mediaFileCallBack: MediaFileCallBack?) {
        this.mediaCallBack = mediaFileCallBack
    }

    /**
     * Returns the live shared instance, not a copy.
     */
    fun getFlightLogBoy(): FlightLogBody {
        return flightLogBody
    }

    fun getObjectSn(): String {
        // Holds whatever the serial-number branch stored; before that, it is FlightLogBody's own
        // default.
        return getFlightLogBoy().objectSn
    }

    /**
     * Writes a stream-settings message with requestCurrentScreen set and an empty source list to
     * the main camera. Both completion callbacks are empty, so the result is ignored.
     */
    private fun setMediaFileSave() {
        val cameraStreamSettingsMsg = CameraStreamSettingsMsg()
        cameraStreamSettingsMsg.requestCurrentScreen = true
        cameraStreamSettingsMsg.cameraVideoStreamSources = ArrayList()
        CameraKey.KeyCaptureCameraStreamInfoSettings.create(ComponentIndexType.LEFT_OR_MAIN).set(cameraStreamSettingsMsg, {}, {})
    }

    /**
     * Called from the serial-number branch, so it runs again whenever a serial number value
     * arrives.
     */
    fun processWStatus() {
        // The websocket link comes up with the aircraft's serial number, which the flight records
        // are kept under from the first sample.
        DataHandlerManager.getInstance().getSerNumberCallbackWebSocket { wsManager.initConfig() }
    }

    companion object {
        /**
         * Created on first access under a lock, so concurrent first reads get the same object.
         */
        val flightDataManager: FlightDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            FlightDataManager()
        }
    }
}
