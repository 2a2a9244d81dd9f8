package dji.v5.ux.core.ui.viewmodel.gimbal;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.value.gimbal.GimbalMode;

/**
 * Gimbal settings contract. The max speed and smoothing setters take the target key, so one method
 * serves both the pitch and yaw axes.
 */
public interface IGimbalSetting {
      void setGimbalPitchLimitExtensionEnable(boolean enable);

      void setGimbalModel(GimbalMode model);
      /**
       * @param key           The set key
       * @param maxStickSpeed The max value
       */
      void setControllerMaxSpeed(DJIKey<Integer> key, int maxStickSpeed);
      /**
       * @param key             The set key
       * @param smoothingFactor The smoothing factor
       */
      void setControllerSmoothingFactor(DJIKey<Integer> key, int smoothingFactor);

      /**
       *  重定向云台平定
       */
      void onRecenterGimbalPan();
      /**
       *  重置云台参数
       */
      void onResetGimbalParams();
      /**
       * 校准云台
       */
      void onGimbalCalibration();

  }
