/*
 * Runs an automatic waypoint patrol flight. It builds the route from the patrol path, drives the
 * start, pause and resume button, and reacts to DJI wayline state and progress callbacks. Mission
 * state callbacks set isStartMission and the button tag ("", "play" or "pause"), and
 * handlerUploadMission reads that tag to choose between pausing, resuming or uploading a new task.
 * Progress callbacks turn the segment offset plus the waypoint index into currentProgress.
 * handleMediaFile uses that value to match each new photo to a route point, mark its tower as in
 * patrol, store the media and sign in towers whose parts were skipped. Listeners registered in the
 * constructor are removed again in resetDestroy.
 */
package com.lanlera.app.xjbuav.model.auto;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.FlightLogBody;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.bean.PatrolTowerStatusBean;
import com.lanlera.app.xjbuav.database.FlightOpRecord;
import com.lanlera.app.xjbuav.even.AutoTaskEven;
import com.lanlera.app.xjbuav.even.NotifyDataBean;
import com.lanlera.app.xjbuav.listener.HandlerTaskListener;
import com.lanlera.app.xjbuav.listener.OnButtonEnsure;
import com.lanlera.app.xjbuav.listener.OnC1C2KeyListener;
import com.lanlera.app.xjbuav.listener.OnClickResultListener;
import com.lanlera.app.xjbuav.listener.OnResultAutoFlyDialog;
import com.lanlera.app.xjbuav.listener.OnUploadMissionListener;
import com.lanlera.app.xjbuav.manager.DataHandlerManager;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.manager.QueryTowerTaskManager;
import com.lanlera.app.xjbuav.manager.TowerPatrolHandlerManager;
import com.lanlera.app.xjbuav.manager.WaypointManager;
import com.lanlera.app.xjbuav.model.MainViewModel;
import com.lanlera.app.xjbuav.model.controller.FlightParamModel;
import com.lanlera.app.xjbuav.utils.AutoFlightUtils;
import com.lanlera.app.xjbuav.utils.AutoHandlerStickTowerUtils;
import com.lanlera.app.xjbuav.utils.GsonUtil;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.lanlera.app.xjbuav.utils.Utils;
import com.peltavel.baselib.connect.ComUtils;
import com.peltavel.baselib.connect.MMKvUtils;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.sdk.keyvalue.value.mission.WaypointMissionFinishedAction;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKTakeoffAltitudeInfo;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.aircraft.waypoint3.WaylineExecutingInfoListener;
import dji.v5.manager.aircraft.waypoint3.WaypointMissionExecuteStateListener;
import dji.v5.manager.aircraft.waypoint3.model.WaylineExecutingInfo;
import dji.v5.manager.aircraft.waypoint3.model.WaypointMissionExecuteState;
import dji.v5.manager.datacenter.media.MediaFile;
import dji.v5.ux.core.base.DJISDKModel;
import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.base.custom.even.RTKData;
import dji.v5.ux.core.base.custom.utils.ToastUtils;
import dji.v5.ux.core.communication.ObservableInMemoryKeyedStore;
import dji.v5.ux.map.MapWidget;

import io.reactivex.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Acts as the listener for dialog clicks, C1/C2 keys, mission upload, wayline progress and mission
 * state, so one instance holds all the shared flight state that these callbacks read and write.
 */
public class AutoFightModel extends FlyAutoBaseModel implements OnClickResultListener, OnC1C2KeyListener, OnUploadMissionListener, WaylineExecutingInfoListener, WaypointMissionExecuteStateListener {

    /**
     * Built in the constructor, but handed to flightDataManager only when setFlyListener is
     * called.
     */
    private com.lanlera.app.xjbuav.listener.Callback callback;
    private Dialog dialogAutoFlight;
    /**
     * Set to false by pauseMission and to true by stopMission.
     */
    private boolean isTaskEnd = true;
    /**
     * Latest RTK event from the bus; it is stored even when it is not handled, so that
     * onNextPartPoint can pass the last value to setFirstRtk.
     */
    private RTKData rtkData;

    private boolean existIR = false;
    /**
     * Cleared before each new task is started from handlerUploadMission.
     */
    private boolean isAdjustedExistIR = false;
    /**
     * Keyed by tower id, as read from route points and parts; it must be set before photos arrive,
     * because handlerPatrolEd and checkAndSignIn call get on it without a null check.
     */
    private HashMap<String, PatrolMsg.TowersBean> towerHashMap;
    /**
     * Record of the tower being patrolled, found or created in handlerCheckedStep and passed to
     * saveTowerFlyRecord.
     */
    private FlightOpRecord currentFlightOpRecord;
    /**
     * Replaced on every real-time telemetry update; its position is stamped on the tower in
     * handlerCheckedStep and feeds getFlyPathPoint.
     */
    private FlightLogBody flightLogBody;
    /**
     * True after EXECUTING, INTERRUPTED or ENTER_WAYLINE and false after FINISHED; photos are
     * ignored while it is false.
     */
    private Boolean isStartMission = false;
    private WaypointMissionExecuteState currentMissionState;
    private final AutoFlightKeyModel autoFlightKeyModel;

    /**
     * Read again from WaypointManager on each progress update: the count of points already flown
     * before the current uploaded segment.
     */
    private int preProgress;           //上一个分段任务的进度
    private int lastIndex = Integer.MAX_VALUE;
    /**
     * -1 means no waypoint has been reported yet, so handleMediaFile drops photos until the first
     * progress update arrives.
     */
    private int currentProgress = -1;

    /**
     * Tower currently being photographed; it is cleared whenever the route is reset or rebuilt.
     */
    private PatrolMsg.TowersBean mTowersBean;
    private PatrolMsg.UserInfoBean userInfo;

    private static final String PLAY_TAG = "play";
    private static final String PAUSE_TAG = "pause";

    /**
     * RTK is marked off until a valid RTK takeoff altitude arrives. If setup throws
     * IllegalStateException, the key model is cleaned up and set up once more, and a second
     * failure propagates.
     */
    public AutoFightModel(BaseActivity activity) {
        super(activity);
        MainApplication.rtkEnable = false;
        autoFlightKeyModel = new AutoFlightKeyModel(DJISDKModel.getInstance(), ObservableInMemoryKeyedStore.getInstance(), this);
        flightLogBody = new FlightLogBody();
        flightControlListener();
        setIsAutoFly(true);
        droneConnectStatus();
        rtkStatus();
        WaypointManager.getWaypointManager().addMissionStateListener(this);
        WaypointManager.getWaypointManager().addWaylineExecutingInfoListener(this);
        addSubscribe(UXRxBus
                .getDefault()
                .toObservable(RTKData.class)
                .subscribe(data -> {
                    this.rtkData = data;
                    if (rtkData == null) {
                        return;
                    }
                    // RTK events are only acted on while isEnableGoPartName returns true.
                    if (!isEnableGoPartName()) {
                        return;
                    }
                    handlerRtkState(rtkData);
                }));
        try {
            autoFlightKeyModel.setup();
        } catch (IllegalStateException ise) {
            autoFlightKeyModel.cleanup();
            autoFlightKeyModel.setup();
        }
    }

    /**
     * Needs the constructor to have built callback first; until this is called, flight data
     * results do not reach this model.
     */
    public void setFlyListener() {
        flightDataManager.setCallBackFlightBody(callback);
    }

    private void flightControlListener() {
        callback = new com.lanlera.app.xjbuav.listener.Callback() {
            @Override
            public void onStopFly() {
                uploadFile();
                checkAndSignOut();
            }

            @Override
            public void onResult(FlightLogBody flightLogBody) {

                // Without user info nothing is uploaded or saved, and the global home and aircraft
                // positions are not refreshed either.
                if (Utils.isNull(userInfo)) {
                    return;
                }

                // The home location stored here is what handlerUploadMission checks with
                // isRightPosition before any mission starts.
                MainApplication.homeLocation = new LocationCoordinate3D(flightLogBody.getHomeLatitude(),
                        flightLogBody.getHomeLongitude(), flightLogBody.getAltitude());

                MainApplication.aircraftLocation = new LocationCoordinate3D(flightLogBody.getLatitude(),
                        flightLogBody.getLongitude(), flightLogBody.getAltitude());

                // Sends the log with type "1" and saves the fly record against the current tower
                // and the record picked in handlerCheckedStep.
                upLoadDataModel.upLoadFlightData(flightLogBody, mTowersBean, userInfo, "1");
                DataHandlerManager.getInstance().saveTowerFlyRecord(flightLogBody,
                        mTowersBean, userInfo, currentFlightOpRecord);
            }

            @Override
            public void onResultRealTime(FlightLogBody flightLogBody) {
                // Handles video recording first, then stores the body so later steps see the
                // newest position, then posts HANDLER_DATA to the handler.
                handlerRecordVideo(flightLogBody);
                updateFlightLogBody(flightLogBody);
                handlerData.sendEmptyMessage(HANDLER_DATA);
            }
        };
    }

    private void updateFlightLogBody(FlightLogBody flightLogBody) {
        this.flightLogBody = flightLogBody;
    }

    private void droneConnectStatus() {
        // A lost connection disables the start button and clears its tag; a reconnect lets ableAll
        // restore the icon from the mission state.
        addSubscribe(autoFlightKeyModel.droneConnected().subscribe(connect -> {
            if (!connect) {
                unableAll();
                return;
            }
            ableAll();
        }));
    }

    private void rtkStatus() {
        addSubscribe(autoFlightKeyModel.rtkTakeoffAltitudeInfoRefresh().subscribe(new Consumer<RTKTakeoffAltitudeInfo>() {
            @Override
            public void accept(RTKTakeoffAltitudeInfo rtkTakeoffAltitudeInfo) throws Exception {
                // Boolean.TRUE.equals also treats a null validity flag as invalid; rtkEnable then
                // stays true until another model is constructed.
                if (!Boolean.TRUE.equals(rtkTakeoffAltitudeInfo.getValid())) {
                    return;
                }
                MainApplication.takeOffAltitude = rtkTakeoffAltitudeInfo.getAltitude().floatValue();
                MainApplication.rtkEnable = true;
            }
        }));
    }

    public void setCurrentTowerHashMap(HashMap<String, PatrolMsg.TowersBean> towerHashMap) {
        this.towerHashMap = towerHashMap;
    }

    @Override
    public boolean adjustIsPatrolling() {
        return PatrolModelUtils.adjustIsPatrolling(mTowersBean);
    }

    public void removeFlightListener() {
    }

    public void setConfig(PatrolMsg.ConfigBean configBean) {
        // parseDouble throws NumberFormatException for a non-numeric distance and
        // NullPointerException for a null one.
        MainApplication.TOWER_DISTANCE_ALERT = Double.parseDouble(configBean.getSign_distance());
    }

    @Override
    public void setFlyPath(List<AutoPathBean.TowersBean.PointListBean> pointsBeanList) {
        for (int i = 0; i < pointsBeanList.size(); i++) {
            Log.d("partName===", pointsBeanList.get(i).getPartName() + "  index==" + i +
                    "  total==" + pointsBeanList.size());
        }
        this.pointsBeanList = pointsBeanList;
    }

    /**
     * Moves the previous tower from status 2 back to 0, so that it leaves the in-patrol state
     * before handlerCheckedStep marks the next tower as 2.
     */
    private void handleAgainMark() {
        if (mTowersBean == null) {
            return;
        }
        if (mTowersBean.getPatrolStatus() == 2) {
            mTowersBean.setPatrolStatus(0);
        }
    }

    @Override
    protected void dialogTowerList(List<PatrolMsg.TowersBean> towersList, boolean isSearchTower) {

    }


    @Override
    public void takePhotoProgress() {

    }

    /**
     * Undoes the constructor: it removes both WaypointManager listeners and cleans up the key
     * model, and it also clears the tower list and resets the flight controller.
     */
    public void resetDestroy() {
        WaypointManager.getWaypointManager().removeMissionStateListener(this);
        WaypointManager.getWaypointManager().removeWaylineExecutingInfoListener(this);
        if (totalTowerList != null) {
            totalTowerList.clear();
        }
        MainApplication.resetFlightController();
        removeFlightListener();
        autoFlightKeyModel.cleanup();
        checkRecordStatus.checkRecordStatus();
    }

    public void dialogTaMsg(PatrolMsg.TowersBean towersBean) {
        disPlaySingleDialog(towersBean);
    }

    private void disPlaySingleDialog(PatrolMsg.TowersBean towersBean) {
        getDialogManager().dialogTaMsg(towersBean, null, "2", activity, null);
    }

    private boolean isError(PatrolMsg.OpPartsBean opPartsBean) {
        return opPartsBean == null || mTowersBean == null;
    }

    @Override
    protected boolean adjustDistanceAlertShow() {
        return false;
    }

    public void nextPatrolArea() {

    }

    /**
     * 航线从第一个点重新执行时，清除上次断点续飞留下的分段进度
     */
    public void reSetIndexProgress() {
        WaypointManager.getWaypointManager().setPreExecutionProgress(0);
    }

    /**
     * Returns true when the photo must be ignored. This only happens on the Mavic 2 Enterprise
     * Advanced flag, for a part that does not need IR, when the file is under 4444444 bytes. For
     * example, a 3,000,000-byte file is dropped and a 5,000,000-byte file is kept.
     */
    private boolean showAbortMediaFile(MediaFile mediaFile, AutoPathBean.TowersBean.PointListBean pointsBean) {

        PatrolMsg.OpPartsBean opPartsBean = pointsBean.getOpPartsBeans();
        if (Utils.isNull(opPartsBean)) {
            return false;
        }

        if (MainApplication.isMavic2EnterpriseAdvanced) {

            if (opPartsBean.isNeedIR()) {
                return false;
            }

            if (mediaFile.getFileSize() < 4444444) {
                return true;
            }
        }
        return false;
    }

    public void setListenerPatrolTowerMsg(ImageView dialogTowerPatrolListBtn) {
        dialogTowerPatrolListBtn.setOnClickListener(v -> {
            towerPatrolStatus(totalTowerList);
        });
    }

    /**
     * Queries the tower task data asynchronously; the status dialog opens from the result
     * callback.
     */
    private void towerPatrolStatus(List<PatrolMsg.TowersBean> towersBeanList) {
        QueryTowerTaskManager.getQueryTotalTowerTaskManager().getTowerData(towersBeanList, this::disPlayTowerPatrolMsg);
    }

    private void disPlayTowerPatrolMsg(List<PatrolTowerStatusBean> patrolTowerStatusBeanList) {
        getDialogManager().disPayTowerMsg(activity, null, "2", patrolTowerStatusBeanList,
                autoPathBean, new OnButtonEnsure() {

                    @Override
                    public void onEnsureOk(Dialog dialog, PatrolMsg.TowersBean towersBean) {
                        dialogStatistics(towersBean, towersBean.getOpPartsBeans());
                    }

                    @Override
                    public void ok() {

                    }

                    @Override
                    public void onNotifyPhotoHome() {
                        // Resets the photo and home progress, then reloads the whole point list of
                        // the path.
                        initPhotoAndHomeProgress();
                        setFlyPath(autoPathBean.getAutoPathBeanList());
                    }
                }, "2");
    }

    @Override
    public void uploadFile() {
        startDownFile();
        notifyTaskStatus();
    }

    private void notifyTaskStatus() {

    }

    @Override
    public void disTowerStatic() {

    }


    /**
     * Shows the statistics dialog for one tower's parts with type "2".
     */
    private void dialogStatistics(PatrolMsg.TowersBean towersBean, List<PatrolMsg.OpPartsBean> opPartsBeanList) {
        TowerPatrolHandlerManager.getInstance().dialogStatistics(towersBean, "2", activity, opPartsBeanList, towersBean.getTower_name(), this, null);
    }

    /**
     * Does nothing while connected. When disconnected, the shade covers the view unless isOpen is
     * true; both changes are posted to the UI thread.
     */
    public void handlerConnectView(boolean connect, boolean isOpen) {
        if (connect) {
            return;
        }

        if (!isOpen) {
            activity.runOnUiThread(() -> rlFloatShade.setVisibility(View.VISIBLE));
        } else {
            activity.runOnUiThread(() -> rlFloatShade.setVisibility(View.GONE));
        }
    }

    @Override
    public void checkAndSignOut() {
    }

    public void handlerTrackConnect(MainViewModel mainViewModel, boolean connect) {
        if (Utils.isNull(mainViewModel)) {
            return;
        }
        handlerConnect(connect);
    }

    /**
     * The tag is cleared here too, so after a reconnect ableAll decides the tag again.
     */
    public void unableAll() {
        imageViewClick.setClickable(false);
        imageViewClick.setTag("");
        imageViewClick.setImageResource(R.mipmap.mission_edit_next_inactive);
    }

    /**
     * Before any mission the button starts a task (tag ""). During EXECUTING or ENTER_WAYLINE it
     * pauses (tag "pause"), and in any other started state it resumes (tag "play").
     */
    public void ableAll() {
        imageViewClick.setClickable(true);
        if (!isStartMission) {
            imageViewClick.setTag("");
            imageViewClick.setImageResource(R.mipmap.mission_start_action);
        } else {
            if (currentMissionState == WaypointMissionExecuteState.EXECUTING || currentMissionState == WaypointMissionExecuteState.ENTER_WAYLINE) {
                imageViewClick.setTag(PAUSE_TAG);
                imageViewClick.setImageResource(R.mipmap.mission_execution_pause);
            } else {
                imageViewClick.setTag(PLAY_TAG);
                imageViewClick.setImageResource(R.mipmap.mission_start_action);
            }
        }
    }

    /**
     * Copies the first part through a JSON round trip, so blanking require, code, flag and name
     * does not change the original, and appends the copy. An empty list throws on get(0).
     */
    private void buildParts(List<PatrolMsg.OpPartsBean> opPartsBeanList) {
        String oldGson = GsonUtil.GsonString(opPartsBeanList.get(0));
        PatrolMsg.OpPartsBean opPartsBean = GsonUtil.GsonToBean(oldGson, PatrolMsg.OpPartsBean.class);
        opPartsBean.setRequire("0");
        opPartsBean.setCode("");
        opPartsBean.setTtShPart("0");
        opPartsBean.setName("");
        opPartsBeanList.add(opPartsBean);
    }

    /**
     * Selects the whole route: for 12 points the start is 0 and the end is 11, while an empty
     * route gives an end index of -1. It then drops any segment offset left by an earlier run.
     */
    public void handlerFirstModel() {
        int total = autoPathBean.getAutoPathBeanList().size();
        int endIndex = total - 1;
        autoPathBean.setStartIndex(0);
        autoPathBean.setEndIndex(endIndex);
        autoPathBean.setCurrentPatrolIndex(0);
        reSetIndexProgress();
    }

    private String getPatrolStatus() {
        // Assumes the tag was set; a null tag throws here, whereas getTag below returns null
        // instead.
        return imageViewClick.getTag().toString();
    }

    /**
     * Checks run in order: a valid home location, then the button tag. "pause" pauses and "play"
     * resumes; only an empty tag goes on to pick a new task.
     */
    public void handlerUploadMission(OnResultAutoFlyDialog resultAutoFlyDialog, MapWidget mapWidget) {
        if (!Utils.isRightPosition(MainApplication.homeLocation)) {
            ToastUtil.setResultToToast(getString(R.string.location_error));
            return;
        }

        String tag = getPatrolStatus();

        if (tag.equals(PAUSE_TAG)) {
            pauseMission();
            return;
        }

        if (tag.equals(PLAY_TAG)) {
            resumeMission();
            return;
        }

        AutoTaskEven autoTaskEven = AutoHandlerStickTowerUtils.getCurrentTask(autoPathBean);
        // A null task means the route has no linked shooting points, so nothing is cleared or
        // started.
        if (autoTaskEven == null) {
            ToastUtil.setResultToToast("该航线无效,暂未关联拍摄点");
            return;
        }

        isAdjustedExistIR = false;
        mapWidget.clearFlightPath();

        // A never-started route is re-sorted and reset first; any other state asks the user how to
        // continue.
        if (autoTaskEven == AutoTaskEven.NO_START) {
            handlerIOSort(resultAutoFlyDialog);
            return;
        }

        disPlayTaskHandler(autoTaskEven, autoPathBean, flightParamModel, resultAutoFlyDialog);
    }

    /**
     * Resets tower status, clears the current tower, sorts towers by distance, rebuilds the path
     * and selects the full route inside the Observable. Only after that does the subscriber open
     * the upload dialog.
     */
    private void handlerIOSort(OnResultAutoFlyDialog resultAutoFlyDialog) {
        ComUtils.setScheduler(Observable.create(emitter -> {
            resetTowerStatus();
            mTowersBean = null;
            AutoHandlerStickTowerUtils.sortTowerByDistance(totalTowerList, autoPathBean, patrolMsg);
            pointsBeanList = AutoHandlerStickTowerUtils.resetClearFlyPath(autoPathBean);
            handlerFirstModel();
            emitter.onNext(true);
            emitter.onComplete();
        })).subscribe(aBoolean -> {
            handlerAutoFlightModel(flightParamModel, autoPathBean, resultAutoFlyDialog);
        });
    }

    /**
     * The SDK resume is requested first, then the button switches to pause and the stop control is
     * enabled.
     */
    public void resumeMission() {
        WaypointManager.getWaypointManager().resumeMission();
        overFinished(PAUSE_TAG, R.mipmap.mission_execution_pause);
        ableStop();
    }

    public void pauseMission() {
        // The button switches to play before the SDK pause call.
        isTaskEnd = false;
        overFinished(PLAY_TAG, R.mipmap.mission_start_action);
        WaypointManager.getWaypointManager().pauseMission();
        ableStop();
    }

    /**
     * Shows the continue dialog for the point returned by getAlertPointListBean; each listener
     * branch rebuilds the point list in its own way and most end in handlerAutoFlightModel.
     */
    private void disPlayTaskHandler(AutoTaskEven autoTaskEven,
                                    AutoPathBean autoPathBean,
                                    FlightParamModel flightParamModel,
                                    OnResultAutoFlyDialog resultAutoFlyDialog) {
        AutoPathBean.TowersBean.PointListBean pointsBean =
                AutoFlightUtils.getAlertPointListBean(autoPathBean);
        getDialogManager().showTaskHandlerDialog(activity, null, this,
                false, autoTaskEven, pointsBean, new HandlerTaskListener() {

                    @Override
                    public void onComeEx() {
                        handlerComeExTask(autoPathBean, false, flightParamModel, resultAutoFlyDialog);
                    }

                    @Override
                    public void onResetEx() {
                        // Deletes the stored tower records first. Only in the delete callback is
                        // the route rebuilt from point 0, and the dialog is posted to the UI
                        // thread because it builds views.
                        getGreenDao().deleteTowerRecord(totalTowerList, () -> {

                            resetTowerStatus();
                            AutoHandlerStickTowerUtils.sortTowerByDistance(totalTowerList, autoPathBean, patrolMsg);
                            pointsBeanList = AutoHandlerStickTowerUtils.resetClearFlyPath(autoPathBean);
                            handlerFirstModel();
                            initPhotoStatus();
                            updatePatrolArea();
                            activity.runOnUiThread(() -> handlerAutoFlightModel(flightParamModel, autoPathBean, resultAutoFlyDialog));
                        });
                    }

                    @Override
                    public void onNextTower() {
                        // Rebuilds the points from the current telemetry position and the tower
                        // list, then moves to the next area.
                        pointsBeanList = AutoFlightUtils.getFlyPathPoint(autoPathBean, totalTowerList, flightLogBody);
                        nextPatrolArea();
                        updatePatrolArea();
                        initPhotoStatus();
                        handlerAutoFlightModel(flightParamModel, autoPathBean, resultAutoFlyDialog);
                    }

                    @Override
                    public void onNextPartPoint(AutoPathBean.TowersBean.PointListBean currentPointsBean) {
                        // Records the chosen point as the break point and stores the latest RTK
                        // data with it.
                        setBreakPoint(currentPointsBean);
                        setFirstRtk(rtkData);
                    }

                    @Override
                    public void onBreakGoComeEx() {
                        if (!MMKvUtils.isOpenCheckSelf()) {
                            // Both branches resume along the flight line (isFlyLine true).
                            handlerComeExTask(autoPathBean,
                                    true, flightParamModel, resultAutoFlyDialog);
                            return;
                        }
                        handlerComeExTask(autoPathBean,
                                true, flightParamModel, resultAutoFlyDialog);
                    }

                    @Override
                    public void onBreakGo() {

                    }

                    @Override
                    public void patrolCurrentTower() {
                        handlerComeCurrentPatrolExTask(autoPathBean, flightParamModel, resultAutoFlyDialog);
                    }
                });
    }

    private void handlerComeCurrentPatrolExTask(AutoPathBean autoPathBean, FlightParamModel flightParamModel, OnResultAutoFlyDialog resultAutoFlyDialog) {

    }

    /**
     * Returns at once unless the tag is empty, so no new mission is created while one is paused or
     * running. The waypoints are created before the dialog, and the dialog is handed back to the
     * caller.
     */
    public void handlerAutoFlightModel(FlightParamModel flightParamModel,
                                       AutoPathBean autoPathBean,
                                       OnResultAutoFlyDialog resultAutoFlyDialog) {
        if (!TextUtils.isEmpty(getPatrolStatus())) {
            return;
        }
        WaypointManager.getWaypointManager().createWayPoint(autoPathBean);
        LinkedHashMap<String, NotifyDataBean> notifyDataBeanLinkedHashMap = flightParamModel.getNotifyDataHashMap();
        dialogAutoFlight = getDialogManager().dialogAutoFlightAndUploadMission(notifyDataBeanLinkedHashMap, autoPathBean,
                activity, AutoFightModel.this, AutoFightModel.this);
        resultAutoFlyDialog.onResultFlyDialog(dialogAutoFlight);
    }

    /**
     * Shared path for continue actions: it recomputes the points from the current position, picks
     * the patrol area, resets the photo state and then opens the upload dialog.
     */
    private void handlerComeExTask(AutoPathBean autoPathBean,
                                   boolean isFlyLine,
                                   FlightParamModel flightParamModel,
                                   OnResultAutoFlyDialog resultAutoFlyDialog) {
        pointsBeanList = AutoFlightUtils.getFlyPathPoint(autoPathBean, totalTowerList, flightLogBody);
        // From the first point unless a continue finds its break point again.
        reSetIndexProgress();
        AutoFlightUtils.currentPatrolArea(isFlyLine, autoPathBean);
        initPhotoStatus();
        updatePatrolArea();
        handlerAutoFlightModel(flightParamModel, autoPathBean, resultAutoFlyDialog);
    }

    /**
     * Clears the current tower and index so that the next photo starts tower tracking afresh, then
     * refreshes the photo counter.
     */
    private void initPhotoStatus() {
        mTowersBean = null;
        lastIndex = Integer.MAX_VALUE;
        updatePhotoPress();
    }

    public void setUserInfo(PatrolMsg.UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void overFinished(String tag, int resId) {
        if (imageViewClick == null) {
            return;
        }
        if (ComUtils.isMainLoop()) {
            setClickStatus(tag, resId);
            return;
        }
        Utils.runUiMain(() -> setClickStatus(tag, resId));
    }

    private void setClickStatus(String tag, int resId) {
        imageViewClick.setTag(tag);
        imageViewClick.setImageResource(resId);
    }

    /**
     * Null-safe reading of the button tag, used by the mission state callback to skip redundant
     * view updates.
     */
    public String getTag() {
        if (imageViewClick == null) {
            return null;
        }
        Object object = imageViewClick.getTag();
        if (object == null) {
            return null;
        }
        return object.toString();
    }

    private void handlerTower() {
        // Signs out, with type "2", every tower returned as not yet signed out; a null list skips
        // this.
        List<PatrolMsg.TowersBean> towersBeanNoSignOutList = PatrolModelUtils.getListTowerNoSignOut(totalTowerList);
        if (towersBeanNoSignOutList == null) {
            return;
        }
        signOutTower(towersBeanNoSignOutList, userInfo, "2");
    }

    @Override
    public void onFinishActionResult(WaypointMissionFinishedAction waypointMissionFinishedAction) {
        autoPathBean.setWaypointMissionFinishedAction(waypointMissionFinishedAction);
        adjustAndUploadMission();
    }

    @Override
    public void onSeekBarSpeed(int speed) {
        // Speed is kept both on the path and in the SDK settings, so later uploads and the running
        // mission agree.
        autoPathBean.setAutoFlightSpeed(speed);
        WaypointManager.getWaypointManager().getFlyParamsSettings().setFlySpeed(speed);
    }

    @Override
    public void onSeekBarOutSpeed(int speed) {
        autoPathBean.setOutFlightSpeed(speed);
        WaypointManager.getWaypointManager().getFlyParamsSettings().setAutoSpeed(speed);
    }

    @Override
    public void stopMission() {
        isTaskEnd = true;
        WaypointManager.getWaypointManager().stopMission();
        overFinished("", R.mipmap.mission_start_action);
    }

    @Override
    public void ensureStopMission() {
        stopMission();
    }

    public void stopOnlyMission() {

    }

    /**
     * Resets the tower to status 0. An existing record of flight type "2" is kept and nothing new
     * is inserted; a record of another type is deleted and replaced with a type "2" one.
     */
    public void startSignIn(PatrolMsg.TowersBean towersBean) {
        GreenDaoManager greenDaoManager = getGreenDaoManager();
        towersBean.setPatrolStatus(0);
        FlightOpRecord flightOpRecord = greenDaoManager.queryPatrolTask(towersBean.getSetJDId());
        if (flightOpRecord != null) {
            if ("2".equals(flightOpRecord.getFlightType())) {
                return;
            }
            greenDaoManager.deleteFlightRecord(flightOpRecord);
        }
        getGreenDaoManager().insertOrUpdateTowerPatrolRecord(userInfo, towersBean, "2", activity);
    }

    /**
     * For each skipped part that belongs to a different tower than the current part, that tower is
     * signed in if its status is still -1. For example, parts of towers A, B and B with current
     * tower A sign in B twice only if B is still -1 after the first call.
     */
    private void checkAndSignIn(List<PatrolMsg.OpPartsBean> opPartsBeanList, PatrolMsg.OpPartsBean opPartsBean) {
        String currentTowerId = opPartsBean.getTowerId();
        for (int i = 0; i < opPartsBeanList.size(); i++) {
            PatrolMsg.OpPartsBean childOpPartsBean = opPartsBeanList.get(i);
            String childTowerId = childOpPartsBean.getTowerId();
            if (!currentTowerId.equals(childTowerId)) {
                PatrolMsg.TowersBean childTowerBean = towerHashMap.get(childTowerId);
                if (childTowerBean != null && childTowerBean.getPatrolStatus() == -1) {
                    startSignIn(childTowerBean);
                }
            }
        }
    }

    /**
     * Marks the tower as in patrol (status 2), stamps it with the current telemetry position and
     * time, and reuses its stored record or inserts a new one as currentFlightOpRecord.
     */
    private void handlerCheckedStep(String towerId) {
        handleAgainMark();
        PatrolMsg.TowersBean towersBean = towerHashMap.get(towerId);
        if (towersBean == null) {
            return;
        }
        mTowersBean = towersBean;
        towersBean.setPatrolStatus(2);
        towersBean.setLocationCoordinate3D(new LocationCoordinate3D(flightLogBody.getLatitude(),
                flightLogBody.getLongitude(), flightLogBody.getAltitude()));
        towersBean.setCurrentTime(Utils.getCurrentTimeForSends());
        FlightOpRecord record = getGreenDaoManager().queryPatrolTask(towersBean.getSetJDId());
        if (record == null) {
            currentFlightOpRecord = getGreenDaoManager().insertOrUpdateTowerPatrolRecord(userInfo,
                    towersBean, "2", activity);
        } else {
            currentFlightOpRecord = record;
        }
    }

    /**
     * Stores every skipped part and signs in their towers; a null skipped list leaves both steps
     * out.
     */
    private void handlerErrorStep(PatrolMsg.OpPartsBean opPartsBean,
                                  List<PatrolMsg.OpPartsBean> noHandlerPartsList) {
        if (Utils.isNull(noHandlerPartsList)) {
            return;
        }
        DataHandlerManager.getInstance().insertMultipleProject(towerHashMap, userInfo, noHandlerPartsList);
        checkAndSignIn(noHandlerPartsList, opPartsBean);
    }

    /**
     * A point without a known tower changes nothing; otherwise the tower becomes current and the
     * next tower is set from it.
     */
    private void handlerPatrolEd(AutoPathBean.TowersBean.PointListBean pointListBean) {

        if (pointListBean == null) {
            return;
        }

        String towerId = pointListBean.getTowerId();
        PatrolMsg.TowersBean towersBean = towerHashMap.get(towerId);
        if (Utils.isNull(towersBean)) {
            return;
        }

        handlerCheckedStep(towerId);
        setNextTower(towersBean);
    }

    /**
     * Needs both a part and a current tower. It records the file index on the part, saves the
     * media, then finds the parts skipped up to that index and handles them.
     */
    private void updatePatrolData(MediaFile mediaFile, PatrolMsg.OpPartsBean opPartsBean, String filePrefix) {
        if (isError(opPartsBean)) {
            return;
        }
        opPartsBean.setFilePosition(mediaFile.getFileIndex());
        DataHandlerManager.getInstance()
                .saveAndInsertTowerMedia(mTowersBean, userInfo, mediaFile, opPartsBean,
                        "2", filePrefix, this);
        List<PatrolMsg.OpPartsBean> noHandlerPartsList =
                AutoHandlerStickTowerUtils.getNoHandlerPatrol(autoPathBean, mediaFile.getFileIndex(), opPartsBean, existIR);
        handlerErrorStep(opPartsBean, noHandlerPartsList);
    }

    @Override
    public void handleMediaFile(MediaFile mediaFile, String filePrefix) {
        Log.d("mediaFile===", mediaFile.getFileName() + "  filePrefix==" + filePrefix);
        String fileType = mediaFile.getFileType().name();
        if (!TextUtils.isEmpty(fileType)) {
            fileType = fileType.toLowerCase();
            if (fileType.equals("mp4") || fileType.equals("mov")) {
                showMainToast(R.string.str_not_support_video);
                return;
            }
            if (fileType.equals("dng")) {
                showMainToast(R.string.str_not_support_dng);
                return;
            }
        }

        if (!isStartMission) {
            return;
        }

        if (currentProgress < 0) {
            return;
        }

        int total = pointsBeanList.size();
        if (currentProgress + 1 > total) {
            return;
        }

        AutoPathBean.TowersBean.PointListBean pointsBean = pointsBeanList.get(currentProgress);
        if (showAbortMediaFile(mediaFile, pointsBean)) {
            return;
        }

        // Any file index already stored for this point is removed before the new photo is
        // recorded.
        deleteHadExistFileIndex(pointsBean, existIR);

        handlerPatrolEd(pointsBean);

        PatrolMsg.OpPartsBean opPartsBean = pointsBean.getOpPartsBeans();
        if (Utils.isNull(opPartsBean)) {
            return;
        }
        mainApp.playVideo(opPartsBean.getName());
        // Marks the point as photographed before the patrol data and photo counter are updated.
        pointsBean.setPosition(1);
        updatePatrolData(mediaFile, opPartsBean, filePrefix);
        updatePhotoPress();
        handlerTower();
    }

    @Override
    public void onResultListener(TextView cancel) {
        Log.d("upload===", "上传航线");
    }

    /**
     * Progress is counted only while EXECUTING. Segment offset 10 plus waypoint index 3 gives
     * currentProgress 13 and shows "14/total". The total and the log lookup use the full point
     * list of the path, not pointsBeanList.
     */
    @Override
    public void onWaylineExecutingInfoUpdate(WaylineExecutingInfo waylineExecutingInfo) {
        if (waylineExecutingInfo == null) {
            return;
        }
        if (currentMissionState != WaypointMissionExecuteState.EXECUTING) {
            return;
        }
        Log.d("excutingWaylineInfo==", "index==" + waylineExecutingInfo.getCurrentWaypointIndex());
        int currentIndex = waylineExecutingInfo.getCurrentWaypointIndex();
        preProgress = WaypointManager.getWaypointManager().getPreExecutionProgress();
        currentProgress = preProgress + currentIndex;
        int total = autoPathBean.getTotalPointListBean().size();
        Log.d("position===", "partname===" + autoPathBean.getTotalPointListBean().get(currentProgress).getPartName() + "  progress==" + currentProgress);
        updateHomeProgress((preProgress + currentIndex + 1) + "/" + total);
    }

    @Override
    public void onWaylineExecutingInterruptReasonUpdate(IDJIError idjiError) {
        if (idjiError == null) {
            return;
        }
        if (idjiError.description() == null) {
            ToastUtils.showLongSafe("任务已暂停！");
        } else {
            ToastUtils.showLongSafe("任务已暂停：" + idjiError.description());
        }
    }

    @Override
    public void onMissionStateUpdate(WaypointMissionExecuteState waypointMissionExecuteState) {
        if (waypointMissionExecuteState == null) {
            return;
        }
        this.currentMissionState = waypointMissionExecuteState;
        Log.d("currentMissionState===", currentMissionState.toString() + "");

        if (currentMissionState == WaypointMissionExecuteState.DISCONNECTED) {

        } else if (currentMissionState == WaypointMissionExecuteState.READY) {

        } else if (currentMissionState == WaypointMissionExecuteState.EXECUTING) {
            isStartMission = true;
            if (!PAUSE_TAG.equals(getTag())) {
                overFinished(PAUSE_TAG, R.mipmap.mission_execution_pause);
            }
        } else if (currentMissionState == WaypointMissionExecuteState.INTERRUPTED) {
            isStartMission = true;
            if (!PLAY_TAG.equals(getTag())) {
                overFinished(PLAY_TAG, R.mipmap.mission_start_action);
            }
            stopMissionImg.setVisibility(View.VISIBLE);
        } else if (currentMissionState == WaypointMissionExecuteState.RECOVERING) {

        } else if (currentMissionState == WaypointMissionExecuteState.FINISHED) {
            isStartMission = false;
            if (!"".equals(getTag())) {
                overFinished("", R.mipmap.mission_start_action);
            }
            stopMissionImg.setVisibility(View.GONE);
        } else if (currentMissionState == WaypointMissionExecuteState.RETURN_TO_START_POINT) {

        } else if (currentMissionState == WaypointMissionExecuteState.UPLOADING) {

        } else if (currentMissionState == WaypointMissionExecuteState.ENTER_WAYLINE) {
            isStartMission = true;
            overFinished(PAUSE_TAG, R.mipmap.mission_execution_pause);
            stopMissionImg.setVisibility(View.VISIBLE);
        } else if (currentMissionState == WaypointMissionExecuteState.PREPARING) {

        }
    }

    @Override
    public void c1() {

    }

    @Override
    public void c2() {

    }
}
