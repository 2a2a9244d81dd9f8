/*
 * Holds three strings for one uav_inspect_tower_type row, which UavInspectTowerTypeDao writes and
 * reads in the order ID, TOWER_ID, IS_SHOW. The no-argument constructor leaves all three null.
 */
package com.lanlera.app.xjbuav.database;

/**
 * A tower type of the inspection rules; its ID is the TOWER_TYPE_ID of its UavInspectTowerParts rows.
 */
public class UavInspectTowerType {

    private String ID;
    private String TOWER_ID;
    /**
     * Kept as text, unlike the boolean IS_SHOW of the parts rows, and no value is checked here.
     */
    private String IS_SHOW;

    public UavInspectTowerType(String ID, String TOWER_ID, String IS_SHOW) {
        this.ID = ID;
        this.TOWER_ID = TOWER_ID;
        this.IS_SHOW = IS_SHOW;
    }

    public UavInspectTowerType() {
    }

    public String getID() {
        return this.ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTOWER_ID() {
        return this.TOWER_ID;
    }

    public void setTOWER_ID(String TOWER_ID) {
        this.TOWER_ID = TOWER_ID;
    }

    public String getIS_SHOW() {
        return this.IS_SHOW;
    }

    public void setIS_SHOW(String IS_SHOW) {
        this.IS_SHOW = IS_SHOW;
    }

}
