/*
 * Associates an appId string with a list of integer acl ids.
 */
package com.selbetia.ssag.ssl.bean;

import java.util.List;

public class Resource {
    private String appId;
    private List<Integer> acl_id_list;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAcl_id_list(List<Integer> acl_id_list) {
        this.acl_id_list = acl_id_list;
    }

    public List<Integer> getAcl_id_list() {
        return acl_id_list;
    }

    /**
     * The list is kept by reference, so changes the caller later makes to it are visible through
     * getAcl_id_list and toString.
     */
    public Resource(String appId, List<Integer> acl_id_list) {
        this.appId = appId;
        this.acl_id_list = acl_id_list;
    }

    @Override
    public String toString() {
        return "Resource{" +
                "appId='" + appId + '\'' +
                ", acl_id_list=" + acl_id_list +
                '}';
    }
}
