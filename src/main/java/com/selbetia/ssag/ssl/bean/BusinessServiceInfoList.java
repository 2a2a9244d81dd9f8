/*
 * Pairs an acl_id with a single BusinessInfo; despite the name it holds one entry, not a list.
 */
package com.selbetia.ssag.ssl.bean;

public class BusinessServiceInfoList {
    private int acl_id;
    private BusinessInfo businessInfo;

    public void setAcl_id(int acl_id) {
        this.acl_id = acl_id;
    }

    public int getAcl_id() {
        return acl_id;
    }

    public void setBusinessInfo(BusinessInfo businessInfo) {
        this.businessInfo = businessInfo;
    }

    public BusinessInfo getBusinessInfo() {
        return businessInfo;
    }

    public BusinessServiceInfoList(int acl_id, BusinessInfo businessInfo) {
        this.acl_id = acl_id;
        this.businessInfo = businessInfo;
    }

    /**
     * A null businessInfo prints as businessInfo=null; otherwise BusinessInfo's own toString is
     * nested inside.
     */
    @Override
    public String toString() {
        return "BusinessServiceInfoList{" +
                "acl_id=" + acl_id +
                ", businessInfo=" + businessInfo +
                '}';
    }
}
