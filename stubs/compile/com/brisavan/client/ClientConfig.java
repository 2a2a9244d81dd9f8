// Stand-in for the push client library's ClientConfig (the client is not served by any registry):
// the push client's settings, made by build() and its chained setters.
package com.brisavan.client;

public final class ClientConfig {
    private String publicKey;
    private String allotServer;
    private String deviceId;
    private String clientVersion;
    private boolean enableHttpProxy;
    private String userId;

    public static ClientConfig build() {
        return new ClientConfig();
    }

    public ClientConfig setPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    /** The allot server's URL, which answers the push servers' addresses. */
    public ClientConfig setAllotServer(String allotServer) {
        this.allotServer = allotServer;
        return this;
    }

    public ClientConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public ClientConfig setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
        return this;
    }

    public ClientConfig setEnableHttpProxy(boolean enableHttpProxy) {
        this.enableHttpProxy = enableHttpProxy;
        return this;
    }

    public ClientConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getAllotServer() {
        return allotServer;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public boolean isEnableHttpProxy() {
        return enableHttpProxy;
    }

    public String getUserId() {
        return userId;
    }
}
