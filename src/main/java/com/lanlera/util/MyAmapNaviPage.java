package com.lanlera.util;

import android.content.Context;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.NaviSetting;
import com.lanlera.app.xjb.MyAmapRouteActivity;

/**
 * The AMap navigation page, shown in the app's own route screen MyAmapRouteActivity. The
 * navigation SDK refuses to start until the user's privacy consent is given to it.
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
        NaviSetting.updatePrivacyShow(context, true, true);
        NaviSetting.updatePrivacyAgree(context, true);
        AmapNaviPage.getInstance().showRouteActivity(context, params, callback, MyAmapRouteActivity.class);
    }
}
