package com.selbetia.ssag.ssl.bean;

/**
 * One gateway of the tunnel config: the Resource it serves, its address and port, and its type.
 * Values are stored as given; the field names are the config's JSON keys.
 */
public class GatewayInfo {
    private Resource resource;
    private String gateway_ip;
    private int gateway_port;
    private int gateway_type;

    public GatewayInfo(Resource resource, String gateway_ip, int gateway_port, int gateway_type) {
        this.resource = resource;
        this.gateway_ip = gateway_ip;
        this.gateway_port = gateway_port;
        this.gateway_type = gateway_type;
    }

    @Override
    public String toString() {
        return "GatewayInfo{" +
                "resource=" + resource +
                ", gateway_ip='" + gateway_ip + '\'' +
                ", gateway_port=" + gateway_port +
                ", gateway_type=" + gateway_type +
                '}';
    }
}
