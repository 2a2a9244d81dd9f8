/*
 * Wraps an AMap location client for continuous high-accuracy positioning. initLocationOption
 * stores the listener and builds the client with default options, and startLocation begins updates
 * about every 10 seconds. Each successful fix is stored in the application and as the current
 * LatLng. onFirstLocationSuccess fires once, and onLocationChange fires for every fix.
 * destroyLocation stops and releases the client and resets the first-fix flag.
 */
package com.lanlera.app.xjbuav.manager;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.lanlera.app.xjbuav.app.MainApplication;

/**
 * 定位服务管理类
 */
public class LocationManager {


    /**
     * Must be set through initLocationOption before updates arrive, because the listener calls it
     * without a null check.
     */
    private OnChangeLocation onChangeLocation;
    private LatLng currentLatlng;//当前的经纬度
    /**
     * Becomes true on the first successful fix and is reset only by destroyLocation.
     */
    private boolean isFirstLocation = false;
    /**
     * 定位核心类
     */
    private AMapLocationClient locationClient;
    /**
     * 定位参数设置
     */
    private AMapLocationClientOption locationOption;
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {

            if (aMapLocation != null) {
                // Fixes with a non-zero error code are ignored, so the current position stays at
                // the last good fix.
                if (aMapLocation.getErrorCode() == 0) {
                    MainApplication.getInstance().setLocation(aMapLocation);
                    currentLatlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    if (!isFirstLocation) {
                        isFirstLocation = true;
                        onChangeLocation.onFirstLocationSuccess(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                    }
                    onChangeLocation.onLocationChange(aMapLocation);
                }
            }
        }
    };


    private LocationManager() {

    }

    /**
     * Not a singleton despite the getter form: each call builds a new instance with its own
     * client.
     */
    public static LocationManager getLocationManager() {

        return new LocationManager();
    }

    /**
     * 初始化
     */
    public void initLocationOption(Context mContext, OnChangeLocation onChangeLocation) {
        // The listener must be stored before updates start, because the location callback uses it
        // directly.
        this.onChangeLocation = onChangeLocation;
        initLocation(mContext);
        // Applies the same option object that initLocation already set.
        locationClient.setLocationOption(locationOption);
    }

    public void startLocation() {
        // Requires initLocation first; after destroyLocation the client is null.
        locationClient.startLocation();
    }

    /**
     * 默认的定位参数
     *
     * @return 定位参数
     */
    public AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(true);//设置gps优先

        // The 10000 ms timeout and 10000 ms interval give updates roughly every 10 seconds.
        mOption.setHttpTimeOut(10000);//设置网络请求超时时间
        mOption.setInterval(10000);//设置定位间隔
        mOption.setNeedAddress(false);//不返回逆地理地址信息
        mOption.setOnceLocation(false);//持续定位
        mOption.setOnceLocationLatest(false);//不等待wifi刷新
        // This static call sets the protocol on the class, not on this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(true);//使用传感器
        mOption.setWifiScan(true); //开启wifi扫描
        mOption.setLocationCacheEnable(true);//使用缓存定位
        return mOption;
    }

    public void initLocation(Context mContext) {
        //初始化client
        try {
            // The privacy calls come before the client is built; any exception from building it is
            // rethrown as IllegalStateException.
            AMapLocationClient.updatePrivacyShow(mContext, true, true);
            AMapLocationClient.updatePrivacyAgree(mContext, true);
            locationClient = new AMapLocationClient(mContext);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // 设置定位参数

        locationOption = getDefaultOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);

    }

    public void stopLocation() {

        locationClient.stopLocation();
    }


    public void destroyLocation() {

        // A second call does nothing, because the client is null after the first.
        if (null != locationClient) {

            isFirstLocation = false;
            //停止定位并释放定位客户端
            stopLocation();
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 获取当前的位置
     *
     * @return 当前的经纬度
     */
    public LatLng getCurrentPosition() {
        // Null until the first successful fix.
        return currentLatlng;
    }

    /**
     * Only onFirstLocationSuccess and onLocationChange are called by this class.
     */
    public interface OnChangeLocation {
        void onLocation(LatLng currentPosition, AMapLocation aMapLocation);

        void onAccuracyStatus(int status, float gpsAccuracyStatus);

        void onAccuracyValue(float data);

        void onFirstLocationSuccess(LatLng latLngData);

        void onLocationChange(AMapLocation aMapLocation);
    }
}
