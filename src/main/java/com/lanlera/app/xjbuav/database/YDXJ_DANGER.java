/*
 * Holds one danger record as twenty-two String fields, with a plain getter and setter for each and
 * no other logic. Values are only stored and returned: nothing is parsed, checked or derived, so a
 * time, flag or ID keeps whatever text the caller gave, and null is allowed everywhere. The ID
 * fields and their name fields, such as sdss and sdssstr or recordTower and recordTower_name, are
 * separate values, and setting one never changes another.
 */
package com.lanlera.app.xjbuav.database;

/**
 * No equals or hashCode is declared, so two instances with the same field values are still unequal
 * under Object.equals, and collections match them by identity.
 */
public class YDXJ_DANGER {
    private String id ;                //id
    private String dangerRecordType ;  //安全隐患类型
    /**
     * Kept as text rather than a date type, so sorting or comparing these values follows string
     * order, not time order.
     */
    private String recordStartTimeStr ; //发现时间
    private String recordUserId ;      //发现人
    private String recordTower ;       //杆塔id
    private String recordTower_name ;     //杆塔name
    private String dangerScale ;       //安规字段
    private String sdss ;         //设备所属id
    private String sblx ;         //设备类型id
    private String sdsb ;         //设备id
    private String sbbj ;         //设备部件id
    private String sdssstr ;         //设备所属name
    private String sblxstr ;         //设备类型name
    private String sdsbstr ;         //设备name
    private String sbbjstr ;         //设备部件name
    private String recordRemarks ;     //描述
    private String flightType ;        //飞行方式
    private String defectType ;        //缺陷分类
    /**
     * A String rather than a boolean, so callers must compare its text; null and an empty string
     * are distinct values here.
     */
    private String save_flag;          //结束标识
    private String spare_tab1 ;        //ydxj id
    private String spare_tab2 ;
    private String spare_tab3 ;

    /**
     * Takes all twenty-two values by position in field declaration order. Because every parameter
     * is a String, passing two in the wrong order, for example sdssstr in the sdss slot, compiles
     * without error and stores them in the wrong fields.
     */
    public YDXJ_DANGER(String id, String dangerRecordType, String recordStartTimeStr, String recordUserId, String recordTower, String recordTower_name, String dangerScale, String sdss, String sblx, String sdsb, String sbbj, String sdssstr, String sblxstr, String sdsbstr, String sbbjstr, String recordRemarks, String flightType, String defectType, String save_flag, String spare_tab1, String spare_tab2, String spare_tab3) {
        this.id = id;
        this.dangerRecordType = dangerRecordType;
        this.recordStartTimeStr = recordStartTimeStr;
        this.recordUserId = recordUserId;
        this.recordTower = recordTower;
        this.recordTower_name = recordTower_name;
        this.dangerScale = dangerScale;
        this.sdss = sdss;
        this.sblx = sblx;
        this.sdsb = sdsb;
        this.sbbj = sbbj;
        this.sdssstr = sdssstr;
        this.sblxstr = sblxstr;
        this.sdsbstr = sdsbstr;
        this.sbbjstr = sbbjstr;
        this.recordRemarks = recordRemarks;
        this.flightType = flightType;
        this.defectType = defectType;
        this.save_flag = save_flag;
        this.spare_tab1 = spare_tab1;
        this.spare_tab2 = spare_tab2;
        this.spare_tab3 = spare_tab3;
    }

    /**
     * Leaves every field null, so the setters fill the record one value at a time.
     */
    public YDXJ_DANGER() {
    }

    public String getId() {
        return id;
    }

    /**
     * Each setter stores the reference directly; String is immutable, so the stored value cannot
     * change through the caller's copy.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getDangerRecordType() {
        return dangerRecordType;
    }

    public void setDangerRecordType(String dangerRecordType) {
        this.dangerRecordType = dangerRecordType;
    }

    public String getRecordStartTimeStr() {
        return recordStartTimeStr;
    }

    public void setRecordStartTimeStr(String recordStartTimeStr) {
        this.recordStartTimeStr = recordStartTimeStr;
    }

    public String getRecordUserId() {
        return recordUserId;
    }

    public void setRecordUserId(String recordUserId) {
        this.recordUserId = recordUserId;
    }

    public String getRecordTower() {
        return recordTower;
    }

    public void setRecordTower(String recordTower) {
        this.recordTower = recordTower;
    }

    public String getRecordTower_name() {
        return recordTower_name;
    }

    public void setRecordTower_name(String recordTower_name) {
        this.recordTower_name = recordTower_name;
    }

    public String getDangerScale() {
        return dangerScale;
    }

    public void setDangerScale(String dangerScale) {
        this.dangerScale = dangerScale;
    }

    public String getSdss() {
        return sdss;
    }

    public void setSdss(String sdss) {
        this.sdss = sdss;
    }

    public String getSblx() {
        return sblx;
    }

    public void setSblx(String sblx) {
        this.sblx = sblx;
    }

    public String getSdsb() {
        return sdsb;
    }

    public void setSdsb(String sdsb) {
        this.sdsb = sdsb;
    }

    public String getSbbj() {
        return sbbj;
    }

    public void setSbbj(String sbbj) {
        this.sbbj = sbbj;
    }

    public String getSdssstr() {
        return sdssstr;
    }

    public void setSdssstr(String sdssstr) {
        this.sdssstr = sdssstr;
    }

    public String getSblxstr() {
        return sblxstr;
    }

    public void setSblxstr(String sblxstr) {
        this.sblxstr = sblxstr;
    }

    public String getSdsbstr() {
        return sdsbstr;
    }

    public void setSdsbstr(String sdsbstr) {
        this.sdsbstr = sdsbstr;
    }

    public String getSbbjstr() {
        return sbbjstr;
    }

    public void setSbbjstr(String sbbjstr) {
        this.sbbjstr = sbbjstr;
    }

    public String getRecordRemarks() {
        return recordRemarks;
    }

    public void setRecordRemarks(String recordRemarks) {
        this.recordRemarks = recordRemarks;
    }

    public String getFlightType() {
        return flightType;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public String getDefectType() {
        return defectType;
    }

    public void setDefectType(String defectType) {
        this.defectType = defectType;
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

    /**
     * Like the other getters, this returns null until the value is set through the constructor or
     * the setter.
     */
    public String getSpare_tab3() {
        return spare_tab3;
    }

    public void setSpare_tab3(String spare_tab3) {
        this.spare_tab3 = spare_tab3;
    }

}
