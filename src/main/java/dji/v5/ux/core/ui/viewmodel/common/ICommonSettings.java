package dji.v5.ux.core.ui.viewmodel.common;

/**
 * Common 设置
 */
public interface ICommonSettings {
    /*********  Beeping**************************************************/
    //获取状态
    void getEscBeeping();

    //是否蜂鸣
    void setESCBeeping(boolean isChecked);
    /*********  DeviceName**************************************************/
    //获取状态
    void getDeviceName();
}
