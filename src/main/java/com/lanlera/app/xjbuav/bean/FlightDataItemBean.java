/*
 * Flat record of one flight sample in which every field is a String, including numeric-looking
 * ones such as speed, angle, batteryLevel, rHeight and the coordinates. Values are stored exactly
 * as given, and any parsing, units or range checks fall to the caller. Every method is a plain
 * get/set pair, and unset fields read null.
 */
package com.lanlera.app.xjbuav.bean;

public class FlightDataItemBean {

    private String majorType;
    private String opid;
    private String deviceType;    //无人机名称
    private String photoNumber;  //已对照片数
    private String towerId;    //杆塔id
    private String longitude;        //经度
    private String latitude;         //纬度
    /**
     * The accessor pair for this field is getRHeight/setRHeight, with the r capitalized.
     */
    private String rHeight;        //相对高度
    /**
     * Kept as free text; no time format is enforced here.
     */
    private String recordTime;
    private String speed;
    private String angle;
    private String batteryLevel;

    public String getMajorType() {
        return majorType;
    }

    public void setMajorType(String majorType) {
        this.majorType = majorType;
    }

    public String getOpid() {
        return opid;
    }

    public void setOpid(String opid) {
        this.opid = opid;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Returns a String, while AutoPathBean.getPhotoNumber returns an int, so moving a count
     * between the two needs explicit conversion.
     */
    public String getPhotoNumber() {
        return photoNumber;
    }

    public void setPhotoNumber(String photoNumber) {
        this.photoNumber = photoNumber;
    }

    public String getTowerId() {
        return towerId;
    }

    public void setTowerId(String towerId) {
        this.towerId = towerId;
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

    public String getRHeight() {
        return rHeight;
    }

    public void setRHeight(String rHeight) {
        this.rHeight = rHeight;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String  speed) {
        this.speed = speed;
    }

    public String getAngle() {
        return angle;
    }

    public void setAngle(String angle) {
        this.angle = angle;
    }

    public String getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(String batteryLevel) {
        this.batteryLevel = batteryLevel;
    }
}
