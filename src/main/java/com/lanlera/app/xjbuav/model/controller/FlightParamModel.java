/*
 * Turns route JSON into AutoPathBean objects for waypoint flight. getAutoPathBeanSort sorts each
 * tower's points and rounds the yaw and pitch of the first camera setting to whole degrees. It
 * drops camera settings that lack a part code or belong to battery-change or type "1" points.
 * Points left without camera settings take the angles of the next point that has them.
 * getAutoPathBean decodes a route, falling back to the stored home path, and makes the mission go
 * home on finish; the instance side only holds an ordered notification map and writes a global
 * battery value.
 */
package com.lanlera.app.xjbuav.model.controller;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.even.NotifyDataBean;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.peltavel.baselib.connect.MMKvUtils;

import dji.sdk.keyvalue.value.mission.WaypointMissionFinishedAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/*
 *
 * 航线参数类
 */
public class FlightParamModel {
    /**
     * Insertion-ordered, so iteration yields entries in the order they were put; created empty in
     * the constructor and handed out directly by getNotifyDataHashMap.
     */
    protected LinkedHashMap<String, NotifyDataBean> notifyDataHashMap;

    public FlightParamModel(BaseActivity baseActivity) {
        this.notifyDataHashMap = new LinkedHashMap();
    }

    public void setTrackPower(int i) {
        // Writes a static field shared across the whole app, not state of this instance.
        MainApplication.BATTY_POWER = i;
    }

    public static AutoPathBean getAutoPathBeanSort(String json) {
        AutoPathBean autoPathBean = new Gson().fromJson(json, AutoPathBean.class);
        List<AutoPathBean.TowersBean> towers = autoPathBean.getTowers();
        // Holds points with no camera settings seen since the last point that had them; it is not
        // reset between towers, so trailing points of one tower can take angles from the first
        // camera point of the next tower.
        ArrayList pendingPoints = new ArrayList();
        for (int i = 0; i < towers.size(); i++) {
            AutoPathBean.TowersBean towersBean = towers.get(i);
            List<AutoPathBean.TowersBean.PointListBean> pointList = towersBean.getPointList();
            // Sorts in place by the point bean's own ordering before any angles are carried, so
            // the carry-forward below follows the sorted order.
            Collections.sort(pointList);
            for (int pointIndex = 0; pointIndex < pointList.size(); pointIndex++) {
                AutoPathBean.TowersBean.PointListBean pointListBean = pointList.get(pointIndex);
                String pointType = pointListBean.getPointType();
                List<AutoPathBean.TowersBean.PointListBean.CameraSetListBean> cameraSetList = handlerCameraSetNull(pointListBean, pointListBean.getCameraSetList());
                String partName = null;
                if (PatrolModelUtils.isNotNull(cameraSetList)) {
                    AutoPathBean.TowersBean.PointListBean.CameraSetListBean cameraSetListBean = cameraSetList.get(0);
                    // Math.round rounds half up: a yaw of 45.6 becomes 46 and a pitch of -30.5
                    // becomes -30; the rounded values replace both the camera setting and the
                    // point's own angles.
                    int yaw = (int) Math.round(cameraSetListBean.getAircraftYaw());
                    int pitch = (int) Math.round(cameraSetListBean.getPlatformAngle());
                    cameraSetListBean.setAircraftYaw((double) yaw);
                    cameraSetListBean.setPlatformAngle((double) pitch);
                    pointListBean.setPitchAngle((double) pitch);
                    pointListBean.setYawAngle((double) yaw);
                    partName = cameraSetListBean.getPartName();
                }
                pointListBean.setPartName(partName);
                // Battery-change points (part name 更换电池) and points of type "1" lose their camera
                // settings here, after their part name and angles are kept, so they join the
                // pending list below.
                if ("更换电池".equals(partName) || "1".equals(pointType)) {
                    pointListBean.setCameraSetList(null);
                }
                // Example: points A and B without settings, then C with yaw 46 and pitch -30: A
                // and B are queued, and when C is reached both are set to 46 and -30.
                if (PatrolModelUtils.isNotNull(pointListBean.getCameraSetList())) {
                    setAirAngle(pointListBean.getYawAngle(), pointListBean.getPitchAngle(), pendingPoints);
                } else {
                    pendingPoints.add(pointListBean);
                }
            }
            towersBean.setPointList(pointList);
        }
        // Points still pending after the last tower have no later camera point and keep their own
        // angles.
        pendingPoints.clear();
        return autoPathBean;
    }

    private static List<AutoPathBean.TowersBean.PointListBean.CameraSetListBean> handlerCameraSetNull(AutoPathBean.TowersBean.PointListBean pointListBean, List<AutoPathBean.TowersBean.PointListBean.CameraSetListBean> list) {
        // Only the first entry's part code is checked; if it is empty the whole list is removed
        // from the point and null is returned.
        if (PatrolModelUtils.isNotNull(list) && TextUtils.isEmpty(list.get(0).getPartCode())) {
            pointListBean.setCameraSetList(null);
            return null;
        }
        return list;
    }

    private static void setAirAngle(double yawAngle, double pitchAngle, List<AutoPathBean.TowersBean.PointListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            AutoPathBean.TowersBean.PointListBean pointListBean = list.get(i);
            pointListBean.setYawAngle(yawAngle);
            pointListBean.setPitchAngle(pitchAngle);
        }
        // Clearing starts a new pending run after each camera point.
        list.clear();
    }

    public static AutoPathBean getAutoPathBean(String json) {
        // A null or empty argument means the route stored as the home path is used instead.
        if (TextUtils.isEmpty(json)) {
            json = MMKvUtils.getStringHomePath();
        }
        AutoPathBean autoPathBean = new Gson().fromJson(json, AutoPathBean.class);
        // Gson returns null for empty input, so an empty stored path also ends here with null.
        if (autoPathBean == null) {
            return null;
        }
        // Overwrites whatever finished action was decoded, so every route returned here ends with
        // the aircraft going home.
        autoPathBean.setWaypointMissionFinishedAction(WaypointMissionFinishedAction.GO_HOME);
        return autoPathBean;
    }

    public LinkedHashMap<String, NotifyDataBean> getNotifyDataHashMap() {
        return this.notifyDataHashMap;
    }
}
