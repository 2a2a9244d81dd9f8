/*
 * Mirrors a set of aircraft, camera, gimbal, remote controller and RTK key values into in-memory
 * processors, and exposes several of them as streams for UI widgets. Setup binds each SDK key to
 * its own DataProcessor, so every processor starts from a default and then holds the latest value
 * reported for that key. The custom button keys also call an optional listener when pressed, and
 * the flying key is copied into a private flag. The public accessors turn processors into
 * Flowables that deliver on the UI scheduler, so subscribers can update views directly.
 */
package com.lanlera.app.xjbuav.model.auto

import com.lanlera.app.xjbuav.listener.OnC1C2KeyListener
import dji.sdk.keyvalue.key.CameraKey
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.key.FlightControllerKey
import dji.sdk.keyvalue.key.GimbalKey
import dji.sdk.keyvalue.key.KeyTools
import dji.sdk.keyvalue.key.ProductKey
import dji.sdk.keyvalue.key.RemoteControllerKey
import dji.sdk.keyvalue.key.RtkMobileStationKey
import dji.sdk.keyvalue.value.common.Attitude
import dji.sdk.keyvalue.value.common.LocationCoordinate2D
import dji.sdk.keyvalue.value.product.ProductType
import dji.sdk.keyvalue.value.rtkmobilestation.RTKTakeoffAltitudeInfo
import dji.v5.ux.core.base.DJISDKModel
import dji.v5.ux.core.base.SchedulerProvider
import dji.v5.ux.core.base.WidgetModel
import dji.v5.ux.core.communication.ObservableInMemoryKeyedStore
import dji.v5.ux.core.util.DataProcessor
import io.reactivex.rxjava3.core.Flowable

/**
 * Description :飞机模式等监听
 */
class AutoFlightKeyModel(djiSdkModel: DJISDKModel,
                         observableInMemoryKeyedStore: ObservableInMemoryKeyedStore,
                         private val c1C2KeyListener: OnC1C2KeyListener? = null
) : WidgetModel(djiSdkModel, observableInMemoryKeyedStore) {
    private val PMS_TOWERID = "PMS_TOWER_ID"
    private var isPreFly = false
    var flightRecords: List<String>? = null
    /**
     * Each processor below holds the most recent value of one key and starts from the default
     * passed to create, for example false for connection or "N/A" for the serial number, until the
     * SDK reports a value.
     */
    private val droneConnectDataProcessor = DataProcessor.create(false)
    private val gimbalDegreesDataProcessor = DataProcessor.create(Attitude(0.0,0.0,0.0))
    private val isFlyDataProcessor = DataProcessor.create(false)
    private val data1Click = DataProcessor.create(false)
    private val data2Click = DataProcessor.create(false)
    private val homeLocationDataProcessor = DataProcessor.create(LocationCoordinate2D(0.0,0.0))
    private val cameraShootingPhotoEnableKey = KeyTools.createKey(CameraKey.KeyIsShootingPhoto)
    private val cameraShootEnableProcessor = DataProcessor.create(false)
    private val flightControllerSerialnumberProcessor = DataProcessor.create("N/A")
    private val cameraConnectProcessor = DataProcessor.create(false)
    private val aircraftModeProcessor: DataProcessor<ProductType> = DataProcessor.create(ProductType.UNKNOWN)
    private val rtkTakeoffAltitudeInfoProcessor: DataProcessor<RTKTakeoffAltitudeInfo> = DataProcessor.create(RTKTakeoffAltitudeInfo())
    private val productKey = KeyTools.createKey(FlightControllerKey.KeyConnection)
    private val aircraftModeKey = KeyTools.createKey(ProductKey.KeyProductType)
    private val isFlyKey = KeyTools.createKey(FlightControllerKey.KeyIsFlying)
    /**
     * These two keys report whether the remote controller's custom buttons 1 and 2 are held down.
     */
    private val c1Key = KeyTools.createKey(RemoteControllerKey.KeyCustomButton1Down)
    private val c2Key = KeyTools.createKey(RemoteControllerKey.KeyCustomButton2Down)
    private val homeLocationKey = KeyTools.createKey(FlightControllerKey.KeyHomeLocation)
    private val gimbalDegreesKey = KeyTools.createKey(GimbalKey.KeyGimbalAttitude)
    private val cameraConnectKey = KeyTools.createKey(CameraKey.KeyConnection)
    private val flightControllerNumberKey = KeyTools.createKey(FlightControllerKey.KeySerialNumber)
    private val rtkTakeoffAltitudeInfoDJIKey: DJIKey<RTKTakeoffAltitudeInfo> =
        KeyTools.createKey(RtkMobileStationKey.KeyRTKTakeoffAltitudeInfo)


    /**
     * bindDataProcessor routes every update of a key into its processor; when a lambda is given,
     * it runs with each new value as it arrives.
     */
    override fun inSetup() {
        bindDataProcessor(productKey, droneConnectDataProcessor)
        // The flying state is also kept in isPreFly, so it can be read as a plain Boolean without
        // subscribing.
        bindDataProcessor(isFlyKey, isFlyDataProcessor) {
            isPreFly = it
        }
        // The listener fires only on true, so one press followed by a release (true, then false)
        // calls c1() once. If no listener was supplied, the value is still stored but nothing is
        // called.
        bindDataProcessor(c1Key, data1Click) {
            if (it) {
                c1C2KeyListener?.c1()
            }
        }
        // Same press-only rule as C1, but it calls c2().
        bindDataProcessor(c2Key, data2Click) {
            if (it) {
                c1C2KeyListener?.c2()
            }
        }
        bindDataProcessor(homeLocationKey, homeLocationDataProcessor)
        bindDataProcessor(gimbalDegreesKey, gimbalDegreesDataProcessor)
        bindDataProcessor(cameraShootingPhotoEnableKey, cameraShootEnableProcessor)
        bindDataProcessor(flightControllerNumberKey, flightControllerSerialnumberProcessor)
        bindDataProcessor(cameraConnectKey, cameraConnectProcessor)
        bindDataProcessor(aircraftModeKey, aircraftModeProcessor)
        bindDataProcessor(rtkTakeoffAltitudeInfoDJIKey, rtkTakeoffAltitudeInfoProcessor)
    }

    override fun inCleanup() {

    }

    /**
     * Each accessor wraps a processor as a Flowable and moves delivery to the UI scheduler,
     * because the key updates can arrive on other threads.
     */
    fun cameraConnect(): Flowable<Boolean> {
        return cameraConnectProcessor.toFlowable().observeOn(SchedulerProvider.ui())
    }
    fun cameraShootingPhotoEnable(): Flowable<Boolean> {
        return cameraShootEnableProcessor.toFlowable().observeOn(SchedulerProvider.ui())
    }

    fun droneConnected(): Flowable<Boolean> {
        return droneConnectDataProcessor.toFlowable().observeOn(SchedulerProvider.ui())
    }

    /**
     * Until the flight controller reports a home point, this processor holds the 0.0, 0.0
     * coordinate set at creation.
     */
    fun homeLocationRefresh(): Flowable<LocationCoordinate2D> {
        return homeLocationDataProcessor.toFlowable().observeOn(SchedulerProvider.ui())
    }

    fun gimbalDegreesRefresh(): Flowable<Attitude> {
        return gimbalDegreesDataProcessor.toFlowable().observeOn(SchedulerProvider.ui())
    }

    /**
     * This holds ProductType.UNKNOWN until the product type key reports a value.
     */
    fun aircraftMode(): Flowable<ProductType> {
        return aircraftModeProcessor.toFlowable().observeOn(SchedulerProvider.ui())
    }

    /**
     * Before the RTK mobile station reports, this holds the default-constructed
     * RTKTakeoffAltitudeInfo created above.
     */
    fun rtkTakeoffAltitudeInfoRefresh(): Flowable<RTKTakeoffAltitudeInfo> {
        return rtkTakeoffAltitudeInfoProcessor.toFlowable().observeOn(SchedulerProvider.ui())
    }
}
