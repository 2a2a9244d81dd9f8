/*
 * Shared constants: a key string, the text used for unknown values, and two pairs of integer
 * status codes.
 */
package com.app.com_module;

public class ComUtils {
    public static final String RTMP_URL = "rtmp_url";

    public static final String UNKNOWN = "NA";

    public static final int LIVE_NO = 0;
    public static final int LIVE_ING = 0;

    public static final int ALLOW_NOT = 0;
    public static final int ALLOW_PLAYING = 0;


}
