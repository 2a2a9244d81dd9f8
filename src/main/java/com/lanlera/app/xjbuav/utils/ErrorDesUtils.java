/*
 * Maps known transfer error texts, matched by substring in a fixed order, to short Chinese
 * messages. An empty or null message gets a generic image-transfer text, and anything unmatched is
 * returned unchanged.
 */
package com.lanlera.app.xjbuav.utils;

import android.text.TextUtils;

/**
 * Description 异常信息描述转换
 */
public class ErrorDesUtils {
    public static String getStringDes(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return "图片传输异常";
        }

        if (msg.contains("Connection is not ok")) {
            return "设备连接中断";
        }

        if (msg.contains("the client aborts the")) {
            return "图片传输中断";
        }

        if (msg.contains("this process has timed")) {
            return "传输异常";
        }
        return msg;
    }
}
