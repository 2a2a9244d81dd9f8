/*
 * Holds two lists, one of BusinessServiceInfoList entries and one of GatewayServiceInfoList
 * entries, both kept by reference without copying.
 */
package com.selbetia.ssag.ssl.bean;

import java.util.List;

public class UserProfileInfo {
    private List<BusinessServiceInfoList> businessServiceInfoList;
    private List<GatewayServiceInfoList> gatewayServiceInfoList;

    public void setBusinessServiceInfoList(List<BusinessServiceInfoList> businessServiceInfoList) {
        this.businessServiceInfoList = businessServiceInfoList;
    }

    public List<BusinessServiceInfoList> getBusinessServiceInfoList() {
        return businessServiceInfoList;
    }

    public void setGatewayServiceInfoList(List<GatewayServiceInfoList> gatewayServiceInfoList) {
        this.gatewayServiceInfoList = gatewayServiceInfoList;
    }

    public List<GatewayServiceInfoList> getGatewayServiceInfoList() {
        return gatewayServiceInfoList;
    }

    /**
     * Either list may be null or empty. With standard List implementations, toString prints null
     * or [] respectively, and otherwise each entry's own toString inside brackets, separated by
     * commas.
     */
    public UserProfileInfo(List<BusinessServiceInfoList> businessServiceInfoList, List<GatewayServiceInfoList> gatewayServiceInfoList) {
        this.businessServiceInfoList = businessServiceInfoList;
        this.gatewayServiceInfoList = gatewayServiceInfoList;
    }

    @Override
    public String toString() {
        return "UserProfileInfo{" +
                "businessServiceInfoList=" + businessServiceInfoList +
                ", gatewayServiceInfoList=" + gatewayServiceInfoList +
                '}';
    }
}
