/*
 * Holds fixed app ids and package names that other code can compare against or pass wherever
 * another app or service needs them.
 */
package com.lanlera.app.xjb;

public class Constant {
    public static final String WeChat_APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    public static final String APP_PACKAGE_NAME = "com.lanlera.app.xjb";

    public static final String APP_DS_PACKAGE_NAME = "com.ionicframework.xjbapp328074";
    //imoa
    public static final String APP_IMOA_PACKAGE_NAME = "com.ionicframework.imoaapp328074";

    public static final String Ding_APP_ID = "DING_APP_ID_PLACEHOLDER";
}
