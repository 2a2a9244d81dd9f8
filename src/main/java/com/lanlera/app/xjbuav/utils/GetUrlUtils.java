/*
 * Appends a map of parameters to a base URL as a query string, in the map's key iteration order,
 * without encoding.
 */
package com.lanlera.app.xjbuav.utils;

import java.util.Iterator;
import java.util.Map;

public class GetUrlUtils {
    /**
     * 获取请求的URL
     * @param params
     * @param BASE_URL
     * @return
     */
    public static String getUrl(Map<String, String> params, String BASE_URL) {
        Iterator it = params.keySet().iterator();
        String url = BASE_URL + "?";
        while (it.hasNext()) {
            String key = (String) it.next();
            String value = params.get(key);
            url += key + "=" + value + "&";
        }
        // Drops the trailing '&', or the '?' when the map is empty. For example, {a=1, b=2} first
        // gives base?a=1&b=2& and then base?a=1&b=2.
        url = url.substring(0, url.length() - 1);
        return url;
    }
}
