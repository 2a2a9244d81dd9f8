/*
 * Contract both remote view models implement: pairing start and stop, pairing-state listening, and
 * stick-mode reading.
 */
package dji.v5.ux.core.ui.viewmodel.remote;

public interface IRemoteSettings {

    //开始遥控对频
    void onStartControllerPair();

    //停止遥控对频
    void onStopControllerPair();

    //添加对频状态监听
    void addListenerPairListener();

    //获取遥控器mode
    void getSwitchModel();

}
