/*
 * Runs the auto flight screen. onCreate builds the flight model and the view model, wires the
 * start and stop buttons, and loads the saved route; if there is no route it shows a toast and
 * closes the screen. The route's patrol data comes back through DataQueryManager's callback into
 * onPatrolMsg. That method hands towers, path, user and config to AutoFightModel, then starts
 * location, the map and permission requests. Once the map is ready, onMapReady draws the fly zone
 * and the towers. Map widget lifecycle calls are forwarded one to one, and onDestroy releases the
 * dialog, listeners and location.
 */
package com.lanlera.app.xjbuav.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.even.ServiceConnectStatus;
import com.lanlera.app.xjbuav.listener.OnButtonEnsure;
import com.lanlera.app.xjbuav.listener.OnHandlerPatrolRecordListener;
import com.lanlera.app.xjbuav.manager.DataQueryManager;
import com.lanlera.app.xjbuav.manager.DialogManager;
import com.lanlera.app.xjbuav.manager.FlightDataManager;
import com.lanlera.app.xjbuav.manager.LocationManager;
import com.lanlera.app.xjbuav.model.MainViewModel;
import com.lanlera.app.xjbuav.model.auto.AutoFightModel;
import com.lanlera.app.xjbuav.model.controller.FlightParamModel;
import com.lanlera.app.xjbuav.utils.MissionMapUtils;
import com.lanlera.app.xjbuav.utils.PermissionManager;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.peltavel.baselib.connect.app.BaseApplication;

import java.util.List;

import dji.v5.ux.map.MapWidget;
import dji.v5.ux.mapkit.core.maps.DJIMap;

/**
 * Auto flight screen. It flies the route the launcher saved (FlightParamModel.getAutoPathBean)
 * through AutoFightModel: the route's towers on the map, the mission dialog behind the start
 * button (upload, start, pause, resume), stop, and the progress of photos and towers. The CONTINUE
 * extra is the fly type handed to the route's patrol data.
 */
public class AutoFlightActivity extends BaseActivity implements PermissionManager.OnPermissionListener,
        MapWidget.OnMapReadyListener, LocationManager.OnChangeLocation {
    private MapWidget mapWidget;
    private AutoFightModel autoFightModel;
    private MainViewModel mainViewModel;
    private AutoPathBean autoPathBean;
    private List<PatrolMsg.TowersBean> towers;
    private DJIMap map;
    /**
     * Set from handlerUploadMission's callback, so it holds the last dialog that call produced;
     * onDestroy dismisses it if it is still showing.
     */
    private Dialog dialogAutoFlight;
    /**
     * Raw value of the map type last applied, starting at NORMAL; changeMapStyle compares against
     * it to decide which way to switch.
     */
    private int mapType = DJIMap.MapType.NORMAL.getValue();

    @Override
    protected boolean isNeedRecordVideo() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity's onCreate registers the aircraft link listener before autoFightModel is
        // assigned below, so onTrackConnect may run while the model is still null; its null check
        // covers that.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_auto_activity);
        mapWidget = findViewById(R.id.mapWidget);
        autoFightModel = new AutoFightModel(this);
        autoFightModel.setFlyListener();
        autoFightModel.setFlightModel(new FlightParamModel(this));
        // MainViewModel takes the model, so it is built only after the model has its listener and
        // flight model set.
        mainViewModel = new MainViewModel(autoFightModel, this);
        mainViewModel.initFlightView(findViewById(R.id.root_view), findViewById(R.id.drawerLayout));
        autoFightModel.setListenerPatrolTowerMsg(findViewById(R.id.imgPatrolMsg));
        findViewById(R.id.imgShow).setOnClickListener(v ->
                autoFightModel.handlerUploadMission(dialog -> dialogAutoFlight = dialog, mapWidget));
        findViewById(R.id.imgStop).setOnClickListener(v ->
                DialogManager.getDialogManager().dialogAlertStopTask(new OnButtonEnsure() {
                    @Override
                    public void ok() {
                        autoFightModel.stopMission();
                    }
                }, this));
        // Called before the early return, so that when the screen finishes for lack of a route,
        // onDestroy's mapWidget.onDestroy reaches a widget that was created.
        mapWidget.onCreate(savedInstanceState);
        autoPathBean = FlightParamModel.getAutoPathBean("");
        // No saved route: report it and finish. The return keeps the patrol query from running for
        // a closing screen.
        if (autoPathBean == null) {
            ToastUtil.setResultToToast(getString(R.string.str_no_auto_path));
            finish();
            return;
        }
        String flyType = getIntent().getStringExtra(BaseApplication.CONTINUE);
        // Only onSuccessFul is used here; this screen already holds the route in autoPathBean, so
        // the auto-path variant is left empty.
        DataQueryManager.getDataQueryManager().getAutoPatrolParam(autoPathBean, flyType, new OnHandlerPatrolRecordListener() {
            @Override
            public void onSuccessFul(PatrolMsg patrolMsg) {
                onPatrolMsg(patrolMsg);
            }

            @Override
            public void onSuccessFulAutoPath(PatrolMsg patrolMsg, AutoPathBean autoPathBean) {
            }
        });
        FlightDataManager.Companion.getFlightDataManager().processWStatus();
    }

    /**
     * The route's towers, parts and points, built from the saved route.
     */
    private void onPatrolMsg(PatrolMsg patrolMsg) {
        // The answer may come after the user has left, so setup on a finishing screen is skipped.
        if (isFinishing()) {
            return;
        }
        if (patrolMsg == null) {
            // The route could not be built.
            ToastUtil.setResultToToast(getString(R.string.str_no_auto_path));
            finish();
            return;
        }
        // towers is stored before mapWidget.initAMap below because onMapReady draws them. The
        // model receives all route data before initData runs on it.
        towers = patrolMsg.getTowers();
        autoFightModel.setAutoPathBean(autoPathBean, "");
        autoFightModel.setTowerData(towers, patrolMsg);
        autoFightModel.setCurrentTowerHashMap(patrolMsg.getTowersBeanHashMap());
        autoFightModel.setFlyPath(autoPathBean.getAutoPathBeanList());
        autoFightModel.setUserInfo(patrolMsg.getUserInfo());
        autoFightModel.setConfig(patrolMsg.getConfig());
        autoFightModel.initData();
        mainViewModel.setPatrolModel(patrolMsg);
        // Location, map and permissions start only once the route data is in place, so their
        // callbacks (onMapReady, onFirstLocationSuccess) find the towers and models ready.
        locationManager.initLocationOption(this, this);
        mapWidget.initAMap(this);
        permissionManager.requestAllPermission(this, this);
        autoFightModel.uploadData();
    }

    @Override
    public void onMapReady(DJIMap djiMap) {
        this.map = djiMap;
        autoFightModel.drawLineFlyZone(mapWidget);
        mainViewModel.initMapView(towers, djiMap);
        locationManager.startLocation();
        // A tap on a tower marker opens its details only while the map is shown large (mapMax).
        // Any other tap, including a tower tap on the small map, switches the map view.
        djiMap.setOnMarkerClickListener(marker -> {
            Object tag = marker.getTag();
            if (tag instanceof PatrolMsg.TowersBean && mainViewModel.mapMax) {
                autoFightModel.dialogTaMsg((PatrolMsg.TowersBean) tag);
            } else {
                mainViewModel.setSwitchMap();
            }
            return false;
        });
    }

    @Override
    public void drawMark(PatrolMsg.TowersBean towersBean) {
        mainViewModel.drawMark(towersBean);
    }

    @Override
    public void notifyMarkPosition(PatrolMsg.TowersBean towersBean) {
        MissionMapUtils.notifyMarkPosition(towersBean);
    }

    @Override
    public void onTrackConnect(boolean connect) {
        if (autoFightModel != null) {
            autoFightModel.handlerTrackConnect(mainViewModel, connect);
        }
    }

    @Override
    public void serviceConnect(ServiceConnectStatus status) {
        autoFightModel.handlerServiceConnect(status);
    }

    /**
     * super is not called: leaving is handed to the model's outPatrolPage, so this method does not
     * finish the activity itself.
     */
    @Override
    public void onBackPressed() {
        autoFightModel.outPatrolPage(this);
    }

    public void openLeft(View view) {
        mainViewModel.openLeftLayout();
    }

    public void openFunction(View view) {
        mainViewModel.openDrawerLayout();
    }

    public void moveCurrentPosition(View view) {
        mainViewModel.moveCenter();
    }

    public void changeMapStyle(View view) {
        // No-op until onMapReady has stored the map.
        if (map == null) {
            return;
        }
        // Toggles the map type. NORMAL goes to HYBRID, and HYBRID or any other stored value goes
        // back to NORMAL, so two taps from the start return to NORMAL.
        if (mapType == DJIMap.MapType.NORMAL.getValue()) {
            map.setMapType(DJIMap.MapType.HYBRID);
            mapType = DJIMap.MapType.HYBRID.getValue();
        } else {
            map.setMapType(DJIMap.MapType.NORMAL);
            mapType = DJIMap.MapType.NORMAL.getValue();
        }
    }

    @Override
    public void onPermissionSuccess() {
    }

    @Override
    public void onLocation(LatLng currentPosition, AMapLocation aMapLocation) {
    }

    @Override
    public void onAccuracyStatus(int status, float gpsAccuracyStatus) {
    }

    @Override
    public void onAccuracyValue(float data) {
    }

    @Override
    public void onFirstLocationSuccess(LatLng latLngData) {
        mainViewModel.moveFirstCenter(latLngData);
    }

    @Override
    public void onLocationChange(AMapLocation aMapLocation) {
        mainViewModel.moveLocationChange(aMapLocation);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapWidget.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapWidget.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapWidget.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapWidget.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // super runs first, so BaseActivity has already cancelled its key listens, unregistered
        // from EventBus and closed its loading dialog before this screen's own resources are
        // released.
        super.onDestroy();
        mapWidget.onDestroy();
        if (dialogAutoFlight != null && dialogAutoFlight.isShowing()) {
            dialogAutoFlight.dismiss();
        }
        // These calls run even when onCreate finished early for lack of a route; in that case the
        // model never received route data or initData.
        autoFightModel.removePhotoListener();
        autoFightModel.removeVideoPlay();
        mainViewModel.onDestroy();
        locationManager.destroyLocation();
        autoFightModel.resetDestroy();
    }
}
