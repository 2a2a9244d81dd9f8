/*
 * Runs a drone tower patrol on one screen. The user picks a tower from a dialog. The code then
 * checks the aircraft position, loads or creates a flight record, and marks the tower with status
 * 2. It shows a horizontal list of parts to photograph. Media files that arrive through
 * handleMediaFile are filtered and saved against the current part. A handler message then
 * refreshes the list and the progress text. Flight samples come through the callback that
 * setFlyListener registers. Most paths read the shared fields mTowersBean, totalTowerList and
 * mDialogTowersBeans, so the setters for views, towers and user info must run before a patrol
 * starts.
 */
package com.lanlera.app.xjbuav.model;

import android.app.Dialog;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.adapter.GeneralAdapter;
import com.lanlera.app.xjbuav.adapter.TowerAdapter;
import com.lanlera.app.xjbuav.adapter.TowerSmallPatrolAdapter;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.FlightLogBody;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.database.FlightOpRecord;
import com.lanlera.app.xjbuav.listener.OnButtonEnsure;
import com.lanlera.app.xjbuav.listener.OnDisTowerHandler;
import com.lanlera.app.xjbuav.listener.OnPatrolStatistics;
import com.lanlera.app.xjbuav.listener.OnViewListener;
import com.lanlera.app.xjbuav.listener.PatrolAutoSignOutListener;
import com.lanlera.app.xjbuav.manager.DataHandlerManager;
import com.lanlera.app.xjbuav.manager.DataQueryManager;
import com.lanlera.app.xjbuav.manager.DialogManager;
import com.lanlera.app.xjbuav.manager.FlightDataManager;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.manager.PlayMediaManager;
import com.lanlera.app.xjbuav.manager.QueryTowerTaskManager;
import com.lanlera.app.xjbuav.manager.TowerPatrolHandlerManager;
import com.lanlera.app.xjbuav.utils.Calculationutils;
import com.lanlera.app.xjbuav.utils.GsonUtil;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.TextImgUtils;
import com.lanlera.app.xjbuav.utils.ToastUtil;
import com.lanlera.app.xjbuav.utils.Utils;
import com.lanlera.app.xjbuav.widget.CommonItemDecoration;
import com.peltavel.baselib.connect.DensityUtil;
import com.peltavel.baselib.connect.MMKvUtils;
import com.peltavel.baselib.connect.widget.CustomLinearLayoutManager;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.v5.manager.datacenter.media.MediaFile;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class DjiFlightModel extends BaseFlightModel {

    private OnViewListener onViewListener;
    private LinearLayout llBottomIndication;
    private CommonItemDecoration commonItemDecoration;
    /**
     * Set only through setUserInfo; while it is null, final flight results are not uploaded or
     * saved.
     */
    private PatrolMsg.UserInfoBean userInfo;
    private final View llOperate;
    private LinearLayout bottomHandlerView;
    private TowerAdapter towerAdapter;
    private ImageView imageView;
    /**
     * The tower currently under patrol. It is replaced when a patrol starts and stays set after
     * the patrol ends, so the sign-out and statistics paths still reach it.
     */
    private PatrolMsg.TowersBean mTowersBean;
    private final TextView tvLastTower;
    private final TextView tvNextTower;
    private final TextView tvHadTakePhoto;
    /**
     * The list last handed to dialogTowerList. setUpdateData and handlerEvenKeyListenerCheckedStep
     * read the checked entry from this same list.
     */
    private List<PatrolMsg.TowersBean> mDialogTowersBeans;
    private MainViewModel mainViewModel;
    /**
     * Sub-tower list of the current tower, captured when the alert text is clicked; item clicks in
     * lvSmallTower index into it.
     */
    private List<PatrolMsg.TowersBean> towerBySmall;
    private com.lanlera.app.xjbuav.listener.Callback callback;
    private GeneralAdapter generalAdapter;
    /**
     * The flight record for the current tower, either found by the history query or newly
     * inserted. onResult saves flight records against it.
     */
    private FlightOpRecord currentFlightOpRecord;
    /**
     * The list passed to setTowerData, kept by reference, so changes to check or status flags here
     * also show in the caller's list.
     */
    private List<PatrolMsg.TowersBean> totalTowerList;
    /**
     * Dialog reported through onResultAdapter. adjustDistanceAlertShow and isDialogStatistics
     * treat the tower dialog as open only while this dialog is showing.
     */
    private Dialog dialogCheckTower;
    private ListView lvSmallTower;
    private CustomLinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private Dialog dialogStatistics;


    public void setMainModel(MainViewModel model) {
        mainViewModel = model;
    }

    @Override
    protected void startPhotoAction() {
        //大疆不自动切换
    }

    public void uploadData() {
        downFileFormDJiSdkManager.uploadAllData();
    }

    /**
     * onResultRealTime posts HANDLER_DATA so the alert handling runs on the handler, not on the
     * callback's thread. onResult is dropped while no user info is set.
     */
    private void flightControlListener() {
        // setFlyListener registers this callback with flightDataManager and removeFlightListener
        // unregisters it. Until setFlyListener is called, no flight sample reaches this class.
        callback = new com.lanlera.app.xjbuav.listener.Callback() {
            @Override
            public void onStopFly() {
                // Queued data is uploaded and images requested first; only then is the automatic
                // sign-out check run for the current tower.
                uploadFile();
                checkAndSignOut();
            }

            @Override
            public void onResult(FlightLogBody flightLogBody) {
                if (Utils.isNull(userInfo)) {
                    return;
                }
                // currentFlightOpRecord is only assigned once a patrol start has queried or
                // inserted a record, so before that the saved record receives a null record
                // argument.
                upLoadDataModel.upLoadFlightData(flightLogBody, mTowersBean, userInfo, "1");
                DataHandlerManager.getInstance().saveTowerFlyRecord(
                        flightLogBody, mTowersBean, userInfo, currentFlightOpRecord);
            }

            @Override
            public void onResultRealTime(FlightLogBody flightLogBody) {
                handlerRecordVideo(flightLogBody);
                handlerData.sendEmptyMessage(HANDLER_DATA);
            }
        };
    }

    private void onUserClickListener(Context context) {
        onViewListener = new OnViewListener() {
            @Override
            public void onClick(int position) {
                // Tower-part selection is blocked while a photo is still in progress, so the
                // checked part cannot change under a capture.
                if (!isPhotoOver) {
                    ToastUtil.setResultToToast(context.getString(R.string.str_photoing));
                    return;
                }
                clickTower(position);
            }

            @Override
            public void onLongClick(int position, View view) {
                // A long press is acted on only when the adapter passes a null view; any non-null
                // view returns at once.
                if (view != null) {
                    return;
                }
                if (!isPhotoOver) {
                    ToastUtil.setResultToToast(context.getString(R.string.str_photoing));
                    return;
                }
                clickLongPress(position);
            }

            @Override
            public void onDelete(int position) {
                // Removes the part from the tower's real part list, which is the same list the
                // adapter was built on, so a refresh is enough to show it.
                mTowersBean.getRealOpPartsBean().remove(position);
                generalAdapter.notifyDataSetChanged();
            }
        };
    }

    private void initMediaListener(MediaFile mediaFile, String url) {

        // Media is ignored when the bottom view is GONE, which currentPatrolEnd and the stop
        // dialog cause through handlerPhotoView(View.GONE), or when no tower has been chosen.
        if (isShouldAbort()) return;

        // The media type enum name is compared in lower case. For example, MP4 or MOV gives the
        // unsupported-video toast and DNG gives the unsupported-DNG toast; no file of those types
        // is saved.
        String fileFormat = mediaFile.getFileType().name();
        if (!TextUtils.isEmpty(fileFormat)) {
            String fileTypeTemp = fileFormat.toLowerCase();
            if (fileTypeTemp.equals("mp4") || fileTypeTemp.equals("mov")) {
                showMainToast(R.string.str_not_support_video);
                return;
            } else if (fileTypeTemp.equals("dng")) {
                showMainToast(R.string.str_not_support_dng);
                return;
            }
        }

        // currentDistance is the tower distance in whole metres set when the patrol started. A
        // photo taken farther out than PATROL_DISTANCE_TAKE_PHONE is rejected with a toast.
        if (distanceVaildBean.getCurrentDistance() > MainApplication.PATROL_DISTANCE_TAKE_PHONE) {
            showMainToastStr();
            return;
        }
        updatePatrolData(mediaFile, url);
    }


    private boolean isShouldAbort() {
        // bottomHandlerView must be set through setBottomHandlerView before any media arrives;
        // handlerPhotoView(VISIBLE) makes it INVISIBLE, not GONE, so media passes this check
        // during a patrol.
        return bottomHandlerView.getVisibility() == View.GONE || Utils.isNull(mTowersBean);
    }

    private void handlerFlightListener(FlightLogBody flightLogBody) {
        handlerFlyingAlert(flightLogBody);
    }

    public void dialogTaMsg(PatrolMsg.TowersBean mTowersBean) {
        String ttshFlag = mTowersBean.getTtshFlag();
        // A ttshFlag of "1" opens the sub-tower list dialog for the tower's getMtTowerList; any
        // other value opens the single-tower dialog. A null flag throws here.
        if (ttshFlag.equals("1")) {
            towerPatrolStatus(mTowersBean.getMtTowerList());
        } else {
            disPlaySingleDialog(mTowersBean);
        }
    }

    private void disPlaySingleDialog(PatrolMsg.TowersBean mTowersBean) {

        DialogManager.getDialogManager().dialogTaMsg(mTowersBean, this,
                "1", activity, new OnButtonEnsure() {
                    @Override
                    public void onEnsureOk(Dialog builder, PatrolMsg.TowersBean mTowersBean) {
                        handlerStartPatrolStatus(mTowersBean, builder);
                    }
                });
    }

    /**
     * Starts a patrol on the confirmed tower. It needs a connected aircraft and a plausible
     * position; otherwise it speaks and toasts an error and leaves the dialog open. The record
     * lookup runs through a callback, and the rest of the start happens there.
     */
    final void handlerStartPatrolStatus(PatrolMsg.TowersBean mTowersBean, Dialog builder) {

        LocationCoordinate3D locationCoordinate3D =
                FlightDataManager.Companion.getFlightDataManager().getFlightLogBoy().getLocationCoordinate3D();
        // A null coordinate in the flight log body is taken as no connection to the aircraft.
        if (Utils.isNull(locationCoordinate3D)) {
            String str_connect_fail = activity.getString(R.string.str_connect_fail);
            MainApplication.mainAppLication.playVideo(str_connect_fail);
            ToastUtil.setResultToToast(str_connect_fail);
            return;
        }

        if (!Utils.isPositionReasonable(locationCoordinate3D)) {
            String str_location_fail = activity.getString(R.string.str_location_fail);
            ToastUtil.setResultToToast(str_location_fail);
            MainApplication.mainAppLication.playVideo(str_location_fail);
            return;
        }

        // Reuses an existing flight record for this tower, or inserts one with the current user
        // when the query returns null.
        DataQueryManager.getDataQueryManager()
                .queryFlightHistoryRecord(mTowersBean, flightOpRecord -> {

                    // The dialog closes only once the record lookup has answered, not when the
                    // user confirms.
                    builder.dismiss();
                    if (Utils.isNull(flightOpRecord)) {
                        currentFlightOpRecord = getGreenDaoManager()
                                .insertOrUpdateTowerPatrolRecord(userInfo, mTowersBean, "1", activity);
                    } else {
                        currentFlightOpRecord = flightOpRecord;
                    }

                    double latitude = locationCoordinate3D.getLatitude();
                    double longitude = locationCoordinate3D.getLongitude();
                    LatLng latLng = new LatLng(latitude, longitude);
                    // The distance is truncated to an int. For example, 153.8 m becomes 153, and
                    // that value is both stored for the photo distance check and shown in the
                    // alert text.
                    int towerDistance = (int) Calculationutils.getDistanceByTower(latLng, mTowersBean).getTowerDistance();
                    distanceVaildBean.setCurrentDistance(towerDistance);
                    tvAlertView.setText(MessageFormat.format(activity.getString(R.string.str_patrol_patrol_distance), mTowersBean.getTower_name(), "  距离:" + towerDistance));
                    // Must run before handlerCheckedStep. It sets the check flag for this tower id
                    // across totalTowerList, and handlerCheckedStep picks its tower from that same
                    // list through PatrolModelUtils.getCheckPosition.
                    changeMarkerPosition(mTowersBean);
                    handlerCheckedStep();
                    startPatrolRemoveSign();
                    mainViewModel.processPatrolImageChannel();
                });

    }

    /**
     * Removing message HANDLER_DISPLAY_AGAIN stops a pending timeout from clearing isPressButton
     * again after a new patrol has started.
     */
    private void startPatrolRemoveSign() {
        isPressButton = false;
        handlerData.removeMessages(HANDLER_DISPLAY_AGAIN);
    }

    private void updatePatrolData(MediaFile mediaFile, String url) {

        // Both the tower and its current part must exist; otherwise the media file is dropped
        // without saving.
        if (Utils.isNull(mTowersBean)) return;
        PatrolMsg.OpPartsBean currentOpPartsBean = PatrolModelUtils.getCurrentOpPartsBean(mTowersBean);

        if (Utils.isNull(currentOpPartsBean)) {
            return;
        }

        DataHandlerManager dataHandlerInstance = getDataHandlerInstance();
        dataHandlerInstance.saveAndInsertTowerMedia(mTowersBean, userInfo,
                mediaFile, currentOpPartsBean, "1", url, this);
        // Message 80088 makes the list and progress refresh run in handleMessageBaseData on the
        // handler, not on the thread that delivered the media.
        handlerData.sendEmptyMessage(80088);

    }

    private void notifyAdapter() {
        // Lets PatrolModelUtils reposition the list for the current tower before the adapter
        // redraws.
        PatrolModelUtils.isStartTakePhoto(recyclerView, mTowersBean, linearLayoutManager);
        generalAdapter.notifyDataSetChanged();
    }

    private void clickTower(int position) {

        // Moves the single check mark from the part at getCurrentPosition to the clicked position.
        // If the real part list is null or empty, only the adapter refresh happens.
        List<PatrolMsg.OpPartsBean> realOpPartsBeans = mTowersBean.getRealOpPartsBean();
        int currentPosition = PatrolModelUtils.getCurrentPosition(mTowersBean);

        if (realOpPartsBeans != null && realOpPartsBeans.size() > 0) {
            realOpPartsBeans.get(currentPosition).setChecked(false);
            realOpPartsBeans.get(position).setChecked(true);
        }
        generalAdapter.notifyDataSetChanged();
    }

    private void intTower() {

        // Resets the check mark to the first part whenever the part list is rebuilt, so a new
        // patrol begins at index 0.
        List<PatrolMsg.OpPartsBean> realOpPartsBeans = mTowersBean.getRealOpPartsBean();
        int currentPosition = PatrolModelUtils.getCurrentPosition(mTowersBean);
        if (realOpPartsBeans != null && realOpPartsBeans.size() != 0) {
            realOpPartsBeans.get(currentPosition).setChecked(false);
            realOpPartsBeans.get(0).setChecked(true);
        }

    }

    private void clickLongPress(int position) {

        // PatrolModelUtils reorders the part at the pressed position and returns the part to work
        // with. The async status query then stores its error on that part and refreshes the list.
        PatrolMsg.OpPartsBean currentOpPartsBean = PatrolModelUtils.exchangeTowerPosition(position, mTowersBean);
        QueryTowerTaskManager.getQueryTotalTowerTaskManager()
                .getPatrolStatus(mTowersBean, currentOpPartsBean, error -> {
                    currentOpPartsBean.setError(error);
                    generalAdapter.notifyDataSetChanged();
                });
    }


    /**
     * Moves the check in the open tower dialog one step; type 1 moves up, any other type moves
     * down, and both clamp at the ends. For example, with 4 towers and index 3 checked, moving
     * down keeps 3, while moving up checks 2.
     */
    private void setUpdateData(int type) {
        if (adjustDistanceAlertShow()) {
            if (mDialogTowersBeans != null) {
                int dialogCheckPosition = PatrolModelUtils.getDialogCheckPosition(mDialogTowersBeans);
                int targetPosition = dialogCheckPosition;
                int keyUp = 1;
                if (type == keyUp) {
                    if (dialogCheckPosition > 0) {
                        targetPosition = dialogCheckPosition - 1;
                    }
                } else {
                    if (dialogCheckPosition < mDialogTowersBeans.size() - 1) {
                        targetPosition = dialogCheckPosition + 1;
                    }
                }

                mDialogTowersBeans.get(dialogCheckPosition).setCheck(false);
                mDialogTowersBeans.get(targetPosition).setCheck(true);
                towerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected boolean adjustDistanceAlertShow() {
        // True only while the tower list dialog reported through onResultAdapter is on screen.
        return dialogCheckTower != null && dialogCheckTower.isShowing();
    }

    /**
     * The listeners are built before the views are looked up; tvLastTower and tvNextTower sit
     * inside llOperate, while tvHadTakePhoto is found on the whole activity.
     */
    public DjiFlightModel(BaseActivity activity) {
        super(activity, "1");
        flightControlListener();
        onUserClickListener(activity);

        llOperate = activity.findViewById(R.id.llOperate);
        tvLastTower = llOperate.findViewById(R.id.tvLastTower);
        tvNextTower = llOperate.findViewById(R.id.tvNextTower);
        tvHadTakePhoto = activity.findViewById(R.id.tvHadTakePhoto);
    }

    @Override
    public void deleteSignOutStatus(String flag) {
        if (Utils.isNull(mTowersBean)) return;
        // Only flag "1" sets the current tower back to status 2 and redraws its mark; other flags
        // leave it unchanged.
        if (flag.equals("1")) {
            mTowersBean.setPatrolStatus(2);
            activity.drawMark(mTowersBean);
        }
    }

    @Override
    public void deleteSignOutListStatus(List<PatrolMsg.TowersBean> mTowersBeans) {

        // Resets every other tower in the list to status 0 and redraws it, skipping the current
        // tower by id; mTowersBean must be set whenever the list is non-empty.
        for (int i = 0; i < mTowersBeans.size(); i++) {
            PatrolMsg.TowersBean towersBean = mTowersBeans.get(i);
            if (mTowersBean.getTowerid().equals(towersBean.getTowerid())) continue;
            towersBean.setPatrolStatus(0);
            activity.drawMark(towersBean);
        }
    }


    /**
     * OFFLINE_MODEL_WHAT uploads lost data. HANDLER_DATA handles a realtime flight sample and is
     * skipped while there is no location. HANDLER_DISPLAY_AGAIN is the delayed reset of
     * isPressButton. 80088 refreshes the parts list and the photo counter after a photo is saved.
     */
    @Override
    public void handleMessageBaseData(Message msg) {

        if (msg.what == OFFLINE_MODEL_WHAT) {

            upLoadDataModel.uploadLostData();

        } else if (msg.what == HANDLER_DATA) {

            FlightDataManager flightDataManager = FlightDataManager.Companion.getFlightDataManager();

            // Realtime samples are dropped while the manager has no location, so the flying alerts
            // only see positioned data.
            if (Utils.isNull(flightDataManager.getLocationCoordinate3D())) return;

            handlerFlightListener(flightDataManager.getFlightLogBoy());

        } else if (msg.what == HANDLER_DISPLAY_AGAIN) {
            isPressButton = false;
        } else if (msg.what == 80088) {

            // Refreshes both the part list and the progress text after a photo has been saved.
            notifyAdapter();
            notifyPhotoNumber();
        }
    }

    @Override
    public void handleMediaFile(MediaFile mediaFile, String url) {
        initMediaListener(mediaFile, url);
    }

    private void initRVPatrolProject(List<PatrolMsg.OpPartsBean> opPartsBeans) {

        // A new adapter and layout manager are created on each call, because each patrol start
        // passes a fresh part list.
        generalAdapter = new GeneralAdapter(opPartsBeans, onViewListener);
        linearLayoutManager = new CustomLinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The item decoration is added once per model; adding it on every rebuild would stack 18
        // dp spacings on the same RecyclerView.
        if (commonItemDecoration == null) {
            commonItemDecoration =
                    new CommonItemDecoration(DensityUtil.dip2px(18), 0);
            recyclerView.addItemDecoration(commonItemDecoration);
        }
        intTower();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(generalAdapter);
        // Scrolls to the photo position only when PatrolModelUtils allows taking photos;
        // notifyAdapter calls the same helper without this check.
        if (PatrolModelUtils.isEnableTakePhoto()) {
            PatrolModelUtils.isStartTakePhoto(recyclerView,
                    mTowersBean, linearLayoutManager);
        }

        generalAdapter.notifyDataSetChanged();
    }


    public void setTowerData(List<PatrolMsg.TowersBean> totalTowerList) {

        // Each tower's part list must be non-empty and mutable, since buildParts reads element 0
        // and appends to the list. Calling this twice on the same list appends a second blank part
        // per tower.
        for (PatrolMsg.TowersBean towersBean : totalTowerList) {
            buildParts(towersBean.getOpPartsBeans());
        }
        // The base overload receives the list before it is stored here, so totalTowerList is still
        // the old value while that call runs.
        setTowerData(totalTowerList, null);
        this.totalTowerList = totalTowerList;
    }

    private void buildParts(List<PatrolMsg.OpPartsBean> opPartsBeans) {
        // Round-trips the first part through Gson to get an independent copy. The copy then has
        // its required flag, code, name and TtShPart reset and is added at the end of the list.
        String json = GsonUtil.GsonString(opPartsBeans.get(0));
        PatrolMsg.OpPartsBean opPartsBean1 = GsonUtil.GsonToBean(json, PatrolMsg.OpPartsBean.class);
        opPartsBean1.setRequire("0");
        opPartsBean1.setCode("");
        opPartsBean1.setTtShPart("0");
        opPartsBean1.setName("");
        opPartsBeans.add(opPartsBean1);
    }


    /**
     * Copies sign_distance into the global alert distance; a non-numeric value throws
     * NumberFormatException and a null value throws NullPointerException.
     */
    public void setConfig(PatrolMsg.ConfigBean configBean) {
        //警报距离
        MainApplication.TOWER_DISTANCE_ALERT = Double.parseDouble(configBean.getSign_distance());
    }

    public void setFlyListener() {
        flightDataManager.setCallBackFlightBody(callback);
    }

    @Override
    public void setAlertView(TextView tvAlertView, View alertView) {
        super.setAlertView(tvAlertView, alertView);
        lvSmallTower = alertView.findViewById(R.id.lvSmallTower);
        ImageView imgBackIndication = alertView.findViewById(R.id.imgBackIndication);
        llBottomIndication = alertView.findViewById(R.id.llBottomIndication);
        // Alpha 125 of 255 draws the indicator background at about half opacity.
        imgBackIndication.getBackground().setAlpha(125);

        initTtShTowerList(tvAlertView);
    }

    private void initTtShTowerList(@NonNull TextView tvAlertView) {

        tvAlertView.setOnClickListener(v -> {
            // Tapping the alert text does nothing unless a patrol is running, so the sub-tower
            // panel only opens for an active tower.
            if (!adjustIsPatrolling()) return;

            // Captures the sub-tower list at tap time; the item click listener below indexes into
            // this capture.
            towerBySmall = mTowersBean.getMtTowerList();
            showOrHideTowerList();

            QueryTowerTaskManager.getQueryTotalTowerTaskManager()
                    .getTowerData(towerBySmall, opPartsBeans -> {
                        TowerSmallPatrolAdapter towerSmallPatrolAdapter =
                                new TowerSmallPatrolAdapter(opPartsBeans, mTowersBean.getTowerid());
                        lvSmallTower.setAdapter(towerSmallPatrolAdapter);
                    });

        });

        lvSmallTower.setOnItemClickListener((parent, view1, position, id) -> {
            // Any exception, such as a stale index, is swallowed, so a bad click neither opens the
            // dialog nor toggles the panel.
            try {
                PatrolMsg.TowersBean towersBean = towerBySmall.get(position);
                disPlaySingleDialog(towersBean);
                showOrHideTowerList();
            } catch (Exception ignored) {
            }
        });
    }

    private void showOrHideTowerList() {
        // Toggles between VISIBLE and GONE; an INVISIBLE panel becomes VISIBLE.
        if (llBottomIndication.getVisibility() == View.VISIBLE) {
            llBottomIndication.setVisibility(View.GONE);
        } else {
            llBottomIndication.setVisibility(View.VISIBLE);
        }
    }

    private void changeMarkerPosition(PatrolMsg.TowersBean mTowersBean) {
        // Leaves exactly the towers whose id equals the given tower's id checked and unchecks
        // every other one.
        for (int i = 0; i < totalTowerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = totalTowerList.get(i);
            String towerid = towersBean.getTowerid();
            towersBean.setCheck(towerid.equals(mTowersBean.getTowerid()));
        }
    }

    public void checkNoStartPatrolTower() {
        if (Utils.isNull(mTowersBean)) return;
        dialogTowerList(getFrontTower(), false);
    }

    /**
     * Collects every tower except the current one and those with status -1, and stamps each with
     * its truncated distance from the aircraft. A null location is passed to Calculationutils as
     * it is.
     */
    private List<PatrolMsg.TowersBean> getFrontTower() {
        List<PatrolMsg.TowersBean> mTowersBeans = new ArrayList<>();
        for (int i = 0; i < totalTowerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = totalTowerList.get(i);
            String towerid = towersBean.getTowerid();
            int patrolStatus = towersBean.getPatrolStatus();
            if (towerid.equals(mTowersBean.getTowerid())) continue;
            if (patrolStatus == -1) continue;
            LocationCoordinate3D locationCoordinate3D = flightDataManager.getLocationCoordinate3D();
            int distanceAlert = (int) Calculationutils.getCurrentDistance(locationCoordinate3D, towersBean);
            towersBean.setDistanceAlert(distanceAlert);
            mTowersBeans.add(towersBean);
        }
        return mTowersBeans;
    }

    @Override
    public void signOutTower(PatrolMsg.TowersBean towersBean) {
        getGreenDaoManager().signOutFlight(towersBean.getSetJDId());
    }

    public void checkNextStartPatrolTower() {
        if (Utils.isNull(mTowersBean)) return;
        dialogTowerList(getAfterTower(), false);
    }

    /**
     * Collects the towers other than the current one that have status -1 or have never been
     * clicked. For example, a clicked tower with status 0 is skipped, while an unclicked one with
     * status 1 is kept.
     */
    private List<PatrolMsg.TowersBean> getAfterTower() {

        List<PatrolMsg.TowersBean> mTowersBeans = new ArrayList<>();
        for (int i = 0; i < totalTowerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = totalTowerList.get(i);
            boolean isClickTower = towersBean.isClickTowered();
            PatrolMsg.TowersBean towersBean1 = totalTowerList.get(i);
            String towerid = towersBean1.getTowerid();
            if (towerid.equals(mTowersBean.getTowerid())) continue;
            // towersBean and towersBean1 are the same list element, read twice by index.
            if ((towersBean.getPatrolStatus() != -1) && isClickTower) continue;
            LocationCoordinate3D locationCoordinate3D = flightDataManager.getLocationCoordinate3D();
            int distanceAlert = (int) Calculationutils.getCurrentDistance(locationCoordinate3D, towersBean1);
            towersBean1.setDistanceAlert(distanceAlert);
            mTowersBeans.add(towersBean1);
        }
        return mTowersBeans;
    }

    @Override
    protected void dialogTowerList(List<PatrolMsg.TowersBean> mTowersBeans, boolean singlePatrol) {
        // Stores the list first, so the key handlers and the start step read the same objects the
        // dialog shows.
        mDialogTowersBeans = mTowersBeans;
        DialogManager.getDialogManager().dialogTowerList(activity, mTowersBeans,
                singlePatrol, new OnDisTowerHandler() {
                    @Override
                    public void closeAlert() {
                        // isPressButton stays true for HANDLER_DISPLAY_AGAIN_TIME after the dialog
                        // closes.
                        isPressButton = true;
                        // Clears isPressButton after HANDLER_DISPLAY_AGAIN_TIME, unless
                        // cancelHandler or startPatrolRemoveSign removes message
                        // HANDLER_DISPLAY_AGAIN first.
                        handlerData.sendEmptyMessageDelayed(HANDLER_DISPLAY_AGAIN,
                                HANDLER_DISPLAY_AGAIN_TIME);
                    }

                    @Override
                    public void onCheckPosition(int position) {
                        for (int i = 0; i < mTowersBeans.size(); i++) {
                            // Leaves only the tapped entry checked.
                            // handlerEvenKeyListenerCheckedStep then takes the checked entry
                            // through getDialogCheckPosition.
                            mTowersBeans.get(i).setCheck(i == position);
                        }
                        handlerEvenKeyListenerCheckedStep();
                    }

                    @Override
                    public void cancelHandler() {
                        isPressButton = false;
                        handlerData.removeMessages(HANDLER_DISPLAY_AGAIN);
                    }

                    @Override
                    public void onResultAdapter(TowerAdapter towerAdapter, Dialog dialog) {
                        // These references back adjustDistanceAlertShow, setUpdateData and
                        // isDialogStatistics; until this callback runs they stay null and the
                        // dialog counts as closed.
                        DjiFlightModel.this.towerAdapter = towerAdapter;
                        dialogCheckTower = dialog;
                    }

                    @Override
                    public void onPreClickClosed() {
                        // Unlike closeAlert, this schedules no reset, so the flag stays set until
                        // another path clears it.
                        isPressButton = true;
                    }

                    @Override
                    public void onStartPatrol() {
                        // The image channel is processed right after the start step is called,
                        // while that step's record lookup may still be pending.
                        handlerEvenKeyListenerCheckedStep();
                        mainViewModel.processPatrolImageChannel();
                    }
                });
    }


    /**
     * Does nothing without a location. Otherwise it clears the previous tower's in-patrol mark,
     * takes the checked tower from totalTowerList as mTowersBean, sets status 2, records position
     * and time, redraws, and rebuilds the part list.
     */
    private void handlerCheckedStep() {
        LocationCoordinate3D locationCoordinate3D
                = FlightDataManager.Companion.getFlightDataManager().getLocationCoordinate3D();
        if (Utils.isNull(locationCoordinate3D)) return;
        // Runs before mTowersBean is replaced, so the reset applies to the tower left behind.
        handleAgainMark();
        //切换塔
        int checkPosition = PatrolModelUtils.getCheckPosition(totalTowerList);
        // Assumes getCheckPosition returns a valid index into totalTowerList, which
        // changeMarkerPosition prepares.
        mTowersBean = totalTowerList.get(checkPosition);
        mTowersBean.setPatrolStatus(2);
        mTowersBean.setLocationCoordinate3D(locationCoordinate3D);
        mTowersBean.setCurrentTime(Utils.getCurrentTimeForSends());
        activity.drawMark(mTowersBean);
        activity.onSelectTower();
        //基础选择塔
        handlerPhotoView(View.VISIBLE);
        //过滤全部拍摄
        List<PatrolMsg.OpPartsBean> opPartsBeans = PatrolModelUtils.getCurrentShowOpPartsBeanList(mTowersBean);
        mTowersBean.setRealOpPartsBean(opPartsBeans);
        initRVPatrolProject(opPartsBeans);
        showDownTvImg(mTowersBean.getPatrolStatus());
    }

    private void handleAgainMark() {

        if (Utils.isNull(mTowersBean)) {
            return;
        }

        // Only a tower still in status 2 is set back to 0; a tower already at 1 keeps its status.
        if (mTowersBean.getPatrolStatus() == 2) {
            mTowersBean.setPatrolStatus(0);
            activity.drawMark(mTowersBean);
        }
    }


    private void handlerEvenKeyListenerCheckedStep() {

        // The old tower loses its check before the position check, so a failed check still leaves
        // it unchecked.
        if (!Utils.isNull(mTowersBean)) {
            mTowersBean.setCheck(false);
        }

        FlightLogBody flightLogBoy = FlightDataManager.Companion.getFlightDataManager().getFlightLogBoy();
        // Reads the position from the flight log body, the same source used by
        // handlerStartPatrolStatus, rather than from the manager's getLocationCoordinate3D.
        LocationCoordinate3D locationCoordinate3D = flightLogBoy.getLocationCoordinate3D();

        if (!Utils.isPositionReasonable(locationCoordinate3D)) {
            ToastUtil.setResultToToast("飞行器连接异常");
            return;
        }

        handleAgainMark();

        //左右切换塔
        int dialogCheckPosition = PatrolModelUtils.getDialogCheckPosition(mDialogTowersBeans);
        // mDialogTowersBeans must have been set by dialogTowerList; the checked entry becomes the
        // current tower before the record lookup answers.
        mTowersBean = mDialogTowersBeans.get(dialogCheckPosition);
        mTowersBean.setCheck(true);

        // The mark, views and part list are updated inside the lookup callback, so they follow the
        // record lookup, not the key press.
        DataQueryManager.getDataQueryManager().queryFlightHistoryRecord(mTowersBean, flightOpRecord -> {

            if (Utils.isNull(flightOpRecord)) {
                currentFlightOpRecord =
                        GreenDaoManager.getInstance().insertOrUpdateTowerPatrolRecord(userInfo,
                                mTowersBean, "1", activity);
            } else {
                currentFlightOpRecord = flightOpRecord;
            }

            mTowersBean.setLocationCoordinate3D(locationCoordinate3D);
            mTowersBean.setCurrentTime(Utils.getCurrentTimeForSends());
            mTowersBean.setPatrolStatus(2);

            activity.drawMark(mTowersBean);
            showDownTvImg(mTowersBean.getPatrolStatus());
            activity.onSelectTower();
            handlerPhotoView(View.VISIBLE);
            //过滤全部拍摄
            List<PatrolMsg.OpPartsBean> currentShowOpPartsBeanList = PatrolModelUtils.getCurrentShowOpPartsBeanList(mTowersBean);
            mTowersBean.setRealOpPartsBean(currentShowOpPartsBeanList);
            initRVPatrolProject(currentShowOpPartsBeanList);

            // Closes the tower dialog only if it is still showing, then clears the press sign and
            // hands the captured flight sample to handlerManual.
            if (adjustDistanceAlertShow()) {
                dialogCheckTower.dismiss();
            }
            startPatrolRemoveSign();
            handlerManual(flightLogBoy);
        });

    }

    private void showDownTvImg(int patrolStatus) {
        // Any status other than 2 hides the left image and disables the alert text. With status 2,
        // only a tower whose ttshFlag is "1" enables it; other towers keep their previous state.
        if (patrolStatus != 2) {
            TextImgUtils.setTextLeftGone(tvAlertView);
            tvAlertView.setEnabled(false);
        } else {
            if ("1".equals(mTowersBean.getTtshFlag())) {
                TextImgUtils.setTextLeft(tvAlertView);
                tvAlertView.setEnabled(true);
            }

        }
    }


    public void setBottomHandlerView(LinearLayout linearLayout) {
        bottomHandlerView = linearLayout;
    }

    public void setSignOutListener(ImageView imgSingOut) {
        imageView = imgSingOut;
        // The tower is read at click time, so tapping before any patrol has started passes a null
        // tower to getRealOpPartsBean.
        imageView.setOnClickListener(v ->
                dialogStatistics(mTowersBean.getRealOpPartsBean()));
    }

    private void handlerPhotoView(int visibility) {

        linearView.setVisibility(visibility);
        imageView.setVisibility(visibility);
        tvHadTakePhoto.setVisibility(visibility);
        notifyPhotoNumber();

        // While a patrol is shown, the bottom view becomes INVISIBLE rather than VISIBLE, which
        // still lets isShouldAbort accept media; GONE is passed through as it is.
        if (visibility == View.VISIBLE) {
            bottomHandlerView.setVisibility(View.INVISIBLE);
        } else {
            bottomHandlerView.setVisibility(visibility);
        }

        // The previous and next buttons are enabled and styled only when getFrontTower or
        // getAfterTower finds towers; this requires mTowersBean to be set.
        if (visibility == View.VISIBLE) {
            List<PatrolMsg.TowersBean> mAfterTowers = getAfterTower();
            List<PatrolMsg.TowersBean> mFrontTower = getFrontTower();
            tvNextTower.setEnabled(!Utils.isListNull(mAfterTowers));
            tvLastTower.setEnabled(!Utils.isListNull(mFrontTower));
            tvLastTower.setBackgroundResource(Utils.isListNull(mFrontTower) ?
                    R.drawable.bg_rect_unblack :
                    R.drawable.bg_rect_black);
            tvNextTower.setBackgroundResource(Utils.isListNull(mAfterTowers) ?
                    R.drawable.bg_rect_unblack :
                    R.drawable.bg_rect_black);
            // The current tower is flagged as clicked after getAfterTower has run; it is excluded
            // by id there anyway.
            mTowersBean.setClickTowered(true);
        }

        // With exactly one tower there is nothing to switch to, so the previous and next bar stays
        // hidden whatever visibility is requested.
        if (Utils.isNotNull(totalTowerList) && totalTowerList.size() == 1) {
            llOperate.setVisibility(View.GONE);
        } else {
            llOperate.setVisibility(visibility);
        }

    }


    private void notifyPhotoNumber() {
        tvHadTakePhoto.setText(getPatrolMsg());
    }

    private String getPatrolMsg() {
        if (Utils.isNull(mTowersBean)) return "NA";
        try {
            List<PatrolMsg.OpPartsBean> currentShowOpPartsBeanList = PatrolModelUtils.getCurrentShowOpPartsBeanList(mTowersBean);
            int count = 0;
            for (PatrolMsg.OpPartsBean opPartsBean : currentShowOpPartsBeanList) {
                count += opPartsBean.getPhotoNumber() > 0 ? 1 : 0;
            }
            // Counts the parts that have at least one photo, over the list size minus one. For
            // example, 6 shown parts of which 3 have photos gives 进度:3/5. Any exception shows NA.
            return "进度:" + count + "/" + (currentShowOpPartsBeanList.size() - 1);

        } catch (Exception e) {
            return "NA";
        }
    }

    public void setListenerPatrolTowerMsg(ImageView imgHelp) {

        imgHelp.setOnClickListener(v -> towerPatrolStatus(totalTowerList));
    }

    private void towerPatrolStatus(List<PatrolMsg.TowersBean> mTowersBeans) {

        Log.d("towers====", "" + mTowersBeans.size());
        // The tower details are loaded asynchronously; confirming a tower in the dialog starts its
        // patrol through handlerStartPatrolStatus.
        QueryTowerTaskManager.getQueryTotalTowerTaskManager()
                .getTowerData(mTowersBeans, towerList ->
                        DialogManager.getDialogManager().disPayTowerMsg(activity,
                                this, "1",
                                towerList, null, new OnButtonEnsure() {
                                    @Override
                                    public void ok() {

                                    }

                                    @Override
                                    public void onEnsureOk(Dialog builder, PatrolMsg.TowersBean towersBean) {
                                        handlerStartPatrolStatus(towersBean, builder);
                                    }
                                }, "1"));
    }

    @Override
    public void uploadFile() {

        // Queued data is uploaded on every call, before either early return.
        downFileFormDJiSdkManager.uploadUploadData();

        // No new download starts while the manager reports its dialog as shown, or while MMKv says
        // images are not needed.
        if (downFileFormDJiSdkManager.isShowDialog()) return;

        if (!MMKvUtils.isNeedDownImg()) return;
        downFileFormDJiSdkManager.downFile(totalTowerList);
    }

    @Override
    public void checkAndSignOut() {

        if (Utils.isNull(mTowersBean)) return;

        // The status is captured before the check. The callback ends the patrol only if the status
        // became 1 during the check. For example, 2 then 1 ends it, while 1 then 1 does nothing.
        int currentPatrolStatus = mTowersBean.getPatrolStatus();

        DataHandlerManager.getInstance().checkAndSignOut(totalTowerList, activity,
                new PatrolAutoSignOutListener() {
                    @Override
                    public void onSignPatrolAuto() {
                        int patrolStatus = mTowersBean.getPatrolStatus();

                        if (patrolStatus == 1 && patrolStatus != currentPatrolStatus) {
                            currentPatrolEnd();
                            linearView.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onSignError() {

                    }
                });
    }

    public void checkAndSignOutByLeafPage(PatrolAutoSignOutListener listener) {
        FlightDataManager flightDataManager = FlightDataManager.Companion.getFlightDataManager();
        LocationCoordinate3D locationCoordinate3D = flightDataManager.getLocationCoordinate3D();
        // Without a location the check is skipped and onSignError is called at once;
        // signOutTowerDialog leaves the page in both cases.
        if (Utils.isNotNull(locationCoordinate3D)) {
            getDataHandlerInstance().checkAndSignOut(totalTowerList, activity, listener);
        } else {
            listener.onSignError();
        }
    }


    public void signOutDialog(BaseActivity activity) {

        DialogManager dialogManager = getDialogManager();
        dialogManager.ensureOutPage(activity, new OnButtonEnsure() {
            @Override
            public void ok() {
                signOutTowerDialog();
            }
        });
    }

    private void signOutTowerDialog() {
        checkAndSignOutByLeafPage(new PatrolAutoSignOutListener() {
            @Override
            public void onSignPatrolAuto() {
                leftPagePatrolHandler(activity);
            }

            @Override
            public void onSignError() {
                leftPagePatrolHandler(activity);
            }
        });
    }

    private void leftPagePatrolHandler(BaseActivity activity) {
        // -1 equals Activity.RESULT_OK. The live view is stopped and detached before the activity
        // finishes.
        activity.setResult(-1);
        PlayMediaManager.getInstance().stopLiveShow();
        PlayMediaManager.getInstance().onDetachedFromWindow();
        activity.finish();
    }



    private void dialogStatistics(List<PatrolMsg.OpPartsBean> mOpPartsBeans) {

        dialogStatistics = TowerPatrolHandlerManager.getInstance()
                .dialogStatistics(mTowersBean, "1", activity, mOpPartsBeans,
                        mTowersBean.getTower_name(), this,
                        new OnPatrolStatistics() {
                            @Override
                            public void patrolStatistics(List<PatrolMsg.OpPartsBean> currentShowOpPartsBeanList, Dialog customDialog) {
                                handlerStopPatrol(currentShowOpPartsBeanList, customDialog);
                            }
                        });
    }

    @Override
    protected boolean isDialogStatistics() {
        // True while either the statistics dialog or the tower list dialog is showing; both null
        // counts as false.
        if ((dialogStatistics == null || !dialogStatistics.isShowing())
                && (dialogCheckTower == null || !dialogCheckTower.isShowing())) {
            return false;
        }
        return true;
    }

    private void handlerStopPatrol(List<PatrolMsg.OpPartsBean> currentShowOpPartsBeanList, Dialog customDialog) {

        // A null part from adjustIsValid signs the tower out and ends the patrol. A non-null part
        // asks for confirmation, and confirming hides the photo view and resets the tower to
        // status 0 instead of completing it.
        PatrolMsg.OpPartsBean opPartsBean = GreenDaoManager.getInstance().adjustIsValid(currentShowOpPartsBeanList);
        customDialog.dismiss();
        if (Utils.isNull(opPartsBean)) {
            signOutTower();
            currentPatrolEnd();
        } else {
            DialogManager.getDialogManager().showCustomDialog(activity, true, new OnButtonEnsure() {
                @Override
                public void ok() {
                    handlerPhotoView(View.GONE);
                    mTowersBean.setPatrolStatus(0);
                    activity.drawMark(mTowersBean);
                }
            });
        }
    }

    private void signOutTower() {
        getGreenDaoManager().signOutFlight(mTowersBean.getSetJDId());
    }

    private void currentPatrolEnd() {
        // The status is set before showDownTvImg so the alert text is disabled. Hiding the photo
        // view makes bottomHandlerView GONE, after which isShouldAbort drops new media.
        mTowersBean.setPatrolStatus(1);//已完成
        mTowersBean.setCheck(false);
        showDownTvImg(mTowersBean.getPatrolStatus());
        activity.drawMark(mTowersBean);
        handlerPhotoView(View.GONE);
        startPatrolRemoveSign();
        llBottomIndication.setVisibility(View.GONE);
    }

    @Override
    public void disTowerStatic() {
        List<PatrolMsg.OpPartsBean> realOpPartsBean = mTowersBean.getRealOpPartsBean();
        // A tower whose real part list was never built opens no statistics dialog.
        if (Utils.isNull(realOpPartsBean)) return;
        dialogStatistics(realOpPartsBean);
    }

    @Override
    public boolean adjustIsPatrolling() {
        return PatrolModelUtils.adjustIsPatrolling(mTowersBean);
    }


    @Override
    public void notifyBottomRecycles() {
        generalAdapter.notifyDataSetChanged();
    }

    public void setProjectRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void handlerConnectView(boolean isConnect, boolean standFlying, View alertView) {
        // Only acts while disconnected: the alert view is shown unless standFlying is true, and
        // the change is posted to the UI thread.
        if (isConnect) return;
        if (!standFlying) {
            Utils.runUiMain(() -> alertView.setVisibility(View.VISIBLE));
        } else {
            Utils.runUiMain(() -> alertView.setVisibility(View.GONE));
        }
    }

    public void removeFlightListener() {
        flightDataManager.setCallBackFlightBody(null);
    }

    public void resetDestroy() {
        checkRecordStatus.checkRecordStatus();
        MainApplication.resetFlightController();
        removeHandlerWhat();
        // The list is cleared before the field is nulled; it is the caller's list from
        // setTowerData, so the caller sees it empty too.
        if (Utils.isNotNull(totalTowerList)){
            totalTowerList.clear();
        }
        flightDataManager.setMediaFileCallBack(null);
        upLoadDataModel = null;
        totalTowerList = null;
    }

    public void setUserInfo(PatrolMsg.UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
