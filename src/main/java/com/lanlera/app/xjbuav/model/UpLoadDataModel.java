/*
 * Turns each FlightLogBody sample into a live report that is posted asynchronously, and stores the
 * latest position locally. While flying, it also keeps a per-serial flight record and adds one
 * track point per sample. upLoadFlightData is the entry point. It tracks take-off and landing to
 * derive flight time, maps the flight mode to a status code, fills the shared paramRouteMap, then
 * calls uploadData and insertDBTime in that order. uploadLostData reposts the same map with only
 * date and status replaced, so its other values come from the last upLoadFlightData call. The map,
 * the position entity and the track bean are single instances that every call overwrites.
 */
package com.lanlera.app.xjbuav.model;

import android.text.TextUtils;

import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.bean.FlightDataItemBean;
import com.lanlera.app.xjbuav.bean.FlightLogBody;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.database.DBUavPosition;
import com.lanlera.app.xjbuav.database.FlightUploadRecordData;
import com.lanlera.app.xjbuav.database.HistoryFlyPath;
import com.lanlera.app.xjbuav.manager.GreenDaoManager;
import com.lanlera.app.xjbuav.utils.Calculationutils;
import com.lanlera.app.xjbuav.utils.ComUrlUtils;
import com.lanlera.app.xjbuav.utils.GsonUtil;
import com.lanlera.app.xjbuav.utils.PatrolModelUtils;
import com.peltavel.baselib.connect.app.BaseApplication;
import com.peltavel.baselib.connect.okhttp.OkHttpHelper;

import dji.sdk.keyvalue.value.flightcontroller.FlightMode;

import java.util.HashMap;

public class UpLoadDataModel {

    /**
     * Shared by upLoadFlightData and uploadLostData, and keys are never removed, so a lost-link
     * report carries the last sample's values.
     */
    private final HashMap<String,String> paramRouteMap = new HashMap<>();

    /**
     * One reused entity, overwritten on every sample before insertOrUpdateLastPosition.
     */
    private final DBUavPosition dbUavPosition = new DBUavPosition();
    /**
     * Whether the previous sample was flying, used to detect take-off and landing edges.
     */
    private boolean lastFly = false;


    /**
     * Reused for every track point; the tower fields are set only while patrolling and otherwise
     * keep whatever an earlier sample left.
     */
    private final FlightDataItemBean flightDataItemBean = new FlightDataItemBean();

    private final GreenDaoManager daoManager = GreenDaoManager.getInstance();

    /**
     * Flight-time values from the log; their difference is sent as flyTime and stored as the
     * record duration.
     */
    private long startTakeTime = 0L;
    private long endTakeTime = 0L;

    public void upLoadFlightData(FlightLogBody flightLogBody, PatrolMsg.TowersBean currentTowerBean, PatrolMsg.UserInfoBean userInfo,String patrolModel){

        double latitude = flightLogBody.getLatitude();
        double longitude = flightLogBody.getLongitude();
        double shAltitude = flightLogBody.getAltitude();
        boolean isFlying = flightLogBody.isFlying();
        long flightTime = flightLogBody.getFlightTime();

        // On the first flying sample both times are set to the same value, so flyTime starts at 0.
        // While lastFly is set, each sample moves the end time forward, and the first grounded
        // sample still records its time before clearing the flag. Later grounded samples leave
        // both times alone, so flyTime keeps the last flight's length until the next take-off. For
        // example, take-off at 100 and landing at 400 give 300.
        if(isFlying && !lastFly){
            startTakeTime = flightTime;
            endTakeTime = flightTime;
            lastFly = true;
        }else if(lastFly){
            if (!isFlying) {
                lastFly = false;
            }
            endTakeTime = flightTime;
        }

        int flightMode = flightLogBody.getFlightMode();
        double yaw = flightLogBody.getYaw();
        double speedX = flightLogBody.getSpeed();
        double speedY = flightLogBody.getSpeedY();
        double speedZ = flightLogBody.getSpeedZ();
        Integer batteryLevel = flightLogBody.getBatteryLevel();
        // A missing battery level is sent as 0.
        if (batteryLevel == null) {
            batteryLevel = 0;
        }
        // Take-off ready and auto take-off give 2, GPS_NORMAL gives 3 in the air and 1 on the
        // ground, go-home gives 4, the three landing modes give 5, and any other mode gives 1.
        int flightStatus;
        if(FlightMode.TAKE_OFF_READY.value()== flightMode){
            flightStatus = 2;
        }else if(flightMode == FlightMode.AUTO_TAKE_OFF.value()){
            flightStatus = 2;
        }else if (FlightMode.GPS_NORMAL.value() == flightMode) {
            if(isFlying){
                flightStatus = 3;
            }else{
                flightStatus = 1;
            }
        } else if (FlightMode.GO_HOME.value() == flightMode) {
            flightStatus = 4;
        } else if (FlightMode.FORCE_LANDING.value() == flightMode
                || FlightMode.AUTO_LANDING.value() == flightMode || FlightMode.ATTI_LANDING.value() == flightMode) {
            flightStatus = 5;
        } else {
            flightStatus = 1;
        }

        // The value is 3 only when the current tower's patrol status is 2; a null tower or any
        // other status gives 1.
        int taskStatus;
        if(currentTowerBean == null){
            taskStatus = 1;
        }else if(currentTowerBean.getPatrolStatus()==2){
            taskStatus = 3;
        }else{
            taskStatus = 1;
        }

        String date = Calculationutils.getString();
        // Full 3D speed: components 3, 4 and 12 give "13.0".
        String speed = String.valueOf(Math.sqrt(speedX*speedX+speedY*speedY+speedZ*speedZ));
        paramRouteMap.put("date",date);
        paramRouteMap.put("lng",String.valueOf(longitude));
        paramRouteMap.put("lat",String.valueOf(latitude));
        paramRouteMap.put("height",String.valueOf(shAltitude));
        paramRouteMap.put("speed",speed);
        paramRouteMap.put("batteryLevel",String.valueOf(batteryLevel));
        paramRouteMap.put("homeLng",String.valueOf(flightLogBody.getHomeLongitude()));
        paramRouteMap.put("homeLat",String.valueOf(flightLogBody.getHomeLatitude()));
        paramRouteMap.put("flyTime",String.valueOf(endTakeTime-startTakeTime));
        paramRouteMap.put("towerId", BaseFlightModel.patrolTowerId);
        // Patrol model "2" reports type 41; any other value, including null, reports 42.
        if("2".equals(patrolModel)){
            paramRouteMap.put("type","41");
        }else{
            paramRouteMap.put("type","42");
        }


        paramRouteMap.put("userId",userInfo.getId());
        paramRouteMap.put("flightRecordId",String.valueOf("123"));
        paramRouteMap.put("yaw",String.valueOf(yaw));
        paramRouteMap.put("taskStatus",String.valueOf(taskStatus));
        paramRouteMap.put("status",String.valueOf(flightStatus));
        paramRouteMap.put("droneTypeName",flightLogBody.getModelName());
        paramRouteMap.put("sn",flightLogBody.getObjectSn());

        // insertDBTime runs after uploadData whatever happens, so the local last position is saved
        // even when nothing is posted.
        uploadData(flightLogBody,userInfo,currentTowerBean);
        insertDBTime(latitude,longitude);
    }

    /**
     * Fills the reused entity with the serial number, the current time from getString1 and the
     * coordinates, then hands it to insertOrUpdateLastPosition.
     */
    public void insertDBTime(double latitude, double longitude) {
        dbUavPosition.setLastTime(Calculationutils.getString1());
        dbUavPosition.setUavSerNo(MainApplication.serialNumber);
        dbUavPosition.setLatitude(latitude);
        dbUavPosition.setLongitude(longitude);
        daoManager.insertOrUpdateLastPosition(dbUavPosition);
    }

    private void uploadData(FlightLogBody flightLogBody,PatrolMsg.UserInfoBean userInfo,PatrolMsg.TowersBean currentTowerBean){

        // With no server set, or in offline mode, neither the local flight record nor the post
        // happens.
        if(TextUtils.isEmpty(MainApplication.http_server)){
            return;
        }

        if(BaseApplication.IS_OFFLINE_MODEL){
            return;
        }
        
        recordFlightData(flightLogBody,userInfo,currentTowerBean);

        // Null is passed as the third argument, and no code here handles the response.
        OkHttpHelper.postAsyn(ComUrlUtils.getRealUploadUrl(), paramRouteMap, null);
    }

    /**
     * Only date and status "0" are replaced. Every other key is whatever the last upLoadFlightData
     * call put in the map, and the map is empty if that method never ran.
     */
    public void uploadLostData() {
        if(TextUtils.isEmpty(MainApplication.http_server)){
            return;
        }

        if(BaseApplication.IS_OFFLINE_MODEL){
            return;
        }

        if(TextUtils.isEmpty(MainApplication.http_server)){
            return;
        }
        String date = Calculationutils.getString();
        paramRouteMap.put("date",date);
        paramRouteMap.put("status","0");
        OkHttpHelper.postAsyn(ComUrlUtils.getRealUploadUrl(), paramRouteMap, null);
    }

    private void recordFlightData(FlightLogBody flightLogBody, PatrolMsg.UserInfoBean userInfo, PatrolMsg.TowersBean currentTowerBean){
        // Grounded samples add no record or track point.
        if(!flightLogBody.isFlying()){
            return;
        }
        // Any exception while writing is not passed on; daoManager.deleteFlightData is called
        // instead.
        try{
            insertDBRecordData(flightLogBody,userInfo,currentTowerBean);
        }catch (Exception e){
            daoManager.deleteFlightData();
        }
    }

    private void insertDBRecordData(FlightLogBody flightLogBody, PatrolMsg.UserInfoBean userInfo, PatrolMsg.TowersBean currentTowerBean) {
        String serialNumber = MainApplication.serialNumber;
        // There is one record per serial number. A new record gets the user, home point and start
        // time only when the query finds none. The duration is updated on every flying sample.
        FlightUploadRecordData recordData = daoManager.queryUploadFlightRecord(serialNumber);
        if(recordData==null){
            recordData = new FlightUploadRecordData();
            recordData.setCompanyId(userInfo.getCompany_id());
            recordData.setOperator(userInfo.getName());
            recordData.setStartLatitude(String.valueOf(flightLogBody.getHomeLatitude()));
            recordData.setStartLongitude(String.valueOf(flightLogBody.getHomeLongitude()));
            recordData.setUserId(userInfo.getId());
            recordData.setSerialNo(serialNumber);
            recordData.setStartTime(Calculationutils.getString1());
        }
        recordData.setDuration(String.valueOf(endTakeTime-startTakeTime));

        daoManager.insertFlightRecord(recordData);

        flightDataItemBean.setBatteryLevel(String.valueOf(flightLogBody.getBatteryLevel()));
        flightDataItemBean.setRHeight(String.valueOf(flightLogBody.getAltitude()));
        double xspeed = flightLogBody.getSpeed();
        double yspeed = flightLogBody.getSpeedY();
        double zspeed = flightLogBody.getSpeedZ();
        // Stored as a 3D speed, the same way as the "speed" report value.
        flightDataItemBean.setSpeed(String.valueOf(Math.sqrt(xspeed * xspeed + yspeed * yspeed+zspeed*zspeed)));
        flightDataItemBean.setLatitude(String.valueOf(flightLogBody.getLatitude()));
        flightDataItemBean.setLongitude(String.valueOf(flightLogBody.getLongitude()));
        flightDataItemBean.setAngle(String.valueOf(flightLogBody.getYaw()));
        flightDataItemBean.setRecordTime(Calculationutils.getString1());
        flightDataItemBean.setDeviceType("4");

        // Tower id, photo number, task id and major are filled only when adjustIsPatrolling
        // accepts the tower.
        if(PatrolModelUtils.adjustIsPatrolling(currentTowerBean)){
            String towerid = currentTowerBean.getTowerid();
            flightDataItemBean.setTowerId(towerid);
            String proNumber = String.valueOf(PatrolModelUtils.getPhotoNumber(currentTowerBean));
            flightDataItemBean.setPhotoNumber(proNumber);
            flightDataItemBean.setOpid(currentTowerBean.getSetJDId());
            String major = currentTowerBean.getMajor();
            flightDataItemBean.setMajorType(major);
        }

        // The whole bean is serialized to JSON and stored as the path text of one HistoryFlyPath
        // row.
        String json = GsonUtil.GsonString(flightDataItemBean);

        HistoryFlyPath dbFlightItemData = new HistoryFlyPath();
        dbFlightItemData.setSerNo(serialNumber);
        dbFlightItemData.setPath(json);
        long currentTimeMillis = System.currentTimeMillis();
        // The id is the current millisecond time, so two samples in the same millisecond get the
        // same id.
        dbFlightItemData.setId(currentTimeMillis);
        daoManager.insertFlightItemData(dbFlightItemData);
    }
}
