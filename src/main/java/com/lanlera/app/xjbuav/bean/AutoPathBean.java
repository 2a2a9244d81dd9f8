/*
 * Holds the settings and data for one automatic waypoint flight as a single serializable object
 * tree. The tree covers index bounds, speeds, distances and counters, plus lists of points and
 * parts and nested beans for user info, server configuration, towers, waypoints and per-waypoint
 * camera steps. The outer bean references a list of TowersBean. Each TowersBean references its
 * PointListBean list, and each point references its CameraSetListBean list, so serializing the
 * outer bean writes the whole tree. Nearly every method is a plain getter or setter that hands
 * back or stores the reference it was given. CameraSetListBean's getZoomValue and isNeedIR convert
 * stored strings, and TowersBean and PointListBean are Comparable so their lists can be sorted.
 */
package com.lanlera.app.xjbuav.bean;

import android.text.TextUtils;

import dji.sdk.keyvalue.value.mission.WaypointMissionFinishedAction;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing is validated on set, so unset references read back as null and unset numbers as 0 unless
 * a default is shown. No serialVersionUID is declared, so the runtime derives one from the class
 * structure. Adding or removing fields changes it, and instances serialized before such a change
 * will fail to deserialize. Every non-transient field's runtime type, including list
 * implementations and PatrolMsg.OpPartsBean elements, must itself be serializable, or writing the
 * object throws NotSerializableException.
 */
public class AutoPathBean implements Serializable {

    /**
     * Index pair stored exactly as given: nothing here checks that startIndex is at most endIndex
     * or that either lies within any list's size, and both read 0 until set.
     */
    private int startIndex;
    private int endIndex;
    /**
     * Defaults to 5 rather than 0, so a bean whose speed is never set still reports a nonzero
     * value; outFlightSpeed below has no initializer and reads 0.
     */
    private int autoFlightSpeed = 5;
    /**
     * Starts true; read through isLostEnable() and written through setLostEnable(), so it stays
     * true unless a caller explicitly passes false.
     */
    private boolean isLostEnable = true;  //信号丢失后是否继续执行任务
    private int outFlightSpeed;
    /**
     * Both floats read 0.0 until set and are independent of TowersBean's string distance field;
     * this class fixes no unit for them.
     */
    private float distance;
    private float firstPointDistance;
    /**
     * homeNumber, currentPatrolIndex and photoNumber start at 0 and change only through their
     * setters; no method here increments or resets them.
     */
    private int homeNumber;
    private int currentPatrolIndex;
    private int photoNumber;
    /**
     * The list fields are held by reference: each setter keeps the caller's list and each getter
     * returns that same object, so edits made through either side show up in the bean.
     */
    private List<TowersBean.PointListBean> autoPathBeanList;
    private List<PatrolMsg.OpPartsBean> totalOpPartsBeanList;
    /**
     * Public as well as exposed through getComeOnPartsBeanList/setComeOnPartsBeanList, so code may
     * assign it directly; both routes reach the same reference.
     */
    public List<PatrolMsg.OpPartsBean> comeOnPartsBeanList;
    private List<TowersBean.PointListBean> totalPointListBean;
    /**
     * Also public alongside its accessors; it is stored as free text, so any meaning given to its
     * value is decided by the caller.
     */
    public String lostModel;//信号丢失 返航点
    /**
     * Each element carries its own pointList; TowersBean.compareTo lets callers sort this list by
     * distanceSort.
     */
    private List<TowersBean> towers;
    /**
     * Plain int with no allowed values listed in this class; reads 0 until set.
     */
    private int type;

    /**
     * Public like lostModel, with getPlantFlyTime and setPlantFlyTime reading and writing this
     * same int.
     */
    public int plantFlyTime;

    /**
     * Both nested types are static nested classes, so they can be created and serialized without
     * an enclosing AutoPathBean instance.
     */
    private ConfigBean config;
    private UserInfoBean userInfo;
    /**
     * Java enums serialize by name, so this SDK enum does not block serializing the bean; it reads
     * null until setWaypointMissionFinishedAction is called, and no default action is substituted.
     */
    private WaypointMissionFinishedAction waypointMissionFinishedAction;

    /**
     * Defaults to false; read by isComeOn() and written by setComeOn(), which drops the is prefix.
     */
    private boolean isComeOn;
    private float currentRelHigh;

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }
    public int getCurrentPatrolIndex() {
        return currentPatrolIndex;
    }

    public void setCurrentPatrolIndex(int currentPatrolIndex) {
        this.currentPatrolIndex = currentPatrolIndex;
    }

    /**
     * Returns 5 until setAutoFlightSpeed is called; the setter accepts any int, including 0 or
     * negative values.
     */
    public int getAutoFlightSpeed() {
        return autoFlightSpeed;
    }

    public int getPlantFlyTime() {
        return plantFlyTime;
    }

    public int getPhotoNumber() {
        return photoNumber;
    }

    public void setPhotoNumber(int photoNumber) {
        this.photoNumber = photoNumber;
    }

    public void setPlantFlyTime(int plantFlyTime) {
        this.plantFlyTime = plantFlyTime;
    }

    public void setAutoFlightSpeed(int autoFlightSpeed) {
        this.autoFlightSpeed = autoFlightSpeed;
    }

    public int getOutFlightSpeed() {
        return outFlightSpeed;
    }

    public void setOutFlightSpeed(int outFlightSpeed) {
        this.outFlightSpeed = outFlightSpeed;
    }

    public float getDistance() {
        return distance;
    }

    public float getFirstPointDistance() {
        return firstPointDistance;
    }

    public void setFirstPointDistance(float firstPointDistance) {
        this.firstPointDistance = firstPointDistance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public int getHomeNumber() {
        return homeNumber;
    }

    public void setHomeNumber(int homeNumber) {
        this.homeNumber = homeNumber;
    }

    /**
     * Returns the stored list itself, not a copy, and null if setAutoPathBeanList was never
     * called.
     */
    public List<TowersBean.PointListBean> getAutoPathBeanList() {
        return autoPathBeanList;
    }

    public List<PatrolMsg.OpPartsBean> getTotalOpPartsBeanList() {
        return totalOpPartsBeanList;
    }

    public List<PatrolMsg.OpPartsBean> getComeOnPartsBeanList() {
        return comeOnPartsBeanList;
    }

    public void setComeOnPartsBeanList(List<PatrolMsg.OpPartsBean> comeOnPartsBeanList) {
        this.comeOnPartsBeanList = comeOnPartsBeanList;
    }

    public void setTotalOpPartsBeanList(List<PatrolMsg.OpPartsBean> totalOpPartsBeanList) {
        this.totalOpPartsBeanList = totalOpPartsBeanList;
    }

    public List<TowersBean.PointListBean> getTotalPointListBean() {
        return totalPointListBean;
    }

    public void setTotalPointListBean(List<TowersBean.PointListBean> totalPointListBean) {
        this.totalPointListBean = totalPointListBean;
    }

    /**
     * Keeps the caller's list reference, so later additions or removals made by the caller are
     * visible through getAutoPathBeanList.
     */
    public void setAutoPathBeanList(List<TowersBean.PointListBean> autoPathBeanList) {
        this.autoPathBeanList = autoPathBeanList;
    }

    /**
     * Returns true unless setLostEnable(false) has been called, because of the field's
     * initializer.
     */
    public boolean isLostEnable() {
        return isLostEnable;
    }

    public String getLostModel() {
        return lostModel;
    }

    public void setLostModel(String lostModel) {
        this.lostModel = lostModel;
    }

    public boolean isComeOn() {
        return isComeOn;
    }

    public void setComeOn(boolean comeOn) {
        isComeOn = comeOn;
    }

    public float getCurrentRelHigh() {
        return currentRelHigh;
    }

    public void setCurrentRelHigh(float currentRelHigh) {
        this.currentRelHigh = currentRelHigh;
    }

    public void setLostEnable(boolean lostEnable) {
        isLostEnable = lostEnable;
    }

    public WaypointMissionFinishedAction getWaypointMissionFinishedAction() {
        return waypointMissionFinishedAction;
    }

    public void setWaypointMissionFinishedAction(WaypointMissionFinishedAction waypointMissionFinishedAction) {
        this.waypointMissionFinishedAction = waypointMissionFinishedAction;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    /**
     * This class has no setter for userInfo, so it stays null unless the field is filled some
     * other way, for example restored by Java deserialization of a stream that contains it.
     */
    public UserInfoBean getUserInfo() {
        return userInfo;
    }
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<TowersBean> getTowers() {
        return towers;
    }

    /**
     * Stores the reference, so sorting the passed list afterwards also reorders what getTowers
     * returns.
     */
    public void setTowers(List<TowersBean> towers) {
        this.towers = towers;
    }

    /**
     * Serializable holder of five user strings; the accessors keep the underscore field names, as
     * in getLogin_name, getDept_id and getCompany_id.
     */
    public static class UserInfoBean implements Serializable {
        /**
         * All five are plain strings with no parsing or checks; any that are unset read null.
         */
        private String id;
        private String name;
        private String login_name;
        private String dept_id;
        private String company_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogin_name() {
            return login_name;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }
    }

    /**
     * Server settings are kept mostly as strings, including numeric-looking ones such as
     * sign_distance and takephoto_distance. Callers must parse those values and handle null or
     * non-numeric text themselves. offlineFlag is the only int and reads 0 until set.
     */
    public static class ConfigBean  implements Serializable {
        private String ws_server;
        private String http_server;
        private String optype;//是否上传鉴权 0不上传 ；1上传
        private String watermark;//是否下载水印配置 0：不带水印；1、带水印
        private String sign_distance;//签到距离/米
        private String quality;//视频质量
        private String rtmp_server;//流媒体播放地址
        private String patrolTypeStatus;//精灵巡检模式 1 巡检 ；2 固定路线
        private String tongji_type;//固定任务按钮或者根据任务列表;2根据任务列表;1固定个人任务按钮
        private String takephoto_distance;//拍照调度距离
        private String updateTaskDayTower;
        private String uavCheckTowerDistance;//飞机启飞校验状态的距离差
        private String jiaoyanUrl;//质量校验前置服务器地址
        private String updateTowerSide;//更新塔的阴阳面  1阴面  2阳面后台更新
        private int offlineFlag;

        public int getOfflineFlag() {
            return offlineFlag;
        }

        public void setOfflineFlag(int offlineFlag) {
            this.offlineFlag = offlineFlag;
        }

        public String getPatrolTypeStatus() {
            return patrolTypeStatus;
        }

        public void setPatrolTypeStatus(String patrolTypeStatus) {
            this.patrolTypeStatus = patrolTypeStatus;
        }

        public String getUpdateTaskDayTower() {
            return updateTaskDayTower;
        }

        public void setUpdateTaskDayTower(String updateTaskDayTower) {
            this.updateTaskDayTower = updateTaskDayTower;
        }

        public String getOptype() {
            return optype;
        }

        public void setOptype(String optype) {
            this.optype = optype;
        }

        public String getTongji_type() {
            return tongji_type;
        }

        public void setTongji_type(String tongji_type) {
            this.tongji_type = tongji_type;
        }

        public String getSign_distance() {
            return sign_distance;
        }

        public void setSign_distance(String sign_distance) {
            this.sign_distance = sign_distance;
        }

        public String getRtmp_server() {
            return rtmp_server;
        }

        public void setRtmp_server(String rtmp_server) {
            this.rtmp_server = rtmp_server;
        }

        public String getWs_server() {
            return ws_server;
        }

        public void setWs_server(String ws_server) {
            this.ws_server = ws_server;
        }

        public String getHttp_server() {
            return http_server;
        }

        public void setHttp_server(String http_server) {
            this.http_server = http_server;
        }

        public String getWatermark() {
            return watermark;
        }

        public void setWatermark(String watermark) {
            this.watermark = watermark;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getTakephoto_distance() {
            return takephoto_distance;
        }

        public void setTakephoto_distance(String takephoto_distance) {
            this.takephoto_distance = takephoto_distance;
        }

        public String getUavCheckTowerDistance() {
            return uavCheckTowerDistance;
        }

        public void setUavCheckTowerDistance(String uavCheckTowerDistance) {
            this.uavCheckTowerDistance = uavCheckTowerDistance;
        }

        public String getJiaoyanUrl() {
            return jiaoyanUrl;
        }

        public void setJiaoyanUrl(String jiaoyanUrl) {
            this.jiaoyanUrl = jiaoyanUrl;
        }

        public String getUpdateTowerSide() {
            return updateTowerSide;
        }

        public void setUpdateTowerSide(String updateTowerSide) {
            this.updateTowerSide = updateTowerSide;
        }
    }

    /**
     * Tower record with its waypoints in pointList and optional parts in mOpPartsBean.
     * Coordinates, distances and counts are all strings, so no arithmetic is done on them here.
     */
    public static class TowersBean implements Serializable, Comparable<TowersBean> {
        private String id;
        private boolean isNewRecord;
        private boolean dsf;
        private String root_office_id;
        private String towerId;     //杆塔id
        private String towerNo;     //杆塔号
        private String line_id;     //线路id
        private String line_name;   //线路名称
        /**
         * distance and dist are separate string fields with separate accessor pairs,
         * getDistance/setDistance and getDist/setDist; writing one does not change the other.
         */
        private String distance;    //距离
        private String tower_name;  //杆塔名称
        private String longitude_gps;   //经度
        private String latitude_gps;    //纬度
        private String zgts;        //总杆塔数
        private String towerLandform;   //地形
        private String voltageGrade;    //电压等级
        private String xscs;    //现场踩线
        private String dist;
        private String major;   //专业
        private List<PointListBean> pointList;
        /**
         * Read and written only by getOpId/setOpId, which are distinct from getId/setId on the id
         * field.
         */
        private String opid;
        /**
         * Starts as the string "0" rather than null, so getTtshFlag returns a non-null value even
         * if it was never set.
         */
        private String ttshFlag = "0";
        private List<PatrolMsg.OpPartsBean> mOpPartsBean;
        private boolean isChecked;

        private int distanceSort;   //根据杆塔距离排序,排序系统自用排序,1,2,3...依次变大

        private String dayTaskId;
        private String dayTaskTowerId;
        private String patrolTypeName;

        public String getDayTaskId() {
            return dayTaskId;
        }

        public void setDayTaskId(String dayTaskId) {
            this.dayTaskId = dayTaskId;
        }

        public String getDayTaskTowerId() {
            return dayTaskTowerId;
        }

        public void setDayTaskTowerId(String dayTaskTowerId) {
            this.dayTaskTowerId = dayTaskTowerId;
        }

        public void setPatrolTypeName(String patrolTypeName) {
            this.patrolTypeName = patrolTypeName;
        }
        public String getPatrolTypeName() {
            return patrolTypeName;
        }


        public int getDistanceSort() {
            return distanceSort;
        }

        public void setDistanceSort(int distanceSort) {
            this.distanceSort = distanceSort;
        }



        /**
         * Orders towers by distanceSort ascending. The difference is negative when this tower's
         * value is smaller: 2 against 5 gives -3, so the tower with 2 sorts first. Equal values
         * return 0 whatever the other fields hold, and Collections.sort, being stable, keeps such
         * ties in their existing order. Passing null throws NullPointerException from
         * o.getDistanceSort().
         */
        @Override
        public int compareTo(TowersBean o) {
            return this.distanceSort - o.getDistanceSort();
        }

        public String getTtshFlag() {
            return ttshFlag;
        }

        public void setTtshFlag(String ttshFlag) {
            this.ttshFlag = ttshFlag;
        }

        /**
         * Accessor names keep the m prefix of the field, as in getmOpPartsBean and
         * setmOpPartsBean.
         */
        public List<PatrolMsg.OpPartsBean> getmOpPartsBean() {
            return mOpPartsBean;
        }

        public void setmOpPartsBean(List<PatrolMsg.OpPartsBean> mOpPartsBean) {
            this.mOpPartsBean = mOpPartsBean;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getId() {
            return id;
        }

        public String getOpId() {
            return opid;
        }
        /**
         * The parameter is named id, but the value goes into opid; the id field is left untouched.
         */
        public void setOpId(String id) {
             this.opid = id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The accessor pair doubles the is prefix, isIsNewRecord/setIsNewRecord, and the same
         * pattern repeats in PointListBean and CameraSetListBean.
         */
        public boolean isIsNewRecord() {
            return isNewRecord;
        }

        public void setIsNewRecord(boolean isNewRecord) {
            this.isNewRecord = isNewRecord;
        }

        public boolean isDsf() {
            return dsf;
        }

        public void setDsf(boolean dsf) {
            this.dsf = dsf;
        }

        public String getRoot_office_id() {
            return root_office_id;
        }

        public void setRoot_office_id(String root_office_id) {
            this.root_office_id = root_office_id;
        }

        public String getTowerId() {
            return towerId;
        }

        public void setTowerId(String towerId) {
            this.towerId = towerId;
        }

        public String getTowerNo() {
            return towerNo;
        }

        public void setTowerNo(String towerNo) {
            this.towerNo = towerNo;
        }

        /**
         * Reads the line_id field; setLineId below writes it, and likewise getLineName/setLineName
         * work on line_name.
         */
        public String getLineId() {
            return line_id;
        }

        public void setLineId(String line_id) {
            this.line_id = line_id;
        }

        public String getLineName() {
            return line_name;
        }

        public void setLineName(String line_name) {
            this.line_name = line_name;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getTowerName() {
            return tower_name;
        }

        public void setTowerName(String tower_name) {
            this.tower_name = tower_name;
        }

        /**
         * Returns the raw longitude_gps string, which setJdgps writes; no numeric conversion
         * happens here.
         */
        public String getJdgps() {
            return longitude_gps;
        }

        public void setJdgps(String longitude_gps) {
            this.longitude_gps = longitude_gps;
        }

        /**
         * Returns the raw latitude_gps string, which setWdgps writes.
         */
        public String getWdgps() {
            return latitude_gps;
        }

        public void setWdgps(String latitude_gps) {
            this.latitude_gps = latitude_gps;
        }

        public String getZgts() {
            return zgts;
        }

        public void setZgts(String zgts) {
            this.zgts = zgts;
        }

        public String getTowerLandform() {
            return towerLandform;
        }

        public void setTowerLandform(String towerLandform) {
            this.towerLandform = towerLandform;
        }

        public String getVoltageGrade() {
            return voltageGrade;
        }

        public void setVoltageGrade(String voltageGrade) {
            this.voltageGrade = voltageGrade;
        }

        public String getXscs() {
            return xscs;
        }

        public void setXscs(String xscs) {
            this.xscs = xscs;
        }

        public String getDist() {
            return dist;
        }

        public void setDist(String dist) {
            this.dist = dist;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }


        /**
         * Returns the stored list itself; PointListBean.compareTo lets callers sort it by
         * pointOrder.
         */
        public List<PointListBean> getPointList() {
            return pointList;
        }

        public void setPointList(List<PointListBean> pointList) {
            this.pointList = pointList;
        }


        /**
         * One waypoint: coordinates are strings, while altitude, yawAngle and pitchAngle are
         * doubles that read 0.0 until set, and camera steps sit in cameraSetList. Despite its
         * plural name, opPartsBeans holds a single PatrolMsg.OpPartsBean.
         */
        public static class PointListBean implements Serializable, Comparable<PointListBean> {

            private boolean isNewRecord;
            private boolean dsf;
            private String root_office_id;
            private String towerDistance;
            private String partName;        //部位名称
            private String partCode;        //部位编码
            private String towerId;         //保存id
            private String pointType;       //巡检类型
            private PatrolMsg.OpPartsBean opPartsBeans;
            private int position;           //在列表中的位置
            private String longitude;       //经度
            private String latitude;        //纬度
            private double altitude;        //飞行相对高度
            private String turnMode;        //飞机机头转向方式 0：朝向下个路点，1：保持初始值
            private double yawAngle;        //飞机偏航角度
            private double pitchAngle;      //云台俯仰角度
            private String isStart;         //是否起始路点 0:不是停止路点 ；1：是停止路点
            /**
             * Drives compareTo below; an unset value is 0, so points never given an order sort
             * ahead of any point with a positive order.
             */
            private int pointOrder;         //航点序列
            private String phaseSequence;   //相位序列
            private List<CameraSetListBean> cameraSetList;


            public String getTowerDistance() {
                return towerDistance;
            }

            public void setTowerDistance(String towerDistance) {
                this.towerDistance = towerDistance;
            }

            public int getPosition() {
                return position;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public PatrolMsg.OpPartsBean getOpPartsBeans() {
                return opPartsBeans;
            }

            public void setOpPartsBeans(PatrolMsg.OpPartsBean opPartsBeans) {
                this.opPartsBeans = opPartsBeans;
            }

            public String getPartName() {
                return partName;
            }

            public void setPartName(String partName) {
                this.partName = partName;
            }

            public String getPartCode() {
                return partCode;
            }

            public void setPartCode(String partCode) {
                this.partCode = partCode;
            }

            public String getTowerId() {
                return towerId;
            }

            public void setTowerId(String towerId) {
                this.towerId = towerId;
            }

            public boolean isIsNewRecord() {
                return isNewRecord;
            }

            public void setIsNewRecord(boolean isNewRecord) {
                this.isNewRecord = isNewRecord;
            }

            public boolean isDsf() {
                return dsf;
            }

            public void setDsf(boolean dsf) {
                this.dsf = dsf;
            }

            public String getRoot_office_id() {
                return root_office_id;
            }

            public void setRoot_office_id(String root_office_id) {
                this.root_office_id = root_office_id;
            }

            public String getPointType() {
                return pointType;
            }

            public void setPointType(String pointType) {
                this.pointType = pointType;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public double getAltitude() {
                return altitude;
            }

            public void setAltitude(double altitude) {
                this.altitude = altitude;
            }

            public String getTurnMode() {
                return turnMode;
            }

            public void setTurnMode(String turnMode) {
                this.turnMode = turnMode;
            }

            public double getYawAngle() {
                return yawAngle;
            }

            public void setYawAngle(double yawAngle) {
                this.yawAngle = yawAngle;
            }

            public double getPitchAngle() {
                return pitchAngle;
            }

            public void setPitchAngle(double pitchAngle) {
                this.pitchAngle = pitchAngle;
            }

            public String getIsStart() {
                return isStart;
            }

            public void setIsStart(String isStart) {
                this.isStart = isStart;
            }

            public int getPointOrder() {
                return pointOrder;
            }

            public void setPointOrder(int pointOrder) {
                this.pointOrder = pointOrder;
            }

            public String getPhaseSequence() {
                return phaseSequence;
            }

            public void setPhaseSequence(String phaseSequence) {
                this.phaseSequence = phaseSequence;
            }

            public List<CameraSetListBean> getCameraSetList() {
                return cameraSetList;
            }

            public void setCameraSetList(List<CameraSetListBean> cameraSetList) {
                this.cameraSetList = cameraSetList;
            }


            /**
             * Ascending by pointOrder: order 3 against order 7 yields -4, so the point with 3
             * comes first. Equal orders give 0, and Collections.sort leaves those ties in their
             * current order.
             */
            @Override
            public int compareTo(PointListBean o) {
                return this.pointOrder - o.pointOrder;
            }

            /**
             * Camera step at a waypoint. Two settings are stored as strings but read through typed
             * accessors: zoomMultiples through getZoomValue and isNeedIR through isNeedIR().
             */
            public static class CameraSetListBean implements Serializable {

                private int cameraOrder;
                private String id;
                private boolean isNewRecord;
                private boolean dsf;
                private String root_office_id;
                private int captureCount;       //相机需要哪个按键拍摄相机的动作
                /**
                 * Defaults to "1.0", so getZoomValue returns 1.0f for a step never given a zoom;
                 * the accessor pair is named ZoomValue, not after the field.
                 */
                private String zoomMultiples = "1.0";
                private String partName;        //部位
                private String partCode;        //部位类型
                private String pointId;
                private double aircraftYaw;     //飞机转向角度
                private double platformAngle;   //pitchAngle 云台俯仰角
                /**
                 * Defaults to "0", so isNeedIR() returns false until setNeedIR("1") is called.
                 */
                private String isNeedIR = "0";//是否需要热成像 0不需要 1需要
                private boolean isPatroled = false;//照片是否巡检过（默认没有）
                private boolean isQuickModel;//true时，是快速模式

                /**
                 * Null and the empty string both count as no zoom and return 1.0f. Any other text
                 * goes through Float.parseFloat, which ignores surrounding whitespace, so "2.5"
                 * yields 2.5f. Text such as "2x", or a string of only spaces, passes
                 * TextUtils.isEmpty and then throws NumberFormatException to the caller.
                 */
                public float getZoomValue() {

                    if (TextUtils.isEmpty(zoomMultiples)) {
                        return 1.0f;
                    }
                    return Float.parseFloat(zoomMultiples);
                }

                /**
                 * Stores the text unchecked; a bad value surfaces only when getZoomValue later
                 * parses it.
                 */
                public void setZoomValue(String zoomValue) {
                    this.zoomMultiples = zoomValue;

                }

                /**
                 * True only for the exact string "1"; "0", null, " 1" or any other text give
                 * false. Calling equals on the literal means a null field returns false instead of
                 * throwing.
                 */
                public boolean isNeedIR() {
                    return "1".equals(isNeedIR);
                }

                /**
                 * Takes a string, not a boolean, so setNeedIR("true") leaves isNeedIR() returning
                 * false.
                 */
                public void setNeedIR(String needIR) {
                    isNeedIR = needIR;
                }

                public boolean isQuickModel() {
                    return isQuickModel;
                }

                public void setQuickModel(boolean quickModel) {
                    isQuickModel = quickModel;
                }

                /**
                 * Reads isPatroled, which starts false; the matching setter is setIsPatrol.
                 */
                public boolean isPatrol() {
                    return isPatroled;
                }

                public void setIsPatrol(boolean patroled) {
                    isPatroled = patroled;
                }

                public String getPartName() {
                    return partName;
                }

                public void setPartName(String partName) {
                    this.partName = partName;
                }

                public String getPartCode() {
                    return partCode;
                }

                public void setPartCode(String partCode) {
                    this.partCode = partCode;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public boolean isIsNewRecord() {
                    return isNewRecord;
                }

                public void setIsNewRecord(boolean isNewRecord) {
                    this.isNewRecord = isNewRecord;
                }

                public boolean isDsf() {
                    return dsf;
                }

                public void setDsf(boolean dsf) {
                    this.dsf = dsf;
                }

                public String getRoot_office_id() {
                    return root_office_id;
                }

                public void setRoot_office_id(String root_office_id) {
                    this.root_office_id = root_office_id;
                }

                public String getPointId() {
                    return pointId;
                }

                public void setPointId(String pointId) {
                    this.pointId = pointId;
                }

                public double getAircraftYaw() {
                    return aircraftYaw;
                }

                public void setAircraftYaw(double aircraftYaw) {
                    this.aircraftYaw = aircraftYaw;
                }

                public double getPlatformAngle() {
                    return platformAngle;
                }

                public void setPlatformAngle(double platformAngle) {
                    this.platformAngle = platformAngle;
                }

                public int getCaptureCount() {
                    return captureCount;
                }

                public void setCaptureCount(int captureCount) {
                    this.captureCount = captureCount;
                }

                /**
                 * cameraOrder is only stored: this class is not Comparable, so any ordering of
                 * camera steps by it is up to callers.
                 */
                public int getCameraOrder() {
                    return cameraOrder;
                }

                public void setCameraOrder(int cameraOrder) {
                    this.cameraOrder = cameraOrder;
                }

            }
        }
    }
}
