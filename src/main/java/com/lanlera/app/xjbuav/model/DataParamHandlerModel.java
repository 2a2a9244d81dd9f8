/*
 * Turns the JSON task payload into a PatrolMsg. Config values are copied into MainApplication and
 * BaseApplication statics, and the body is mapped with Gson. Each tower is then tagged with major,
 * patrol-type status, IDs and saved progress before its parts become OpPartsBean rows. The op
 * argument picks the mode: "22" keeps the payload's opids and gives patrol type "2", while any
 * other value builds opids and reads saved status from GreenDao as type "1". The position and side
 * maps are filled through putTowerLatLng and putTowerLeftAndRight, take effect on later calls and
 * stay filled across calls.
 */
package com.lanlera.app.xjbuav.model;

import android.text.TextUtils;

import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.utils.GsonUtil;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.peltavel.baselib.connect.app.BaseApplication;

import dji.v5.ux.mapkit.core.models.DJILatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DataParamHandlerModel {
    /**
     * Scratch index from tower ID to tower. handlerTowerPart fills it in its first pass, reads it
     * when resolving linked tower IDs and clears it at the end.
     */
    private static final HashMap<String, PatrolMsg.TowersBean> towersBeanHashMap = new HashMap<>();
    private static final HashMap<String, DJILatLng> mTowerMap = new HashMap<>();
    private static final HashMap<String, String> mSSideTowerMap = new HashMap<>();

    /**
     * When a JSONException occurs, the config lines after the failing key are skipped and offline
     * mode is set to false. Gson mapping and the tower handling still run afterwards.
     */
    public static PatrolMsg getPatrolMsg(String netData, String op) {

        PatrolMsg patrolMsg;
        // Default major, used when the config has no "major" key.
        String jiaoYanType = "2";
        String patrolTypeStatus = "";
        try {
            JSONObject json = new JSONObject(netData);
            JSONObject rjson = json.getJSONObject("config");
            String tcpUrl = rjson.getString("rtmp_server");
            String httpUrl = rjson.getString("http_server");
            String wsServer = rjson.getString("ws_server");
            String jiaoYanServer = rjson.getString("jiaoyanUrl");
            String updatePatrolTaskTowerData = rjson.getString("updateTaskDayTower");
            patrolTypeStatus = rjson.getString("patrolTypeStatus");
            MainApplication.UPDATE_TOWER_POSITION = rjson.getString("updateTowerSide");
            MainApplication.rtmp_server = tcpUrl;
            MainApplication.http_server = httpUrl;
            MainApplication.ws_server = wsServer;
            MainApplication.http_jy_url = jiaoYanServer;
            MainApplication.op_type = rjson.getString("optype");
            MainApplication.UPDATE_PATROL_STATUS_URL = updatePatrolTaskTowerData;
            // A non-numeric takephoto_distance throws NumberFormatException, which the
            // JSONException catch below does not handle.
            MainApplication.PATROL_DISTANCE_TAKE_PHONE = Float.parseFloat(rjson.getString("takephoto_distance"));
            if (rjson.has("uavCheckTowerDistance")) {
                MainApplication.UAV_CHECK_TOWER_DISTANCE = Float.parseFloat(rjson.getString("uavCheckTowerDistance"));
            }
            if (rjson.has("findAllTowerParts")) {
                MainApplication.TOWER_PARTS_URL = rjson.getString("findAllTowerParts");
            }
            if (rjson.has("saveTowerParts")) {
                MainApplication.SAVE_TOWER_PARTS_URL = rjson.getString("saveTowerParts");
            }
            if (rjson.has("major")) {
                jiaoYanType = rjson.getString("major");
            }

            if (rjson.has("offlineFlag")) {
                // Offline mode is on only for offlineFlag 1; any other integer, or a missing key,
                // turns it off.
                BaseApplication.IS_OFFLINE_MODEL = rjson.getInt("offlineFlag") == 1;
            } else {
                BaseApplication.IS_OFFLINE_MODEL = false;
            }

        } catch (JSONException e) {
            BaseApplication.IS_OFFLINE_MODEL = false;
        }
        patrolMsg = GsonUtil.GsonToBean(netData, PatrolMsg.class);
        List<PatrolMsg.TowersBean> mTowerList = patrolMsg.getTowers();
        boolean isClearTask = !"22".equals(op);
        for (int i = 0; i < mTowerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = mTowerList.get(i);
            towersBean.setMajor(jiaoYanType);
            towersBean.setPatrolTypeStatus(patrolTypeStatus);
            // Built as dayTaskTowerId + "_" + towerid; for example, "88" and "T5" give "88_T5".
            String opId = buildSignId(towersBean);
            if (isClearTask) {
                towersBean.setOpid(opId);
            }
        }
        if (isClearTask) {
            for (int i = 0; i < mTowerList.size(); i++) {
                PatrolMsg.TowersBean towersBean = mTowerList.get(i);
                towersBean.setSetJDId(towersBean.getOpid());
                towersBean.setMajor(jiaoYanType);
                String taskTowerMsg = getInstance().queryTowerStatus(towersBean.getOpid());
                // A stored status of "2" maps to patrol status 1 (complete); any other stored
                // value maps to 0.
                towersBean.setPatrolStatus(taskTowerMsg.equals("2") ? 1 : 0);
            }

            // For op "23", the first tower's opid is used to look up the saved patrol value type,
            // and an empty result falls back to "1".
            if (op.equals("23") && PatrolModelUtils.isNotNull(mTowerList)) {
                String opId = mTowerList.get(0).getSetJDId();
                String patrolType = getInstance().queryPatrolTypeByOpId(opId);
                patrolMsg.setPatrolValueType(TextUtils.isEmpty(patrolType) ? "1" : patrolType);
            }
            patrolMsg.setPatrolType("1");
            patrolMsg.setTowers(mTowerList);

        } else {
            patrolMsg.setPatrolType("2");
        }

        handlerTowerPart(patrolMsg);

        return patrolMsg;
    }

    private static GreenDaoManager getInstance() {
        return GreenDaoManager.getInstance();
    }


    /**
     * Runs in two passes, so that the second pass can resolve linked towers through the index
     * whatever their order in the list.
     */
    private static void handlerTowerPart(PatrolMsg patrolMsg) {

        List<PatrolMsg.TowersBean> towerList = patrolMsg.getTowers();

        for (int i = 0; i < towerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = towerList.get(i);
            towersBean.setFlyType("1");
            String towerId = towersBean.getTowerid();

            // For type "2", the first loop in getPatrolMsg did not set SetJDId, so it is built
            // here from the same sign ID.
            if (patrolMsg.getPatrolType().equals("2")) {
                towersBean.setSetJDId(buildSignId(towersBean));
            }
            towersBean.setUserInfoId(patrolMsg.getUserInfo().getId());


            handlerNotifyTower(towersBean, towerId);

            towersBeanHashMap.put(towerId, towersBean);

            //左右侧 同时巡检
            String towerSide = mSSideTowerMap.get(towerId);
            // A side registered through putTowerLeftAndRight overrides the tower's own value; an
            // empty entry leaves it unchanged.
            if (!TextUtils.isEmpty(towerSide)) {
                towersBean.setTtshSide(towerSide);
            }
        }

        for (int i = 0; i < towerList.size(); i++) {
            PatrolMsg.TowersBean towersBean = towerList.get(i);
            List<PatrolMsg.TowersBean.OpParts> opParts = towersBean.getOpParts();

            String ttShState = towersBean.getTtshFlag();
            // A missing flag is treated as "0", so only "1" turns on linked inspection.
            if (TextUtils.isEmpty(ttShState)) {
                ttShState = "0";
            }
            if (ttShState.equals("1")) {
                List<PatrolMsg.OpPartsTtBean> opPartsTtBeans = towersBean.getOpParts_tt();
                List<String> ttPart = new ArrayList<>();
                for (int j = 0; j < opPartsTtBeans.size(); j++) {
                    ttPart.add(opPartsTtBeans.get(j).getValue());
                }
                towersBean.setmTtShPart(ttPart);

                List<String> mTtShList = Arrays.asList(towersBean.getTtshIds().split(","));
                List<PatrolMsg.TowersBean> tempTowerList = new ArrayList<>();
                for (String ttShId : mTtShList) {
                    // Skips IDs of length 2 or less, and IDs of towers that are not in this
                    // payload.
                    if (TextUtils.isEmpty(ttShId) || ttShId.length() <= 2) {
                        continue;
                    }
                    PatrolMsg.TowersBean temp = towersBeanHashMap.get(ttShId);
                    if (temp == null) {
                        continue;
                    }
                    tempTowerList.add(temp);
                }
                // If the tower's own ID is not in its linked list, the tower is put first.
                // Otherwise it keeps its place in the list order.
                if (!mTtShList.contains(towersBean.getTowerid())) {

                    tempTowerList.add(0, towersBean);

                }
                towersBean.setMtTowerList(tempTowerList);
            }

            List<PatrolMsg.OpPartsBean> opPartsBeanS = new ArrayList<>();
            for (int j = 0; j < opParts.size(); j++) {
                PatrolMsg.TowersBean.OpParts opPartsBean = opParts.get(j);
                PatrolMsg.OpPartsBean bean = new PatrolMsg.OpPartsBean();
                bean.setName(opPartsBean.getLable());
                bean.setValue(opPartsBean.getValue());
                bean.setTowerName(towersBean.getTower_name());
                bean.setCode(opPartsBean.getValue());
                bean.setTowerJdId(towersBean.getSetJDId());
                bean.setTowerId(towersBean.getTowerid());
                // Joins SetJDId, towerid and code; for example, "88_T5", "T5" and "3" give
                // "88_T5T53".
                bean.setProjectId(towersBean.getSetJDId() + towersBean.getTowerid() + bean.getCode());//opId + towerId +code
                bean.setRequire("0");
                bean.setTypes(opPartsBean.getTypes());

                // Only patrol type "1" reads the saved photo count and error flag for the part.
                if (patrolMsg.getPatrolType().equals("1")) {//巡检
                    boolean isError = getInstance().queryIsError(bean.getProjectId());
                    int count = (int) getInstance().querySingleProjectCount(bean.getProjectId());
                    bean.setPhotoNumber(count);
                    bean.setError(isError);
                }

                // Marks a part "1" when its value is among the tower's linked parts and "0"
                // otherwise; without the flag, the marker is not set.
                if (ttShState.equals("1")) {
                    if (!towersBean.getmTtShPart().contains(opPartsBean.getValue())) {
                        bean.setTtShPart("0");
                    } else {
                        bean.setTtShPart("1");
                    }
                }
                opPartsBeanS.add(bean);
            }
            towersBean.setOpPartsBeans(opPartsBeanS);
        }
        // Cleared so that towers from this payload cannot resolve linked IDs in a later call.
        towersBeanHashMap.clear();
    }

    private static String buildSignId(PatrolMsg.TowersBean towersBean) {
        return towersBean.getDayTaskTowerId() + "_" + towersBean.getTowerid();
    }

    /**
     * When a position was registered for this tower ID, it replaces the tower's GPS latitude and
     * longitude strings.
     */
    private static void handlerNotifyTower(PatrolMsg.TowersBean bean, String key) {
        DJILatLng djiLatLng = mTowerMap.get(key);
        if (djiLatLng == null) {
            return;
        }
        bean.setLatitude_gps(String.valueOf(djiLatLng.latitude));
        bean.setLongitude_gps(String.valueOf(djiLatLng.longitude));
    }

    public static void putTowerLatLng(String key, DJILatLng latLng) {
        mTowerMap.put(key, latLng);
    }

    public static void putTowerLeftAndRight(String key, String left) {
        mSSideTowerMap.put(key, left);
    }


    public static final String NEW_PATROL = "2";
    public static final String GO_PATROL = "1";
}
