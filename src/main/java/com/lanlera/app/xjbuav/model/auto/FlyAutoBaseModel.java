/*
 * Base for auto-flight patrol screens, built on BaseAutoViewModel. It holds the route as an
 * AutoPathBean plus a point list and writes the photo and home progress texts on the UI thread. It
 * also handles the exit confirmation and clears stored media for an arrived point. Subclasses must
 * supply stopMission, which ensureStopMission forwards to, while many base overrides are empty.
 * The progress texts are computed from whatever autoPathBean holds at call time, so
 * setAutoPathBean should run before initData for them to reflect the route.
 */
package com.lanlera.app.xjbuav.model.auto;

import android.app.Activity;
import android.os.Message;
import android.util.Log;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.GimBalRecordBean;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.listener.OnButtonEnsure;
import com.lanlera.app.xjbuav.manager.DialogManager;
import com.lanlera.app.xjbuav.model.patrol.BaseAutoViewModel;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.Utils;
import com.peltavel.baselib.connect.MMKvUtils;

import java.util.List;

public abstract class FlyAutoBaseModel extends BaseAutoViewModel {

    /**
     * Index into pointsBeanList that picks the point whose camera settings are read.
     */
    private int beginTakePhoto;

    public AutoPathBean autoPathBean;

    protected List<AutoPathBean.TowersBean.PointListBean> pointsBeanList;

    private String currentZoom;
    private final GimBalRecordBean gimBalRecordBean = new GimBalRecordBean();

    public FlyAutoBaseModel(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * Refreshes photo progress, then home progress in its line-point form ("-1"), then the patrol
     * area, which is a no-op here.
     */
    public void initData() {
        updatePhotoPress();
        updateHomeProgress("-1");
        updatePatrolArea();
    }

    @Override
    public void takeOff() {

    }

    public void ensureStopMission() {
        stopMission();
    }

    public void setFlyPath(List<AutoPathBean.TowersBean.PointListBean> pointListBeans) {
        pointsBeanList = pointListBeans;
    }

    /**
     * Returns null when PatrolModelUtils.isNotNull rejects the list or the index is past its end;
     * a list of 3 with index 3 gives null.
     */
    private AutoPathBean.TowersBean.PointListBean getPointListBean() {

        if (!PatrolModelUtils.isNotNull(pointsBeanList)) {
            return null;
        }

        int size = pointsBeanList.size();

        if (size <= beginTakePhoto) {
            return null;
        }

        return pointsBeanList.get(beginTakePhoto);
    }

    /**
     * Acts only for non-smart flights, at a point whose position is 1 and which has a parts bean.
     * It resets the point and file positions to -1 and the photo count to 0, then deletes stored
     * media for the parts bean's project id.
     */
    protected void deleteHadExistFileIndex(AutoPathBean.TowersBean.PointListBean currentFly, boolean isSmartFly) {
        if (isSmartFly) return;

        int isArrivePoint = currentFly.getPosition();
        if (isArrivePoint != 1) return;

        PatrolMsg.OpPartsBean opBean = currentFly.getOpPartsBeans();
        if (opBean == null) return;

        currentFly.setPosition(-1);
        opBean.setFilePosition(-1);
        opBean.setPhotoNumber(0);
        String projectId = opBean.getProjectId();
        getGreenDao().deleteProjectListMediaByProjectId(projectId);
    }

    public void setAutoPathBean(AutoPathBean autoPathBean, String modelName) {
        this.autoPathBean = autoPathBean;
    }

    protected void adjustAndUploadMission() {

    }


    /**
     * Sets patrol model "2" on the download manager before asking it to upload.
     */
    protected void startDownFile() {

        downFileFormDJiSdkManager.setPatrolModel("2");

        downFileFormDJiSdkManager.uploadUploadData();

        if (downFileFormDJiSdkManager.isShowDialog()) {
        }
    }

    @Override
    public void uploadFile() {

    }

    /**
     * Starts at -100 so the first comparison with beginTakePhoto, which starts at 0, does not
     * return early.
     */
    private int lastProgress = -100;

    /**
     * Runs only when the Mavic 2 Enterprise Advanced flag is set, at most once per point index,
     * and never for patrol camera settings. The zoom value is turned into a direction: below 1
     * gives -1, exactly 1 gives 0, above 1 gives 1, so 2.5 gives 1.
     */
    private void adjustGimbalsOrZoomValue() {

        if (!MainApplication.isMavic2EnterpriseAdvanced) return;

        if (beginTakePhoto == lastProgress) return;

        lastProgress = beginTakePhoto;

        AutoPathBean.TowersBean.PointListBean.CameraSetListBean cameraSetListBean = getCameraSetBean();

        if (Utils.isNull(cameraSetListBean)) return;

        boolean isPatrol = cameraSetListBean.isPatrol();

        if (isPatrol) return;

        float zoomValue = cameraSetListBean.getZoomValue();

        int zoomDirection;
        if (zoomValue < 1) {
            zoomDirection = -1;
        } else if (zoomValue == 1) {
            zoomDirection = 0;
        } else {
            zoomDirection = 1;
        }
    }

    /**
     * Uses the first camera setting of the current point, or null when there is no current point.
     */
    private AutoPathBean.TowersBean.PointListBean.CameraSetListBean getCameraSetBean() {
        AutoPathBean.TowersBean.PointListBean pointListBean = getPointListBean();
        if (pointListBean == null) return null;

        return Utils.findFirst(pointListBean.getCameraSetList());
    }

    /**
     * Re-enables the stop button and restores its image on the UI thread, since callers may be on
     * other threads.
     */
    protected void ableStop() {
        Utils.runUiMain(() -> {
            stopMissionImg.setClickable(true);
            stopMissionImg.setImageResource(R.mipmap.mission_execution_stop);
        });
    }

    @Override
    public void disTowerStatic() {

    }


    @Override
    public void handleMessageBaseData(Message msg) {

    }

    protected void removeHomePoint() {
        MMKvUtils.removeUploadParams();
    }


    /**
     * Only on confirmation are the stored upload params cleared, RESULT_OK set and the activity
     * finished.
     */
    public void outPatrolPage(BaseActivity baseActivity) {

        DialogManager.getDialogManager().ensureOutPage(baseActivity, new OnButtonEnsure() {
            @Override
            public void ok() {

                removeHomePoint();
                baseActivity.setResult(Activity.RESULT_OK);
                baseActivity.finish();
            }
        });
    }

    @Override
    public void takePhotoProgress() {

    }

    /**
     * The progress string is computed on the calling thread and only the setText is posted to the
     * UI thread.
     */
    public void updatePhotoPress() {
        Log.d("media===", "6666666");
        String progress = PatrolModelUtils.getPhotoProgress(autoPathBean);
        activity.runOnUiThread(() -> tvPhotoProgress.setText(progress));
    }

    protected void initPhotoAndHomeProgress() {
        updateHomeProgress("-1");
        updatePhotoPress();
    }

    public abstract void stopMission();

    protected void updatePatrolArea() {

    }

    /**
     * Delegates to the download manager to upload all collected data.
     */
    public void uploadData() {
        downFileFormDJiSdkManager.uploadAllData();
    }

    /**
     * Returns quietly when imageViewClick is null. Otherwise the image and its tag, which holds
     * taskStatus, are set together on the UI thread.
     */
    public void overFinished(String taskStatus, int outResId) {
        if (imageViewClick == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            imageViewClick.setTag(taskStatus);
            imageViewClick.setImageResource(outResId);
        });
    }

    // "-1" shows the line point progress, any other value is shown as is
    protected void updateHomeProgress(String progress) {

        // A null progress throws here, because equals is called on it.
        if (progress.equals("-1")) {
            activity.runOnUiThread(() -> tvHomeProgress.setText(PatrolModelUtils.getLinePointProgress(autoPathBean)));
        } else {
            activity.runOnUiThread(() -> tvHomeProgress.setText(progress));
        }
    }

    @Override
    protected boolean adjustDistanceAlertShow() {
        return false;
    }

    @Override
    public boolean adjustIsPatrolling() {
        return false;
    }

    @Override
    public void land() {

    }

    @Override
    protected void dialogTowerList(List<PatrolMsg.TowersBean> towersBeans, boolean canOutTowerId) {

    }

    @Override
    public void checkAndSignOut() {

    }


}
