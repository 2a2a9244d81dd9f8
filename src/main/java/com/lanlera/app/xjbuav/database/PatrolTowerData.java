/*
 * Holds one tower record as twelve plain String fields, with no validation and no logic.
 * PatrolTowerDataDao stores each field in a TEXT column of PATROL_TOWER_DATA and rebuilds objects
 * through the full constructor or the setters. Coordinates, heights and sign times are all
 * strings, so callers must parse them before doing any arithmetic or comparison.
 */
package com.lanlera.app.xjbuav.database;

public class PatrolTowerData {

    /**
     * Used as the table's primary key. It must be set before insert, because the DAO returns it
     * unchanged as the key and never derives one from the SQLite row id.
     */
    private String id; //主键

    private String taskId;//任务ID

    private String towerId;//塔ID

    private String towerName;//塔名字

    private String signOut;//打卡出发
    private String signTo;//打卡到达
    private String signOutJD;//打卡出发经度
    private String signToJD;//打卡到达经度
    private String signOutWD;//打卡出发纬度
    private String signToWD;//打卡到达纬度
    private String signToGD;//打卡到达高度
    private String signOutGD;//打卡出发高度

    /**
     * The argument order is the cursor column order the DAO reads, 0 to 11. signToGD comes before
     * signOutGD here, the reverse of the out-then-to pattern of the other pairs, so two adjacent
     * Strings could be swapped without any compile error.
     */
    public PatrolTowerData(String id, String taskId, String towerId, String towerName, String signOut, String signTo, String signOutJD, String signToJD, String signOutWD, String signToWD, String signToGD, String signOutGD) {
        this.id = id;
        this.taskId = taskId;
        this.towerId = towerId;
        this.towerName = towerName;
        this.signOut = signOut;
        this.signTo = signTo;
        this.signOutJD = signOutJD;
        this.signToJD = signToJD;
        this.signOutWD = signOutWD;
        this.signToWD = signToWD;
        this.signToGD = signToGD;
        this.signOutGD = signOutGD;
    }

    /**
     * Leaves every field null. Each null field is stored as SQL NULL, but a null id cannot be
     * inserted because the ID column is NOT NULL.
     */
    public PatrolTowerData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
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

    public String getSignOut() {
        return signOut;
    }

    public void setSignOut(String signOut) {
        this.signOut = signOut;
    }

    public String getSignTo() {
        return signTo;
    }

    public void setSignTo(String signTo) {
        this.signTo = signTo;
    }

    public String getSignOutJD() {
        return signOutJD;
    }

    public void setSignOutJD(String signOutJD) {
        this.signOutJD = signOutJD;
    }

    public String getSignToJD() {
        return signToJD;
    }

    public void setSignToJD(String signToJD) {
        this.signToJD = signToJD;
    }

    public String getSignOutWD() {
        return signOutWD;
    }

    public void setSignOutWD(String signOutWD) {
        this.signOutWD = signOutWD;
    }

    public String getSignToWD() {
        return signToWD;
    }

    public void setSignToWD(String signToWD) {
        this.signToWD = signToWD;
    }

    public String getSignToGD() {
        return signToGD;
    }

    public void setSignToGD(String signToGD) {
        this.signToGD = signToGD;
    }

    public String getSignOutGD() {
        return signOutGD;
    }

    public void setSignOutGD(String signOutGD) {
        this.signOutGD = signOutGD;
    }
}
