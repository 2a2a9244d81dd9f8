/*
 * Builds and maintains the flight and photo plan for an automatic patrol over power towers, and
 * works out the photo file paths and time and distance estimates that go with it. getPatrolMsg
 * builds a fresh plan from an AutoPathBean, getContinuePatrolMsg rebuilds one that resumes from
 * photos already stored in the database, and handlerAutoFlyType picks between the two. Later calls
 * reorder towers by aircraft distance, trim the route to unfinished towers, match camera file
 * numbers back onto parts, and estimate distance and flight time. State is shared through the
 * AutoPathBean passed in, the static tower map and part list below, and global fields on
 * MainApplication and BaseApplication.
 */
package com.lanlera.app.xjbuav.utils;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.AutoPathBean.TowersBean.PointListBean;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.bean.PatrolMsg.OpPartsBean;
import com.lanlera.app.xjbuav.database.ProjectMedia;
import com.lanlera.app.xjbuav.even.AutoTaskEven;
import com.lanlera.app.xjbuav.even.NotifyDataBean;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.model.auto.AutoFightModel;
import com.peltavel.baselib.connect.MMKvUtils;
import com.peltavel.baselib.connect.SPUtils;
import com.peltavel.baselib.connect.app.BaseApplication;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class AutoHandlerStickTowerUtils {

    /**
     * Result list that getNoHandlerPatrol hands to its caller; adjustHandlerImg fills it and the
     * next getNoHandlerPatrol call clears it, so a caller must copy it before calling again.
     */
    private static final List<OpPartsBean> opPartsBeanList = new ArrayList<>();
    /**
     * Marks a part with no camera file assigned yet; findLastNotNullPosition also returns it to
     * mean no match was found.
     */
    private static final int IN_VALID_INDEX = -1;
    /**
     * Used to copy config and user-info beans into the PatrolMsg bean types by a JSON round trip,
     * so only fields with matching JSON names carry over.
     */
    private static final Gson gson = new Gson();
    /**
     * Keyed by tower id; filled by getPatrolMsg and getContinuePatrolMsg, a repeated id replaces
     * the older entry, and entries stay across routes until clearAutoMap runs.
     */
    public static HashMap<String, AutoPathBean.TowersBean> autoPathBeanMap = new HashMap<>();//判断航线塔是否属于可执行航线点的塔

    //获取当前最后一条航线的数据
    public static List<NotifyDataBean> getNotifyDataBeanByMap(LinkedHashMap<String, NotifyDataBean> currentNotifyDataBeanMap) {
        // Iterates the keys and looks each one up, so the result holds every value in the
        // LinkedHashMap's insertion order, not only the last one.
        List<NotifyDataBean> notifyDataBeanList = new ArrayList<>();
        for (String key : currentNotifyDataBeanMap.keySet()) {
            notifyDataBeanList.add(currentNotifyDataBeanMap.get(key));
        }

        return notifyDataBeanList;
    }

    /*** 组装自动航线数据 **/
    public static PatrolMsg getPatrolMsg(AutoPathBean autoPathBean) {
        List<PointListBean> autoPathBeanList = new ArrayList<>();//可执行航线点
        List<PointListBean> totalPointListBean = new ArrayList<>();//全部航线点
        LinkedHashMap<String, PatrolMsg.TowersBean> towersBeanHashMap = new LinkedHashMap<>();
        PatrolMsg patrolMsg = new PatrolMsg();
        AutoPathBean.ConfigBean configBean = autoPathBean.getConfig();
        List<AutoPathBean.TowersBean> towersBeanList = autoPathBean.getTowers();
        AutoPathBean.UserInfoBean userInfoBean = autoPathBean.getUserInfo();

        // These global fields are overwritten before the plan is built, so other code reading
        // MainApplication sees this route's servers from here on.
        MainApplication.rtmp_server = configBean.getRtmp_server();
        MainApplication.http_server = configBean.getHttp_server();
        MainApplication.ws_server = configBean.getWs_server();
        MainApplication.http_jy_url = configBean.getJiaoyanUrl();
        MainApplication.op_type = configBean.getOptype();
        //是否离线的开关
        BaseApplication.IS_OFFLINE_MODEL = configBean.getOfflineFlag() == 1;
        MainApplication.UPDATE_PATROL_STATUS_URL = configBean.getUpdateTaskDayTower();

        // Round trip through JSON converts AutoPathBean.ConfigBean and UserInfoBean into the
        // PatrolMsg bean classes; fields whose names differ stay at their defaults.
        String configStr = gson.toJson(configBean);
        String userInfoBeanStr = gson.toJson(userInfoBean);

        PatrolMsg.ConfigBean patrolMsgConfigBean = gson.fromJson(configStr, PatrolMsg.ConfigBean.class);
        PatrolMsg.UserInfoBean patrolMsgUserInfoBean = gson.fromJson(userInfoBeanStr, PatrolMsg.UserInfoBean.class);
        patrolMsg.setConfig(patrolMsgConfigBean);
        patrolMsg.setUserInfo(patrolMsgUserInfoBean);

        /** 组装塔的数据 **/
        List<PatrolMsg.TowersBean> patrolMsgTowersBeanList = new ArrayList<>();
        //执行的所有点
        List<OpPartsBean> totalOpPartsBeanList = new ArrayList<>();
        // One PatrolMsg.TowersBean is built per tower, in the order the towers arrive.
        for (int i = 0; i < towersBeanList.size(); i++) {
            PatrolMsg.TowersBean patrolMsgTowersBean = new PatrolMsg.TowersBean();
            patrolMsgTowersBean.setFlyType("2");
            AutoPathBean.TowersBean towersBean = towersBeanList.get(i);
            //巡检组id
            String setJDId = buildSignId(towersBean);
            // Set before setPointChecked below, so every tower in a fresh plan is reported as
            // checked.
            towersBean.setChecked(true);
            // Registers the tower so getTowersBeanById can find it later from a PatrolMsg tower.
            autoPathBeanMap.put(towersBean.getTowerId(), towersBean);
            List<PointListBean> pointListBeans = towersBean.getPointList();
            // Both lists receive the same point objects, so later changes to a point are visible
            // through either list.
            autoPathBeanList.addAll(pointListBeans);
            totalPointListBean.addAll(pointListBeans);
            String towerName = towersBean.getTowerName();
            patrolMsgTowersBean.setTower_name(towerName);
            patrolMsgTowersBean.setDayTaskId(towersBean.getDayTaskId());
            patrolMsgTowersBean.setDayTaskTowerId(towersBean.getDayTaskTowerId());
            patrolMsgTowersBean.setLine_name(towersBean.getLineName());
            patrolMsgTowersBean.setSetJDId(setJDId);
            // The sign id is kept as the tower's opId; getContinuePatrolMsg reads it back to
            // rebuild the same project ids, and handlerAutoFlyType checks that every tower has
            // one.
            towersBean.setOpId(setJDId);
            patrolMsgTowersBean.setUserInfoId(patrolMsgUserInfoBean.getId());
            patrolMsgTowersBean.setTowerNo(towersBean.getTowerNo());
            patrolMsgTowersBean.setPatrolTypeName(towersBean.getPatrolTypeName());
            patrolMsgTowersBean.setPointChecked(towersBean.isChecked());
            patrolMsgTowersBean.setLongitude_gps(towersBean.getJdgps());
            patrolMsgTowersBean.setLatitude_gps(towersBean.getWdgps());
            String towerId = towersBean.getTowerId();
            patrolMsgTowersBean.setTowerid(towerId);

            //执行的部件列表
            List<PointListBean> pointListBeanList = towersBean.getPointList();
            //某个塔执行的部件
            List<OpPartsBean> opPartsBeanList1 = new ArrayList<>();
            // Each point gets the tower id; only points with a camera setting and a non-empty part
            // code get an OpPartsBean, the rest stay in the route as flight-only points.
            for (int j = 0; j < pointListBeanList.size(); j++) {
                //一个点
                PointListBean pointListBean = pointListBeanList.get(j);
                // Stamped before the skip checks, so even flight-only points carry a tower id for
                // the filtering in getFlyPathPoint and sortTowerByDistance.
                pointListBean.setTowerId(towerId);
                List<PointListBean.CameraSetListBean> cameraSetListBeanList = pointListBean.getCameraSetList();
                if (PatrolModelUtils.isNull(cameraSetListBeanList)) {
                    continue;
                }
                //一般仅一个对象
                PointListBean.CameraSetListBean cameraSetListBean = cameraSetListBeanList.get(0);
                // Only the first camera setting is read; any further entries are ignored here.
                String partCode = cameraSetListBean.getPartCode();
                if (TextUtils.isEmpty(partCode)) {
                    continue;
                }
                cameraSetListBean.setCaptureCount(1);
                String name = cameraSetListBean.getPartName();
                pointListBean.setPartCode(partCode);
                pointListBean.setPartName(name);
                //打点后部件状态
                OpPartsBean opPartsBean = new OpPartsBean();
                opPartsBean.setRequire("1");
                opPartsBean.setNeedIR(cameraSetListBean.isNeedIR());
                opPartsBean.setAirPhotoId(cameraSetListBean.getId());
                // Project id is the sign id followed by the point id, e.g. sign id "D7_T3" and
                // point id "12" give "D7_T312"; getContinuePatrolMsg builds the same string to
                // find stored media.
                opPartsBean.setProjectId(setJDId + cameraSetListBean.getPointId());
                opPartsBean.setName(name);
                opPartsBean.setTowerId(towerId);
                opPartsBean.setTowerName(towerName);
                opPartsBean.setCode(partCode);
                // The point and the part reference each other's data through this link, which the
                // route trimming and reset methods follow.
                pointListBean.setOpPartsBeans(opPartsBean);

                totalOpPartsBeanList.add(opPartsBean);
                opPartsBeanList1.add(opPartsBean);
            }

            // The tower keeps its own part list; notifyTowerData later reads it back for checked
            // towers.
            towersBean.setmOpPartsBean(opPartsBeanList1);
            patrolMsgTowersBean.setPatrolTypeStatus(configBean.getPatrolTypeStatus());
            patrolMsgTowersBean.setMajor("88");//设置主特殊巡检项目
            patrolMsgTowersBean.setTtshFlag(towersBean.getTtshFlag());
            // Written once per tower with the same value, so the result does not depend on the
            // tower count as long as there is at least one tower.
            patrolMsg.setPatrolType("1");//默认目视
            patrolMsgTowersBean.setLine_name(towersBean.getLineName());

            patrolMsgTowersBean.setOpPartsBeans(opPartsBeanList1);
            patrolMsgTowersBeanList.add(patrolMsgTowersBean);
            towersBeanHashMap.put(towerId, patrolMsgTowersBean);
        }

        //设置全部的部件列表
        autoPathBean.setHomeNumber(autoPathBeanList.size());
        // Route-wide part list in tower order; getCurrentTask and getNoHandlerPatrol scan it.
        autoPathBean.setTotalOpPartsBeanList(totalOpPartsBeanList);
        patrolMsg.setAutoPathBeanList(autoPathBeanList);
        //全部航点
        autoPathBean.setTotalPointListBean(totalPointListBean);
        patrolMsg.setTowers(patrolMsgTowersBeanList);
        patrolMsg.setTowersBeanHashMap(towersBeanHashMap);
        autoPathBean.setAutoPathBeanList(autoPathBeanList);

        // A stored value of -1 means no user setting; defaults are 3 for the in-tower speed and 10
        // for the transit speed, the two divisors used by the time estimates below.
        int autoFlightSpeed = SPUtils.getSpeed();
        int outFlightSpeed = SPUtils.getOutSpeed();
        if (autoFlightSpeed == -1) {
            autoPathBean.setAutoFlightSpeed(3);
        } else {
            autoPathBean.setAutoFlightSpeed(autoFlightSpeed);
        }
        if (outFlightSpeed == -1) {
            autoPathBean.setOutFlightSpeed(10);
        } else {
            autoPathBean.setOutFlightSpeed(outFlightSpeed);
        }
        return patrolMsg;
    }

    /**
     * A plan resumes only when at least one tower has a record in the database under its sign id
     * and, after that, every tower has a non-empty opId; otherwise a fresh plan is built.
     */
    public static PatrolMsg handlerAutoFlyType(AutoPathBean autoPathBean, String flyType) {
        List<AutoPathBean.TowersBean> towersBeanList = autoPathBean.getTowers();
        boolean isHasSign = false;
        for (AutoPathBean.TowersBean towersBean : towersBeanList) {
            // Sign id is the day-task tower id, an underscore, then the tower id, e.g. "D7" and
            // "T3" give "D7_T3".
            String signId = buildSignId(towersBean);
            GreenDaoManager greenDaoManager = getInstance();
            boolean isSigned = greenDaoManager.isSigned(signId);
            if (isSigned) {
                // Towers not found in the database keep any opId set earlier, for example by
                // getPatrolMsg, so they still count in the second loop.
                towersBean.setOpId(signId);
                isHasSign = true;
            }
        }

        // Once isHasSign is false the loop stops early; a single tower with an empty opId is
        // enough to fall back to a fresh plan.
        for (AutoPathBean.TowersBean towersBean : towersBeanList) {
            if (!isHasSign) {
                break;
            }
            String opId = towersBean.getOpId();
            if (TextUtils.isEmpty(opId)) {
                isHasSign = false;
            }
        }
        return isHasSign ? getContinuePatrolMsg(autoPathBean, flyType) : getPatrolMsg(autoPathBean);
    }

    private static String buildSignId(AutoPathBean.TowersBean towersBean) {
        return towersBean.getDayTaskTowerId() + "_" + towersBean.getTowerId();
    }

    private static GreenDaoManager getInstance() {
        return GreenDaoManager.getInstance();
    }

    /**
     * Rebuilds the plan like getPatrolMsg but keeps each tower's stored opId and marks parts whose
     * photo already exists in the database as done; flyType "1" reruns only checked towers through
     * notifyTowerData, any other value marks all towers checked and turns on resume mode.
     */
    public static PatrolMsg getContinuePatrolMsg(AutoPathBean autoPathBean, String flyType) {
        List<String> towerIndexList = new ArrayList<>();
        List<OpPartsBean> comeOnPartsBeans = autoPathBean.getComeOnPartsBeanList();
        if (!flyType.equals("1")) {
            autoPathBean.setComeOn(true);
            List<AutoPathBean.TowersBean> towersBeanList = autoPathBean.getTowers();
            for (int i = 0; i < towersBeanList.size(); i++) {
                AutoPathBean.TowersBean towersBean = towersBeanList.get(i);
                towersBean.setChecked(true);
            }
        } else {
            // In resume mode the project ids of the saved resume parts are collected and the list
            // is emptied; it is refilled below with the newly built parts having those ids, so the
            // resume list keeps the same object.
            if (autoPathBean.isComeOn()) {//已经中断过一次点之后保存当前状态为以后所用
                for (int i = 0; i < comeOnPartsBeans.size(); i++) {
                    OpPartsBean opPartsBean = comeOnPartsBeans.get(i);
                    String projectId = opPartsBean.getProjectId();
                    towerIndexList.add(projectId);
                }
                comeOnPartsBeans.clear();
            }
        }
        List<PointListBean> autoPathBeanList = new ArrayList<>();
        List<PointListBean> totalPointListBean = new ArrayList<>();
        LinkedHashMap<String, PatrolMsg.TowersBean> towersBeanHashMap = new LinkedHashMap<>();
        PatrolMsg patrolMsg = new PatrolMsg();

        AutoPathBean.ConfigBean configBean = autoPathBean.getConfig();
        List<AutoPathBean.TowersBean> towersBeanList = autoPathBean.getTowers();
        AutoPathBean.UserInfoBean userInfoBean = autoPathBean.getUserInfo();


        String configStr = gson.toJson(configBean);
        String userInfoBeanStr = gson.toJson(userInfoBean);
        PatrolMsg.ConfigBean patrolMsgConfigBean = gson.fromJson(configStr, PatrolMsg.ConfigBean.class);
        PatrolMsg.UserInfoBean patrolMsgUserInfoBean = gson.fromJson(userInfoBeanStr, PatrolMsg.UserInfoBean.class);
        patrolMsg.setConfig(patrolMsgConfigBean);

        MainApplication.rtmp_server = configBean.getRtmp_server();
        MainApplication.http_server = configBean.getHttp_server();
        MainApplication.ws_server = configBean.getWs_server();
        MainApplication.http_jy_url = configBean.getJiaoyanUrl();
        MainApplication.op_type = configBean.getOptype();
        MainApplication.UPDATE_PATROL_STATUS_URL = configBean.getUpdateTaskDayTower();
        patrolMsg.setUserInfo(patrolMsgUserInfoBean);

        /** 组装塔的数据 **/
        List<PatrolMsg.TowersBean> patrolMsgTowersBeanList = new ArrayList<>();
        //执行的所有点
        List<OpPartsBean> totalOpPartsBeanList = new ArrayList<>();
        BaseApplication.IS_OFFLINE_MODEL = configBean.getOfflineFlag() == 1;
        for (int i = 0; i < towersBeanList.size(); i++) {
            AutoPathBean.TowersBean towersBean = towersBeanList.get(i);
            PatrolMsg.TowersBean patrolMsgTowersBean = new PatrolMsg.TowersBean();
            patrolMsgTowersBean.setFlyType("2");
            autoPathBeanMap.put(towersBean.getTowerId(), towersBean);
            //巡检组id
            String setJDId = towersBean.getOpId();

            List<PointListBean> pointListBeans = towersBean.getPointList();
            autoPathBeanList.addAll(pointListBeans);
            totalPointListBean.addAll(pointListBeans);
            patrolMsgTowersBean.setPointChecked(towersBean.isChecked());
            String towerName = towersBean.getTowerName();
            patrolMsgTowersBean.setTower_name(towerName);
            patrolMsgTowersBean.setDayTaskId(towersBean.getDayTaskId());
            patrolMsgTowersBean.setDayTaskTowerId(towersBean.getDayTaskTowerId());
            patrolMsgTowersBean.setLine_name(towersBean.getLineName());
            patrolMsgTowersBean.setSetJDId(setJDId);
            patrolMsgTowersBean.setUserInfoId(patrolMsgUserInfoBean.getId());
            patrolMsgTowersBean.setTowerNo(towersBean.getTowerNo());
            patrolMsgTowersBean.setLongitude_gps(towersBean.getJdgps());
            patrolMsgTowersBean.setLatitude_gps(towersBean.getWdgps());
            String towerId = towersBean.getTowerId();
            patrolMsgTowersBean.setTowerid(towerId);
            //执行的部件列表
            List<PointListBean> pointListBeanList = towersBean.getPointList();
            //某个塔执行的部件
            List<OpPartsBean> opPartsBeanList1 = new ArrayList<>();
            for (int j = 0; j < pointListBeanList.size(); j++) {
                //一个点
                PointListBean pointListBean = pointListBeanList.get(j);
                pointListBean.setTowerId(towerId);
                List<PointListBean.CameraSetListBean> cameraSetListBeanList = pointListBean.getCameraSetList();
                // Holds only this point's part; it is added to the total list at the end of the
                // iteration.
                List<OpPartsBean> opPartsBeans = new ArrayList<>();
                // Unlike getPatrolMsg, points with an empty part code are not skipped here.
                if (!PatrolModelUtils.isNotNull(cameraSetListBeanList)) {
                    continue;
                }
                //一般仅一个对象
                PointListBean.CameraSetListBean cameraSetListBean = cameraSetListBeanList.get(0);
                // Same formula as getPatrolMsg, so an existing ProjectMedia row means this point
                // was already photographed.
                String projectId = setJDId + cameraSetListBean.getPointId();
                ProjectMedia projectMediaUnique = getInstance().queryProjectMediaUnique(projectId);
                String partCode = cameraSetListBean.getPartCode();
                cameraSetListBean.setCaptureCount(1);
                String name = cameraSetListBean.getPartName();
                pointListBean.setPartCode(partCode);
                pointListBean.setPartName(name);
                //打点后部件状态
                OpPartsBean opPartsBean = new OpPartsBean();
                opPartsBean.setNeedIR(cameraSetListBean.isNeedIR());
                opPartsBean.setRequire("1");

                opPartsBean.setNeedIR(cameraSetListBean.isNeedIR());
                opPartsBean.setTowerName(towerName);
                opPartsBean.setAirPhotoId(cameraSetListBean.getId());
                opPartsBean.setProjectId(projectId);
                opPartsBean.setName(name);
                opPartsBean.setTowerId(towerId);
                opPartsBean.setCode(partCode);
                // With stored media the part gets the camera file index from that record, and the
                // photo count and point position become 2 when an infrared shot is needed, else 1;
                // parts without media keep the defaults of a new OpPartsBean.
                if (projectMediaUnique != null) {
                    int fileIndex = BuildMediaFile.createMediaFile(projectMediaUnique.getMediaFileMsg()).getFileIndex();
                    opPartsBean.setFilePosition(fileIndex);
                    if (opPartsBean.isNeedIR()) {
                        opPartsBean.setPhotoNumber(2);
                        pointListBean.setPosition(2);//已经拍完所有
                    } else {
                        opPartsBean.setPhotoNumber(1);
                        pointListBean.setPosition(1);
                    }
                }
                // Only reached when towerIndexList is non-empty, which required comeOnPartsBeans
                // to be non-null.
                if (towerIndexList.contains(projectId)) {
                    comeOnPartsBeans.add(opPartsBean);
                }
                opPartsBeans.add(opPartsBean);
                opPartsBeanList1.add(opPartsBean);
                pointListBean.setOpPartsBeans(opPartsBean);
                totalOpPartsBeanList.addAll(opPartsBeans);
            }
            towersBean.setmOpPartsBean(opPartsBeanList1);
            patrolMsgTowersBean.setMajor("88");//设置主特殊巡检项目
            patrolMsgTowersBean.setTtshFlag(towersBean.getTtshFlag());
            patrolMsg.setPatrolType("1");//默认目视
            patrolMsgTowersBean.setLine_name(towersBean.getLineName());

            patrolMsgTowersBean.setOpPartsBeans(opPartsBeanList1);
            patrolMsgTowersBeanList.add(patrolMsgTowersBean);
            towersBeanHashMap.put(towerId, patrolMsgTowersBean);
        }

        // Writes the refilled resume list back only when ids were collected, then empties the id
        // list.
        if (PatrolModelUtils.isNotNull(towerIndexList)) {
            autoPathBean.setComeOnPartsBeanList(comeOnPartsBeans);
            towerIndexList.clear();
        }


        //继续执行之前补充一条航点到调用的那个点
        PointListBean pointListBean = totalPointListBean.get(totalPointListBean.size() - 1);
        // Needs at least one point overall, since the last element is read unconditionally; when
        // that last point takes photos, a copy raised by clone is appended as a final flight-only
        // waypoint.
        List<PointListBean.CameraSetListBean> cameraSetList = pointListBean.getCameraSetList();
        if (PatrolModelUtils.isNotNull(cameraSetList)) {
            PointListBean pointListBean1 = clone(pointListBean);
            autoPathBeanList.add(pointListBean1);
            totalPointListBean.add(pointListBean1);
        }

        // Distance is cleared here and recomputed by calculationValue or
        // calculationStartPositionValue.
        autoPathBean.setDistance(0);//重置总路径
        //设置全部的部件列表
        autoPathBean.setHomeNumber(autoPathBeanList.size());
        autoPathBean.setTotalOpPartsBeanList(totalOpPartsBeanList);
        patrolMsg.setAutoPathBeanList(autoPathBeanList);
        //全部航点
        autoPathBean.setTotalPointListBean(totalPointListBean);
        patrolMsg.setTowers(patrolMsgTowersBeanList);
        patrolMsg.setTowersBeanHashMap(towersBeanHashMap);
        autoPathBean.setAutoPathBeanList(autoPathBeanList);

        // notifyTowerData replaces the route and part lists just built with ones from checked
        // towers only, adding its own raised copy, so the PatrolMsg is pointed at that new route.
        if (flyType.equals("1")) {
            notifyTowerData(autoPathBean);
            patrolMsg.setAutoPathBeanList(autoPathBean.getAutoPathBeanList());
        }

        // Same speed defaults as getPatrolMsg.
        int autoFlightSpeed = SPUtils.getSpeed();
        int outFlightSpeed = SPUtils.getOutSpeed();
        if (autoFlightSpeed == -1) {
            autoPathBean.setAutoFlightSpeed(3);
        } else {
            autoPathBean.setAutoFlightSpeed(autoFlightSpeed);
        }
        if (outFlightSpeed == -1) {
            autoPathBean.setOutFlightSpeed(10);
        } else {
            autoPathBean.setOutFlightSpeed(outFlightSpeed);
        }
        return patrolMsg;
    }

    /**
     * Classifies progress by counting parts with no file position: all of them gives NO_START,
     * none gives END, anything between gives NO_END, e.g. 2 of 5 unshot is NO_END; returns null
     * when the part list fails the isNotNull check.
     */
    public static AutoTaskEven getCurrentTask(AutoPathBean autoPathBean) {
        List<OpPartsBean> totalOpPartsBeanList = autoPathBean.getTotalOpPartsBeanList();
        if (!PatrolModelUtils.isNotNull(totalOpPartsBeanList)) {
            return null;
        }
        List<OpPartsBean> opPartsBeans = new ArrayList<>();
        for (int i = 0; i < totalOpPartsBeanList.size(); i++) {
            OpPartsBean opPartsBean = totalOpPartsBeanList.get(i);
            int filePosition = opPartsBean.getFilePosition();
            if (filePosition == IN_VALID_INDEX) {
                opPartsBeans.add(opPartsBean);
            }
        }

        if (opPartsBeans.size() == totalOpPartsBeanList.size()) {
            return AutoTaskEven.NO_START;
        }

        if (opPartsBeans.size() == 0) {
            return AutoTaskEven.END;
        }

        return AutoTaskEven.NO_END;
    }

    //获取塔飞行路径残数据
    public static List<PointListBean> getFlyPathPoint(AutoPathBean autoPathBean, List<PatrolMsg.TowersBean> towersBeanList) {
        // Turns on resume mode, keeps only the points of towers that still have an unshot part, in
        // the sorted tower order, and rebuilds the resume part list from all parts still lacking a
        // file.
        autoPathBean.setComeOn(true);
        List<String> towerIndexList = getNoCompleteTower(towersBeanList, autoPathBean);
        List<PointListBean> autoPathBeanList = autoPathBean.getAutoPathBeanList();
        List<PointListBean> currentList = new ArrayList<>();
        for (int i = 0; i < towerIndexList.size(); i++) {
            String towerId = towerIndexList.get(i);
            for (int j = 0; j < autoPathBeanList.size(); j++) {
                PointListBean pointListBean = autoPathBeanList.get(j);
                if (pointListBean.getTowerId().equals(towerId)) {
                    currentList.add(pointListBean);
                }
            }
        }
        // The list returned by getAutoPathBeanList is cleared and refilled, grouped by tower in
        // the order of towerIndexList.
        autoPathBeanList.clear();
        autoPathBeanList.addAll(currentList);
        List<PointListBean> clearList = new ArrayList<>();
        for (int i = 0; i < autoPathBeanList.size(); i++) {
            PointListBean pointListBean = autoPathBeanList.get(i);
            if (!towerIndexList.contains(pointListBean.getTowerId())) {
                continue;
            }
            List<PointListBean.CameraSetListBean> cameraSetListBeanList = pointListBean.getCameraSetList();
            // Uses this class's isNull, which only tests for null.
            if (isNull(cameraSetListBeanList)) {
                clearList.add(pointListBean);
                continue;
            }
            OpPartsBean opPartsBean = pointListBean.getOpPartsBeans();
            if (opPartsBean == null) {
                clearList.add(pointListBean);
                continue;
            }
            int filePosition = opPartsBean.getFilePosition();
            // Shot parts are flagged patrolled so the photo counts in the estimate methods skip
            // them; unshot points have their camera list cut down to the first setting.
            if (filePosition != IN_VALID_INDEX) {
                cameraSetListBeanList.get(0).setIsPatrol(true);
            } else {
                List<PointListBean.CameraSetListBean> cameraSetListBeans = new ArrayList<>();
                cameraSetListBeans.add(cameraSetListBeanList.get(0));
                pointListBean.setCameraSetList(cameraSetListBeans);
            }
            // Every point from the filtered list is kept; only its camera data changes.
            clearList.add(pointListBean);
        }
        autoPathBean.setAutoPathBeanList(clearList);
        List<OpPartsBean> opPartsBeanList1 = new ArrayList<>();
        List<OpPartsBean> totalOpPartsBeanList = autoPathBean.getTotalOpPartsBeanList();
        for (int i = 0; i < totalOpPartsBeanList.size(); i++) {
            OpPartsBean opPartsBean = totalOpPartsBeanList.get(i);
            int filePosition = opPartsBean.getFilePosition();
            if (filePosition == IN_VALID_INDEX) {
                opPartsBeanList1.add(opPartsBean);
            }
        }
        // This list becomes the one getNoHandlerPatrol scans while resume mode is on.
        autoPathBean.setComeOnPartsBeanList(opPartsBeanList1);
        return autoPathBean.getAutoPathBeanList();
    }

    /**
     * 如果塔的状态的数据
     *
     * @param towersBeanList
     */
    public static List<PointListBean> getFlyPathPointRestExecute(AutoPathBean autoPathBean, List<PatrolMsg.TowersBean> towersBeanList) {
        // Same trimming as getFlyPathPoint, but the tower choice comes from
        // getStatusNoCompleteTower, so the route keeps the points of at most one tower, the first
        // in sorted order whose patrol status is not 1.
        autoPathBean.setComeOn(true);
        List<String> towerIndexList = getStatusNoCompleteTower(towersBeanList, autoPathBean);
        List<PointListBean> autoPathBeanList = autoPathBean.getAutoPathBeanList();
        List<PointListBean> currentList = new ArrayList<>();
        for (int i = 0; i < towerIndexList.size(); i++) {
            String towerId = towerIndexList.get(i);
            for (int j = 0; j < autoPathBeanList.size(); j++) {
                PointListBean pointListBean = autoPathBeanList.get(j);
                if (pointListBean.getTowerId().equals(towerId)) {
                    currentList.add(pointListBean);
                }
            }
        }
        autoPathBeanList.clear();
        autoPathBeanList.addAll(currentList);
        List<PointListBean> clearList = new ArrayList<>();
        for (int i = 0; i < autoPathBeanList.size(); i++) {
            PointListBean pointListBean = autoPathBeanList.get(i);
            if (!towerIndexList.contains(pointListBean.getTowerId())) {
                continue;
            }
            List<PointListBean.CameraSetListBean> cameraSetListBeanList = pointListBean.getCameraSetList();
            if (isNull(cameraSetListBeanList)) {
                clearList.add(pointListBean);
                continue;
            }
            OpPartsBean opPartsBean = pointListBean.getOpPartsBeans();
            if (opPartsBean == null) {
                clearList.add(pointListBean);
                continue;
            }
            int filePosition = opPartsBean.getFilePosition();
            if (filePosition != IN_VALID_INDEX) {
                cameraSetListBeanList.get(0).setIsPatrol(true);
            } else {
                List<PointListBean.CameraSetListBean> cameraSetListBeans = new ArrayList<>();
                cameraSetListBeans.add(cameraSetListBeanList.get(0));
                pointListBean.setCameraSetList(cameraSetListBeans);
            }
            clearList.add(pointListBean);
        }
        autoPathBean.setAutoPathBeanList(clearList);
        List<OpPartsBean> opPartsBeanList1 = new ArrayList<>();
        List<OpPartsBean> totalOpPartsBeanList = autoPathBean.getTotalOpPartsBeanList();
        for (int i = 0; i < totalOpPartsBeanList.size(); i++) {
            OpPartsBean opPartsBean = totalOpPartsBeanList.get(i);
            int filePosition = opPartsBean.getFilePosition();
            if (filePosition == IN_VALID_INDEX) {
                opPartsBeanList1.add(opPartsBean);
            }
        }
        autoPathBean.setComeOnPartsBeanList(opPartsBeanList1);
        return autoPathBean.getAutoPathBeanList();
    }

    //关闭继续执行的时候，全部归零
    public static List<PointListBean> resetClearFlyPath(AutoPathBean autoPathBean) {
        // Turns resume mode off and clears the progress on every point and part so the whole route
        // counts as unshot again.
        autoPathBean.setComeOn(false);
        List<PointListBean> totalList = autoPathBean.getTotalPointListBean();
        for (int i = 0; i < totalList.size(); i++) {
            PointListBean pointListBean = totalList.get(i);
            pointListBean.setPosition(0);
            OpPartsBean opPartsBeans1 = pointListBean.getOpPartsBeans();
            if (opPartsBeans1 != null) {
                opPartsBeans1.setPhotoNumber(0);
                opPartsBeans1.setFilePosition(IN_VALID_INDEX);
            }
            List<PointListBean.CameraSetListBean> cameraSetListBean = pointListBean.getCameraSetList();
            if (PatrolModelUtils.isNotNull(cameraSetListBean)) {
                PointListBean.CameraSetListBean cameraSetListBean1 = cameraSetListBean.get(0);
                cameraSetListBean1.setIsPatrol(false);
            }
        }
        // The route becomes a new list holding every point of the total list, including any
        // appended flight-only copy.
        List<PointListBean> autoPathBeanList = new ArrayList<>(totalList);
        autoPathBean.setAutoPathBeanList(autoPathBeanList);
        return autoPathBeanList;
    }

    //根据存储的序列值进行列索引编号确定文件名称
    public static String getFilePathByIndex(int dstPosition) {
        // Directory number is the packed value's directory part plus 100, e.g. 6553600 + 2 × 65536
        // + 7 = 6684679 gives "DCIM/102MEDIA/DJI_0007.JPG" when the MainApplication flag read in
        // getFileNameByDir is off.
        int filePosition = getFileDirPosition(dstPosition);
        return "DCIM" + File.separator + (filePosition + 100) + "MEDIA" + File.separator + getFileNameByDir(dstPosition);
    }

    //根据存储的序列值进行列索引编号确定文件名称
    public static String getIRFilePathByIndex(int dstPosition) {
        // Same directory rule as getFilePathByIndex, with the "_T" file name from
        // getFileNameIRByDir, e.g. 6684679 gives "DCIM/102MEDIA/DJI_0007_T.JPG".
        int filePosition = getFileDirPosition(dstPosition);
        return "DCIM" + File.separator + (filePosition + 100) + "MEDIA" + File.separator + getFileNameIRByDir(dstPosition);
    }

    //根据存储的序列值进行列索引编号确定文件名称
    public static String getFileNameByIndex1(int dstPosition, String fileName) {
        // Uses only the directory part of the packed value; the caller supplies the file name.
        int filePosition = getFileDirPosition(dstPosition);
        return "DCIM" + File.separator + (filePosition + 100) + "MEDIA" + File.separator + fileName;
    }

    /**
     * Low part of a packed position after removing the 6553600 offset, e.g. 6684679 gives 7; below
     * the offset Java's remainder keeps the negative sign.
     */
    private static int getFilePosition(int dstPosition) {
        return (dstPosition - 6553600) % 65536;
    }

    /**
     * High part of a packed position after removing the 6553600 offset, e.g. 6684679 gives 2.
     */
    private static int getFileDirPosition(int dstPosition) {
        return (dstPosition - 6553600) / 65536;
    }

    /**
     * Left-pads the file part with zeros to four digits, e.g. 7 becomes "0007"; five or more
     * digits get no padding because the loop count goes negative.
     */
    public static String getFileNameByDir(int dstPosition) {
        int filePosition = getFilePosition(dstPosition);
        String tempFilePosition = String.valueOf(filePosition);
        int size = tempFilePosition.length();
        int add = 4 - size;
        StringBuilder tempFildeName = new StringBuilder();
        for (int i = 0; i < add; i++) {
            tempFildeName.append("0");
        }
        // When this MainApplication flag is set the name gets a "_W" suffix.
        if (MainApplication.isMavic2EnterpriseAdvanced) {
            //2enter
            return "DJI_" + tempFildeName + tempFilePosition + "_W.JPG";
        } else {
            // Example: file part 42 gives "DJI_0042.JPG".
            return "DJI_" + tempFildeName + tempFilePosition + ".JPG";
        }
    }

    /**
     * Same padding as getFileNameByDir, always with the "_T" suffix, e.g. 42 gives
     * "DJI_0042_T.JPG".
     */
    public static String getFileNameIRByDir(int dstPosition) {
        int filePosition = getFilePosition(dstPosition);
        String tempFilePosition = String.valueOf(filePosition);
        int size = tempFilePosition.length();
        int add = 4 - size;
        StringBuilder tempFildeName = new StringBuilder();
        for (int i = 0; i < add; i++) {
            tempFildeName.append("0");
        }
        return "DJI_" + tempFildeName + tempFilePosition + "_T.JPG";
    }

    //查询当前没有镜头未拍的点，然后获取并且更遍历
    public static List<OpPartsBean> getNoHandlerPatrol(AutoPathBean autoPathBean, int dstPosition,
                                                       OpPartsBean opPartsBean, boolean isEnd) {
        // Returns null when the task has ended or no earlier shot part sits right before an unshot
        // gap; otherwise returns the shared opPartsBeanList holding the parts that were just given
        // file positions, which may be empty.
        if (isEnd) {
            return null;
        }
        //得到全部点位信息
        List<OpPartsBean> opPartsBeanList2 = autoPathBean.getTotalOpPartsBeanList();
        // In resume mode only the resume list is scanned, so indexes refer to that list, not the
        // full part list.
        if (autoPathBean.isComeOn()) {
            opPartsBeanList2 = autoPathBean.getComeOnPartsBeanList();
        }
        //当前点位的上一个点位信息
        int beforePosition = findLastNotNullPosition(opPartsBeanList2, opPartsBean);
        if (beforePosition != IN_VALID_INDEX) {
            // Cleared only once a gap is found, so the previous result stays in place when this
            // call returns null.
            opPartsBeanList.clear();
            OpPartsBean opPartsBean1 = opPartsBeanList2.get(beforePosition);
            int filePosition1 = opPartsBean1.getFilePosition();
            // With a shot part found, the new file position dstPosition is matched against that
            // part's position to fill the gap between them.
            if (filePosition1 != IN_VALID_INDEX) {
                adjustHandlerImg(dstPosition, filePosition1, opPartsBean, opPartsBean1, opPartsBeanList2);
            } else {
                //当前执行点位信息的索引
                int currentPointPosition = opPartsBeanList2.indexOf(opPartsBean);
                if (currentPointPosition == -1) {
                    return opPartsBeanList;
                }
                // The index of the current part is used as a step count from dstPosition to get a
                // starting file position for the fill.
                beforePosition = getAfterIndexSrcPosition(dstPosition, currentPointPosition);
                adjustHandlerImg(dstPosition, beforePosition, opPartsBean, opPartsBean1, opPartsBeanList2);
            }
            return opPartsBeanList;
        }
        return null;
    }

    //未拍照的点位被遍历
    private static int findLastNotNullPosition(List<OpPartsBean> opPartsBeanList,
                                               OpPartsBean opPartsBean) {
        // Scans backward from the part before the current one for a shot part directly followed by
        // an unshot one; e.g. [A shot, B unshot, C unshot, D current] checks C then B and returns
        // 0, the index of A; a current part not in the list starts at -2 and yields -1.
        int start = opPartsBeanList.indexOf(opPartsBean) - 1;
        for (int i = start; i >= 1; i--) {
            OpPartsBean nextOpPartsBean = opPartsBeanList.get(i);
            OpPartsBean preOpPartsBean = opPartsBeanList.get(i - 1);
            int filePosition = nextOpPartsBean.getFilePosition();
            int filePosition1 = preOpPartsBean.getFilePosition();
            if (filePosition != IN_VALID_INDEX || filePosition1 == IN_VALID_INDEX) {
                //判断为一个执行的部件的整个项目
                continue;
            }
            return i - 1;
        }
        return IN_VALID_INDEX;
    }

    /**
     * Fills the unshot parts between the earlier shot part and the current one, but only when the
     * file-number gap equals the list-index gap; e.g. earlier part at index 0 with position
     * 6553700, current at index 3 and dstPosition 6553703 give gap 3, so unshot parts get 6553701,
     * 6553702 and 6553703.
     */
    private static void adjustHandlerImg(int dstPosition, int beforePosition,
                                         OpPartsBean opPartsBean, OpPartsBean beforePartsBean,
                                         List<OpPartsBean> opPartsBeanList2) {
        int bwtNumber = getBwtNumber(dstPosition, beforePosition);
        int currentBeforeIndex = opPartsBeanList2.indexOf(beforePartsBean);
        int indexOf = opPartsBeanList2.indexOf(opPartsBean);
        // Neighbouring parts return without changes unless the earlier part is at index 0.
        if (currentBeforeIndex != 0 && indexOf - currentBeforeIndex == 1) {
            //证明上一个点是当前的上一个
            return;
        }
        if (bwtNumber != (indexOf - currentBeforeIndex)) {
            //需要跳过数量不等于当前与后一个执行补拍点信息的下标
            return;
        }
        // Runs from the earlier part to the current one inclusive, so the current part is also
        // assigned when it is still unshot; each assigned part gets one more photo and is added to
        // the shared result list.
        for (int i = currentBeforeIndex; i <= indexOf; i++) {
            OpPartsBean opPartsBean12 = opPartsBeanList2.get(i);
            int filePosition1 = opPartsBean12.getFilePosition();
            if (filePosition1 == IN_VALID_INDEX) {
                opPartsBean12.setFilePosition(getIndexSrcPosition(beforePosition, i - currentBeforeIndex));
                opPartsBean12.setPhotoNumber(opPartsBean12.getPhotoNumber() + 1);
                opPartsBeanList.add(opPartsBean12);
            }
        }
    }


    /**
     * Sorts the towers first, then returns the id of each tower with at least one unshot part,
     * once per tower and in sorted order; a tower with an empty part list is not included.
     */
    public static List<String> getNoCompleteTower(List<PatrolMsg.TowersBean> towersBeanList, AutoPathBean autoPathBean) {
        sortListTower(towersBeanList, autoPathBean);
        List<String> towerIndexList = new ArrayList<>();
        for (int i = 0; i < towersBeanList.size(); i++) {
            PatrolMsg.TowersBean towersBean = towersBeanList.get(i);
            List<OpPartsBean> opPartsBeanList1 = towersBean.getOpPartsBeans();
            for (int j = 0; j < opPartsBeanList1.size(); j++) {
                OpPartsBean opPartsBean = opPartsBeanList1.get(j);
                if (opPartsBean.getFilePosition() == IN_VALID_INDEX) {
                    String towerid = towersBean.getTowerid();
                    towerIndexList.add(towerid);
                    break;
                }
            }
        }
        return towerIndexList;
    }

    /**
     * Sorts the towers first, then returns at most one id, that of the first tower whose patrol
     * status is not 1; an empty list means every tower has status 1.
     */
    public static List<String> getStatusNoCompleteTower(List<PatrolMsg.TowersBean> towersBeanList, AutoPathBean autoPathBean) {
        sortListTower(towersBeanList, autoPathBean);
        List<String> towerIndexList = new ArrayList<>();
        for (int i = 0; i < towersBeanList.size(); i++) {
            PatrolMsg.TowersBean towersBean = towersBeanList.get(i);
            int patrolStatus = towersBean.getPatrolStatus();
            if (patrolStatus != 1) {
                towerIndexList.add(towersBean.getTowerid());
                break;
            }
        }
        return towerIndexList;
    }

    /**
     * Difference between two packed positions, with a jump across a directory folded back, e.g.
     * 6554599 (file 999) to 6619137 (next directory, file 1) differs by 64538 and gives 1.
     */
    private static int getBwtNumber(int dstPosition, int beforePosition) {
        int bwtNumber = dstPosition - beforePosition;
        if (bwtNumber >= 64538) {//999跳过65535
            bwtNumber = bwtNumber - 64537;
        }
        return bwtNumber;
    }

    //当前编号超出999的值
    public static int getIndexSrcPosition(int beforePosition, int i) {
        // Steps a packed position forward by i files; crossing file 999 adds 64537 extra, e.g.
        // 6554599 stepped by 1 gives 6619137, matching getBwtNumber.
        int filePosition = getFilePosition(beforePosition);
        if ((filePosition + i) > 999) {
            return beforePosition + 64537 + i;
        }
        return beforePosition + i;
    }

    /**
     * Steps a packed position back by i files; reaching file 0 or below subtracts 64537 extra,
     * e.g. file part 5 stepped by 3 is a plain subtraction, file part 2 stepped by 2 takes the
     * extra jump.
     */
    public static int getAfterIndexSrcPosition(int beforePosition, int i) {
        int filePosition = getFilePosition(beforePosition);
        if ((filePosition - i) <= 0) {
            return beforePosition - 64537 - i;
        }
        return beforePosition - i;
    }

    //塔排序
    public static void sortTowerByDistance(List<PatrolMsg.TowersBean> towersBeanList, AutoPathBean autoPathBean, PatrolMsg patrolMsg) {
        // After sorting, rebuilds the total point and part lists grouped by tower in the new
        // order; entries whose tower is not in towersBeanList are dropped, and contains checks
        // keep each object once.
        sortListTower(towersBeanList, autoPathBean);
        List<PointListBean> totalPointListBean = autoPathBean.getTotalPointListBean();
        List<OpPartsBean> totalOpPartsBeanList = autoPathBean.getTotalOpPartsBeanList();
        List<PointListBean> pointListBeanList = new ArrayList<>();
        List<OpPartsBean> opPartsBeans = new ArrayList<>();
        for (int i = 0; i < towersBeanList.size(); i++) {
            PatrolMsg.TowersBean towersBean = towersBeanList.get(i);
            String towerid = towersBean.getTowerid();
            for (int j = 0; j < totalPointListBean.size(); j++) {
                PointListBean pointListBean = totalPointListBean.get(j);
                if (!pointListBean.getTowerId().equals(towerid)) {
                    continue;
                }
                if (!pointListBeanList.contains(pointListBean)) {
                    pointListBeanList.add(pointListBean);
                }
            }

            for (int j = 0; j < totalOpPartsBeanList.size(); j++) {
                OpPartsBean opPartsBean = totalOpPartsBeanList.get(j);
                String towerId = opPartsBean.getTowerId();
                if (!towerId.equals(towerid)) {
                    continue;
                }
                if (!opPartsBeans.contains(opPartsBean)) {
                    opPartsBeans.add(opPartsBean);
                }
            }
        }

        // The total lists are cleared and refilled in place, so holders of those list objects see
        // the new order.
        totalOpPartsBeanList.clear();
        totalPointListBean.clear();
        totalPointListBean.addAll(pointListBeanList);
        // The route gets its own copy, while the PatrolMsg below is given the same total list
        // object the bean holds.
        autoPathBean.setAutoPathBeanList(new ArrayList<>(totalPointListBean));
        autoPathBean.setTotalPointListBean(totalPointListBean);
        totalOpPartsBeanList.addAll(opPartsBeans);
        autoPathBean.setTotalOpPartsBeanList(totalOpPartsBeanList);

        patrolMsg.setAutoPathBeanList(totalPointListBean);
        patrolMsg.setTowers(towersBeanList);
    }

    /**
     * Requires MainApplication.aircraftLocation to be set; distances from the aircraft are written
     * first, truncated to int, onto both tower types, then both lists are sorted by their natural
     * ordering.
     */
    private static void sortListTower(List<PatrolMsg.TowersBean> towersBeanList, AutoPathBean autoPathBean) {
        LocationCoordinate3D aircraftLocation = MainApplication.aircraftLocation;
        List<AutoPathBean.TowersBean> towersBeanList1 = autoPathBean.getTowers();
        HashMap<String, AutoPathBean.TowersBean> stringTowersBeanHashMap = new HashMap<>();
        for (int i = 0; i < towersBeanList1.size(); i++) {
            AutoPathBean.TowersBean towersBean1 = towersBeanList1.get(i);
            stringTowersBeanHashMap.put(towersBean1.getTowerId(), towersBean1);
        }
        for (int i = 0; i < towersBeanList.size(); i++) {
            PatrolMsg.TowersBean towersBean = towersBeanList.get(i);
            LatLng currentLatLng = new LatLng(aircraftLocation.getLatitude(), aircraftLocation.getLongitude());
            int currentDistance = (int) Calculationutils.getCurrentDistance(currentLatLng, towersBean);
            towersBean.setDistanceAlert(currentDistance);
            // Towers present only in the PatrolMsg list have no match here and only get their
            // alert distance.
            AutoPathBean.TowersBean currentTowersDistance = stringTowersBeanHashMap.get(towersBean.getTowerid());
            if (currentTowersDistance != null) {
                currentTowersDistance.setDistanceSort(currentDistance);
            }
        }
        stringTowersBeanHashMap.clear();
        Collections.sort(towersBeanList1);
        Collections.sort(towersBeanList);
    }

    /**
     * Deep copy through Gson, 2.0 higher, with camera settings and part removed, so the copy is a
     * flight-only waypoint that photo counts and part scans skip.
     */
    public static PointListBean clone(PointListBean object) {
        String s = GsonUtil.GsonString(object);
        PointListBean pointListBean = GsonUtil.GsonToBean(s, PointListBean.class);
        pointListBean.setAltitude(pointListBean.getAltitude() + 2.0);
        pointListBean.setCameraSetList(null);
        pointListBean.setOpPartsBeans(null);
        return pointListBean;
    }

    //塔合成数据
    public static void notifyTowerData(AutoPathBean autoPathBean) {
        // Needs getPatrolMsg or getContinuePatrolMsg to have filled each checked tower's part
        // list, since those lists are added without a null check.
        if (autoPathBean.getTowers() == null) {
            return;
        }
        List<AutoPathBean.TowersBean> towersBeanList = autoPathBean.getTowers();
        List<PointListBean> autoPathBeanList = new ArrayList<>();
        List<OpPartsBean> totalOpPartsBeanList = new ArrayList<>();
        for (int i = 0; i < towersBeanList.size(); i++) {
            AutoPathBean.TowersBean towersBean = towersBeanList.get(i);
            if (towersBean.isChecked()) {
                autoPathBeanList.addAll(towersBean.getPointList());
                totalOpPartsBeanList.addAll(towersBean.getmOpPartsBean());
            }
        }
        // As in getContinuePatrolMsg, a raised copy of the final point is appended when that point
        // takes photos; the part list gets no entry for it.
        if (autoPathBeanList.size() > 0) {
            PointListBean pointListBean = autoPathBeanList.get(autoPathBeanList.size() - 1);
            List<PointListBean.CameraSetListBean> cameraSetListBeans = pointListBean.getCameraSetList();
            if (PatrolModelUtils.isNotNull(cameraSetListBeans)) {
                PointListBean pointListBean1 = clone(pointListBean);
                autoPathBeanList.add(pointListBean1);
            }
        }

        autoPathBean.setTotalOpPartsBeanList(totalOpPartsBeanList);
        autoPathBean.setTotalPointListBean(autoPathBeanList);
        // Total and route lists hold the same points but are separate list objects, so trimming
        // the route leaves the total list intact.
        autoPathBean.setAutoPathBeanList(new ArrayList<>(autoPathBeanList));
    }

    /**
     * Empties the tower map filled by getPatrolMsg and getContinuePatrolMsg; getTowersBeanById
     * returns null until one of them runs again.
     */
    public static void clearAutoMap() {
        autoPathBeanMap.clear();
    }

    //获取当前对应的AutoPathBean.TowerBean
    public static AutoPathBean.TowersBean getTowersBeanById(PatrolMsg.TowersBean towersBean) {
        // Returns null for a tower not registered since the last clearAutoMap.
        return autoPathBeanMap.get(towersBean.getTowerid());
    }

    /**
     * Returns 0 when the route fails the isNotNull check; otherwise Calculationutils measures from
     * the route's first point.
     */
    public static float getFirstDistance(AutoPathBean autoPathBean) {
        List<PointListBean> autoPathBeanList = autoPathBean.getAutoPathBeanList();
        if (PatrolModelUtils.isNotNull(autoPathBeanList)) {
            return Calculationutils.getDistanceByFirstPosition(autoPathBeanList);
        }
        return 0;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a missing stored home path also counts as task
     * over.
     */
    public static boolean isOverTask() {
        String stringHomePath = MMKvUtils.getStringHomePath();
        return TextUtils.isEmpty(stringHomePath);
    }

    /**
     * Distance from point i to the next point, counted only when the two belong to different
     * towers; the last point and legs within one tower give 0.
     */
    public static int calculationOutValue(int i, List<PointListBean> pointListBeanList) {
        PointListBean pointListBean = pointListBeanList.get(i);
        int nextIndex = i + 1;
        if (nextIndex <= (pointListBeanList.size() - 1)) {
            PointListBean pointListBean1 = pointListBeanList.get(nextIndex);
            String towerId = pointListBean1.getTowerId();
            boolean equals = pointListBean.getTowerId().equals(towerId);
            if (!equals) {
                return Calculationutils.getDistanceByPoint(pointListBean, pointListBean1);
            }
        }
        return 0;
    }

    /**
     * Estimates from startPosition to the end of the route: distance is the first-point distance
     * plus every leg, photos count unpatrolled photo points, and time adds per-photo cost,
     * in-tower legs at the in-tower speed, first distance and inter-tower legs at the transit
     * speed, and the last climb at 1.5 per second.
     */
    public static void calculationStartPositionValue(AutoPathBean autoPathBean, int startPosition, float frequency) {
        List<PointListBean> pointListBeanList = autoPathBean.getAutoPathBeanList();
        //全部距离
        double currentDistanceValue = 0f;
        int photoNumber = 0;
        //todo 上一个点高度开始的高度
        double upAlt = 0;
        //todo 跳过塔的距离
        double currentOutHomeValue = 0f;
        float firstDistance = getFirstDistance(autoPathBean);
        float totalValue = firstDistance;
        currentDistanceValue += totalValue;
        currentOutHomeValue = currentDistanceValue;
        // Points from startPosition onward only; the leg into startPosition is not counted.
        for (int i = startPosition; i < pointListBeanList.size(); i++) {
            PointListBean pointListBean = pointListBeanList.get(i);
            if (i != startPosition) {
                PointListBean pointListBean1 = pointListBeanList.get(i - 1);
                totalValue += Calculationutils.getDistanceByPoint(pointListBean1, pointListBean);
                // upAlt is overwritten on each pass, so only the last leg's height change reaches
                // the totals.
                upAlt = Math.abs(pointListBean.getAltitude() - pointListBean1.getAltitude());
            } else {
                // For the first point the climb is measured from the aircraft's current relative
                // height and may be negative.
                upAlt = pointListBean.getAltitude() - autoPathBean.getCurrentRelHigh();
            }
            currentOutHomeValue += calculationOutValue(i, pointListBeanList);
            List<PointListBean.CameraSetListBean> cameraSetListBeans = pointListBean.getCameraSetList();
            // Flight-only points, such as the raised copy from clone, still add distance but no
            // photo.
            if (PatrolModelUtils.isNull(cameraSetListBeans)) {
                continue;
            }

            PointListBean.CameraSetListBean cameraSetListBean = cameraSetListBeans.get(0);
            boolean isPatrol = cameraSetListBean.isPatrol();
            if (!isPatrol) {
                photoNumber++;
            }
        }
        autoPathBean.setPhotoNumber(photoNumber);
        //1.回去跳过的情况
        autoPathBean.setDistance((float) (totalValue + upAlt));
        // Example: 4 photos, frequency 2000, total 500, out-home 200, speeds 5 and 10, climb 3
        // give 4 × 10.5 + 300 / 5 + 200 / 10 + 3 / 1.5 = 124, truncated to int.
        autoPathBean.setFirstPointDistance(firstDistance);
        //入塔耗时
        int currentSendFlyValue = (int) (photoNumber * ((frequency / 1000 + 8.5F)) + (totalValue - currentOutHomeValue) / autoPathBean.getAutoFlightSpeed() + currentOutHomeValue / autoPathBean.getOutFlightSpeed() + (upAlt / 1.5));
        autoPathBean.setPlantFlyTime(currentSendFlyValue);
    }

    /**
     * Walks towers in order and, within each, uses the part name of that tower's first photo
     * point; with isFirst it returns that name at once, otherwise it returns it at the first photo
     * point whose position is still 0, which may be a later point in the same tower.
     */
    public static String getFirstPatrolName(AutoFightModel autoFightModel, boolean isFirst) {
        AutoPathBean autoPathBean1 = autoFightModel.autoPathBean;
        List<AutoPathBean.TowersBean> towersBeanList = autoPathBean1.getTowers();
        for (int i = 0; i < towersBeanList.size(); i++) {
            AutoPathBean.TowersBean towersBean = towersBeanList.get(i);
            List<PointListBean> pointListBeanList = towersBean.getPointList();
            // Reset per tower, so a name never carries over from an earlier tower.
            String currentName = "";
            for (int j = 0; j < pointListBeanList.size(); j++) {
                PointListBean pointListBean = pointListBeanList.get(j);
                List<PointListBean.CameraSetListBean> cameraSetListBeanList = pointListBean.getCameraSetList();
                if (PatrolModelUtils.isNull(cameraSetListBeanList)) {
                    continue;
                }
                if (TextUtils.isEmpty(currentName)) {
                    currentName = pointListBean.getPartName();
                }
                if (isFirst) {
                    return currentName;
                }
                int position = pointListBean.getPosition();
                if (position == 0) {
                    return currentName;
                }
            }
        }
        // Fallback label when no tower has a photo point left to report.
        return "航线第一个点";
    }

    /**
     * Same estimate as calculationStartPositionValue but over startPosition to endPosition
     * inclusive, with a flat cost of 10 per photo; endPosition must be below the route size.
     */
    public static void calculationValue(AutoPathBean autoPathBean, int startPosition, int endPosition) {
        List<PointListBean> pointListBeanList = autoPathBean.getAutoPathBeanList();
        float frequency = 10;
        //全部距离
        double currentDistanceValue = 0f;
        int photoNumber = 0;
        //todo 上一个点高度开始的高度
        double upAlt = 0;
        //todo 跳过塔的距离
        double currentOutHomeValue = 0f;
        float firstDistance = getFirstDistance(autoPathBean);
        float totalValue = firstDistance;
        currentDistanceValue += totalValue;
        currentOutHomeValue = currentDistanceValue;
        for (int i = startPosition; i <= endPosition; i++) {
            PointListBean pointListBean = pointListBeanList.get(i);
            // Only index 0 uses the current height; a later startPosition also adds the leg from
            // the point before it, unlike calculationStartPositionValue.
            if (i == 0) {
                upAlt = pointListBean.getAltitude() - autoPathBean.getCurrentRelHigh();
            } else {
                PointListBean pointListBean1 = pointListBeanList.get(i - 1);
                totalValue += Calculationutils.getDistanceByPoint(pointListBean1, pointListBean);
                upAlt = Math.abs(pointListBean.getAltitude() - pointListBean1.getAltitude());
            }
            currentOutHomeValue += calculationOutValue(i, pointListBeanList);
            List<PointListBean.CameraSetListBean> cameraSetListBeans = pointListBean.getCameraSetList();
            if (!PatrolModelUtils.isNotNull(cameraSetListBeans)) {
                continue;
            }

            PointListBean.CameraSetListBean cameraSetListBean = cameraSetListBeans.get(0);
            boolean isPatrol = cameraSetListBean.isPatrol();
            if (!isPatrol) {
                photoNumber++;
            }
        }
        autoPathBean.setPhotoNumber(photoNumber);
        //1.回去跳过的情况
        autoPathBean.setDistance((float) (totalValue + upAlt));
        autoPathBean.setFirstPointDistance(firstDistance);
        //入塔耗时
        int currentSendFlyValue = (int) (photoNumber * frequency + (totalValue - currentOutHomeValue) / autoPathBean.getAutoFlightSpeed() + currentOutHomeValue / autoPathBean.getOutFlightSpeed() + (upAlt / 1.5));
        // Example: 3 photos, total 400, out-home 100, speeds 5 and 10, climb 6 give 30 + 300 / 5 +
        // 100 / 10 + 6 / 1.5 = 104, truncated to int.
        autoPathBean.setPlantFlyTime(currentSendFlyValue);
    }

    /**
     * Tests only for null, so an empty list is not treated as null here, unlike the
     * PatrolModelUtils checks used elsewhere.
     */
    public static boolean isNull(Object opPartsBean) {
        return opPartsBean == null;
    }
}
