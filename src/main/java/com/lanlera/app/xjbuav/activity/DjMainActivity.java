/*
 * Runs the drone flight screen: onCreate reads a serialized PatrolMsg from the "param" extra,
 * binds the views, builds a DjiFlightModel and a MainViewModel around it, and hands the flight
 * model its views. Only when that message is present does onSuccessFul load the tower data, set up
 * location, create the map widget and request permissions. When the map becomes ready, onMapReady
 * stores it, draws the fly zone, passes the towers to the view model, starts location and takes
 * marker clicks. The activity lifecycle methods are forwarded to the map widget, and EventBus
 * subscribers on the main thread react to product and video connection status.
 */
package com.lanlera.app.xjbuav.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.bean.ProConnectStatus;
import com.lanlera.app.xjbuav.bean.VideoConnectStatus;
import com.lanlera.app.xjbuav.even.ServiceConnectStatus;
import com.lanlera.app.xjbuav.manager.DialogManager;
import com.lanlera.app.xjbuav.manager.FlightDataManager;
import com.lanlera.app.xjbuav.manager.LocationManager;
import com.lanlera.app.xjbuav.model.DjiFlightModel;
import com.lanlera.app.xjbuav.model.MainViewModel;
import com.lanlera.app.xjbuav.utils.MissionMapUtils;
import com.lanlera.app.xjbuav.utils.PermissionManager;
import com.lanlera.app.xjbuav.utils.Utils;

import dji.v5.ux.map.MapWidget;
import dji.v5.ux.mapkit.core.maps.DJIMap;
import dji.v5.ux.mapkit.core.models.annotations.DJIMarker;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DjMainActivity extends BaseActivity implements PermissionManager.OnPermissionListener, DJIMap.OnMarkerClickListener, MapWidget.OnMapReadyListener, LocationManager.OnChangeLocation {
    private ViewGroup parentView;
    private MapWidget mapWidget;
    private RecyclerView recyclerView;
    private ImageView imgOff;
    private TextView tvAlertName;
    private LinearLayout llAlertName, ll_bottom_project;
    private ImageView imgPatrolMsg;
    private View viewDistanceSwitch, llVideoMsg;
    /**
     * Assigned only in onSuccessFul, so it stays null when the intent carries no "param" extra,
     * and onMapReady then passes null to initMapView.
     */
    private List<PatrolMsg.TowersBean> towers;
    private DjiFlightModel djiFlightModel;
    private MainViewModel mainViewModel;
    /**
     * Null until onMapReady assigns it; changeMapStyle depends on that.
     */
    private DJIMap map;
    /**
     * Mirrors the style last applied to map, starting at NORMAL, so changeMapStyle knows which
     * style to switch to.
     */
    private int mapType = DJIMap.MapType.NORMAL.getValue();


    @Override
    protected boolean isNeedRecordVideo() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_activity);
        // The extra may be missing, so the result is checked with Utils.isNotNull before it is
        // used.
        PatrolMsg msg = (PatrolMsg) getIntent().getSerializableExtra("param");
        initView();
        // The flight model must exist before MainViewModel, which takes it in its constructor;
        // setMainModel at the end of onCreate links the view model back into the flight model.
        djiFlightModel = new DjiFlightModel(this);
        djiFlightModel.setFlyListener();
        mainViewModel = new MainViewModel(djiFlightModel, this);
        mainViewModel.initFlightView(parentView, findViewById(R.id.drawerLayout));
        djiFlightModel.setBottomHandlerView(ll_bottom_project);
        djiFlightModel.setSwitchView(viewDistanceSwitch);
        djiFlightModel.setProjectRecyclerView(recyclerView);
        djiFlightModel.setSignOutListener(imgOff);
        djiFlightModel.setListenerPatrolTowerMsg(imgPatrolMsg);
        if (Utils.isNotNull(msg)) {
            // onSuccessFul is the only place that calls mapWidget.initAMap and mapWidget.onCreate,
            // and it receives savedInstanceState so the map can restore the state written in
            // onSaveInstanceState.
            onSuccessFul(msg, savedInstanceState);
        }
        FlightDataManager.Companion.getFlightDataManager().processWStatus();
        djiFlightModel.setMainModel(mainViewModel);
    }

    @Override
    public boolean isMapMINI() {
        return false;
    }

    private void initView() {
        parentView = findViewById(R.id.root_view);
        imgOff = findViewById(R.id.imgOff);
        mapWidget = findViewById(R.id.mapWidget);
        recyclerView = findViewById(R.id.rl_bottom);
        tvAlertName = findViewById(R.id.tvAlertName);
        imgPatrolMsg = findViewById(R.id.imgPatrolMsg);
        ll_bottom_project = findViewById(R.id.ll_bottom_project);
        llAlertName = findViewById(R.id.llAlertName);
        llVideoMsg = findViewById(R.id.llConnectVideo);
        viewDistanceSwitch = findViewById(R.id.imgSwitchDistance);
    }

    /**
     * 打开左侧抽屉布局
     *
     * @param view
     */
    public void openLeft(View view) {
        mainViewModel.openLeftLayout();
    }

    /**
     * 退出页面
     *
     * @param view
     */
    public void leavePage(View view) {
        djiFlightModel.signOutDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 杆塔校验拍照：相机返回的缩略图
        if (requestCode == DialogManager.REQUEST_TOWER_PHOTO && resultCode == RESULT_OK && data != null) {
            // The Bitmap is read from the "data" key of the result extras, and is used only when
            // the request code, the RESULT_OK code and a non-null intent all match.
            DialogManager.getDialogManager().setTowerPhoto((Bitmap) data.getExtras().get("data"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapWidget.onResume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapWidget.onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapWidget.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown releases the map, removes the flight, photo and video listeners, ends the view
        // model and location updates, and then resets the flight model state; connectFailed
        // repeats a subset of these removals.
        mapWidget.onDestroy();
        djiFlightModel.removeFlightListener();
        djiFlightModel.removePhotoListener();
        djiFlightModel.removeVideoPlay();
        mainViewModel.onDestroy();
        locationManager.destroyLocation();
        djiFlightModel.resetDestroy();
        djiFlightModel.resetFlightControllerState();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gives the map widget its share of the saved state, which comes back to it through
        // onSuccessFul on recreation.
        mapWidget.onSaveInstanceState(outState);
    }

    /**
     * 移动至当前位置
     *
     * @param view
     */
    public void moveCurrentPosition(View view) {
        mainViewModel.moveCenter();
    }

    /**
     * 切换地图样式
     *
     * @param view
     */
    public void changeMapStyle(View view) {
        // This toggles between NORMAL and HYBRID, and mapType mirrors the current style. map is
        // assigned only in onMapReady, so a press before the map is ready is ignored.
        if (map == null) {
            return;
        }
        // Example: the first press moves NORMAL to HYBRID and stores the HYBRID value; a second
        // press goes back to NORMAL.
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
    public void onAccuracyStatus(int ret, float speed) {

    }

    @Override
    public void onAccuracyValue(float accuracyValue) {

    }

    @Override
    public void onLocation(LatLng latLng, AMapLocation location) {

    }

    @Override
    public void onFirstLocationSuccess(LatLng latLng) {
        mainViewModel.moveFirstCenter(latLng);
    }

    @Override
    public void onLocationChange(AMapLocation location) {
        mainViewModel.moveLocationChange(location);
    }

    @Override
    public void c1Click() {

    }

    @Override
    public void c2Click() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void productConnect(ProConnectStatus status) {
        // Every status other than CONNCETED is handled as a lost connection.
        if (status == ProConnectStatus.CONNCETED) {
            connectSuccess();
        } else {
            connectFailed();
        }
    }

    /**
     * 视频流关闭与开启
     *
     * @param status
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoConnectStatus(VideoConnectStatus status) {
        // Every status except STOP_VIDEO shows the video message view.
        if (status == VideoConnectStatus.STOP_VIDEO) {
            llVideoMsg.setVisibility(View.GONE);
        } else {
            llVideoMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void serviceConnect(ServiceConnectStatus status) {
        djiFlightModel.handlerServiceConnect(status);
    }

    public void connectSuccess() {

    }

    @Override
    public void drawMark(PatrolMsg.TowersBean towersBean) {
        mainViewModel.drawMark(towersBean);
    }

    /**
     * 通知坐标点数
     *
     * @param towersBean 杆塔坐标信息
     */
    @Override
    public void notifyMarkPosition(PatrolMsg.TowersBean towersBean) {
        MissionMapUtils.notifyMarkPosition(towersBean);
    }

    /**
     * Detaches video playback, flight and photo listeners and the view model error listener when
     * the product is not connected.
     */
    public void connectFailed() {
        djiFlightModel.removeVideoPlay();
        djiFlightModel.removeFlightListener();
        djiFlightModel.removePhotoListener();
        mainViewModel.removeErrorListener();
    }

    @Override
    public void onMapReady(DJIMap djiMap) {
        // Storing the map here is what enables changeMapStyle; the marker listener is registered
        // last, after the towers have been handed to the view model.
        this.map = djiMap;
        djiFlightModel.drawLineFlyZone(mapWidget);
        mainViewModel.initMapView(towers, djiMap);
        locationManager.startLocation();
        djiMap.setOnMarkerClickListener(this);
    }

    @Override
    public boolean onMarkerClick(DJIMarker djiMarker) {
        Object tag = djiMarker.getTag();
        // A tower marker opens its dialog only while mainViewModel.mapMax is true; otherwise, and
        // for any marker without a TowersBean tag, the click switches the map instead.
        if (tag instanceof PatrolMsg.TowersBean && mainViewModel.mapMax) {
            PatrolMsg.TowersBean bean = (PatrolMsg.TowersBean) tag;
            djiFlightModel.dialogTaMsg(bean);
        } else {
            mainViewModel.setSwitchMap();
        }
        return false;
    }

    /**
     * 连接状态
     *
     * @param connect
     */
    @Override
    public void onTrackConnect(boolean connect) {
        // Guards against a call that arrives while djiFlightModel has not yet been assigned in
        // onCreate.
        if (djiFlightModel != null) {
            djiFlightModel.handlerConnect(connect);
        }
    }

    public void onSuccessFul(PatrolMsg patrolMsg, Bundle savedInstanceState) {
        // Towers are stored first, so setTowerData and the later onMapReady both see the same
        // list.
        this.towers = patrolMsg.getTowers();
        djiFlightModel.setUserInfo(patrolMsg.getUserInfo());
        djiFlightModel.setTowerData(towers);
        djiFlightModel.setConfig(patrolMsg.getConfig());
        djiFlightModel.setAlertView(tvAlertName, llAlertName);
        // The activity serves as both arguments, so the location callbacks above, such as
        // onFirstLocationSuccess, come back here.
        locationManager.initLocationOption(this, this);
        mainViewModel.setPatrolModel(patrolMsg);
        mapWidget.initAMap(this);
        mapWidget.onCreate(savedInstanceState);
        permissionManager.requestAllPermission(this, this);
        // Runs last, after user info, towers and config have been given to the flight model.
        djiFlightModel.uploadData();
    }

    /**
     * 稍后巡检
     *
     * @param view
     */
    public void laterTower(View view) {
        djiFlightModel.checkNoStartPatrolTower();
    }

    /**
     * 下一座
     *
     * @param view
     */
    public void nextTower(View view) {
        djiFlightModel.checkNextStartPatrolTower();
    }

    /**
     * 打开抽屉布局
     *
     * @param view
     */
    public void openFunction(View view) {
        mainViewModel.openDrawerLayout();
    }
}
