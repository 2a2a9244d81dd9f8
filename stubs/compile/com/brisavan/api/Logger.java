// Stand-in for the push client library's Logger interface (the client is not served by any
// registry): the client's log, formatted as String.format does.
package com.brisavan.api;

public interface Logger {
    void enable(boolean enable);

    void d(String format, Object... args);

    void i(String format, Object... args);

    void w(String format, Object... args);

    void e(Throwable e, String format, Object... args);
}
