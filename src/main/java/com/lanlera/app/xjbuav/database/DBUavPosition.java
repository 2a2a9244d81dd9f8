/*
 * Carries one aircraft's serial number, a time kept as text, and a latitude and longitude as
 * doubles, which DBUavPositionDao stores with the serial number as key.
 */
package com.lanlera.app.xjbuav.database;

/**
 * The last known position of an aircraft, one row per serial number.
 */
public class DBUavPosition {

    private String uavSerNo;
    private String lastTime;
    /**
     * Primitive doubles default to 0.0 and can't be null, which matches the NOT NULL REAL columns
     * the DAO binds them to.
     */
    private double latitude;
    private double longitude;

    /**
     * Argument order matches the column order in which the DAO reads a row back.
     */
    public DBUavPosition(String uavSerNo, String lastTime, double latitude, double longitude) {
        this.uavSerNo = uavSerNo;
        this.lastTime = lastTime;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public DBUavPosition() {
    }

    public String getUavSerNo() {
        return this.uavSerNo;
    }

    public void setUavSerNo(String uavSerNo) {
        this.uavSerNo = uavSerNo;
    }

    public String getLastTime() {
        return this.lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
