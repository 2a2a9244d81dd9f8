/*
 * Serializable data model for a patrol job over towers and lines: one message carries a tower list
 * and a tower map, ops records, a config block, user info and part lists, each typed by a nested
 * static class. Callers fill and read it only through getters and setters; apart from the tower
 * ordering, no method validates, copies or derives anything. Every getter returns the same list or
 * map object that was set, so changes made through it show in the bean. A part can hold a
 * TowersBean and a tower can hold further towers, so the object graph may contain cycles.
 */
package com.lanlera.app.xjbuav.bean;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the runtime derives one from
 * each class's structure; adding, removing or retyping a field makes instances serialized before
 * the change fail to deserialize with InvalidClassException.
 */
public class PatrolMsg implements Serializable{


    /**
     * Declared as the concrete HashMap type, so the setter accepts no other Map implementation; it
     * stays null until set, and the getter returns the stored map itself.
     */
    private HashMap<String, TowersBean> towersBeanHashMap ;

    private String patrolType;//巡视：1 确认
    private String patrolValueType;//巡视 1：+T+H展示 -T-H关闭  确认 1：点确认展示 0：点确认关闭
    public String getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(String patrolType) {
        this.patrolType = patrolType;
    }

    public String getPatrolValueType() {
        return patrolValueType;
    }

    public void setPatrolValueType(String patrolValueType) {
        this.patrolValueType = patrolValueType;
    }

    public HashMap<String, TowersBean> getTowersBeanHashMap() {
        return towersBeanHashMap;
    }

    public void setTowersBeanHashMap(HashMap<String, TowersBean> towersBeanHashMap) {
        this.towersBeanHashMap = towersBeanHashMap;
    }

    /**
     * Elements are a type reached through AutoPathBean.TowersBean, which is a separate class from
     * PatrolMsg.TowersBean even though the simple names match.
     */
    private List<AutoPathBean.TowersBean.PointListBean> autoPathBeanList;

    public List<AutoPathBean.TowersBean.PointListBean> getAutoPathBeanList() {
        return autoPathBeanList;
    }

    public void setAutoPathBeanList(List<AutoPathBean.TowersBean.PointListBean> autoPathBeanList) {
        this.autoPathBeanList = autoPathBeanList;
    }

    /**
     * Each OpsBean entry keeps its own part list of OpsBean.OpParts, not the OpPartsBean type held
     * by opParts below.
     */
    private List<OpsBean> ops; //ops
    private ConfigBean config;//配置
    private UserInfoBean userInfo;//用户信息

    public List<OpsBean> getOps() {
        return ops;
    }

    public void setOps(List<OpsBean> ops) {
        this.ops = ops;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }


    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Reads the towers field declared further down; a method body may refer to a field placed
     * after it in the class.
     */
    public List<TowersBean> getTowers() {
        return towers;
    }

    public void setTowers(List<TowersBean> towers) {
        this.towers = towers;
    }

    public List<OpPartsBean> getOpParts() {
        return opParts;
    }

    public void setOpParts(List<OpPartsBean> opParts) {
        this.opParts = opParts;
    }

    private List<TowersBean> towers;
    /**
     * Holds top-level OpPartsBean items, a different type from the List of OpParts that TowersBean
     * keeps under the same field name.
     */
    private List<OpPartsBean> opParts;//设备缺陷分类下的设备缺陷


    /**
     * Implements compareTo but not equals or hashCode, so sorted and hash-based collections
     * disagree: in a TreeSet two towers with equal distanceAlert count as one and the second add
     * is dropped, while a HashSet keeps both. Collections.sort on a list keeps both and, being
     * stable, leaves tied towers in their original order.
     */
    public static class TowersBean implements Comparable<TowersBean>,Serializable {

        /**
         *  每条任务所需的巡视类型(拍照、高清、跟进)
         */
        private String patrolTypeStatus;
        /**
         * 记录结束点的所索引
         */
        public static final int END = 1;

        public String getOpid() {
            return opid;
        }

        public void setOpid(String opid) {
            this.opid = opid;
        }

        private String opid;
        private String tower_name;

        /**
         * 新通航对接参数
         */
        //类型区分：巡视或 确认
        private String patrolTypeName;
        //巡视类型：高清检测，红外测温
        private String flyType;

        /**
         * The explicit false matches the default a boolean field gets anyway; field initializers
         * run when the object is built with new, while Java deserialization restores the stored
         * value instead.
         */
        private boolean isUserChecked = false;

        private boolean isClickTowered;

        /**
         * Accessors drop the is prefix: isUserChecked() and setUserChecked() form a JavaBeans
         * property named userChecked while the field is named isUserChecked, and the other three
         * boolean flags in this class follow the same pattern.
         */
        public boolean isUserChecked() {
            return isUserChecked;
        }

        public void setUserChecked(boolean userChecked) {
            isUserChecked = userChecked;
        }

        public boolean isClickTowered() {
            return isClickTowered;
        }

        public void setClickTowered(boolean clickTowered) {
            isClickTowered = clickTowered;
        }

        public String getPatrolTypeName() {
            return patrolTypeName;
        }

        public void setPatrolTypeName(String patrolTypeName) {
            this.patrolTypeName = patrolTypeName;
        }

        public String getFlyType() {
            return flyType;
        }

        public void setFlyType(String flyType) {
            this.flyType = flyType;
        }

        /**
         * The backing field is declared just below with an initial 0, so a tower built with new
         * reports 0 until setUpdateStatue is called.
         */
        public int getUpdateStatue() {
            return updateStatue;
        }

        public void setUpdateStatue(int updateStatue) {
            this.updateStatue = updateStatue;
        }

        /**
         * 新增塔状态 0: 默认	9：添加缺陷
         *
         */
        private int updateStatue = 0;//添加任务时插入默认为0 修改并上传成功后跟新为9，由此更新KMZ中的 patrolStatus;

        private String dayTaskId;//任务id 一条任务一个
        private String dayTaskTowerId;//每条巡视记录的id
        private String id;//巡视id
        private boolean isPointChecked;
        private String towerNo;
        private String ttshSide;//通讯事故缺陷方位 ( 与 ttshIds 作用一样用来做上传逻辑判断)
        private String userInfoId;//   用户id
        private List<OpPartsBean> realOpPartsBean ;   //提交接口要传的数据 为了做   上传失败的数据保存,和重新上传用显示部件用，只要上传等于0就将该条数据赋值给realOpPartsBean
        private long currentTime;                   //获取当前时间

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isPointChecked() {
            return isPointChecked;
        }

        public void setPointChecked(boolean pointChecked) {
            isPointChecked = pointChecked;
        }

        public String getTowerNo() {
            return towerNo;
        }

        public void setTowerNo(String towerNo) {
            this.towerNo = towerNo;
        }

        public String getTtshSide() {
            return ttshSide;
        }

        public void setTtshSide(String ttshSide) {
            this.ttshSide = ttshSide;
        }

        public String getUserInfoId() {
            return userInfoId;
        }

        public void setUserInfoId(String userInfoId) {
            this.userInfoId = userInfoId;
        }

        public List<OpPartsBean> getRealOpPartsBean() {
            return realOpPartsBean;
        }

        public void setRealOpPartsBean(List<OpPartsBean> realOpPartsBean) {
            this.realOpPartsBean = realOpPartsBean;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public void setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
        }
        /**
         * Returns the field named getAircraftLocation; accessor and field names differ, so a
         * mapper working from fields sees getAircraftLocation while one working from accessors
         * sees locationCoordinate3D.
         */
        public LocationCoordinate3D getLocationCoordinate3D() {
            return getAircraftLocation;
        }

        public void setLocationCoordinate3D(LocationCoordinate3D getAircraftLocation) {
            this.getAircraftLocation = getAircraftLocation;
        }
        /**
         * Java serialization of a tower with this field set works only if the LocationCoordinate3D
         * object is itself serializable, otherwise writeObject throws NotSerializableException; a
         * null value serializes without trouble.
         */
        private LocationCoordinate3D getAircraftLocation;           //获取飞机当前经纬度高度自定义类
        /**
         * A tower may hold a list of towers, possibly including itself; Java serialization writes
         * each object once and refers back to it later, so such cycles do not recurse endlessly.
         */
        private List<TowersBean> tTowerList;              //存塔数据集合这个保存是去变量区分部分缺陷上传时用去判断那是个塔如果没有条目下一条

        /**
         * Both accessors work on tTowerList although their names say MtTowerList; the setter
         * stores the given list reference as is.
         */
        public List<TowersBean> getMtTowerList() {
            return tTowerList;
        }
        public void setMtTowerList(List<TowersBean> mTowerList) {
            this.tTowerList = mTowerList;
        }
        /**
         * A list of plain strings; ttshIds below is a single String, and no code here keeps the
         * two in step.
         */
        private List<String> mTtShPart;                   //记录返回多个值用map不能放多个对象
        public List<String> getmTtShPart() {
            return mTtShPart;
        }

        public void setmTtShPart(List<String> mTtShPart) {
            this.mTtShPart = mTtShPart;
        }

        public String getTtshIds() {
            return ttshIds;
        }

        public void setTtshIds(String ttshIds) {
            this.ttshIds = ttshIds;
        }

        /**
         * Starts as the string "0" rather than null, so a new tower's ttshIds equals "0" until
         * replaced; OpsBean.ttshIds starts the same way.
         */
        private String ttshIds = "0";
        /**
         * 通讯事故、缺陷、入库部件**
         */

       private String offlineFlag ;//离线	1离线	0在线
        /**
         * This class has no setter for it and no code here assigns it, so on a tower made with new
         * the getter returns null; only deserialization or reflection can fill it.
         */
        private List<OpPartsTtBean> opParts_tt;
        private String ttshFlag;//是否有通讯事故	0	1有	0无


        public String getOfflineFlag() {
            return offlineFlag;
        }

        public void setOfflineFlag(String offlineFlag) {
            this.offlineFlag = offlineFlag;
        }

        public List<OpPartsTtBean> getOpParts_tt() {
            return opParts_tt;
        }

        public String getTtshFlag() {
            return ttshFlag;
        }

        public void setTtshFlag(String ttshFlag) {
            this.ttshFlag = ttshFlag;
        }

        /**
         *  专业（配网、大修）	0	配网
         */
        private String major;

        public String getMajor() {
            return major;
        }

        public String getPatrolTypeStatus() {
            return patrolTypeStatus;
        }

        public void setPatrolTypeStatus(String patrolTypeStatus) {
            this.patrolTypeStatus = patrolTypeStatus;
        }

        public void setMajor(String major) {
            this.major = major;
        }

        /**
         * Inside TowersBean the simple name OpParts resolves to the nested TowersBean.OpParts, the
         * variant with an id field, not OpsBean.OpParts.
         */
        public List<OpParts> getOpParts() {
            return opParts;
        }

        public void setOpParts(List<OpParts> opParts) {
            this.opParts = opParts;
        }

        private List<OpParts> opParts;
        private String uav_code ;//可疑隐患id

        public String getUav_code() {
            return uav_code;
        }

        public void setUav_code(String uav_code) {
            this.uav_code = uav_code;
        }

        /**
         *巡视中latitude_gps距离用户位置distanceAlert
         */
        private double distanceAlert;

        /**
         * Unset, the field reads 0.0, so under compareTo a tower never given a distance sorts
         * ahead of one at 12.5, since Double.compare(0.0, 12.5) is -1; a negative distance would
         * sort ahead of both.
         */
        public double getDistanceAlert() {
            return distanceAlert;
        }

        public void setDistanceAlert(double distanceAlert) {
            this.distanceAlert = distanceAlert;
        }

        /**
         * Stored as a float here while OpsBean keeps altitude as a String, so copying between the
         * two needs an explicit conversion, for example String.valueOf(120.5f) gives "120.5".
         */
        private float altitude;

        public float getAltitude() {
            return altitude;
        }

        public void setAltitude(float altitude) {
            this.altitude = altitude;
        }

        private String towerId;

        /**
         * Reads field towerId through a name ending in lowercase id, matching OpsBean.getTowerid,
         * while OpPartsBean spells its accessor getTowerId.
         */
        public String getTowerid() {
            return towerId;
        }

        public void setTowerid(String towerid) {
            this.towerId = towerid;
        }

        //任务上一次保存的巡视状态
        private int patrolStatus = -1;

        /**
         * Returns -1 until set, because the field starts at -1, unlike updateStatue which starts
         * at 0; a tower whose status was never set can thus be told apart from one set to 0.
         */
        public int getPatrolStatus() {
            return patrolStatus;
        }

        public void setPatrolStatus(int patrolStatus) {
            this.patrolStatus = patrolStatus;
        }

        //塔的部件id
        private String setJDId;

        public String getSetJDId() {
            return setJDId;
        }

        public void setSetJDId(String setJDId) {
            this.setJDId = setJDId;
        }


        private boolean isCheck;//记录是否已经巡视，已经巡视置为true之间不在自动巡视，便于部分需要重新巡视的单击设置
        public boolean isCheck() {
            return isCheck;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        /**
         * A double here, but OpPartsBean keeps its towerDistance as a String that has to be parsed
         * before any arithmetic.
         */
        private double towerDistance;//当前飞机位置到杆塔之间的距离
        private String order_num;

        public double getTowerDistance() {
            return towerDistance;
        }

        public void setTowerDistance(double towerDistance) {
            this.towerDistance = towerDistance;
        }
        private String line_id;
        private String line_name;
        /**
         * Coordinates are kept as Strings, so numeric use needs parsing:
         * Double.parseDouble("31.25") gives 31.25, while a null value throws NullPointerException
         * and non-numeric text throws NumberFormatException.
         */
        private String longitude_gps;
        private String latitude_gps;
        /**
         * A String here but an int in OpsBean, so moving the value between the two needs
         * Integer.parseInt one way and String.valueOf the other.
         */
        private String auto_flight;//	自动飞行	1	1：自动飞行 ,0：定点悬停 转换关系Y（1）Z（0）

        public String getLine_id() {
            return line_id;
        }
        public void setLine_id(String line_id) {
            this.line_id = line_id;
        }
        public String getTower_name() {
            return tower_name;
        }
        public void setTower_name(String tower_name) {
            this.tower_name = tower_name;
        }
        public String getLine_name() {
            return line_name;
        }
        public void setLine_name(String line_name) {
            this.line_name = line_name;
        }

        public String getAuto_flight() {
            return auto_flight;
        }

        public void setAuto_flight(String auto_flight) {
            this.auto_flight = auto_flight;
        }

        public String getLongitude_gps() {
            return longitude_gps;
        }
        public void setLongitude_gps(String longitude_gps) {
            this.longitude_gps = longitude_gps;
        }
        public String getLatitude_gps() {
            return latitude_gps;
        }
        public void setLatitude_gps(String latitude_gps) {
            this.latitude_gps = latitude_gps;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public List<OpPartsBean> getOpPartsBeans() {
            return opPartsBeans;
        }

        public void setOpPartsBeans(List<OpPartsBean> opPartsBeans) {
            this.opPartsBeans = opPartsBeans;
        }

        /**
         * Holds OpPartsBean items, the same type as realOpPartsBean, whereas opParts above holds
         * TowersBean.OpParts.
         */
        private List<OpPartsBean> opPartsBeans ;


        /**
         * Orders by distanceAlert. The values are compared as doubles, so any gap counts. For
         * example, 10.3 against 10.9 gives a negative result.
         */
        @Override
        public int compareTo(TowersBean towersBean) {
            // Double.compare keeps the sign for any gap, and orders NaN after every number.
            return Double.compare(this.distanceAlert, towersBean.getDistanceAlert());
        }

        /**
         * Four Strings plus an id; OpsBean.OpParts reuses this simple name without the id, so the
         * two types cannot be assigned to each other and values must be copied field by field.
         */
        public static class OpParts implements Serializable{

            private String id;
            private String label;
            private String value;
            private String required;
            private String types;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTypes() {
                return types;
            }

            public void setTypes(String types) {
                this.types = types;
            }

            /**
             * Accessors spelled Lable and Require read and write the fields label and required, so
             * accessor-based mappers use the names lable and require while field-based ones use
             * label and required.
             */
            public String getLable() {
                return label;
            }

            public void setLable(String tag) {
                this.label = tag;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String page) {
                this.value = page;
            }

            public String getRequire() {
                return required;
            }

            public void setRequire(String require) {
                this.required = require;
            }
        }
    }

    /**
     * Every setting is held as a String, including distances and mode codes, so code that compares
     * them numerically must parse each value and handle null or non-numeric text itself.
     */
    public static class ConfigBean implements Serializable{
        private String offlineFlag;//离线	1	  1离线	0在线
        private String jiaoyanUrl;//校验地址
        private String takephoto_distance;// 拍照距离	10	合格范围
        private String  optype;//1：按type,2：按name ,3：按 type|name

        private String  tongji_type;//统计方式	1	1：按type,2：按name ,3：按type|* *
        private String sign_distance;//收藏距离	1	合格范围
        private String watermark;//水印位置	101000	2：图片左上3：图片右上（1,3，5,6,7,8,9，10）1位：经纬度高度2位：时间3位：部件名称4位：类型5位：巡视状态6位：巡视周期7位：缺陷类型8缺陷性质9缺陷缺陷10：操作人
        private String quality;//拍照品质 (1~距离 2~质量)	1	尽量同一地点多拍几张
        private String major;

        /**
         * Reads offlineFlag through a name with a lowercase f, whereas TowersBean spells its
         * accessor getOfflineFlag.
         */
        public String getOfflineflag() {
            return offlineFlag;
        }

        public void setOfflineflag(String offlineflag) {
            this.offlineFlag = offlineflag;
        }
        public String getJiaoyanUrl() {
            return jiaoyanUrl;
        }
        public void setJiaoyanUrl(String jiaoyanUrl) {
            this.jiaoyanUrl = jiaoyanUrl;
        }

        public String getTakephoto_distance() {
            return takephoto_distance;
        }
        public void setTakephoto_distance(String takephoto_distance) {
            this.takephoto_distance = takephoto_distance;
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

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }
    }

    /**
     * Holds a user's name, id, login name and department and company ids, all Strings stored
     * without checks.
     */
    public static class UserInfoBean implements Serializable{
        private String name;
        private String id;
        private String login_name;//	登录名
        private String dept_id;//	用户所属部门id
        private String company_id;//	用户所属单位id

        public String getId() {
            return id;
        }
        public void setId(String id) {
            this.id = id;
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
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Mostly String fields, including checked and required, so those flags are compared as text
     * rather than as booleans; only dsf is a boolean and sort an int.
     */
    public static class OpPartsTtBean implements Serializable{
        private String id;
        private String remarks;//备注信息
        private String createDate;//创建日期
        private String companyId;//站点id
        private boolean dsf;

        private String value;    //通讯事故名称_事故code
        private String label;
        private String type;
        private String description; //方位
        /**
         * An unset sort reads 0, the same as an explicit 0, so a missing value lands in the first
         * category named in the comment.
         */
        private int sort; //0 = 杆塔 1 = 导线',
        private String parentId;
        private String required;
        private String checked;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public boolean isDsf() {
            return dsf;
        }

        public void setDsf(boolean dsf) {
            this.dsf = dsf;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getRequired() {
            return required;
        }

        public void setRequired(String required) {
            this.required = required;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }
    }
    /**
     * A part can hold a back-reference to a TowersBean while towers hold lists of these parts, so
     * serializing either side writes the other as well, with the stream's back-references closing
     * the cycle.
     */
    public static class OpPartsBean implements Serializable {


        private boolean isNeedIR;//是否需要红外

        /**
         * 部件id
         */
        private String code;
        /**
         * 部件code唯一
         */
        private String name;

        /**
         * 展示的label
         */
        private String require;

        private boolean isChecked;

        private boolean isEdit = false;

        private boolean isError;

        private String projectId;
        private int photoNumber;
        private String types;
        private String value;//当前部件缺陷描述输入框数据
        private int minFilePosition;
        /**
         * Holds -1 until set, outside any list's index range, while minFilePosition starts at 0, a
         * valid index.
         */
        private int filePosition = -1;

        /**
         * Keeping the whole TowersBean means serializing one part also writes that tower, its part
         * lists and any tower list it holds.
         */
        private TowersBean towersBean;
        /**
         * Elements are boxed Integers, so a null element throws NullPointerException when unboxed
         * to int.
         */
        private List<Integer> positions;
        private String towerId;//所属电塔
        private String towerJdId;//部件id用来匹配杆塔树巡视状态
        private String towerName;//所属电塔名称

        public boolean isNeedIR() {
            return isNeedIR;
        }

        public void setNeedIR(boolean needIR) {
            isNeedIR = needIR;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public String getAirPhotoId() {
            return airPhotoId;
        }

        public void setAirPhotoId(String airPhotoId) {
            this.airPhotoId = airPhotoId;
        }

        private String airPhotoId;//航拍照片id

        public String getTowerDistance() {
            return towerDistance;
        }

        public void setTowerDistance(String towerDistance) {
            this.towerDistance = towerDistance;
        }

        private String towerDistance;//塔于部件之间距离
        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public int getMinFilePosition() {
            return minFilePosition;
        }

        public void setMinFilePosition(int minFilePosition) {
            this.minFilePosition = minFilePosition;
        }

        public int getFilePosition() {
            return filePosition;
        }

        public void setFilePosition(int filePosition) {
            this.filePosition = filePosition;
        }

        public TowersBean getTowersBean() {
            return towersBean;
        }

        public void setTowersBean(TowersBean towersBean) {
            this.towersBean = towersBean;
        }

        public List<Integer> getPositions() {
            return positions;
        }

        public void setPositions(List<Integer> positions) {
            this.positions = positions;
        }

        public String getTowerId() {
            return towerId;
        }

        public void setTowerId(String towerId) {
            this.towerId = towerId;
        }

        public String getTowerJdId() {
            return towerJdId;
        }

        public void setTowerJdId(String towerJdId) {
            this.towerJdId = towerJdId;
        }

        public String getTowerName() {
            return towerName;
        }

        public void setTowerName(String towerName) {
            this.towerName = towerName;
        }

        /**
         * 是否添加通信事故 0 ：否  1 ： 是 获取通信事故看这里
         */
        private String ttShPart ="0";

        /**
         * Returns "0" on a new part, from the field initializer above, until setTtShPart replaces
         * it.
         */
        public String getTtShPart() {
            return ttShPart;
        }

        public void setTtShPart(String ttShPart) {
            this.ttShPart = ttShPart;
        }


        public boolean isError() {
            return isError;
        }

        public void setError(boolean error) {
            isError = error;
        }

        public String getProjectId() {
            return projectId;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public int getPhotoNumber() {
            return photoNumber;
        }

        public void setPhotoNumber(int photoNumber) {
            this.photoNumber = photoNumber;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRequire() {
            return require;
        }

        public void setRequire(String require) {
            this.require = require;
        }
    }

    /**
     * Shares several field names with TowersBean but stores auto_flight as an int and altitude as
     * a String, and its opParts uses the nested OpsBean.OpParts.
     */
    public static class OpsBean implements Serializable {

        /**
         * 上传缺陷用
         */
        private int auto_flight;//自动飞行 Y（1）Z（0）';

        /**
         * 输电
         */

        private String towerid;//电塔id
        private String opid;//任务id
        /**
         * 配网
         */

        private String longitude_gps;//经度
        private String latitude_gps;//纬度
        private String altitude;//高度
        private String line_id;//线路id
        private String tower_name;//杆塔名称
        private String line_name;//线路名称


        /**
         * 通讯事故、缺陷、入库部件**
         */
        private String ttshFlag;//是否有通讯事故	0	1有	0无
        /**
         * Starts as "0" like TowersBean.ttshIds, so an entry never assigned reads "0", not null.
         */
        private String ttshIds ="0";//当前分解条目的id；
        /**
         * Inside OpsBean the simple name OpParts resolves to OpsBean.OpParts, the variant without
         * an id.
         */
        private List<OpParts> opParts;
        private String ttshSide;
        private String towerNo;

        public String getTtshSide() {
            return ttshSide;
        }

        public void setTtshSide(String ttshSide) {
            this.ttshSide = ttshSide;
        }

        public String getTowerNo() {
            return towerNo;
        }

        public void setTowerNo(String towerNo) {
            this.towerNo = towerNo;
        }

        public String getTtshIds() {
            return ttshIds;
        }

        public void setTtshIds(String ttshIds) {
            this.ttshIds = ttshIds;
        }

        public String getTtshFlag() {
            return ttshFlag;
        }

        public void setTtshFlag(String ttshFlag) {
            this.ttshFlag = ttshFlag;
        }

        public String getOpid() {
            return opid;
        }

        public void setOpid(String opid) {
            this.opid = opid;
        }

        public String getTowerid() {
            return towerid;
        }

        public void setTowerid(String towerid) {
            this.towerid = towerid;
        }

        /**
         * An int field defaults to 0, so an entry whose auto_flight was never set cannot be told
         * apart from one set to 0.
         */
        public int getAuto_flight() {
            return auto_flight;
        }

        public void setAuto_flight(int auto_flight) {
            this.auto_flight = auto_flight;
        }

        public String getLine_id() {
            return line_id;
        }
        public void setLine_id(String line_id) {
            this.line_id = line_id;
        }
        public String getTower_name() {
            return tower_name;
        }
        public void setTower_name(String tower_name) {
            this.tower_name = tower_name;
        }
        public String getLine_name() {
            return line_name;
        }
        public void setLine_name(String line_name) {
            this.line_name = line_name;
        }
        public String getLongitude_gps() {
            return longitude_gps;
        }
        public void setLongitude_gps(String longitude_gps) {
            this.longitude_gps = longitude_gps;
        }
        public String getLatitude_gps() {
            return latitude_gps;
        }
        public void setLatitude_gps(String latitude_gps) {
            this.latitude_gps = latitude_gps;
        }
        public String getAltitude() {
            return altitude;
        }
        public void setAltitude(String altitude) {
            this.altitude = altitude;
        }



        public List<OpParts> getOpParts() {
            return opParts;
        }
        public void setOpParts(List<OpParts> opParts) {
            this.opParts = opParts;
        }




        /**
         * Has no id field, unlike TowersBean.OpParts; its Strings are reached through the same
         * Lable and Require accessor spellings.
         */
        public static class OpParts implements Serializable{

            private String types;
            private String label;
            private String value;
            private String required;

            public String getTypes() {
                return types;
            }

            public void setTypes(String types) {
                this.types = types;
            }

            public String getLable() {
                return label;
            }
            public void setLable(String tag) {
                this.label = tag;
            }

            public String getValue() {
                return value;
            }
            public void setValue(String page) {
                this.value = page;
            }
            public String getRequire() {
                return required;
            }
            public void setRequire(String require) {
                this.required = require;
            }
        }
    }
}
