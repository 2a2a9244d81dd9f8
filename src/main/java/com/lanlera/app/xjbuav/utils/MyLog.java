/*
 * Static logger that writes each call as a timestamped line to a per-day text file under a fixed
 * sdcard folder. All the level methods feed log, which checks the switches and hands the line to
 * writeLogtoFile. writeLogtoFile creates the folder and file on demand and appends. delFile
 * removes the file for the day SDCARD_LOG_FILE_SAVE_DAYS back, and getCurProcessName looks up the
 * running process name by pid.
 */
package com.lanlera.app.xjbuav.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * function: 日志输出
 */
public class MyLog {
    /**
     * Compared with the call's level in log; with 'v', every level matches.
     */
    private static char MYLOG_TYPE = 'v';
    private static Boolean MYLOG_SWITCH = true;// 日志文件总开关
    /**
     * Takes the switch's value once, at class initialisation; both fields are private and are
     * never reassigned here.
     */
    private static Boolean MYLOG_WRITE_TO_FILE = MYLOG_SWITCH;
    private static String MYLOG_PATH_SDCARD_DIR = "/sdcard/xjb/log";// 日志文件在sdcard中的路径
    /**
     * Number of days getDateBefore subtracts; at 0 the computed date is today, so delFile targets
     * the current day's file.
     */
    private static int SDCARD_LOG_FILE_SAVE_DAYS = 0;// sd卡中日志文件的最多保存天数
    private static String MYLOGFILEName = "Log.txt";// 日志文件名
    private static SimpleDateFormat myLogSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 日志的输出格式
    /**
     * File names are this day pattern followed by MYLOGFILEName, giving one file per calendar day.
     */
    private static SimpleDateFormat logfile = new SimpleDateFormat("yyyy-MM-dd");// 日志文件格式

    public Context context;

    public static void w(String tag, Object msg) { // 警告信息
        // The Object overloads call toString, so a null msg throws NullPointerException before
        // anything is logged.
        log(tag, msg.toString(), 'w');
    }

    public static void e(String tag, Object msg) { // 错误信息
        log(tag, msg.toString(), 'e');
    }

    public static void d(String tag, Object msg) {// 调试信息
        log(tag, msg.toString(), 'd');
    }

    public static void i(String tag, Object msg) {
        log(tag, msg.toString(), 'i');
    }

    public static void v(String tag, Object msg) {
        log(tag, msg.toString(), 'v');
    }

    public static void w(String tag, String text) {
        log(tag, text, 'w');
    }

    public static void e(String tag, String text) {
        log(tag, text, 'e');
    }

    public static void d(String tag, String text) {
        log(tag, text, 'd');
    }

    public static void i(String tag, String text) {
        log(tag, text, 'i');
    }

    public static void v(String tag, String text) {
        log(tag, text, 'v');
    }

    /**
     * Only MYLOG_SWITCH and MYLOG_WRITE_TO_FILE decide whether a line is written; every level,
     * including 'i', reaches writeLogtoFile.
     */
    private static void log(String tag, String msg, char level) {
        if (MYLOG_SWITCH) {
            if ('e' == level && ('e' == MYLOG_TYPE || 'v' == MYLOG_TYPE)) {
            } else if ('w' == level && ('w' == MYLOG_TYPE || 'v' == MYLOG_TYPE)) {
            } else if ('d' == level && ('d' == MYLOG_TYPE || 'v' == MYLOG_TYPE)) {
            } else if ('i' == level) {
            }
            if (MYLOG_WRITE_TO_FILE) {
                writeLogtoFile(String.valueOf(level), tag, msg);
            }
        }
    }

    /**
     * 打开日志文件并写入日志
     **/
    private static void writeLogtoFile(String mylogtype, String tag, String text) {// 新建或打开日志文件
        Date nowtime = new Date();
        String needWriteFiel = logfile.format(nowtime);
        // Line layout is timestamp, level letter, tag and text, separated by four spaces.
        String needWriteMessage = myLogSdf.format(nowtime) + "    " + mylogtype
                + "    " + tag + "    " + text;
        Environment.getExternalStorageDirectory();
        File file = new File(MYLOG_PATH_SDCARD_DIR);
        // mkdirs creates missing parent folders too; its result is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }
        File myLogFile = new File(file.toString(), needWriteFiel + MYLOGFILEName);
        if (!myLogFile.exists()) {
            try {
                // A failed create is ignored; FileWriter below still tries to open or create the
                // file and reports problems as IOException.
                myLogFile.createNewFile();
            } catch (Exception e) {
            }
        }
        try {
            FileWriter filerWriter = new FileWriter(myLogFile, true);//后面这个参数代表是不是要接上文件中原来的数据，不进行覆盖
            try {
                BufferedWriter bufWriter = new BufferedWriter(filerWriter);
                bufWriter.write(needWriteMessage);
                bufWriter.newLine();
                // Closing the buffered writer flushes the line; the finally block still closes the
                // FileWriter if write throws first.
                bufWriter.close();
            } finally {
                filerWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes only the one file for that exact day; files from any other day are left in place.
     */
    public static void delFile() { // 删除日志文件
        String needDelFiel = logfile.format(getDateBefore());
        File file = new File(MYLOG_PATH_SDCARD_DIR);
        // Builds the name from the date SDCARD_LOG_FILE_SAVE_DAYS back, in the log folder.
        File myLogFile = new File(file, needDelFiel + MYLOGFILEName);
        if (myLogFile.exists()) {
            myLogFile.delete();
        }
    }

    private static Date getDateBefore() {
        Date date = new Date();
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        // Calendar is lenient by default, so a day number at or below zero rolls back into the
        // previous month; for example, the 3rd minus 5 days gives a day near the end of the prior
        // month.
        now.set(Calendar.DATE, now.get(Calendar.DATE)
                - SDCARD_LOG_FILE_SAVE_DAYS);
        return now.getTime();
    }

    /**
     * Matches this process's pid against the running app processes and returns null if none
     * matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }
}
