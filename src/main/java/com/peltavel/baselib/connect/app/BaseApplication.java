/*
 * Sets up the application process and holds app-wide static state. attachBaseContext starts the
 * Pgyer SDK before onCreate runs. onCreate then initialises the utility library, records the
 * instance and registers lifecycle callbacks that keep AppManager's activity list in step with
 * activity creation and destruction. The grid overlay style is saved under the preference key
 * "gridStyle" as one of the strings "GRID", "NONE" or "CROSS", and is read back through
 * getGridStyle.
 */
package com.peltavel.baselib.connect.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.com_module.AppManager;
import com.blankj.utilcode.util.Utils;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.peltavel.baselib.connect.CrossGridLineEven;
import com.peltavel.baselib.connect.SPUtils;

public class BaseApplication extends Application {
    public static boolean isLandTakeOffed = false;
    /**
     * Integer.MAX_VALUE, widened to float, serves as the starting aircraft height; resetAirHeight
     * restores it.
     */
    public static float AIRCRAFT_HIGH=Integer.MAX_VALUE;
    public static boolean IS_OFFLINE_MODEL=false;
    public static final String CONTINUE="CONTINUE";
    public static final boolean IS_TEST=true;
    public static void resetAirHeight(){
        AIRCRAFT_HIGH=Integer.MAX_VALUE;
    }
    public static final String SAVA_PATH = "xj_xjb_video";
    /**
     * A style other than the three handled constants, including null, writes nothing, so the
     * stored value stays as it was.
     */
    public static void setGridStyle(CrossGridLineEven style){
         if(style==CrossGridLineEven.GRID){
             SPUtils.putString("gridStyle","GRID");
         }else if(style==CrossGridLineEven.NONE){
             SPUtils.putString("gridStyle","NONE");
         }else if(style==CrossGridLineEven.CROSS){
             SPUtils.putString("gridStyle","CROSS");
         }
    }
    public static int appColor= Color.parseColor("#3D9EB1");
    public static BaseApplication baseApplication;
    @Override
    public void onCreate() {
        super.onCreate();
        // The utility library is initialised first, before the instance is published or any
        // activity callback can run.
        Utils.init(this);
        baseApplication=this;
        setApplication(this);
    }
    /**
     * Each call registers one more callback set, so activities are added to AppManager on creation
     * and removed on destruction once per registration.
     */
    public static synchronized void setApplication(BaseApplication application) {
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                AppManager.getAppManager().addActivity(activity);
            }
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }
            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }
            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }
            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }
            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
    public static CrossGridLineEven getGridStyle(){
        // With nothing stored, the default is CROSS; the stored strings "CROSS",
        // "PARALLEL_DIAGONAL" and any unknown value all give CROSS.
        String gridStyle=SPUtils.getString("gridStyle","CROSS");
        switch (gridStyle){
            case "GRID":
                return CrossGridLineEven.GRID;
            case "NONE":
                return CrossGridLineEven.NONE;
            case "CROSS":
                case "PARALLEL_DIAGONAL":
                return CrossGridLineEven.CROSS;
        }
        return CrossGridLineEven.CROSS;
    }
    /**
     * A non-empty saveType overrides the style passed in: "PARALLEL" saves GRID,
     * "PARALLEL_DIAGONAL" saves CROSS and "NONE" saves NONE. "CROSS", an unknown string, null or
     * an empty string all keep the given style.
     */
    public static void saveCrossLineStyle(CrossGridLineEven style,String saveType){
        if(!TextUtils.isEmpty(saveType)){
            switch (saveType){
                case "PARALLEL_DIAGONAL":
                    style=CrossGridLineEven.CROSS;
                    break;
                case "PARALLEL":
                    style=CrossGridLineEven.GRID;
                    break;
                case "NONE":
                    style=CrossGridLineEven.NONE;
                    break;
                case "CROSS":
                    break;
            }
        }
        setGridStyle(style);
    }
    @Override
    protected void attachBaseContext(Context base) {
        // Android calls attachBaseContext before onCreate, so the SDK starts before Utils.init
        // runs.
        super.attachBaseContext(base);
        initPagerSDK();
    }
    /**
     * This method is protected, so a subclass can replace or extend the SDK start-up.
     */
    protected void initPagerSDK(){
        new PgyerSDKManager.Init()
                .setContext(this)//初始化SDK
                .start();
    }
}
