/*
 * Cordova plugin that connects the web layer to an MPush push client. execute dispatches on the
 * action name. "bind" stores the user id and server address, sets notification icons, then
 * configures, starts and binds the client. "send" posts a JSON message through the client's HTTP
 * proxy to the stored server, so it needs an earlier bind. "openActivity" starts MPushActivity.
 * The last constructed plugin and the host activity are kept in static fields.
 */
package com.lanlera.mpush.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brisavan.android.MPush;
import com.brisavan.android.Notifications;
import com.brisavan.android.PushToast;
import com.brisavan.api.Constants;
import com.brisavan.api.http.HttpRequest;
import com.brisavan.client.ClientConfig;
import com.qdc.plugins.baidu.BaiduLocation;
import com.lanlera.app.xjb.R;
import com.lanlera.mpushAct.active.MPushActivity;

import java.util.concurrent.TimeUnit;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MPushToast extends CordovaPlugin {
    private static final String LOG_TAG = BaiduLocation.class.getSimpleName();
    public static CallbackContext cbCtx = null;

    public Context mContext;

    public String serverUrl = null;
    public String userId = null;
    public static MPushToast instance;
    public static Activity cordovaActivity;

    public MPushToast() {
        super();
        instance = this;
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // Refreshed on every call, whatever the action; getDeviceId checks permissions against
        // mContext.
        mContext = webView.getContext();
        cordovaActivity = cordova.getActivity();
        if ("bind".equals(action)) {
            userId = (String) args.get(0);
            serverUrl = "http://" + args.get(1);
            Notifications.I.init(webView.getContext());
            Notifications.I.setSmallIcon(R.mipmap.ic_notification);
            Notifications.I.setLargeIcon(BitmapFactory.decodeResource(webView.getContext().getResources(), dji.v5.ux.R.mipmap.ic_launcher));
            bind();
            return true;
        } else if ("send".equals(action)) {
            // Errors reach JavaScript through error(), and String.valueOf turns a missing message
            // into "null".
            try {
                send();
            } catch (Exception e) {
                e.printStackTrace();
                callbackContext.error(String.valueOf(e.getMessage()));
            }
            return true;
        } else if ("openActivity".equals(action)) {
            openActivity();
            callbackContext.success("success");
            return true;
        }
        callbackContext.error("error");
        return false;

    }

    /**
     * Order matters: initPush installs the configuration before startPush, and the account is
     * bound only after the client starts. The tag is "mpush:" plus Math.random()*10 truncated to
     * an int, so 0 to 9; e.g. 0.37 gives "mpush:3".
     */
    public void bind() {
        initPush(serverUrl, userId);
        MPush.I.checkInit(webView.getContext()).startPush();
        MPush.I.bindAccount(userId, "mpush:" + ((int) (10 * Math.random())));
    }

    /**
     * Posts {"userId":"user-0","hello":"10001 say:..."} as UTF-8 JSON to serverUrl + "/push"; the
     * 10-second timeout becomes 10000 ms.
     */
    public void send() throws Exception {
        JSONObject json = new JSONObject();
        String userId = "user-0";
        json.put("userId", userId);
        json.put("hello", 10001 + " say:" + "你好，hello world");
        HttpRequest request = new HttpRequest((byte) 1, serverUrl + "/push");
        request.setBody(json.toString().getBytes(Constants.UTF_8), "application/json; charset=utf-8");
        request.setTimeout((int) TimeUnit.SECONDS.toMillis(10));
        MPush.I.sendHttpProxy(request);
    }

    /**
     * Fixed public key, client version "1.0" and HTTP proxy enabled, which send() uses through
     * sendHttpProxy.
     */
    private void initPush(String allotServer, String userId) {
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCghPCWCobG8nTD24juwSVataW7iViRxcTkey/B792VZEhuHjQvA3cAJgx2Lv8GnX8NIoShZtoCg3Cx6ecs+VEPD2fBcg2L4JK7xldGpOJ3ONEAyVsLOttXZtNXvyDZRijiErQALMTorcgi79M5uVX9/jMv2Ggb2XAeZhlLD28fHwIDAQAB";
        ClientConfig cc = ClientConfig.build()
                .setPublicKey(publicKey)
                .setAllotServer(allotServer)
                .setDeviceId(getDeviceId())
                .setClientVersion("1.0")
                .setEnableHttpProxy(true)
                .setUserId(userId);
        MPush.I.checkInit(webView.getContext()).setClientConfig(cc);
    }

    /**
     * On Android M and later, returns null without the fallback when mContext is unset or
     * READ_PHONE_STATE is not granted. Otherwise a SecurityException counts as no id, and a null
     * or empty id falls back to PushToast.fallbackDeviceId.
     */
    private String getDeviceId() {
        TelephonyManager tm = (TelephonyManager) webView.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (mContext == null || mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
        }
        String imei;
        try {
            imei = tm.getDeviceId();
        } catch (SecurityException e) {
            imei = null;
        }
        if (TextUtils.isEmpty(imei)) {
            imei = PushToast.fallbackDeviceId(webView.getContext());
        }
        return imei;
    }


    private void openActivity() {
        Intent target = new Intent(cordova.getActivity(), MPushActivity.class);
        cordova.getActivity().startActivity(target);
    }


}
