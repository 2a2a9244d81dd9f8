package com.lanlera.app.xjbuav.utils;

public class TimeFormatUtils {

    /**
     * totalSeconds is a duration in seconds. 90061 gives "1天1 时1 分1 秒", and 59 gives "59 秒".
     * Smaller units print even when they are zero.
     */
    public static String formatDateTime(long totalSeconds) {
        String DateTime = "";
        long days = totalSeconds / (60 * 60 * 24);
        long hours = (totalSeconds % (60 * 60 * 24)) / (60 * 60);
        long minutes = (totalSeconds % (60 * 60)) / 60;
        long seconds = totalSeconds % 60;

        if (days > 0) {
            DateTime = days + "天" + hours + " 时" + minutes + " 分"
                    + seconds + " 秒";
        } else if (hours > 0) {
            DateTime = hours + "时" + minutes + "分" + seconds + " 秒";
        } else if (minutes > 0) {
            DateTime = minutes + "分" + seconds + " 秒";
        } else {
            DateTime = seconds + " 秒";
        }

        return DateTime;
    }
 
}
