package dji.v5.ux.core.ui.viewmodel.common;

import dji.sdk.keyvalue.value.flightassistant.AuxiliaryLightMode;

/**
 * 辅助灯 设置
 */
public interface ILEDSettings {
    /*********  Discreet**************************************************/
    //获取状态
    void getDiscreetModelState();

    //设置是否关闭
    void setDiscreetModelState(boolean state);

    /*********  Navigation**************************************************/
    //获取状态
    void getNavigationLendState();

    //设置开启关闭
    void setNavigationLedState(boolean state);

    /*********  Top Auxiliary**************************************************/
    //获取当前模式
    void getTopAuxiliaryLightModel();

    //设置顶部灯
    void setTopAuxiliaryLightModel(AuxiliaryLightMode auxiliaryLightMode);

    /*********  Bottom Auxiliary**************************************************/
    //获取当前模式
    void getBottomAuxiliaryLight();

    //设置底部灯
    void setBottomAuxiliaryLight(AuxiliaryLightMode auxiliaryLightMode);


}
