/*
 * Holds one flight record as nine strings, which FlightUploadRecordDataDao stores as one row keyed
 * by serialNo. Every field is text, so values such as coordinates, start time and duration are
 * kept as whatever string was set, and nothing here parses them as numbers.
 */
package com.lanlera.app.xjbuav.database;

/**
 * One flight kept for upload, serialised to JSON for the server: the field names are the JSON keys.
 */
public class FlightUploadRecordData {

    /**
     * This is the primary key in the DAO: it must be non-null before insert, and a second record
     * with the same value conflicts with the first on a plain insert.
     */
    private String serialNo;
    private String companyId;
    private String operator;
    private String userId;
    /**
     * The coordinates, start time and duration are strings, so an empty or non-numeric value is
     * stored as given; nothing here checks them.
     */
    private String startLatitude;
    private String startLongitude;
    private String startTime;
    private String duration;
    /**
     * The whole flight path is held in this one string and stored in a single TEXT column.
     */
    private String uavFlightPath;

    /**
     * Argument order is the column order in which the DAO reads a row back, with serialNo first
     * and uavFlightPath last.
     */
    public FlightUploadRecordData(String serialNo, String companyId, String operator, String userId, String startLatitude, String startLongitude, String startTime, String duration, String uavFlightPath) {
        this.serialNo = serialNo;
        this.companyId = companyId;
        this.operator = operator;
        this.userId = userId;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.startTime = startTime;
        this.duration = duration;
        this.uavFlightPath = uavFlightPath;
    }

    /**
     * Leaves every field null.
     */
    public FlightUploadRecordData() {
    }

    public String getSerialNo() {
        return this.serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getOperator() {
        return this.operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStartLatitude() {
        return this.startLatitude;
    }

    public void setStartLatitude(String startLatitude) {
        this.startLatitude = startLatitude;
    }

    public String getStartLongitude() {
        return this.startLongitude;
    }

    public void setStartLongitude(String startLongitude) {
        this.startLongitude = startLongitude;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDuration() {
        return this.duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getUavFlightPath() {
        return this.uavFlightPath;
    }

    public void setUavFlightPath(String uavFlightPath) {
        this.uavFlightPath = uavFlightPath;
    }

}
