// Stand-in for the push client library's HttpResponse (the client is not served by any registry):
// the answer to a proxied HTTP request.
package com.brisavan.api.http;

import java.util.Map;

public final class HttpResponse {
    public final int statusCode;
    public final String reasonPhrase;
    public final Map<String, String> headers;
    public final byte[] body;

    public HttpResponse(int statusCode, String reasonPhrase, Map<String, String> headers, byte[] body) {
        this.statusCode = statusCode;
        this.reasonPhrase = reasonPhrase;
        this.headers = headers;
        this.body = body;
    }
}
