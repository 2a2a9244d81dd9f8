/*
 * Cordova plugin that runs a push client from the web view. The "showToast" action sets up
 * notifications and calls bind, which builds the client config (server, device id, user id),
 * starts push, binds the account and posts one JSON test message through the client's HTTP proxy.
 * The "openActivity" action opens MPushActivity. The device id comes from the phone, or else from
 * a value kept in shared preferences.
 */
package com.brisavan.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brisavan.api.Constants;
import com.brisavan.api.http.HttpCallback;
import com.brisavan.api.http.HttpRequest;
import com.brisavan.api.http.HttpResponse;
import com.brisavan.client.ClientConfig;
import com.lanlera.app.xjb.R;
import com.lanlera.mpushAct.active.MPushActivity;
import com.peltavel.baselib.connect.SPUtils;

import java.util.concurrent.TimeUnit;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushToast extends CordovaPlugin {
    /** 服务端地址: the "push_server" setting, else the fixed address */
    public String serverUrl = SPUtils.getString("push_server", "http://192.168.2.152:9999");
    public static CallbackContext cbCtx;
    /**
     * Used both as the client config's user id and as the bound account, so the two always match.
     */
    public String userId = "demo-user";

    /**
     * 处理插件动作
     */
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        // On this path the callback context gets no success or error, yet execute still returns
        // true.
        if ("showToast".equals(action)) {
            //初始化通知
            Notifications.I.init(webView.getContext());
            Notifications.I.setSmallIcon(R.mipmap.ic_notification);
            Notifications.I.setLargeIcon(BitmapFactory.decodeResource(webView.getContext().getResources(), dji.v5.ux.R.mipmap.ic_launcher));

            bind();

        } else {
            // Only "openActivity" passes this test. Any other action, "send" included, gets an
            // error and false.
            if (!"send".equals(action) && "openActivity".equals(action)) {
                openActivity();
                callbackContext.success("success");

            } else {
                callbackContext.error("error");
                return false;
            }
        }
        return true;
    }

    private void openActivity() {
        Intent target = new Intent(cordova.getActivity(), MPushActivity.class);
        cordova.getActivity().startActivity(target);
    }


    /**
     * 开启push 和 绑定当前用户到服务器
     */
    public void bind() {
        // initPush sets the client config (server, device id, user) before startPush is called on
        // the same checked-in client.
        initPush(serverUrl, userId); //初始化mpush
        MPush.I.checkInit(webView.getContext()).startPush();
        // The tag ends in a digit from 0 to 9: a random value of 0.73 times 10 casts to 7, giving
        // "mpush:7".
        MPush.I.bindAccount(userId, "mpush:" + (int) (Math.random() * 10));
        try {
            // Any exception from building or sending the message is swallowed, so bind still
            // returns normally.
            send();
        } catch (Exception e) {
        }
    }

    /**
     * 发送http消息
     */
    public void send() throws Exception {
        // The body carries the fixed userId "user-0", not the userId field bound above.
        JSONObject msg = new JSONObject();
        msg.put("userId", "user-0");
        msg.put("hello", "10001" + " say:" + "你好，hello world");

        //push
        HttpRequest request = new HttpRequest((byte) 1, serverUrl + "/push");
        request.setBody(msg.toString().getBytes(Constants.UTF_8), "application/json; charset=utf-8");
        // 10 seconds becomes 10000 ms, cast to int for setTimeout.
        request.setTimeout((int) TimeUnit.SECONDS.toMillis(10));
        // Both callbacks are empty, so the push result is never reported to the page.
        request.setCallback(new HttpCallback() {
            @Override
            public void onResponse(HttpResponse response) {
            }

            @Override
            public void onCancelled() {
            }
        });
        // Goes out through the client's HTTP proxy, which initPush turns on with
        // setEnableHttpProxy(true).
        MPush.I.sendHttpProxy(request);


    }

    /**
     * 初始化client config   设置服务器地址
     */
    private void initPush(String allotServer, String accountId) {
        ClientConfig cc = ClientConfig.build()
                .setPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCghPCWCobG8nTD24juwSVataW7iViRxcTkey/B792VZEhuHjQvA3cAJgx2Lv8GnX8NIoShZtoCg3Cx6ecs+VEPD2fBcg2L4JK7xldGpOJ3ONEAyVsLOttXZtNXvyDZRijiErQALMTorcgi79M5uVX9/jMv2Ggb2XAeZhlLD28fHwIDAQAB")
                .setAllotServer(allotServer)
                .setDeviceId(getDeviceId())
                .setClientVersion("1.0")
                .setEnableHttpProxy(true)
                .setUserId(accountId);
        // Must run before startPush in bind so the client starts with this config.
        MPush.I.checkInit(webView.getContext()).setClientConfig(cc);
    }

    private String getDeviceId() {
        TelephonyManager tm = (TelephonyManager) webView.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = null;
        try {
            // Without phone permission this throws SecurityException. deviceId then stays null and
            // the fallback below is used.
            deviceId = tm.getDeviceId();
        } catch (SecurityException e) {
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = fallbackDeviceId(webView.getContext());
        }
        return deviceId;
    }

    /**
     * The push plugins' device id when the phone gives none: the hours since the epoch, doubled as
     * text, e.g. 1700000000000 ms / 3600000 = 472222 gives "472222472222". It is made once and
     * kept, so the server sees one device.
     */
    public static String fallbackDeviceId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mpush_device", Context.MODE_PRIVATE);
        // Null when nothing has been stored yet, which triggers creating and saving a new id.
        String deviceId = sp.getString("deviceId", null);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Long.toString(System.currentTimeMillis() / 3600000);
            deviceId = deviceId + deviceId;
            sp.edit().putString("deviceId", deviceId).apply();
        }
        return deviceId;
    }


}
