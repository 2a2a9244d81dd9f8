/*
 * Stores a flight operation record as a plain mutable set of 40 String fields, with no behavior
 * beyond storing and returning values. A record is built either empty through the no-arg
 * constructor and then filled by setters, or in one step through the 40-argument constructor that
 * assigns every field. No field is parsed, validated or converted, so the GPS, altitude, time,
 * distance and duration fields stay as text for callers to interpret, and nulls pass straight
 * through. Several field names are shared with FlightOpfile, but nothing in this class links or
 * checks the two.
 */
package com.lanlera.app.xjbuav.database;

/**
 * Overrides none of equals, hashCode or toString, so two instances with identical field values
 * compare unequal and print as the default object string.
 */
public class FlightOpRecord {
	private String id;
	private String INTIME;
	private String IN_JD_GPS;
	private String IN_WD_GPS;
	private String IN_ALTITUDE;
	private String OUTTIME;
	private String OUT_JD_GPS;
	private String OUT_WD_GPS;
	private String OUT_ALTITUDE;
	private String UPLOAD_FLAG;

	private String flightType;

	private String OPOBJID;
	private String OPOBJNAME;
	private String OPUSERID;
	private String OPUSERNAME;
	private String OPSTATUS;
	private String MAJOR;
	private String OPTYPE;
	private String TONGJI_TYPE;
	private String DEPT_ID;
	private String COMPANY_ID;
	private String UAV_CODE;
	private String UAV_TYPE;
	private String START_JD_GPS;
	private String START_WD_GPS;
	private String START_ALTITUDE;

	private String ttshIds;// 各发现手持设备
	private String ttshFlag;// 是否有发现手持

	/** 飞行总里程，飞行总时间 **/
	private String flyDistance = "0";
	/**
	 * Like flyDistance, starts as the text "0" rather than null, but only for instances made by
	 * the no-arg constructor; the full constructor overwrites both with whatever it is given,
	 * including null.
	 */
	private String flyTime = "0";

	private String save_flag;

	/** 预留字段 **/
	private String spare_tab1;
	private String spare_tab2;
	private String spare_tab3;
	private String dayTaskId;

	private String dayTaskTowerId;
	private String towerNo;
	private String line_name;

	private String patrolTypeName;
	private String patrolTypeStatus;


	/**
	 * Leaves every field null except flyDistance and flyTime, which keep their "0" initializers;
	 * reading any other field before its setter runs yields null.
	 */
	public FlightOpRecord() {
		super();
	}

	/**
	 * Assigns each of the 40 fields from a positional String argument, so the compiler cannot
	 * catch swapped arguments. The order differs from the field declarations: after save_flag come
	 * dayTaskId, dayTaskTowerId, towerNo, line_name, patrolTypeName and patrolTypeStatus, and only
	 * then spare_tab1 to spare_tab3. A caller following field order instead would store
	 * spare_tab1's value in dayTaskId, spare_tab2's in dayTaskTowerId, spare_tab3's in towerNo,
	 * and so on, with patrolTypeStatus's value ending up in spare_tab3.
	 */
	public FlightOpRecord(
		String id, String inTime, String inJdGps, String inWdGps, String inAltitude,
		String outTime, String outJdGps, String outWdGps, String outAltitude,
		String uploadFlag, String flightType,
		String opObjId, String opObjName, String opUserId, String opUserName,
		String opStatus, String major, String opType,
		String tongjiType, String deptId, String companyId,
		String uavCode, String uavType, String startJdGps, String startWdGps,
		String startAltitude, String ttshIds, String ttshFlag, String flyDistance,
		String flyTime, String save_flag,
        String dayTaskId,String dayTaskTowerId, String towerNo,String line_name, String patrolTypeName, String patrolTypeStatus,
		String spare_tab1, String spare_tab2, String spare_tab3){
		super();
		this.id = id;
		this.INTIME = inTime;
		this.IN_JD_GPS = inJdGps;
		this.IN_WD_GPS = inWdGps;
		this.IN_ALTITUDE = inAltitude;
		this.OUTTIME = outTime;
		this.OUT_JD_GPS = outJdGps;
		this.OUT_WD_GPS = outWdGps;
		this.OUT_ALTITUDE = outAltitude;
		this.UPLOAD_FLAG = uploadFlag;
		this.flightType = flightType;
		this.OPOBJID = opObjId;
		this.OPOBJNAME = opObjName;
		this.OPUSERID = opUserId;
		this.OPUSERNAME = opUserName;
		this.OPSTATUS = opStatus;
		this.MAJOR = major;
		this.OPTYPE = opType;
		this.TONGJI_TYPE = tongjiType;
		this.DEPT_ID = deptId;
		this.COMPANY_ID = companyId;
		this.UAV_CODE = uavCode;
		this.UAV_TYPE = uavType;
		this.START_JD_GPS = startJdGps;
		this.START_WD_GPS = startWdGps;
		this.START_ALTITUDE = startAltitude;
		// ttshIds and ttshFlag are stored independently; nothing here keeps the flag consistent
		// with whether ttshIds holds any value.
		this.ttshIds = ttshIds;
		this.ttshFlag = ttshFlag;
		// Replaces the "0" default even when the argument is null, so a record built this way may
		// return null from getFlyDistance and getFlyTime.
		this.flyDistance = flyDistance;
		this.flyTime = flyTime;
		this.save_flag = save_flag;
        this.dayTaskId = dayTaskId;
        this.dayTaskTowerId = dayTaskTowerId;
        this.towerNo = towerNo;
        this.line_name = line_name;
        this.patrolTypeName = patrolTypeName;
        this.patrolTypeStatus = patrolTypeStatus;
        this.spare_tab1 = spare_tab1;
		this.spare_tab2 = spare_tab2;
		this.spare_tab3 = spare_tab3;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getINTIME() {
		return INTIME;
	}
	/**
	 * Setters whose parameter differs from the field only in letter case assign without this.;
	 * renaming such a parameter to exactly the field name would turn the line into a
	 * self-assignment and leave the field unchanged.
	 */
	public void setINTIME(String lINTIME) {
		INTIME = lINTIME;
	}
	public String getIN_JD_GPS() {
		return IN_JD_GPS;
	}
	public void setIN_JD_GPS(String iN_JD_GPS) {
		IN_JD_GPS = iN_JD_GPS;
	}
	public String getIN_WD_GPS() {
		return IN_WD_GPS;
	}
	public void setIN_WD_GPS(String iN_WD_GPS) {
		IN_WD_GPS = iN_WD_GPS;
	}
	public String getIN_ALTITUDE() {
		return IN_ALTITUDE;
	}
	public void setIN_ALTITUDE(String iN_ALTITUDE) {
		IN_ALTITUDE = iN_ALTITUDE;
	}
	public String getOUTTIME() {
		return OUTTIME;
	}
	public void setOUTTIME(String oUTTIME) {
		OUTTIME = oUTTIME;
	}
	public String getOUT_JD_GPS() {
		return OUT_JD_GPS;
	}
	public void setOUT_JD_GPS(String oUT_JD_GPS) {
		OUT_JD_GPS = oUT_JD_GPS;
	}
	public String getOUT_WD_GPS() {
		return OUT_WD_GPS;
	}
	public void setOUT_WD_GPS(String oUT_WD_GPS) {
		OUT_WD_GPS = oUT_WD_GPS;
	}
	public String getOUT_ALTITUDE() {
		return OUT_ALTITUDE;
	}
	public void setOUT_ALTITUDE(String oUT_ALTITUDE) {
		OUT_ALTITUDE = oUT_ALTITUDE;
	}
	public String getOPOBJID() {
		return OPOBJID;
	}
	public void setOPOBJID(String oPOBJID) {
		OPOBJID = oPOBJID;
	}
	public String getOPOBJNAME() {
		return OPOBJNAME;
	}
	public void setOPOBJNAME(String oPOBJNAME) {
		OPOBJNAME = oPOBJNAME;
	}
	public String getOPUSERID() {
		return OPUSERID;
	}
	public void setOPUSERID(String oPUSERID) {
		OPUSERID = oPUSERID;
	}
	public String getOPUSERNAME() {
		return OPUSERNAME;
	}
	public void setOPUSERNAME(String oPUSERNAME) {
		OPUSERNAME = oPUSERNAME;
	}
	public String getOPSTATUS() {
		return OPSTATUS;
	}
	public void setOPSTATUS(String oPSTATUS) {
		OPSTATUS = oPSTATUS;
	}
	public String getMAJOR() {
		return MAJOR;
	}
	public void setMAJOR(String mAJOR) {
		MAJOR = mAJOR;
	}
	public String getOPTYPE() {
		return OPTYPE;
	}
	public void setOPTYPE(String oPTYPE) {
		OPTYPE = oPTYPE;
	}
	public String getTONGJI_TYPE() {
		return TONGJI_TYPE;
	}
	public void setTONGJI_TYPE(String tONGJI_TYPE) {
		TONGJI_TYPE = tONGJI_TYPE;
	}
	public String getDEPT_ID() {
		return DEPT_ID;
	}
	public void setDEPT_ID(String dEPT_ID) {
		DEPT_ID = dEPT_ID;
	}
	public String getCOMPANY_ID() {
		return COMPANY_ID;
	}
	public void setCOMPANY_ID(String cOMPANY_ID) {
		COMPANY_ID = cOMPANY_ID;
	}
	public String getUAV_CODE() {
		return UAV_CODE;
	}
	public void setUAV_CODE(String uAV_CODE) {
		UAV_CODE = uAV_CODE;
	}
	public String getUAV_TYPE() {
		return UAV_TYPE;
	}
	public void setUAV_TYPE(String uAV_TYPE) {
		UAV_TYPE = uAV_TYPE;
	}
	public String getSTART_JD_GPS() {
		return START_JD_GPS;
	}
	public void setSTART_JD_GPS(String sTART_JD_GPS) {
		START_JD_GPS = sTART_JD_GPS;
	}
	public String getSTART_WD_GPS() {
		return START_WD_GPS;
	}
	public void setSTART_WD_GPS(String sTART_WD_GPS) {
		START_WD_GPS = sTART_WD_GPS;
	}
	public String getSTART_ALTITUDE() {
		return START_ALTITUDE;
	}
	public void setSTART_ALTITUDE(String sTART_ALTITUDE) {
		START_ALTITUDE = sTART_ALTITUDE;
	}
	public String getUPLOAD_FLAG() {
		return UPLOAD_FLAG;
	}
	public void setUPLOAD_FLAG(String uPLOAD_FLAG) {
		UPLOAD_FLAG = uPLOAD_FLAG;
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
	/**
	 * Returns the stored text unparsed; for a record from the no-arg constructor this is "0" until
	 * setFlyTime runs, so numeric callers must parse it and handle null or non-numeric text
	 * themselves.
	 */
	public String getFlyTime() {
		return flyTime;
	}
	public void setFlyTime(String flyTime) {
		this.flyTime = flyTime;
	}
	public String getFlyDistance() {
		return flyDistance;
	}
	public void setFlyDistance(String flyDistance) {
		this.flyDistance = flyDistance;
	}


	public String getFlightType() {
		return flightType;
	}

	public void setFlightType(String flightType) {
		this.flightType = flightType;
	}

	public String getSave_flag() {
		return save_flag;
	}

	public void setSave_flag(String save_flag) {
		this.save_flag = save_flag;
	}

	public String getSpare_tab1() {
		return spare_tab1;
	}
	public void setSpare_tab1(String spare_tab1) {
		this.spare_tab1 = spare_tab1;
	}
	public String getSpare_tab2() {
		return spare_tab2;
	}
	public void setSpare_tab2(String spare_tab2) {
		this.spare_tab2 = spare_tab2;
	}
	public String getSpare_tab3() {
		return spare_tab3;
	}
	public void setSpare_tab3(String spare_tab3) {
		this.spare_tab3 = spare_tab3;
	}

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

    public String getTowerNo() {
        return towerNo;
    }

    public void setTowerNo(String towerNo) {
        this.towerNo = towerNo;
    }

    public String getLine_name() {
        return line_name;
    }

    public void setLine_name(String line_name) {
        this.line_name = line_name;
    }

	public String getPatrolTypeName() {
		return patrolTypeName;
	}

	public void setPatrolTypeName(String patrolTypeName) {
		this.patrolTypeName = patrolTypeName;
	}

	public String getPatrolTypeStatus() {
		return patrolTypeStatus;
	}

	public void setPatrolTypeStatus(String patrolTypeStatus) {
		this.patrolTypeStatus = patrolTypeStatus;
	}
}
