/*
 * Holds the patrol flight screen's shared behaviour. A main-thread handler takes realtime flight
 * samples, refreshes the instrument readouts and then passes every message to the subclass through
 * handleMessageBaseData. Each flight sample can feed handlerRecordVideo, which starts or stops
 * recording as the flying flag flips. The same samples feed the alert paths, which measure the
 * distance to the next or nearest tower, rewrite the alert text and may open the
 * tower-confirmation dialog. Tower data comes in through setTowerData and setNextTower, and the
 * reset and remove methods clear the tower statuses, patrolTowerId and the handler's queued
 * messages.
 */
package com.lanlera.app.xjbuav.model;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.amap.api.maps.model.LatLng;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.DistanceVaildBean;
import com.lanlera.app.xjbuav.bean.FlightLogBody;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.even.ServiceConnectStatus;
import com.lanlera.app.xjbuav.listener.MediaFileCallBack;
import com.lanlera.app.xjbuav.manager.DataHandlerManager;
import com.lanlera.app.xjbuav.manager.DialogManager;
import com.lanlera.app.xjbuav.manager.DownFileFormDJiSdkManager;
import com.lanlera.app.xjbuav.manager.FlightDataManager;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.manager.PlayMediaManager;
import com.lanlera.app.xjbuav.model.patrol.CheckRecordStatus;
import com.lanlera.app.xjbuav.model.special.BreakTitleModel;
import com.lanlera.app.xjbuav.utils.Calculationutils;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.lanlera.app.xjbuav.utils.Utils;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.v5.manager.KeyManager;
import dji.v5.manager.datacenter.media.MediaFile;
import dji.v5.ux.map.MapWidget;

import java.text.MessageFormat;
import java.util.List;

public abstract class BaseFlightModel extends BreakTitleModel {


    public BaseActivity activity;
    public PatrolMsg patrolMsg;

    /**
     * Static, so every instance shares the last value. The constructor sets it from
     * FlightDataManager's object serial, not from its own serNumber argument.
     */
    public static String serNumber;
    protected static final String RESET_TAG = "";
    protected static final String PAUSE_TAG = "pause";
    protected static final String PLAY = "play";
    public static final String MISSION_COMPLETED = "2";
    public static final String MISSION_NO_COMPLETED = "1";
    public static final String AUTO = "2";
    public static final String MANUAL = "1";
    static final String UN_CLICK = "un_click";
    public static final int OFFLINE_MODEL_WHAT = 1001;
    protected static final int INVALID_INDEX = 0;
    /**
     * Sentinel of -1000 for "no reading yet"; removePhotoListener puts gpsSignalLevelValue back to
     * it.
     */
    protected final int INVALID_VALUE = -1000;
    protected int gpsSignalLevelValue = INVALID_VALUE;
    protected final MainApplication mainApp = MainApplication.mainAppLication;
    public static final int HANDLER_DATA = 1002;
    protected boolean isPhotoOver = true;
    /**
     * These four message codes are the ones removePhotoListener drops from the handler queue.
     */
    public static final int INIT_MEDIA_LISTENER_WHAT = 4008;
    public static final int INIT_GIMBALS_LISTENER_WHAT = 4009;
    public static final int INIT_BATTERY_LISTENER_WHAT = 4010;
    public static final int INIT_COMPASS_LISTENER_WHAT = 4011;
    protected View switchView;
    private final TextView tvNetStatus;
    private final FlightParamsRealModel flightParamsRealModel;
    private final Runnable hideNetStatusRunnable;
    protected ConstraintLayout.LayoutParams switchViewLayoutParams;
    public static final int PATROL_STARTED_STOP = 0;
    public static final int PATROL_ED = 1;//巡检已结束
    public static final int PATROL_ING = 2;//巡检中

    public static final String CAL_HOME_ROUTE_LINE = "-1";
    private boolean isFly;
    public UpLoadDataModel upLoadDataModel = new UpLoadDataModel();
    public static final int NO_START = -1;
    /**
     * Static and shared by all instances. The constructor and resetFlightControllerState clear it,
     * and both alert paths set it to the ID of the tower they last reported.
     */
    public static String patrolTowerId = "";
    public List<PatrolMsg.TowersBean> totalTowerList;
    /**
     * Target tower for the auto-flight alert, set through setNextTower; uploadTowerState does
     * nothing while it fails the isNull check.
     */
    private PatrolMsg.TowersBean mAutoTower;
    /**
     * Bound to the main looper, so the view updates in its messages run on the UI thread. Once the
     * activity is finishing, every message is dropped. A HANDLER_DATA message still reaches
     * handleMessageBaseData after the readout refresh.
     */
    public Handler handlerData = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (activity.isFinishing()) {
                return;
            }
            if (msg.what == HANDLER_DATA) {
                flightParamsRealModel.upFlightParamsMsg(flightDataManager.getFlightLogBoy());
            }
            handleMessageBaseData(msg);
        }
    };

    public static final int HANDLER_DISPLAY_AGAIN = 1008;
    /**
     * 30 * 1000 = 30000, a value in milliseconds.
     */
    public static final int HANDLER_DISPLAY_AGAIN_TIME = 30 * 1000;
    /**
     * handlerManual stores the live distance here only while the nearest tower's status is 2.
     */
    protected final DistanceVaildBean distanceVaildBean = new DistanceVaildBean();
    protected final DownFileFormDJiSdkManager downFileFormDJiSdkManager;
    /**
     * While true, handlerManual never opens the tower-confirmation dialog.
     */
    protected boolean isPressButton = false;
    protected MediaFileCallBack mediaFileCallback;
    protected final FlightDataManager flightDataManager = FlightDataManager.Companion.getFlightDataManager();
    protected final CheckRecordStatus checkRecordStatus = new CheckRecordStatus();
    protected void startPhotoAction() {

    }

    public void takeOff() {

    }

    public abstract void handleMessageBaseData(Message msg);

    public abstract void uploadFile();

    public abstract void handleMediaFile(MediaFile mediaFile, String url);
    protected abstract boolean adjustDistanceAlertShow();
    protected abstract void dialogTowerList(List<PatrolMsg.TowersBean> list, boolean isShow);
    protected void takePhotoProgress() {

    }
    public abstract void checkAndSignOut();
    protected boolean isNeedDealHandler() {
        return true;
    }

    public void land() {

    }

    public void signOutTower(List<PatrolMsg.TowersBean> list, PatrolMsg.UserInfoBean userInfo, String taskId) {
        getGreenDao().signOutFlightList(list, userInfo, taskId);
    }

    /**
     * Forces the tower's status update before the asynchronous GreenDao sign-out, which is
     * recorded with the NEW_PATROL type "2".
     */
    public void signSingleOutTower(PatrolMsg.TowersBean towersBean, PatrolMsg.UserInfoBean userInfo) {
        if (Utils.isNull(towersBean)) {
            return;
        }
        onForceUpdateStatus(towersBean);
        getGreenDao().signSingTowerAsync(userInfo, DataParamHandlerModel.NEW_PATROL, towersBean);
    }

    public abstract boolean adjustIsPatrolling();

    protected boolean isDialogStatistics() {
        return false;
    }

    public abstract void disTowerStatic();

    @Override
    public String getString(int id) {
        return activity.getString(id);
    }

    public void notifyBottomRecycles() {

    }

    /**
     * Any exception from the map widget is swallowed, so a failed colour change never reaches the
     * caller.
     */
    public void drawLineFlyZone(MapWidget mapWidget) {
        try {
            mapWidget.setFlightPathColor(Color.RED);
        } catch (Exception ignored) {

        }
    }

    /**
     * initCallBack registers the media callback with FlightDataManager before any view lookup. The
     * hide runnable is kept as one instance so that handlerServiceConnect can cancel exactly that
     * posted task.
     */
    public BaseFlightModel(BaseActivity activity, String serNumber) {
        super(activity);
        patrolTowerId = "";
        BaseFlightModel.serNumber = flightDataManager.getObjectSn();
        downFileFormDJiSdkManager = new DownFileFormDJiSdkManager(activity);
        this.activity = activity;
        initCallBack();
        this.tvNetStatus = activity.findViewById(R.id.tvNetStatus);
        this.hideNetStatusRunnable = () -> tvNetStatus.setVisibility(View.GONE);
        // The flight instruments' live readouts, refreshed with each realtime sample (HANDLER_DATA).
        this.flightParamsRealModel = new FlightParamsRealModel(activity.findViewById(android.R.id.content));
    }

    protected void showMainToast(int id) {
        ToastUtil.setResultToToastContent(mainApp.getString(id));
    }

    protected void showMainToastStr() {
        // Fills the photo-error text with the configured photo distance,
        // MainApplication.PATROL_DISTANCE_TAKE_PHONE.
        ToastUtil.setResultToToastContent(MessageFormat.format(mainApp.getString(R.string.str_photo_error), MainApplication.PATROL_DISTANCE_TAKE_PHONE));
    }

    public void removeHandlerWhat() {
        handlerData.removeMessages(HANDLER_DISPLAY_AGAIN);
        handlerData.removeMessages(OFFLINE_MODEL_WHAT);
        // Passing null drops every pending message and posted runnable, including a queued
        // hideNetStatusRunnable.
        handlerData.removeCallbacksAndMessages(null);
    }

    /**
     * Media files are ignored while the tower list fails its isNull check. Any exception from the
     * subclass's handleMediaFile is swallowed, so one bad file does not escape the callback.
     */
    public void initCallBack() {
        mediaFileCallback = (mediaFile, shortPath) -> {
            if (PatrolModelUtils.isNull(totalTowerList)) {
                return;
            }
            try {
                handleMediaFile(mediaFile, shortPath);
            } catch (Exception ignored) {

            }

        };
        flightDataManager.setMediaFileCallBack(mediaFileCallback);
    }

    /**
     * Nothing is updated unless the sample reports that the aircraft is flying.
     */
    public void handlerAutoFlyingAlert(FlightLogBody flightLogBody) {
        if (flightLogBody.isFlying()) {
            uploadTowerState(flightLogBody);
        }
    }

    private void uploadTowerState(FlightLogBody flightLogBody) {
        if (Utils.isNull(flightLogBody)) {
            return;
        }
        if (Utils.isNull(mAutoTower)) {
            return;
        }
        //计算距离
        LatLng southwestLatLng = new LatLng(flightLogBody.getLatitude(), flightLogBody.getLongitude());
        // The distance to the target tower is truncated to an int and stored on the tower, so
        // later readers see the same number that is shown.
        int tempDistance = (int) Calculationutils.getCurrentDistance(southwestLatLng, mAutoTower);
        mAutoTower.setTowerDistance(tempDistance);//设置距离
        int uploadTempStatus = mAutoTower.getPatrolStatus();//0 未巡检1 巡检完成2巡检中
        // The alert bar is made visible on every update, because setHideAlert may have hidden it.
        if (linearView.getVisibility() != View.VISIBLE) {
            linearView.setVisibility(View.VISIBLE);
        }
        //巡检中更新状态
        patrolTowerId = mAutoTower.getTowerid();
        // Status 1 or 2 uses the "doing tower" wording; any other status, such as 0, uses the
        // "will patrol" wording. For example, with a distance of 37 the second argument becomes
        // the distance label followed by 37.
        if (uploadTempStatus == 2 || uploadTempStatus == 1) {
            tvAlertView.setText(MessageFormat.format(getString(R.string.str_doing_tower), mAutoTower.getTower_name()
                    , getString(R.string.string_format_distance) + tempDistance));


        } else {
            String dis = getString(R.string.string_format_distance) + tempDistance;
            tvAlertView.setText(MessageFormat.format(getString(R.string.str_will_patrol_tower), mAutoTower.getTower_name(), dis));
        }

    }

    public void setNextTower(PatrolMsg.TowersBean towersBean) {
        mAutoTower = towersBean;
    }

    public void setHideAlert() {
        // Posting through the main-looper handler lets this be called from any thread.
        handlerData.post(() -> linearView.setVisibility(View.GONE));

    }

    protected void handlerFlyingAlert(FlightLogBody flightLogBody) {
        if (flightLogBody.isFlying()) {
            handlerManual(flightLogBody);
        }
    }


    /**
     * Finds the tower to alert on from the current coordinates. For status 2, only the stored
     * distance and the text are updated, and the method returns before it shows the bar or checks
     * the dialog. Any other status shows the bar. The dialog check then runs only if the subclass
     * reports no alert on screen, no button is pressed and no statistics dialog is open.
     */
    protected void handlerManual(FlightLogBody flightLogBody) {
        LocationCoordinate3D locationCoordinate3D = flightLogBody.getLocationCoordinate3D();
        if (Utils.isNull(locationCoordinate3D)) {
            return;
        }
        double longValue = locationCoordinate3D.getLongitude();
        double latValue = locationCoordinate3D.getLatitude();
        PatrolMsg.TowersBean currentTower = Calculationutils.getTowerAlertPatrol(new LatLng(latValue, longValue), totalTowerList);
        if (Utils.isNull(currentTower)) {
            return;
        }
        int currentStatus = currentTower.getPatrolStatus();//0 未巡检1 巡检完成2巡检中
        int tempDistance = (int) currentTower.getTowerDistance();
        patrolTowerId = currentTower.getTowerid();
        if (currentStatus == 2) {
            distanceVaildBean.setCurrentDistance(tempDistance);
            tvAlertView.setText(MessageFormat.format(getString(R.string.str_current_tower), currentTower.getTower_name(), "  距离:" + tempDistance));
            return;
        }
        linearView.setVisibility(View.VISIBLE);
        tvAlertView.setText(MessageFormat.format(getString(R.string.str_distance_alert), currentTower.getTower_name(), "  距离:" + tempDistance));
        if (!adjustDistanceAlertShow() && !isPressButton && !isDialogStatistics()) {
            adjustShowDialog(tempDistance, new LatLng(latValue, longValue));
        }
    }


    /**
     * The dialog opens only below MainApplication.TOWER_DISTANCE_ALERT. For example, a distance of
     * 30 against a larger threshold builds the list of nearby towers to check; if that list is
     * empty, nothing is shown.
     */
    private void adjustShowDialog(double currentDistance, LatLng southwestLatLng) {
        //判要不要弹PAD 确认窗
        if (currentDistance < MainApplication.TOWER_DISTANCE_ALERT) {
            List<PatrolMsg.TowersBean> towerNoList = Calculationutils.getCheckTowerList(southwestLatLng, totalTowerList);
            if (PatrolModelUtils.isNull(towerNoList)) {
                return;
            }
            dialogTowerList(towerNoList, true);
        }
    }


    /**
     * Stores the caller's list object itself, so later changes to that list are seen by every path
     * that uses totalTowerList.
     */
    public void setTowerData(List<PatrolMsg.TowersBean> towerNoList, PatrolMsg patrolMsg) {
        this.totalTowerList = towerNoList;
        this.patrolMsg = patrolMsg;
        Log.d("patrolMsg===", "11111111");
    }

    /**
     * Removes the key listeners, drops the four pending init messages and clears the GPS level
     * back to the sentinel.
     */
    public void removePhotoListener() {
        super.removeAllKeyListener();
        handlerData.removeMessages(INIT_MEDIA_LISTENER_WHAT);
        handlerData.removeMessages(INIT_GIMBALS_LISTENER_WHAT);
        handlerData.removeMessages(INIT_BATTERY_LISTENER_WHAT);
        handlerData.removeMessages(INIT_COMPASS_LISTENER_WHAT);
        gpsSignalLevelValue = INVALID_VALUE;
    }

    public void removeVideoPlay() {
        PlayMediaManager.getInstance().stopLiveShow();
        PlayMediaManager.getInstance().onDetachedFromWindow();
    }

    public void resetFlightControllerState() {
        patrolTowerId = "";

    }

    public void setSwitchView(View switchView) {
        this.switchView = switchView;
        this.switchViewLayoutParams = (ConstraintLayout.LayoutParams) switchView.getLayoutParams();
    }

    public void deleteSignOutListStatus(List<PatrolMsg.TowersBean> list) {

    }

    public void deleteSignOutStatus(String taskId) {

    }

    /**
     * Towers with update status 2 are first reset through reSetNoCompleted. Every tower then ends
     * with patrol status -1 and update status 0.
     */
    public void resetTowerStatus() {
        for (int i = 0; i < totalTowerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = totalTowerList.get(i);
            if (towersBean.getUpdateStatue() == 2) {
                reSetNoCompleted(towersBean);
            }
            towersBean.setPatrolStatus(-1);
            towersBean.setUpdateStatue(0);

        }
    }

    private KeyManager getInstance() {
        return KeyManager.getInstance();
    }

    protected DialogManager getDialogManager() {
        return DialogManager.getDialogManager();
    }

    protected DataHandlerManager getDataHandlerInstance() {
        return DataHandlerManager.getInstance();
    }

    protected GreenDaoManager getGreenDao() {
        return GreenDaoManager.getInstance();
    }


    /**
     * Edge-triggered: isFly holds the last flying state, so each transition fires once. For
     * example, samples false, true, true, false call startRecord on the second sample and
     * stopRecord on the fourth.
     */
    protected void handlerRecordVideo(FlightLogBody flightLogBody) {
        boolean isFlying = flightLogBody.isFlying();
        if (!isFly && isFlying) {
            isFly = true;
            activity.startRecord();
        }
        if (isFly && !isFlying) {
            isFly = false;
            activity.stopRecord();
        }
    }


    @Override
    public void onCleared() {

    }

    /**
     * On a disconnect, OFFLINE_MODEL_WHAT is queued, and the subclass handles it in
     * handleMessageBaseData; a connect does nothing here.
     */
    @CallSuper
    public void handlerConnect(boolean isConnected) {
        if (isConnected) {
            return;
        }
        handlerData.sendEmptyMessage(OFFLINE_MODEL_WHAT);
    }

    /**
     * On connect, the success text is hidden after 2000 ms. On any other status, the pending hide
     * is cancelled first, so the reconnect text stays visible.
     */
    public void handlerServiceConnect(ServiceConnectStatus serviceConnectStatus) {
        if (serviceConnectStatus == ServiceConnectStatus.CONNECTED) {
            tvNetStatus.setText("连接成功");
            handlerData.postDelayed(hideNetStatusRunnable, 2000);
        } else {
            handlerData.removeCallbacks(hideNetStatusRunnable);
            tvNetStatus.setText("正在重连");
            tvNetStatus.setVisibility(View.VISIBLE);
        }
    }


    private void initPhotoStateListener() {

    }

}
