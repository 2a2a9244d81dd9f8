/*
 * Holds one record of fifteen String fields with plain getters and setters and no checks, so any
 * field may be null or empty. The no-argument constructor leaves all fields null, and the full
 * constructor takes them in declaration order.
 */
package com.lanlera.app.xjbuav.database;

/**
 * A photo file of a danger record.
 */
public class YDXJ_FLIGHT_FILE {

    private String id;
    private String opid;
    private String filepath;
    private String smallfile;
    /**
     * Kept as a String, so no date format is parsed or enforced here.
     */
    private String taketime;
    private String partcode;
    private String partname;
    private String opobjid;
    private String opobjname;
    private String opuserid;
    private String opusername;
    /**
     * The only all-uppercase field; its accessors keep that spelling as getREFILENAME and
     * setREFILENAME.
     */
    private String REFILENAME;
    private String opfileId;
    /**
     * Snake-case names carry into the accessors, so they are getDept_id and getCompany_id.
     */
    private String dept_id;
    private String company_id;

    /**
     * All fifteen parameters are Strings in declaration order (id, opid, filepath, smallfile,
     * taketime, ... dept_id, company_id), so the compiler cannot catch two swapped arguments; call
     * sites must keep this order.
     */
    public YDXJ_FLIGHT_FILE(String id, String opid, String filepath, String smallfile, String taketime, String partcode, String partname, String opobjid, String opobjname, String opuserid, String opusername, String REFILENAME, String opfileId, String dept_id, String company_id) {
        this.id = id;
        this.opid = opid;
        this.filepath = filepath;
        this.smallfile = smallfile;
        this.taketime = taketime;
        this.partcode = partcode;
        this.partname = partname;
        this.opobjid = opobjid;
        this.opobjname = opobjname;
        this.opuserid = opuserid;
        this.opusername = opusername;
        this.REFILENAME = REFILENAME;
        this.opfileId = opfileId;
        this.dept_id = dept_id;
        this.company_id = company_id;
    }

    /**
     * Every field starts as null; set them through the setters.
     */
    public YDXJ_FLIGHT_FILE() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpid() {
        return this.opid;
    }

    public void setOpid(String opid) {
        this.opid = opid;
    }

    public String getFilepath() {
        return this.filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getSmallfile() {
        return this.smallfile;
    }

    public void setSmallfile(String smallfile) {
        this.smallfile = smallfile;
    }

    public String getTaketime() {
        return this.taketime;
    }

    public void setTaketime(String taketime) {
        this.taketime = taketime;
    }

    public String getPartcode() {
        return this.partcode;
    }

    public void setPartcode(String partcode) {
        this.partcode = partcode;
    }

    public String getPartname() {
        return this.partname;
    }

    public void setPartname(String partname) {
        this.partname = partname;
    }

    public String getOpobjid() {
        return this.opobjid;
    }

    public void setOpobjid(String opobjid) {
        this.opobjid = opobjid;
    }

    public String getOpobjname() {
        return this.opobjname;
    }

    public void setOpobjname(String opobjname) {
        this.opobjname = opobjname;
    }

    public String getOpuserid() {
        return this.opuserid;
    }

    public void setOpuserid(String opuserid) {
        this.opuserid = opuserid;
    }

    public String getOpusername() {
        return this.opusername;
    }

    public void setOpusername(String opusername) {
        this.opusername = opusername;
    }

    public String getREFILENAME() {
        return this.REFILENAME;
    }

    public void setREFILENAME(String REFILENAME) {
        this.REFILENAME = REFILENAME;
    }

    public String getOpfileId() {
        return this.opfileId;
    }

    public void setOpfileId(String opfileId) {
        this.opfileId = opfileId;
    }

    public String getDept_id() {
        return this.dept_id;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    public String getCompany_id() {
        return this.company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

}
