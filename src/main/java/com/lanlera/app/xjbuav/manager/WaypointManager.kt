/*
 * Holds the parameters for one waypoint route and drives it through WaypointV3VM. createWayPoint
 * stores fixed flight settings and the path bean. uploadMission turns them into a KMZ file through
 * KMZTowerCheckUtil, pushes it to the aircraft and records its path. startMission and stopMission
 * name the mission by that file name. pause and resume simply delegate. These calls have to run in
 * that order: uploadMission reads lateinit fields that only createWayPoint sets, and startMission
 * refuses to run until a path is recorded. Mission listeners pass straight through to
 * WaypointV3VM, and failures of stop, pause or resume show a toast.
 */
package com.lanlera.app.xjbuav.manager

import com.lanlera.app.xjbuav.app.MainApplication
import com.lanlera.app.xjbuav.bean.AutoPathBean
import com.lanlera.app.xjbuav.flightkit.FlyParamsSettings
import com.lanlera.app.xjbuav.flightkit.WaypointV3VM
import com.lanlera.app.xjbuav.flightkit.util.KMZTowerCheckUtil
import com.lanlera.app.xjbuav.listener.WaypointListener
import com.lanlera.app.xjbuav.listener.WaypointUploadListener

import dji.v5.common.callback.CommonCallbacks
import dji.v5.common.error.IDJIError
import dji.v5.manager.aircraft.waypoint3.WaylineExecutingInfoListener
import dji.v5.manager.aircraft.waypoint3.WaypointActionListener
import dji.v5.manager.aircraft.waypoint3.WaypointMissionExecuteStateListener
import dji.v5.utils.common.FileUtils
import dji.v5.ux.core.base.custom.utils.ToastUtils

import java.io.File
import java.util.Objects

class WaypointManager {

    companion object {
        @JvmStatic
        val waypointManager: WaypointManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            WaypointManager()
        }
    }

    /**
     * Reading these before createWayPoint has run throws UninitializedPropertyAccessException.
     */
    lateinit var flyParamsSettings: FlyParamsSettings
    lateinit var mAutoPathBean: AutoPathBean

    var gimbalAngel = 0F
    /**
     * Passed into the KMZ build as its progress argument.
     */
    var preExecutionProgress = 0

    var isTest : Boolean = false

    /**
     * createWayPoint resets this to 0, but the KMZ build reads MainApplication.takeOffAltitude
     * instead.
     */
    var takeOffAltitude: Float = 0f
    /**
     * Empty until uploadMission finds the built file. It is recorded right after the push is
     * requested, before the upload completes.
     */
    var waypointKmzPath: String = ""
    var startUploadTowerId: String = "DEFAULT_TOWER_ID"

    //当前航点执行是否已完成
    private var isCompleted: Boolean = false

    //航点任务过程监听
    private var waypointListeners: ArrayList<WaypointListener>? = null
    //航点上传状态监听
    private var waypointUploadListener: WaypointUploadListener? = null

    /**
     * Suffix given to FileUtils.getFileName when the mission name is taken from waypointKmzPath.
     */
    private val WAYPOINT_FILE_TAG=".kmz"
    private val waypointV3VM: WaypointV3VM by lazy { WaypointV3VM.waypointV3Manager }


    @Synchronized
    fun addWaypointListener(listener: WaypointListener) {
        if (waypointListeners == null) {
            waypointListeners = ArrayList()
        }
        waypointListeners?.add(listener)
    }

    // 遍历监听，目前不做任何通知
    private fun onWaypointKit() {
        waypointListeners?.forEach { puList ->
        }
    }

    /**
     * 航点过程监听，航点状态监听
     */
    fun addMissionStateListener(listener: WaypointMissionExecuteStateListener) {
        waypointV3VM.addMissionStateListener(listener)
    }

    /**
     * 移除航点过程监听，航点状态监听
     */
    fun removeMissionStateListener(listener: WaypointMissionExecuteStateListener) {
        waypointV3VM.removeMissionStateListener(listener)
    }

    /**
     * 航点动作消息监听，到点后的航点动作执行结果
     */
    fun addMissionWaypointActionListener(listener: WaypointActionListener) {
        waypointV3VM.addMissionWaypointActionListener(listener)
    }

    /**
     * 移除航点动作消息监听
     */
    fun removeMissionWaypointActionListener(listener: WaypointActionListener) {
        waypointV3VM.removeMissionWaypointActionListener(listener)
    }

    /**
     * 航点状态信息
     */
    fun addWaylineExecutingInfoListener(listener: WaylineExecutingInfoListener) {
        waypointV3VM.addWaylineExecutingInfoListener(listener)
    }

    /**
     * 移除航点状态信息
     */
    fun removeWaylineExecutingInfoListener(listener: WaylineExecutingInfoListener) {
        waypointV3VM.removeWaylineExecutingInfoListener(listener)
    }

    /**
     * 上传航点
     */
    fun uploadMission(commonCallbacks: CommonCallbacks.CompletionCallbackWithProgress<Double>) {
        val filePath = createTowerCheckKmz()
        // If the build gives an empty path or no file on disk, the method returns without calling
        // commonCallbacks, so the caller hears nothing.
        if (filePath.isEmpty()) {
            return
        }
        if (File(filePath).exists()) {
            waypointV3VM.pushKMZFileToAircraft(filePath, commonCallbacks)
            waypointKmzPath = filePath
        }
    }

    /**
     * 开始航点
     */
    fun startMission(commonCallbacks: CommonCallbacks.CompletionCallback) {
        // Guards against starting before any upload has recorded a path.
        if (waypointKmzPath.isEmpty()) {
            ToastUtils.showToast("航线异常！")
            return
        }
        val waypointFileName = FileUtils.getFileName(waypointKmzPath,WAYPOINT_FILE_TAG)
        // The mission is started with a single waypoint id, 0.
        val waypointIdList = mutableListOf<Int>().also {
            it.add(0)
        }
        onWaypointKit()
        // requireNonNull throws NullPointerException if getFileName returns null.
        waypointV3VM.startMission(Objects.requireNonNull(waypointFileName), waypointIdList,commonCallbacks)
    }

    /**
     * 停止航点
     */
    fun stopMission() {
        // Stops the mission by the name it was started with, the KMZ file name.
        waypointV3VM.stopMission(FileUtils.getFileName(waypointKmzPath, WAYPOINT_FILE_TAG), object : CommonCallbacks.CompletionCallback {
            override fun onSuccess() {


            }

            override fun onFailure(error: IDJIError) {
                ToastUtils.showToast("停止航点失败！")
            }
        })
    }

    /**
     * 暂停航点
     */
    fun pauseMission() {
        waypointV3VM.pauseMission(object : CommonCallbacks.CompletionCallback {
            override fun onSuccess() {

            }

            override fun onFailure(error: IDJIError) {
                ToastUtils.showToast("暂停航点失败！")
            }
        })
    }

    /**
     * 继续航点
     */
    fun resumeMission() {
        waypointV3VM.resumeMission(object : CommonCallbacks.CompletionCallback {
            override fun onSuccess() {

            }

            override fun onFailure(error: IDJIError) {
                ToastUtils.showToast("继续航点失败！")
            }

        })
    }


    /**
     * Builds the KML from the current settings, path bean, takeoff altitude and progress, then
     * returns the path that zipXML produces; an empty path means no file.
     */
    private fun createTowerCheckKmz(): String {
        KMZTowerCheckUtil.createKml(
                flyParamsSettings,
                mAutoPathBean,
            MainApplication.takeOffAltitude, preExecutionProgress
        )
        return KMZTowerCheckUtil.zipXML()
    }

    /**
     * Each call replaces the settings with a fresh FlyParamsSettings, so values set earlier do not
     * carry over.
     */
    fun createWayPoint(autoPathBean: AutoPathBean) {

        //构建航点
        flyParamsSettings = FlyParamsSettings()
        flyParamsSettings.run {
            isQuickPhotoMode = true
            autoSpeed = 10F
            flySpeed = 3F
            exitMissionOnRCSignalLostEnabled = true
        }
        mAutoPathBean = autoPathBean
        takeOffAltitude = 0f
    }

}
