package dji.v5.ux.core.base.custom.model;

/**
 * Gimbal Calibration
 */

public enum GimbalEvenEntity {
    /**
     * Calibration pan/tilt gimbal
     */
    CalibrationGimbal,
    /**
     * 云台校准完成
     */
    CalibrationCompleted,
    /**
     *  Gimbal calibration failure
     */
    CalibrationFailed,
    /**
     * Calibrating
     */
    Calibrating,
    /**
     * In the process of starting calibration, locking status
     */
    StartCalibration,
}
