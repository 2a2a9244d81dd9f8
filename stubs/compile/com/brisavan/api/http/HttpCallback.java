// Stand-in for the push client library's HttpCallback (the client is not served by any registry):
// told the answer to a request sent through the push server's HTTP proxy, or that none came in
// time.
package com.brisavan.api.http;

public interface HttpCallback {
    void onResponse(HttpResponse response);

    void onCancelled();
}
