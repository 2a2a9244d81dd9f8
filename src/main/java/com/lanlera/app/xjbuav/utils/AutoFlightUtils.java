/*
 * Builds and positions the resume flight plan held in an AutoPathBean. getFlyPathPoint asks
 * getNoCompleteTower for the towers that still have a part with filePosition -1, after
 * sortListTower has ranked the towers from the last flight log position. It then keeps only path
 * points on those towers, adjusts their camera settings and records the unfinished parts, changing
 * dataBean's lists in place. Break-point mode, read from MMKvUtils, decides whether
 * getAlertPointListBean returns a start point and whether currentPatrolArea moves the start index
 * past finished points. In both cases adjustIsInverted picks the search direction from the last
 * point that carries parts.
 */
package com.lanlera.app.xjbuav.utils;

import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.FlightLogBody;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.even.PatrolStatus;
import com.lanlera.app.xjbuav.manager.WaypointManager;
import com.peltavel.baselib.connect.MMKvUtils;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoFlightUtils {

    /**
     * Returns null whenever break-point mode is off; otherwise returns the resume start point
     * chosen by getStartPatrolPatrolName.
     */
    public static AutoPathBean.TowersBean.PointListBean getAlertPointListBean(AutoPathBean dataBean){
        if (!isBreakGoModel()) return null;
        return getStartPatrolPatrolName(dataBean);

    }


    /**
     * 获取要飞行的路线对象
     */
    public static List<AutoPathBean.TowersBean.PointListBean> getFlyPathPoint(AutoPathBean dataBean, List<PatrolMsg.TowersBean> towers, FlightLogBody mLastLog) {
        // The come-on flag is set before any filtering, even when no tower turns out to be
        // unfinished.
        dataBean.setComeOn(true);
        //获取没有完成的所有塔
        List<String> noCompleteTower = getNoCompleteTower(towers, dataBean,mLastLog);
        //获取所有路线
        List<AutoPathBean.TowersBean.PointListBean> autoPathBeanList = dataBean.getAutoPathBeanList();

        List<AutoPathBean.TowersBean.PointListBean> tmpNoCompleteTowerList = new ArrayList<>();

        // The outer loop runs over the unfinished towers in their sorted order. The filtered
        // points are therefore grouped by tower in that order and keep their original order within
        // each tower; a point on a finished tower is dropped.
        for (int i = 0; i < noCompleteTower.size(); i++) {
            String tower = noCompleteTower.get(i);
            for (int j = 0; j < autoPathBeanList.size(); j++) {
                AutoPathBean.TowersBean.PointListBean pointListBean = autoPathBeanList.get(j);
                String towerId = pointListBean.getTowerId();
                if (towerId.equals(tower)) {
                    tmpNoCompleteTowerList.add(pointListBean);
                }
            }
        }
        // The contents of the list returned by getAutoPathBeanList are replaced with the filtered
        // points, so an empty result leaves that list empty.
        autoPathBeanList.clear();
        autoPathBeanList.addAll(tmpNoCompleteTowerList);

        //将需要的巡检方案构建起来

        List<AutoPathBean.TowersBean.PointListBean> pathBeanList = new ArrayList<>();
        for (int j = 0; j < autoPathBeanList.size(); j++) {
            AutoPathBean.TowersBean.PointListBean autoPathPoint = autoPathBeanList.get(j);
            String towerId = autoPathPoint.getTowerId();
            //判断部位所在杆塔是否未完成
            boolean isGoError = noCompleteTower.contains(towerId);
            if (isGoError) {
                List<AutoPathBean.TowersBean.PointListBean.CameraSetListBean> cameraSetList = autoPathPoint.getCameraSetList();
                if (cameraSetList != null && autoPathPoint.getOpPartsBeans() != null) {
                    // A point whose part already has a file keeps all camera settings and marks
                    // the first one as patrolled. A point whose part is still unfinished (-1) is
                    // cut down to its first camera setting. Both branches read index 0, so a
                    // non-null camera list must not be empty.
                    int filePosition = autoPathPoint.getOpPartsBeans().getFilePosition(); //默认巡检取值在第一个位置

                    if (filePosition != -1) {
                        cameraSetList.get(0).setIsPatrol(true);
                    } else {
                        List<AutoPathBean.TowersBean.PointListBean.CameraSetListBean> cameraSetListBeans = new ArrayList<>();
                        cameraSetListBeans.add(cameraSetList.get(0));
                        autoPathPoint.setCameraSetList(cameraSetListBeans);
                    }

                }
                pathBeanList.add(autoPathPoint);
            }
        }
        // Points without a camera list or without parts are still added, unchanged.
        dataBean.setAutoPathBeanList(pathBeanList);
        /**
         * 保存当前要飞行的所有部件
         */
        List<PatrolMsg.OpPartsBean> opPartsBeans = new ArrayList<>();
        List<PatrolMsg.OpPartsBean> totalOpPartsBeans = dataBean.getTotalOpPartsBeanList();
        // Only parts whose filePosition is -1 are kept as the parts still to fly.
        for (int i = 0; i < totalOpPartsBeans.size(); i++) {
            PatrolMsg.OpPartsBean opPartsBean = totalOpPartsBeans.get(i);
            int filePosition = opPartsBean.getFilePosition();
            if (filePosition == -1) {
                opPartsBeans.add(opPartsBean);
            }
        }
        dataBean.setComeOnPartsBeanList(opPartsBeans);
        return dataBean.getAutoPathBeanList();

    }

    /**
     * 获取所有没有巡检完的杆塔
     */
    public static List<String> getNoCompleteTower(List<PatrolMsg.TowersBean> towers, AutoPathBean dataBean,FlightLogBody mLastLog) {
        // 1 获取所有杆塔数据
        sortListTower(towers, dataBean,mLastLog);
        //2 获取没有完成的部位   filePosition==-1 代表没完成
        List<String> tmpNoCompleteTowerList = new ArrayList<>();

        // The break means a tower is added once, at its first unfinished part. A tower with an
        // empty part list is never added.
        for (int i = 0; i < towers.size(); i++) {
            PatrolMsg.TowersBean tower = towers.get(i);
            String modelTowerId = tower.getTowerid();
            List<PatrolMsg.OpPartsBean> opPartsBeans = tower.getOpPartsBeans();
            for (int j = 0; j < opPartsBeans.size(); j++) {
                PatrolMsg.OpPartsBean opPartsBean = opPartsBeans.get(j);
                int filePosition = opPartsBean.getFilePosition();
                if (filePosition == -1) {  //没有完成的部位
                    tmpNoCompleteTowerList.add(modelTowerId);
                    break;
                }
            }
        }
        return tmpNoCompleteTowerList;
    }

    private static void sortListTower(List<PatrolMsg.TowersBean> towers, AutoPathBean dataBean,FlightLogBody mLastLog) {
        // mLastLog is dereferenced at once, so it must not be null. Its coordinates are the
        // reference point for every tower distance.
        LocationCoordinate3D rtkState  = new LocationCoordinate3D(mLastLog.getLatitude(), mLastLog.getLongitude(),mLastLog.getAltitude());

        List<AutoPathBean.TowersBean> towerId = dataBean.getTowers();
        Map<String, AutoPathBean.TowersBean> map = new HashMap<String, AutoPathBean.TowersBean>();
        // 使用put方法添加键值对

        for (int i = 0; i < towerId.size(); i++) {
            AutoPathBean.TowersBean towersBean = towerId.get(i);
            // Indexes the path towers by id; if two share an id, the later one wins.
            map.put(towersBean.getTowerId(), towersBean);
        }
        for (int i = 0; i < towers.size(); i++) {
            PatrolMsg.TowersBean towersBean = towers.get(i);
            double latitude = rtkState.getLatitude();
            double longitude = rtkState.getLongitude();

            LatLng currentLatLng = new LatLng(latitude, longitude);
            // The distance is truncated to int, so 123.9 becomes 123. It is written to both the
            // patrol tower and the path tower with the same id; a patrol tower with no matching
            // path tower only gets distanceAlert.
            int currentDistance = (int) Calculationutils.getCurrentDistance(currentLatLng, towersBean);
            towersBean.setDistanceAlert(currentDistance);
            //添加距离
            AutoPathBean.TowersBean towersBean1 = map.get(towersBean.getTowerid());
            if (towersBean1 != null) {
                towersBean1.setDistanceSort(currentDistance);
            }
        }

        map.clear();

        // Both lists are sorted in place by their classes' own compareTo, so the order callers see
        // afterwards depends on those implementations.
        Collections.sort(towerId);
        Collections.sort(towers);

    }

    /**
     * 获取断点续飞的起始点
     */
    private static AutoPathBean.TowersBean.PointListBean getStartPatrolPatrolName(AutoPathBean dataBean) {
        if (!isBreakGoModel()) return null;
        List<AutoPathBean.TowersBean.PointListBean> autoPathBeanList = dataBean.getAutoPathBeanList();
        int endIndex = autoPathBeanList.size() - 1;
        int startIndex = 0;
        // With an empty list, endIndex is -1 and adjustIsInverted returns true; the loop then does
        // not run and null is returned.
        boolean adjustIsInverted = adjustIsInverted(endIndex, startIndex, autoPathBeanList);
        if (adjustIsInverted) {
            /**
             * 逆向查找
             */
            for (int i = endIndex; i >= startIndex; i--) {
                AutoPathBean.TowersBean.PointListBean pointListBean = autoPathBeanList.get(i);
                int position = pointListBean.getPosition();
                // Searching backwards, the first hit is the last point at position 1 that has
                // parts.
                if (position == 1) {
                    if (pointListBean.getOpPartsBeans() != null) {
                        return pointListBean;
                    }
                }

            }
        } else {
            /**
             * 正向查找
             */
            for (int i = startIndex; i <= endIndex; i++) {
                AutoPathBean.TowersBean.PointListBean pointListBean = autoPathBeanList.get(i);
                int position = pointListBean.getPosition();
                // Searching forwards, the first hit is the earliest point not at position 1 that
                // has parts.
                if (position != 1) {
                    if (pointListBean.getOpPartsBeans() != null) {
                        return pointListBean;
                    }
                }

            }
        }
        return null;
    }

    /**
     * 从末尾向前找到第一个有部件的点，其位置不为1（或找不到）时按逆向处理
     */
    private static boolean adjustIsInverted(int endIndex, int startIndex, List<AutoPathBean.TowersBean.PointListBean> autoPathBeans) {
        // Stays -1 when no point has parts, which makes the method return true. Example: if the
        // last point with parts is at position 1, the answer is false and callers search forwards;
        // any other position, or none, means backwards.
        int cur = -1;
        for (int i = endIndex; i >= startIndex; i--) {
            AutoPathBean.TowersBean.PointListBean model = autoPathBeans.get(i);
            if (model.getOpPartsBeans() != null) {
                cur = model.getPosition();
                break;
            }
        }

        return cur != 1;
    }

    /**
     * 处理继续执行逻辑
     */
    public static void currentPatrolArea(boolean isContinue, AutoPathBean dataBean) {

        // Indexes are reset to the full range first, so when break-point mode is off or isContinue
        // is false, the plan runs from index 0.
        cancelHandlerGoBreak(dataBean);
        if (isBreakGoModel()) {
            if (isContinue) {
                handlerGoBreak(dataBean);
            }
        }

    }

    private static void cancelHandlerGoBreak(AutoPathBean dataBean) {
        List<AutoPathBean.TowersBean.PointListBean> autoPathBeanList = dataBean.getAutoPathBeanList();
        int endIndex = autoPathBeanList.size() - 1;
        int startIndex = 0;
        // An empty list gives an end index of -1.
        dataBean.setStartIndex(startIndex);
        dataBean.setEndIndex(endIndex);
        dataBean.setCurrentPatrolIndex(startIndex);
        //更新状态以及执行序号
    }

    /**
     * 定位断点续飞的起始序号
     */
    private static void handlerGoBreak(AutoPathBean dataBean) {
        List<AutoPathBean.TowersBean.PointListBean> autoPathBeanList = dataBean.getAutoPathBeanList();
        int endIndex = autoPathBeanList.size() - 1;
        int startIndex = 0;
        int currentIndex = -1;
        // Backwards, the target is the last point whose first camera setting is flagged as
        // patrolled; forwards, it is the first point whose first camera setting is not. The
        // backward loop does not examine index 0, but index 0 is also the fallback.
        boolean adjustIsInverted = adjustIsInverted(endIndex, startIndex, autoPathBeanList);
        if (adjustIsInverted) {
            /**
             * 逆向查找
             */
            for (int i = endIndex; i > startIndex; i--) {
                AutoPathBean.TowersBean.PointListBean pointListBean = autoPathBeanList.get(i);
                List<AutoPathBean.TowersBean.PointListBean.CameraSetListBean> cameraSetList = pointListBean.getCameraSetList();
                if (!PatrolModelUtils.isNull(cameraSetList)) {
                    AutoPathBean.TowersBean.PointListBean.CameraSetListBean cameraSetListBean = cameraSetList.get(0);
                    if (cameraSetListBean.isPatrol()) {
                        currentIndex = i;
                        break;
                    }
                }
            }
        } else {
            /**
             * 正向查找
             */

            for (int i = startIndex; i <= endIndex; i++) {
                AutoPathBean.TowersBean.PointListBean pointListBean = autoPathBeanList.get(i);
                List<AutoPathBean.TowersBean.PointListBean.CameraSetListBean> cameraSetList = pointListBean.getCameraSetList();
                if (!PatrolModelUtils.isNull(cameraSetList)) {
                    AutoPathBean.TowersBean.PointListBean.CameraSetListBean cameraSetListBean = cameraSetList.get(0);
                    if (!cameraSetListBean.isPatrol()) {
                        currentIndex = i;
                        break;
                    }
                }
            }


        }
        // No match falls back to index 0. With an empty list the next get throws
        // IndexOutOfBoundsException, so callers must pass a non-empty plan.
        if (currentIndex == -1) currentIndex = startIndex;
        AutoPathBean.TowersBean.PointListBean pointListBean = autoPathBeanList.get(currentIndex);
        // The waypoint manager gets the resume index before dataBean's range is updated.
        WaypointManager.Companion.getWaypointManager().setPreExecutionProgress(currentIndex);
        Log.d("position===", currentIndex + "   partName==" + pointListBean.getPartName());
        //更新状态以及执行序号
        dataBean.setStartIndex(currentIndex);
        dataBean.setEndIndex(endIndex);
    }

    private static boolean isBreakGoModel() {
        return MMKvUtils.isBreakGoModel();
    }


    public static PatrolStatus currentTaskStatus(AutoPathBean dataBean) {
        return null;
    }

}
