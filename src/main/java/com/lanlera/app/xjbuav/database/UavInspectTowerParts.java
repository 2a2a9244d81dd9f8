/*
 * Holds one record of seven values (five strings, a long and a boolean), set through the
 * all-values constructor or the setters and read back through matching getters, with no checks or
 * other logic.
 */
package com.lanlera.app.xjbuav.database;

public class UavInspectTowerParts {
 
    private String ID;
    private String TOWER_TYPE_ID;
    private String INSPECT_RULE_ID;
    private String PARTS_CODING;
    private long PART_SORT;
    private boolean IS_SHOW;
    private String PART_TYPE;

    /**
     * Takes the values in field order; swapping any of the five String arguments still compiles,
     * so the argument order must be checked against the field list.
     */
    public UavInspectTowerParts(String ID, String TOWER_TYPE_ID, String INSPECT_RULE_ID, String PARTS_CODING, long PART_SORT, boolean IS_SHOW, String PART_TYPE) {
        this.ID = ID;
        this.TOWER_TYPE_ID = TOWER_TYPE_ID;
        this.INSPECT_RULE_ID = INSPECT_RULE_ID;
        this.PARTS_CODING = PARTS_CODING;
        this.PART_SORT = PART_SORT;
        this.IS_SHOW = IS_SHOW;
        this.PART_TYPE = PART_TYPE;
    }

    /**
     * Leaves the strings null, PART_SORT at 0 and IS_SHOW false until the setters run.
     */
    public UavInspectTowerParts() {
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

    public String getPART_TYPE() {
        return this.PART_TYPE;
    }

    public void setPART_TYPE(String PART_TYPE) {
        this.PART_TYPE = PART_TYPE;
    }


}
