package dji.v5.ux.core.ui.viewmodel.flight;

import dji.sdk.keyvalue.value.common.LocationCoordinate2D;
import dji.sdk.keyvalue.value.flightcontroller.FailsafeAction;

/**
 * Flight controller settings contract. Most settings come in pairs: an on... method that receives
 * the current value, and a set... or onSet... method that carries the value to apply. Distances
 * and altitudes are plain ints with no unit declared, except onSetDistanceLimitInMeter, whose name
 * gives meters. No range is enforced at this level.
 */
public interface IFCSettings {

    /**
     *  多飞行模式启用状态
     * @param enable  多飞行模式启用状态
     */
    void onMultipleFlightModeEnable(boolean enable);

    /**
     * 设置状态为多飞行模式
     * @param on 是否启用
     */
    void setMultipleFlightModeEnable(boolean on);

    /**
     *  姿态飞行模式启用状态
     * @param enable  姿态飞行模式启用状态
     */
    void onToggleAttitudeFlightModeEnable(boolean enable);

    /**
     * 设置状态为姿态飞行模式
     * @param on 是否启用
     */
    void setToggleAttitudeFlightModeEnable(boolean on);

    /**
     *  Star gravity
     */
    void startCalibrationGravity();

    /**
     *  Stop gravity
     */
    void stopCalibrationGravity();

    /**
     * RcSignal
     * @param countDownString
     */
    void onRcSignalLost(String countDownString);

    /**
     * On set RC signal lost
     */
    void onSetRcSignalLost(FailsafeAction signalFailsafeAction);

    /**
     * Distance
     *
     * @param distance The distance to home point
     */
    void onDistance(int distance);

    /**
     * 最大距离
     *
     * @param enable 是否开启
     */
    void onDistanceLimit(boolean enable);

    /**
     * On set max distance
     */
    void onSetDistanceLimitInMeter(int distance);

    /**
     * 最大距离启动
     */
    void onSetDistanceLimitEnable(boolean enable);

    /**
     * Max altitude
     *
     * @param altitude max altitude
     */
    void onFcMaxAltitude(int altitude);

    /**
     * On set max altitude
     */
    void onSetFcMaxAltitude(int onNext);

    /**
     * Return home
     *
     * @param altitude Return home altitude
     */
    void onFCReturnHomeAltitude(int altitude);

    /**
     * On set fc return home altitude
     */
    void onSetFCReturnHomeAltitude(int onNext);

    /**
     * 设置返航点位置
     */
    void setHomeLocation(LocationCoordinate2D location);
}
