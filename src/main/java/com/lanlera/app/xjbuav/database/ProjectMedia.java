/*
 * Holds one media record as 27 fields, a Long id and 26 Strings, with no logic beyond getters and
 * setters. It covers file locations, tower, line, user, department and company references, and
 * several string-valued flags and spare slots. Flags such as isError, jilu_flag and save_flag are
 * strings, not booleans, so callers must test them by string value. Nothing here checks values or
 * sets defaults, and the no-argument constructor leaves every field null.
 */
package com.lanlera.app.xjbuav.database;

public class ProjectMedia {

    /**
     * A boxed Long, so null is a valid state distinct from zero. Callers must null-check it before
     * unboxing.
     */
    private Long id;
    private String opid;
    private String path;
    private String zoomPath;
    private String time;
    private String partCode;
    private String partName;
    private String towerId;
    private String towerName;
    private String patrolUserId;
    private String patrolUserName;
    /**
     * Kept as a String, so a missing value (null) and any particular text value are separate
     * states that callers must handle separately.
     */
    private String isError;
    private String deptID;
    private String companyId;
    private String flightType;
    private String towerNo;
    private String lineName;
    private String jilu_flag;
    private String projectId;
    private String reFileName;
    private String fileName;
    private String mediaFileMsg;
    /**
     * Accessors follow the field spelling exactly, as in getAIR_POINT_ID and getJilu_flag, so
     * renaming a field means renaming its accessors and every caller too.
     */
    private String AIR_POINT_ID;
    private String save_flag;
    /**
     * spare_tab1 to spare_tab3 are stored and returned as given, with no behavior attached in this
     * class.
     */
    private String spare_tab1;
    private String spare_tab2 ;
    private String spare_tab3;

    /**
     * All 27 arguments are positional and 26 of them are adjacent Strings, so swapping two of them
     * compiles silently. The order follows the field declarations, from id through spare_tab3.
     */
    public ProjectMedia(Long id, String opid, String path, String zoomPath, String time, String partCode, String partName, String towerId, String towerName, String patrolUserId, String patrolUserName, String isError, String deptID, String companyId, String flightType, String towerNo, String lineName, String jilu_flag, String projectId, String reFileName, String fileName, String mediaFileMsg, String AIR_POINT_ID,String save_flag,String spare_tab1,String spare_tab2,String spare_tab3) {
        this.id = id;
        this.opid = opid;
        this.path = path;
        this.zoomPath = zoomPath;
        this.time = time;
        this.partCode = partCode;
        this.partName = partName;
        this.towerId = towerId;
        this.towerName = towerName;
        this.patrolUserId = patrolUserId;
        this.patrolUserName = patrolUserName;
        this.isError = isError;
        this.deptID = deptID;
        this.companyId = companyId;
        this.flightType = flightType;
        this.towerNo = towerNo;
        this.lineName = lineName;
        this.jilu_flag = jilu_flag;
        this.projectId = projectId;
        this.reFileName = reFileName;
        this.fileName = fileName;
        this.mediaFileMsg = mediaFileMsg;
        this.AIR_POINT_ID = AIR_POINT_ID;
        this.save_flag = save_flag;
        this.spare_tab1 = spare_tab1;
        this.spare_tab2 = spare_tab2;
        this.spare_tab3 = spare_tab3;
    }

    /**
     * Leaves id and every String field null until set through the setters.
     */
    public ProjectMedia() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOpid() {
        return opid;
    }

    public void setOpid(String opid) {
        this.opid = opid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getZoomPath() {
        return zoomPath;
    }

    public void setZoomPath(String zoomPath) {
        this.zoomPath = zoomPath;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getTowerId() {
        return towerId;
    }

    public void setTowerId(String towerId) {
        this.towerId = towerId;
    }

    public String getTowerName() {
        return towerName;
    }

    public void setTowerName(String towerName) {
        this.towerName = towerName;
    }

    public String getPatrolUserId() {
        return patrolUserId;
    }

    public void setPatrolUserId(String patrolUserId) {
        this.patrolUserId = patrolUserId;
    }

    public String getPatrolUserName() {
        return patrolUserName;
    }

    public void setPatrolUserName(String patrolUserName) {
        this.patrolUserName = patrolUserName;
    }

    public String getIsError() {
        return isError;
    }

    public void setIsError(String isError) {
        this.isError = isError;
    }

    public String getDeptID() {
        return deptID;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    /**
     * Accessors are not in field order: projectId's pair sits before flightType's, although the
     * constructor takes projectId after jilu_flag.
     */
    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getReFileName() {
        return reFileName;
    }

    public void setReFileName(String reFileName) {
        this.reFileName = reFileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMediaFileMsg() {
        return mediaFileMsg;
    }

    public void setMediaFileMsg(String mediaFileMsg) {
        this.mediaFileMsg = mediaFileMsg;
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }


    public String getTowerNo() {
        return towerNo;
    }

    public void setTowerNo(String towerNo) {
        this.towerNo = towerNo;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }


    public String getAIR_POINT_ID() {
        return AIR_POINT_ID;
    }

    public void setAIR_POINT_ID(String AIR_POINT_ID) {
        this.AIR_POINT_ID = AIR_POINT_ID;
    }


    /**
     * Returns the raw string as stored, with no conversion, like every other accessor here.
     */
    public String getJilu_flag() {
        return jilu_flag;
    }

    public void setJilu_flag(String jilu_flag) {
        this.jilu_flag = jilu_flag;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public void setSave_flag(String save_flag) {
        this.save_flag = save_flag;
    }

    /**
     * The three spare_tab accessors are plain pass-throughs, the last members of the class.
     */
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
}
