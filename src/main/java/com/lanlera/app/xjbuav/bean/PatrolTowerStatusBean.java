/*
 * Mutable row holder for a tower patrol list. The display fields are text set from outside and
 * returned as given, and the row keeps a reference to the tower object it was built for.
 */
package com.lanlera.app.xjbuav.bean;

/**
 * One row of the tower patrol list: the tower, its progress ("done/total" parts), its state text
 * and its danger count.
 */
public class PatrolTowerStatusBean {
    private String towerName;
    private String lineName;
    private String patrolStatus;
    private String completeMsgStr;
    private String dangerNumberStr;
    /**
     * Starts false; only setChecked changes it.
     */
    private boolean checked;
    /**
     * Holds the same TowersBean reference that was passed to setTowersBean, not a copy, so later
     * changes to the tower show through the row.
     */
    private PatrolMsg.TowersBean towersBean;

    public String getTowerName() {
        return towerName;
    }

    public void setTowerName(String towerName) {
        this.towerName = towerName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public String getPatrolStatus() {
        return patrolStatus;
    }

    public void setPatrolStatus(String patrolStatus) {
        this.patrolStatus = patrolStatus;
    }

    public String getCompleteMsgStr() {
        return completeMsgStr;
    }

    public void setCompleteMsgStr(String completeMsgStr) {
        this.completeMsgStr = completeMsgStr;
    }

    public String getDangerNumberStr() {
        return dangerNumberStr;
    }

    public void setDangerNumberStr(String dangerNumberStr) {
        this.dangerNumberStr = dangerNumberStr;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public PatrolMsg.TowersBean getTowersBean() {
        return towersBean;
    }

    public void setTowersBean(PatrolMsg.TowersBean towersBean) {
        this.towersBean = towersBean;
    }
}
