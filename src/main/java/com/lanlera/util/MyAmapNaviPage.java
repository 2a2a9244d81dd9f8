package com.lanlera.util;

import android.content.Context;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.lanlera.app.xjb.MyAmapRouteActivity;

/**
 * The AMap navigation page, shown in the app's own route screen MyAmapRouteActivity.
 */
public class MyAmapNaviPage {
    private static MyAmapNaviPage instance;

    public static synchronized MyAmapNaviPage getInstance() {
        if (instance == null) {
            instance = new MyAmapNaviPage();
        }
        return instance;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        AmapNaviPage.getInstance().showRouteActivity(context, params, callback, MyAmapRouteActivity.class);
    }
}
