/*
 * Reports whether an error code is one of seven fixed codes that the class comment says need no
 * user action.
 */
package com.lanlera.app.xjbuav.utils;

//对不需要用户操作的错误码报错
public class SensorUtils {

    public static boolean isUnUserCode(int code) {
        return code == 7001 ||
                code == 8009 ||
                code == 8001 ||
                code == 8003 ||
                code == 8002 ||
                code == 10003 ||
                code == 8010;

    }
}
