package com.lanlera.util;

import android.content.Context;
import android.util.Log;

import com.lanlera.saveuser.Server;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/**
 * Reads the server the page saved and fetches the app's settings from it.
 */
public class SettingUtils {
    private static final String TAG = "SettingUtils";

    /**
     * The Server that SaveUserInfo wrote into the app's serverinfo file, or null while none was
     * saved or the file cannot be read.
     */
    public static Server getServerInfo(Context context) {
        try (ObjectInputStream ois = new ObjectInputStream(context.openFileInput("serverinfo"))) {
            return (Server) ois.readObject();
        } catch (Exception e) {
            Log.i(TAG, "没有服务器信息: " + e.getMessage());
            return null;
        }
    }

    /**
     * One setting's value, asked of the server at url as
     * GET {url}/app/ios/user/getSettingByCode?code={code}, which answers {"code":..,"value":..}.
     * Null when the server cannot be reached, refuses, or has no such setting.
     */
    public static String getSettingByCode(String code, String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url + "/app/ios/user/getSettingByCode?code="
                    + URLEncoder.encode(code, "UTF-8")).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection.getResponseCode() != 200) {
                return null;
            }
            try (InputStream is = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                for (int len; (len = is.read(buffer)) != -1; ) {
                    out.write(buffer, 0, len);
                }
                JSONObject result = new JSONObject(out.toString("UTF-8"));
                return result.isNull("value") ? null : result.getString("value");
            }
        } catch (Exception e) {
            Log.i(TAG, "获取配置失败 " + code + ": " + e.getMessage());
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
