/*
 * Holds one ordered part: four strings plus a long PART_SORT and a boolean IS_SHOW. Its fields are
 * the same as the uav_inspect_tower_parts columns, minus PART_TYPE.
 */
package com.lanlera.app.xjbuav.database;

/**
 * One part of a tower in the order set for it (PART_SORT).
 */
public class UavTourTowerParts {

    private String ID;
    private String TOWER_TYPE_ID;
    private String INSPECT_RULE_ID;
    private String PARTS_CODING;
    /**
     * Primitive, so it is never null; the no-argument constructor leaves it at 0.
     */
    private long PART_SORT;
    /**
     * Primitive; false unless set.
     */
    private boolean IS_SHOW;

    /**
     * Arguments follow field order, and the four leading Strings can be swapped without a compile
     * error.
     */
    public UavTourTowerParts(String ID, String TOWER_TYPE_ID, String INSPECT_RULE_ID, String PARTS_CODING, long PART_SORT, boolean IS_SHOW) {
        this.ID = ID;
        this.TOWER_TYPE_ID = TOWER_TYPE_ID;
        this.INSPECT_RULE_ID = INSPECT_RULE_ID;
        this.PARTS_CODING = PARTS_CODING;
        this.PART_SORT = PART_SORT;
        this.IS_SHOW = IS_SHOW;
    }

    public UavTourTowerParts() {
    }

    public String getID() {
        return this.ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTOWER_TYPE_ID() {
        return this.TOWER_TYPE_ID;
    }

    public void setTOWER_TYPE_ID(String TOWER_TYPE_ID) {
        this.TOWER_TYPE_ID = TOWER_TYPE_ID;
    }

    public String getINSPECT_RULE_ID() {
        return this.INSPECT_RULE_ID;
    }

    public void setINSPECT_RULE_ID(String INSPECT_RULE_ID) {
        this.INSPECT_RULE_ID = INSPECT_RULE_ID;
    }

    public String getPARTS_CODING() {
        return this.PARTS_CODING;
    }

    public void setPARTS_CODING(String PARTS_CODING) {
        this.PARTS_CODING = PARTS_CODING;
    }

    public long getPART_SORT() {
        return this.PART_SORT;
    }

    public void setPART_SORT(long PART_SORT) {
        this.PART_SORT = PART_SORT;
    }

    public boolean getIS_SHOW() {
        return this.IS_SHOW;
    }

    public void setIS_SHOW(boolean IS_SHOW) {
        this.IS_SHOW = IS_SHOW;
    }

}
