/*
 * Pairs one GatewayInfo with a gateway_id; it holds a single entry rather than a list.
 */
package com.selbetia.ssag.ssl.bean;

public class GatewayServiceInfoList {
    private GatewayInfo gatewayInfo;
    private int gateway_id;

    public void setGatewayInfo(GatewayInfo gatewayInfo) {
        this.gatewayInfo = gatewayInfo;
    }

    public GatewayInfo getGatewayInfo() {
        return gatewayInfo;
    }

    public void setGateway_id(int gateway_id) {
        this.gateway_id = gateway_id;
    }

    public int getGateway_id() {
        return gateway_id;
    }

    /**
     * Takes gatewayInfo first and the id second, the reverse of BusinessServiceInfoList's id-first
     * constructor.
     */
    public GatewayServiceInfoList(GatewayInfo gatewayInfo, int gateway_id) {
        this.gatewayInfo = gatewayInfo;
        this.gateway_id = gateway_id;
    }

    @Override
    public String toString() {
        return "GatewayServiceInfoList{" +
                "gatewayInfo=" + gatewayInfo +
                ", gateway_id=" + gateway_id +
                '}';
    }
}
