package dji.v5.ux.core.ui.viewmodel.rtk;

import dji.v5.manager.interfaces.IRTKCenter;

/**
 * Getter-style methods return nothing, so their results cannot come back as return values.
 */
public interface IRtkSettings {

    IRTKCenter getRtK();
    //获取 RTK 状态 是否开启
    void getRTKSwitchEnabled();

    void initRTK();
    //设置RTK  开启/关闭
    void setRtkEnabled(boolean optEnable);

    void toConnectedRTK();
    //获取是否  保持 RTK 定位精度模式
    void getRTKMaintainPositioningAccuracyModeEnabled();
    //设置 是否 保持 RTK 定位精度模式
    void setRTKMaintainPositioningAccuracyModeEnabled(boolean optEnable);
    //移除 监听
    void removeRTKListener();

}
