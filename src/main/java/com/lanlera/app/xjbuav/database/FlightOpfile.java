/*
 * Stores a flight operation file entry as a plain mutable set of 16 String fields, built either
 * empty and filled by setters or in one call by the 16-argument constructor. Nothing is parsed or
 * validated, so the GPS, altitude and DWSJ values stay as text and nulls pass through. OPID is
 * held as plain text; the class does not look it up or check it against any FlightOpRecord.
 */
package com.lanlera.app.xjbuav.database;

/**
 * Like FlightOpRecord, overrides neither equals nor hashCode, so instances compare by identity.
 */
public class FlightOpfile {
    private String id;
    private String OPID;
    private String JD_GPS;
    private String WD_GPS;
    private String ALTITUDE;
    private String DWSJ;

    private String OPOBJID;
    private String OPOBJNAME;
    private String OPUSERNAME;
    /**
     * This class has no OPUSERID field; a user id is kept in patrolUserId instead, which matters
     * when copying values over from a FlightOpRecord.
     */
    private String patrolUserId;
    private String DEPT_ID;
    private String COMPANY_ID;
    private String save_flag;

    /** 预留字段 **/
    private String spare_tab1;
    private String spare_tab2;
    private String spare_tab3;


    /**
     * Arguments follow the field declaration order, from id through spare_tab3, and each is
     * assigned once; since all 16 are Strings, swapped arguments still compile.
     */
    public FlightOpfile(String id,String OPID, String jD_GPS, String wD_GPS,
                        String aLTITUDE, String dWSJ, String oPOBJID,
                        String oPOBJNAME, String oPUSERNAME, String patrolUserId,String dEPT_ID,
                        String cOMPANY_ID,String save_flag, String spare_tab1, String spare_tab2, String spare_tab3) {
        super();
        this.id = id;
        this.OPID = OPID;
        this.JD_GPS = jD_GPS;
        this.WD_GPS = wD_GPS;
        this.ALTITUDE = aLTITUDE;
        this.DWSJ = dWSJ;
        this.OPOBJID = oPOBJID;
        this.OPOBJNAME = oPOBJNAME;
        this.OPUSERNAME = oPUSERNAME;
        this.patrolUserId = patrolUserId;
        this.DEPT_ID = dEPT_ID;
        this.COMPANY_ID = cOMPANY_ID;
        this.save_flag= save_flag;
        this.spare_tab1 = spare_tab1;
        this.spare_tab2 = spare_tab2;
        this.spare_tab3 = spare_tab3;

    }

    /**
     * Unlike FlightOpRecord, no field here has an initializer, so every getter returns null until
     * the matching setter runs.
     */
    public FlightOpfile() {
        super();
    }

    public String getOPID() {
        return OPID;
    }
    /**
     * As in FlightOpRecord, setters rely on the parameter differing from the field in case;
     * renaming it to the exact field name would make the assignment a no-op.
     */
    public void setOPID(String oPID) {
        OPID = oPID;
    }
    public String getJD_GPS() {
        return JD_GPS;
    }
    public void setJD_GPS(String jD_GPS) {
        JD_GPS = jD_GPS;
    }
    public String getWD_GPS() {
        return WD_GPS;
    }
    public void setWD_GPS(String wD_GPS) {
        WD_GPS = wD_GPS;
    }
    public String getALTITUDE() {
        return ALTITUDE;
    }
    public void setALTITUDE(String aLTITUDE) {
        ALTITUDE = aLTITUDE;
    }
    public String getDWSJ() {
        return DWSJ;
    }
    public void setDWSJ(String dWSJ) {
        DWSJ = dWSJ;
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
    public String getOPUSERNAME() {
        return OPUSERNAME;
    }
    public void setOPUSERNAME(String oPUSERNAME) {
        OPUSERNAME = oPUSERNAME;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPatrolUserId() {
        return patrolUserId;
    }

    public void setPatrolUserId(String patrolUserId) {
        this.patrolUserId = patrolUserId;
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
}
