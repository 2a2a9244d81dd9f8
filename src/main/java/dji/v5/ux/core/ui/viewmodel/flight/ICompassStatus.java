package dji.v5.ux.core.ui.viewmodel.flight;

import dji.sdk.keyvalue.value.flightcontroller.CompassCalibrationState;

/**
 * description: 罗盘状态
 */
public interface ICompassStatus  {
    /**
     * 初始化罗盘状态
     */
    void onInitCompassStatus();

    /**
     * 罗盘1
     * @param value 值
     */
    void onCompass1(int value);

    /**
     * 指南针2
     * @param value 值
     */
    void onCompass2(int value);

    /**
     * Remove compass listener
     */
    void onRemoveCompassListener();

    /**
     * On start calibrate
     */
    void onStartCalibrate();

    /**
     * On calibrate failed
     */
    void onCalibrateFailed();

    /**
     * On calibration progress
     *
     * @param calibrationStatusInfo State
     */
    void onCalibrateProgress(CompassCalibrationState calibrationStatusInfo);

    /**
     * On stop calibrate
     */
    void onStopCalibrate();
}
