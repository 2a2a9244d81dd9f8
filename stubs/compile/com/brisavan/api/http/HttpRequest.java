// Stand-in for the push client library's HttpRequest (the client is not served by any registry):
// an HTTP request that the client sends through the push server's proxy. The method is a code:
// 0 GET, 1 POST, 2 PUT, 3 DELETE, 4 HEAD.
package com.brisavan.api.http;

public final class HttpRequest {
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD"};
    private final byte method;
    private final String uri;
    private byte[] body;
    private String contentType;
    private int timeout;
    private HttpCallback callback;

    public HttpRequest(byte method, String uri) {
        this.method = method;
        this.uri = uri;
    }

    public HttpRequest setBody(byte[] body, String contentType) {
        this.body = body;
        this.contentType = contentType;
        return this;
    }

    /** The time in milliseconds to wait for the answer; 0 waits as long as the connection lasts. */
    public HttpRequest setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public HttpRequest setCallback(HttpCallback callback) {
        this.callback = callback;
        return this;
    }

    public String getMethodName() {
        return method >= 0 && method < METHODS.length ? METHODS[method] : "GET";
    }

    public String getUri() {
        return uri;
    }

    public byte[] getBody() {
        return body;
    }

    public String getContentType() {
        return contentType;
    }

    public int getTimeout() {
        return timeout;
    }

    public HttpCallback getCallback() {
        return callback;
    }
}
