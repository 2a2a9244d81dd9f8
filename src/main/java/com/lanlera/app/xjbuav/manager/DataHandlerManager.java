/*
 * Records inspection photos and flight progress for tower patrols in the GreenDao database,
 * through one shared instance held by a static holder class. saveAndInsertTowerMedia first raises
 * a part's photo count. For a linked-tower part on flight type "1", it then writes one row for
 * each tower in the group that has a part with the same code; otherwise it writes one row for the
 * single tower. insertMultipleProject builds rows from file positions instead of a camera file.
 * Both row builders take ids from nextId, so lastBatchId is state shared by every insert.
 * saveTowerFlyRecord adds elapsed time and distance to the last flight record, and checkAndSignOut
 * marks finished towers and signs them out on a background thread.
 */
package com.lanlera.app.xjbuav.manager;

import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.FlightLogBody;
import com.lanlera.app.xjbuav.bean.MediaJsonBean;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.database.FlightOpRecord;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.listener.OnResultListener;
import com.lanlera.app.xjbuav.listener.OnSerialNumberListener;
import com.lanlera.app.xjbuav.listener.PatrolAutoSignOutListener;
import com.lanlera.app.xjbuav.utils.AutoHandlerStickTowerUtils;
import com.lanlera.app.xjbuav.utils.Calculationutils;
import com.lanlera.app.xjbuav.utils.GsonUtil;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.lanlera.app.xjbuav.utils.Utils;

import dji.sdk.keyvalue.value.camera.MediaFileType;
import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.v5.manager.datacenter.media.MediaFile;
import dji.v5.ux.core.base.custom.utils.StringUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Describe 实现核心的业务逻辑，致力于减少與其他模型的耦合性，提高代碼的可維護性高、可伸縮性和复用性。
 */
public class DataHandlerManager {

    /**
     * Last id handed out by nextId, starting at 0. Every ProjectMedia id built in this class goes
     * through it, so ids rise across all single and batch inserts.
     */
    private long lastBatchId;

    /** The candidate id, raised when needed so that every id is above the one made before it. */
    private long nextId(long candidate) {
        // Worked example: with lastBatchId 1000, a candidate of 900 gives 1001 and a candidate of
        // 1500 gives 1500; either way lastBatchId becomes the returned id.
        lastBatchId = Math.max(candidate, lastBatchId + 1);
        return lastBatchId;
    }


    /**
     * Returns the instance that the JVM creates once, when DataHandlerManagerHolder is first
     * loaded.
     */
    public static DataHandlerManager getInstance() {
        return DataHandlerManagerHolder.dataHandlerManager;
    }

    /**
     * The passed part's photoNumber goes up by one before the branch, so both paths count the
     * photo. The linked-tower path needs flightType "1", the tower's ttshFlag "1" and the part's
     * ttShPart "1". ttShPart is read with equals, so it must not be null. In the linked path the
     * listener gets the whole group through onResult before the batch insert; otherwise it gets
     * onResultSingleTower after the single row is written.
     */
    public void saveAndInsertTowerMedia(PatrolMsg.TowersBean towersBean, PatrolMsg.UserInfoBean userInfo, MediaFile mediaFile, PatrolMsg.OpPartsBean opPartsBean, String flightType, String fileNamePrefix, OnResultListener OnResultListener) {
        String ttshFlag = towersBean.getTtshFlag();
        String ttShPart = opPartsBean.getTtShPart();
        int currentPhotoNumber = opPartsBean.getPhotoNumber() + 1;
        opPartsBean.setPhotoNumber(currentPhotoNumber);
        boolean allowHandlerTower = "1".equals(ttshFlag) && ttShPart.equals("1");
        if ("1".equals(flightType) && allowHandlerTower) {
            List<PatrolMsg.TowersBean> towerList = towersBean.getMtTowerList();
            List<ProjectMedia> projectMediaList = new ArrayList<>();
            // In each tower of the group, only the first part whose code equals the passed part's
            // code gets a row and the new count; a tower with no such part adds nothing.
            for (PatrolMsg.TowersBean mtTower : towerList) {
                List<PatrolMsg.OpPartsBean> opPartsBeanList = mtTower.getOpPartsBeans();
                for (int i = 0; i < opPartsBeanList.size(); i++) {
                    PatrolMsg.OpPartsBean opPartsBeanTemp = opPartsBeanList.get(i);
                    if (!opPartsBeanTemp.getCode().equals(opPartsBean.getCode())) {
                        continue;
                    }
                    // Each row takes the matching tower's own ids and names but the same camera
                    // file, so one photo becomes as many rows as there are matching towers.
                    ProjectMedia projectMedia = getProjectMedia(mtTower, userInfo, mediaFile, opPartsBeanTemp, flightType, fileNamePrefix);
                    projectMedia.setSpare_tab1("1");//通天杠标志
                    projectMediaList.add(projectMedia);
                    //更新每个通天杠的点位的进度
                    opPartsBeanTemp.setPhotoNumber(currentPhotoNumber);
                    break;//跳出当前循环，肯定是唯一一个
                }
            }
            // The listener gets the same list objects whose matching parts now hold
            // currentPhotoNumber, so callers see the new progress on every linked tower.
            OnResultListener.onResult(towerList);
            getGreenDaoInstance().insertMultipleProjectMediaData(projectMediaList);
            //针对当前塔多塔数据处理，及回传给其他地方的数据 mtTowerList 则传输多个塔数据，全部
        } else {
            // insertSingleProject takes fileNamePrefix before flightType, the reverse of
            // getProjectMedia; this call follows that order.
            insertSingleProject(towersBean, userInfo, mediaFile, opPartsBean, fileNamePrefix, flightType);
            OnResultListener.onResultSingleTower(towersBean);
        }
    }

    /**
     * 获取数据库操作对象
     *
     * @return
     */
    private GreenDaoManager getGreenDaoInstance() {
        return GreenDaoManager.getInstance();
    }

    //处理通天塔进度处理
    public void adjustTowerIsShouldReduce(PatrolMsg.TowersBean towersBean, PatrolMsg.OpPartsBean opPartsBean) {
        // Reverses the increment: the passed part's count drops by one with no lower bound, so 0
        // becomes -1. Both ttshFlag and ttShPart are read with equals here, so neither may be
        // null.
        String ttshFlag = towersBean.getTtshFlag();
        String ttShPart = opPartsBean.getTtShPart();
        int currentPhotoNumber = opPartsBean.getPhotoNumber() - 1;
        opPartsBean.setPhotoNumber(currentPhotoNumber);


        boolean allowHandlerTower = ttshFlag.equals("1") && ttShPart.equals("1");
        // A part that is not linked stops here after its own decrement.
        if (!allowHandlerTower) {
            opPartsBean.setPhotoNumber(currentPhotoNumber);
            return;
        }

        // Each matching part gets the passed part's new count, not its own count minus one. For
        // example, if the passed part goes from 3 to 2, every matched part is set to 2 whatever it
        // held.
        List<PatrolMsg.TowersBean> towersBeanList = towersBean.getMtTowerList();
        for (PatrolMsg.TowersBean mtTower : towersBeanList) {
            List<PatrolMsg.OpPartsBean> opPartsBeanList = mtTower.getOpPartsBeans();
            for (int i = 0; i < opPartsBeanList.size(); i++) {
                PatrolMsg.OpPartsBean opPartsBeanTemp = opPartsBeanList.get(i);
                if (opPartsBeanTemp.getCode().equals(opPartsBean.getCode())) {
                    //更新每个通天杠的点位的进度
                    opPartsBeanTemp.setPhotoNumber(currentPhotoNumber);
                    break;//跳出当前循环，肯定是唯一一个
                }
            }
        }
    }


    /**
     * Synchronized on the shared instance, like insertMultipleProject, so the two insert methods
     * never run at once. Spare_tab1 "0" marks a single-tower row, against "1" on linked rows.
     */
    private synchronized void insertSingleProject(PatrolMsg.TowersBean towersBean, PatrolMsg.UserInfoBean userInfo, MediaFile mediaFile, PatrolMsg.OpPartsBean opPartsBean, String fileNamePrefix, String flightType) {
        ProjectMedia projectMedia = getProjectMedia(towersBean, userInfo, mediaFile, opPartsBean, flightType, fileNamePrefix);
        projectMedia.setSpare_tab1("0");//单塔传输
        GreenDaoManager instance = getGreenDaoInstance();
        instance.insertProjectMediaData(projectMedia);
    }



    /**
     * Builds rows with no camera file. Each part's tower is looked up in towerMap by getTowerId,
     * and a part whose tower is missing is skipped. File name and path come from the part's
     * filePosition through AutoHandlerStickTowerUtils. All rows go in one batch insert at the end,
     * which runs even when the list is empty.
     */
    public synchronized void insertMultipleProject(HashMap<String, PatrolMsg.TowersBean> towerMap, PatrolMsg.UserInfoBean userInfo, List<PatrolMsg.OpPartsBean> currentDevRedOpPartsBeans) {
        List<ProjectMedia> projectMediaLit = new ArrayList<>();
        for (int i = 0; i < currentDevRedOpPartsBeans.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = currentDevRedOpPartsBeans.get(i);
            PatrolMsg.TowersBean towersBean = towerMap.get(opPartsBean.getTowerId());
            if (towersBean == null) {
                continue;
            }
            int index = opPartsBean.getFilePosition();
            String fileName = AutoHandlerStickTowerUtils.getFileNameByDir(index);
            MediaJsonBean mediaJsonBean = new MediaJsonBean();
            mediaJsonBean.setPartName(opPartsBean.getName());
            mediaJsonBean.setFileName(fileName);
            // No real file is read here: the size is this fixed constant and the type is always
            // the JPEG enum name.
            mediaJsonBean.setFileSize(3333333L);
            mediaJsonBean.setIndex(index);
            mediaJsonBean.setMediaTypeValue(MediaFileType.JPEG.name());
            String mediaStrJson = GsonUtil.GsonString(mediaJsonBean);
            // The file path fills getProjectMediaByMedeaStr's fileName slot, the plain file name
            // fills reName, and the JSON string fills the parameter named fileNamePrefix, which
            // becomes mediaFileMsg.
            ProjectMedia projectMedia = getProjectMediaByMedeaStr(towersBean, AutoHandlerStickTowerUtils.getFilePathByIndex(index), fileName, userInfo, mediaStrJson, opPartsBean);
            projectMediaLit.add(projectMedia);
        }
        getGreenDaoInstance().insertMultipleProjectMediaData(projectMediaLit);
    }

    /**
     * Copies tower, part and user fields into a new row. It stores a JSON summary of the camera
     * file in mediaFileMsg (group index, directory index, file index, size, prefix and type code).
     * Spare_tab2 keeps the file index as text, and the part's error flag becomes "1" or "0".
     * Spare_tab1 is left for the caller to set.
     */
    private ProjectMedia getProjectMedia(PatrolMsg.TowersBean towersBean, PatrolMsg.UserInfoBean userInfo, MediaFile mediaFile, PatrolMsg.OpPartsBean opPartsBean, String flightType, String fileNamePrefix) {
        String towerId = towersBean.getTowerid();
        String towerName = towersBean.getTower_name();
        String opid = towersBean.getSetJDId();

        String partCode = opPartsBean.getCode();
        String partName = opPartsBean.getName();
        String fileName = mediaFile.getFileName();
        ProjectMedia projectMedia = new ProjectMedia();
        // The offset ranges from 1 to about 200000, added to the current milliseconds; an id is
        // always above the one made before it.
        int random = (int) (1.0 + Math.random() * 100000.0 + Math.random() * 100000.0);
        projectMedia.setId(nextId(System.currentTimeMillis() + random));
        projectMedia.setTowerId(towerId);
        projectMedia.setProjectId(opPartsBean.getProjectId());
        projectMedia.setFileName(fileName);
        projectMedia.setSpare_tab2(String.valueOf(mediaFile.getFileIndex()));//文件索引存
        projectMedia.setTowerName(towerName);
        projectMedia.setLineName(towersBean.getLine_name());
        projectMedia.setTowerNo(towersBean.getTowerNo());
        projectMedia.setTime(Calculationutils.getString1());
        projectMedia.setPartCode(partCode);
        projectMedia.setPartName(partName);
        projectMedia.setOpid(opid);
        projectMedia.setFlightType(flightType);
        projectMedia.setDeptID(userInfo.getDept_id());
        projectMedia.setCompanyId(userInfo.getCompany_id());
        projectMedia.setPatrolUserId(userInfo.getId());
        projectMedia.setPatrolUserName(userInfo.getName());
        projectMedia.setFileName(mediaFile.getFileName());

        MediaJsonBean mediaJsonBean = new MediaJsonBean();
        mediaJsonBean.setFile_no(mediaFile.getFileGroupIndex());//文件组索引
        mediaJsonBean.setDir_no(mediaFile.getDirIndex());//目录索引
        mediaJsonBean.setDownSize(mediaFile.getFileSize());
        mediaJsonBean.setFileName(mediaFile.getFileName());
        mediaJsonBean.setPartName(opPartsBean.getName());
        mediaJsonBean.setFileSize(mediaFile.getFileSize());
        mediaJsonBean.setIndex(mediaFile.getFileIndex());
        mediaJsonBean.setFileNamePreFix(fileNamePrefix);
        // The type is stored as its numeric value in text here, while insertMultipleProject stores
        // the enum name "JPEG", so code that reads this JSON meets both forms.
        mediaJsonBean.setMediaTypeValue(String.valueOf(mediaFile.getFileType().value()));
        projectMedia.setMediaFileMsg(GsonUtil.GsonString(mediaJsonBean));

        projectMedia.setIsError(opPartsBean.isError() ? "1" : "0");

        return projectMedia;
    }

    /**
     * Fills the same tower, part and user fields as getProjectMedia, but from strings. The flight
     * type is always "2", AIR_POINT_ID comes from the part, reFileName is set, and Spare_tab1 and
     * Spare_tab2 stay unset.
     */
    private ProjectMedia getProjectMediaByMedeaStr(PatrolMsg.TowersBean towersBean, String fileName, String reName, PatrolMsg.UserInfoBean userInfo, String fileNamePrefix, PatrolMsg.OpPartsBean opPartsBean) {
        String towerId = towersBean.getTowerid();
        String towerName = towersBean.getTower_name();
        String opid = towersBean.getSetJDId();
        String partCode = opPartsBean.getCode();
        String partName = opPartsBean.getName();
        ProjectMedia projectMedia = new ProjectMedia();
        // The offset here runs from 1 to 10000 before nextId lifts the id above the last one if
        // needed.
        projectMedia.setId(nextId(System.currentTimeMillis() + (int) (1.0 + Math.random() * 10000.0)));
        projectMedia.setTowerId(towerId);
        projectMedia.setProjectId(opPartsBean.getProjectId());
        projectMedia.setFileName(fileName);
        projectMedia.setTowerName(towerName);
        projectMedia.setLineName(towersBean.getLine_name());
        projectMedia.setTowerNo(towersBean.getTowerNo());
        projectMedia.setReFileName(reName);
        projectMedia.setTime(Calculationutils.getString1());
        projectMedia.setPartCode(partCode);
        projectMedia.setPartName(partName);
        projectMedia.setOpid(opid);
        projectMedia.setAIR_POINT_ID(opPartsBean.getAirPhotoId());
        projectMedia.setFlightType("2");
        projectMedia.setDeptID(userInfo.getDept_id());
        projectMedia.setCompanyId(userInfo.getCompany_id());
        projectMedia.setPatrolUserId(userInfo.getId());
        projectMedia.setPatrolUserName(userInfo.getName());
        projectMedia.setMediaFileMsg(fileNamePrefix);
        projectMedia.setIsError(opPartsBean.isError() ? "1" : "0");
        return projectMedia;
    }

    /**
     * Adds to the totals only when a last flight record and a tower are present, the tower's
     * patrolStatus is 2 and the log position is usable. flightLogBody itself is not checked, so it
     * must not be null.
     */
    public void saveTowerFlyRecord(FlightLogBody flightLogBody, PatrolMsg.TowersBean towersBean, PatrolMsg.UserInfoBean userInfoBeanCurrent, FlightOpRecord mFlightOpRecordLast) {
        if (Utils.isNull(mFlightOpRecordLast)) {
            return;
        }
        if (Utils.isNull(towersBean)) {
            return;
        }
        if (towersBean.getPatrolStatus() != 2) {
            return;
        }
        double longitude = flightLogBody.getLongitude();
        double latitude = flightLogBody.getLatitude();
        if (isNoReasonable(longitude, latitude)) {
            return;
        }
        updateFlightRecordFlyTimeAndDistance(towersBean, mFlightOpRecordLast);
    }


    //验证当前经纬度是否合法
    private boolean isNoReasonable(double longitude, double latitude) {
        // NaN, or zero on either axis, counts as no fix. For example, (0, 30.5) is rejected.
        return Double.isNaN(longitude) || Double.isNaN(latitude) || longitude == 0 || latitude == 0;
    }


    /**
     * Adds the distance from the tower's stored coordinate to the current aircraft coordinate, and
     * the seconds since the tower's stored time, to the record's running totals. It then moves the
     * tower's coordinate and time forward, so the next call measures only the next leg. The
     * record's flyDistance and flyTime strings must parse as numbers.
     */
    private void updateFlightRecordFlyTimeAndDistance(PatrolMsg.TowersBean towersBean, FlightOpRecord mFlightOpRecordLast) {


        LocationCoordinate3D homeAndPlaneLocationCoordinate3D = FlightDataManager.Companion.getFlightDataManager().getLocationCoordinate3D();
        if (Utils.isNull(homeAndPlaneLocationCoordinate3D)) return;
        String flyDistance = mFlightOpRecordLast.getFlyDistance();
        String flyTime = mFlightOpRecordLast.getFlyTime();
        float distanceTemp = Calculationutils.getDistanceByAmpLocationCoordinate3D(towersBean.getLocationCoordinate3D(), homeAndPlaneLocationCoordinate3D);
        // A leg over 10000 counts as 1.0: 12000 becomes 1.0 while 35.2 stays. NaN fails the
        // comparison, so the next line catches it and also gives 1.0.
        distanceTemp = distanceTemp > 10000 ? 1.0f : distanceTemp;
        float distance = Double.isNaN(distanceTemp) ? 1.0f : distanceTemp;
        // The stored time is compared with milliseconds divided by 1000, so getCurrentTime must
        // hold seconds.
        long lastCurrent = towersBean.getCurrentTime(); //塔的真实起飞时间
        long currentTimeNow = System.currentTimeMillis() / 1000; //当前时间
        long timeGap = (currentTimeNow - lastCurrent); //当前间隔时间
        final double actualDistance = Double.parseDouble(flyDistance) + distance;
        // Example: a stored flyTime of "120" and a gap of 5 seconds give "125".
        mFlightOpRecordLast.setFlyTime(String.valueOf(timeGap + Long.parseLong(flyTime)));
        // The sum goes from double to text to float and is then formatted by saveOnePointNumber.
        // For example, "100.5" plus 12.3 gives 112.8 before formatting.
        final String distanceFormated = Calculationutils.saveOnePointNumber(Float.parseFloat(String.valueOf(actualDistance)));
        // 设置最新的飞行距离
        mFlightOpRecordLast.setFlyDistance(distanceFormated);
        //任务处于飞行状态
        towersBean.setLocationCoordinate3D(homeAndPlaneLocationCoordinate3D);

        // The tower's coordinate and time change only in memory; only the flight record is written
        // to the database.
        towersBean.setCurrentTime(currentTimeNow);
        GreenDaoManager instance = getGreenDaoInstance();
        instance.updateFlightRecord(mFlightOpRecordLast);

    }

    /**
     * A null listener returns before anything is read. Otherwise the serial is stored in
     * MainApplication.serialNumber even when empty, and the listener gets null for an empty serial
     * or the serial itself.
     */
    public void getSerNumberCallback(OnSerialNumberListener onSerialNumberListener) {
        if (Utils.isNull(onSerialNumberListener)) {
            return;
        }
        String objectSn = FlightDataManager.Companion.getFlightDataManager().getFlightLogBoy().getObjectSn();
        MainApplication.serialNumber = objectSn;
        if (StringUtils.isEmpty(objectSn)) {
            onSerialNumberListener.onSerialCallBack(null);
            return;
        }
        onSerialNumberListener.onSerialCallBack(objectSn);
    }

    /**
     * Gives exactly the result of getSerNumberCallback.
     */
    public void getSerNumberCallbackWebSocket(OnSerialNumberListener onSerialNumberListener) {
        getSerNumberCallback(onSerialNumberListener);
    }

    //通过小回调处理所有塔标志位，以及并返回list大回传APP可能通知2场景：1 回传APP界面  2 用于存储当前巡检信息到数据库
    List<PatrolMsg.TowersBean> getTowerBySmallAndHandlerMark(PatrolMsg.TowersBean basicTower, BaseActivity mActivity) {
        // Sets patrolStatus to 0 and redraws the mark on each tower in the group whose towerid
        // equals the base tower's. It returns the group list itself, not a copy.
        List<PatrolMsg.TowersBean> allTowers = basicTower.getMtTowerList();
        for (int i = 0; i < allTowers.size(); i++) {
            PatrolMsg.TowersBean mtTower = allTowers.get(i);
            if (mtTower.getTowerid().equals(basicTower.getTowerid())) {
                mtTower.setPatrolStatus(0);
                mActivity.drawMark(mtTower);
            }
        }
        return allTowers;
    }


    /**
     * 检查巡检塔进度并自动签退
     *
     * @param towersBeanList 当前巡检或限制等级路径塔列表
     * @param mActivity     activity
     * @param l             回调
     */
    public void checkAndSignOut(List<PatrolMsg.TowersBean> towersBeanList, BaseActivity mActivity, PatrolAutoSignOutListener l) {
        // Runs on the computation scheduler with no observeOn, so drawMark and the listener run on
        // that thread. A tower not already at status 1 is signed out when its visible parts' photo
        // counts add up to more than 0 and no part with require "1" has 0. For example, a required
        // part with 2 and an optional one with 0 gives 2 and signs out; a required part with 0
        // blocks it.
        Observable.create(emitter -> {
            List<PatrolMsg.TowersBean> signOutAutoTowerList = new ArrayList<>();
            //检查当前巡检过的塔，进度是否全部执行完全
            for (int i = 0; i < towersBeanList.size(); i++) {
                PatrolMsg.TowersBean towersBean = towersBeanList.get(i);
                if (towersBean.getPatrolStatus() != 1) {
                    List<PatrolMsg.OpPartsBean> opPartsBeanList = PatrolModelUtils.getCurrentShowOpPartsBeanList(towersBean);
                    int currentShouldTaskCount = 0;
                    boolean validRequire = true;
                    for (int k = 0; k < opPartsBeanList.size(); k++) {
                        PatrolMsg.OpPartsBean opPartsBean = opPartsBeanList.get(k);
                        String require = opPartsBean.getRequire();
                        int photo = opPartsBean.getPhotoNumber(); //对应进度
                        currentShouldTaskCount += photo;
                        //必拍部件无进度则不签退
                        if (require.equals("1") && photo == 0) {
                            validRequire = false;
                            break;
                        }
                    }
                    // After the break the sum is partial, but validRequire is already false, so
                    // the result is the same.
                    if (validRequire && currentShouldTaskCount > 0 ) { //已完成任务数
                        towersBean.setPatrolStatus(1);
                        mActivity.drawMark(towersBean);
                        signOutAutoTowerList.add(towersBean);//设置为巡检完成标志
                    }
                }
            }
            // Runs even when no tower qualified, passing an empty list.
            getGreenDaoInstance().signOutFlightList(signOutAutoTowerList, null, "1");
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.computation()).subscribe(result -> {
                    // A null listener is ignored. An exception from drawMark or the database comes
                    // to the error branch and onSignError.
                    if (l == null) {
                        return;
                    }
                    l.onSignPatrolAuto();
                },
                error -> {
                    if (l == null) {
                        return;
                    }
                    l.onSignError();
                });
    }


    /**
     * 静态内部类单例
     */
    private static final class DataHandlerManagerHolder {
        /**
         * Class loading makes this the only instance, built on the first getInstance call.
         */
        static final DataHandlerManager dataHandlerManager = new DataHandlerManager();
    }


}
