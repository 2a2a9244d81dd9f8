/*
 * Builds the server addresses the app calls by reading MainApplication's static address fields on
 * every call, so a change to those fields shows up on the next call. Fixed paths are appended to
 * http_server. The RTMP address gets the aircraft serial number as its last path segment. The
 * patrol status address gets the tower's user-info id after an underscore.
 */
package com.lanlera.app.xjbuav.utils;

import android.text.TextUtils;

import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.model.BaseFlightModel;

/**
 * Description 请求地址转换工具类
 */
public class ComUrlUtils {

    /**
     * 无人机实时位置数据接口地址
     * @return
     */
    public static String getRealUploadUrl() {
        return MainApplication.http_server + "/app/ios/user/droneRealLocationData";
    }

    public static String getAppPathRoute() {
        return MainApplication.http_server + "/app/ios/user/saveAppFlightPath";
    }

    //rtk地址
    public static String getRtkServer() {
        return MainApplication.http_server + "/app/ios/user/rTKInsuranceInfo";
    }

    //获取校准杆塔地址
    public static String getCalibrationTower() {
        return MainApplication.http_jy_url;
    }

    //websocket接口地址
    public static String getWebSockServer() {
        return MainApplication.ws_server;
    }

    /**
     * 流媒体地址
     * @return
     */
    public static String getRtmpServer() {
        // A null serNumber becomes the text "null" through string concatenation.
        return MainApplication.rtmp_server+"/" + BaseFlightModel.serNumber;
    }

    //判断连接地址是否异常
    public static boolean isWsError(){
       // True when the websocket address is null or empty, or is exactly "w".
       return TextUtils.isEmpty(getWebSockServer())||getWebSockServer().equals("w");
    }

    /**
     * 根据当前信息构建接口地址
     * @param towersBean
     * @return url
     */
    public static String buildServerAndInfo(PatrolMsg.TowersBean towersBean) {
        String SERVER = getUpdateTowerServer();
        // For example, a server value S and user-info id 7 give "S_7".
        return SERVER + "_" + towersBean.getUserInfoId();
    }

    public static String getUpdateTowerServer() {
        return MainApplication.UPDATE_PATROL_STATUS_URL;
    }

    public static String getQueryServerUrl() {
        return MainApplication.TOWER_PARTS_URL;
    }

    public static String getSaveTowerSortData() {
        return MainApplication.SAVE_TOWER_PARTS_URL;
    }
}
