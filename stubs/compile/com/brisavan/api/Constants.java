// Stand-in for the push client library's Constants (the client is not served by any registry).
package com.brisavan.api;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Constants {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Constants() {
    }
}
