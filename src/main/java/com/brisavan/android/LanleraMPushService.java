/*
 * Cordova plugin whose "bind" action connects the app to a push server and links it to a user.
 * execute stores the server URL and user id from the JS arguments in instance fields, sets up the
 * notification icons and then calls bind. bind builds the client config through initPush and
 * starts the push client on the shared MPush.I instance. It then binds the account and sends one
 * test HTTP request through the push connection. The static context is set on every execute call,
 * and getDeviceId reads it to check permissions.
 */
package com.brisavan.android;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brisavan.api.Constants;
import com.brisavan.api.http.HttpCallback;
import com.brisavan.api.http.HttpRequest;
import com.brisavan.api.http.HttpResponse;
import com.brisavan.client.ClientConfig;
import com.qdc.plugins.baidu.BaiduLocation;
import com.lanlera.app.xjb.R;

import java.util.concurrent.TimeUnit;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanleraMPushService extends CordovaPlugin {
	public static Context context = null;

	private static final String LOG_TAG = BaiduLocation.class.getSimpleName();

	public static CallbackContext cbCtx = null;

	public String serverUrl = "", userId = "";

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		try {
			// Set before any branch so that getDeviceId, reached later through bind, finds a
			// context for its permission check.
			context = this.webView.getContext().getApplicationContext();

			if ("bind".equalsIgnoreCase(action)) {
				// getString throws when fewer than two arguments arrive; the catch below reports
				// that through the callback's error.
				serverUrl = args.getString(0);
				userId = args.getString(1);

				//设置自定义的notifications
				Notifications.I.init(webView.getContext());
				Notifications.I.setSmallIcon(R.mipmap.ic_notification);
				Notifications.I.setLargeIcon(BitmapFactory.decodeResource(webView.getContext().getResources(), dji.v5.ux.R.mipmap.ic_launcher));

				bind();
			} else if ("send".equalsIgnoreCase(action)) {
			}
		} catch (Exception e) {
			e.printStackTrace();
			callbackContext.error(String.valueOf(e.getMessage()));
		}
		// Returns true for every action, even unknown ones or a failed bind. A failure is reported
		// through the callback's error.
		return true;
	}

	/**
	 * 绑定服务器
	 */
	public void bind() {
		// The client config is installed on MPush.I before startPush runs on the same instance.
		initPush(serverUrl, userId);
		MPush mpush = MPush.I;
		mpush.checkInit(webView.getContext()).startPush();
		// The tag is "mpush:" plus an int from 0 to 9: a random value of 0.734 times 10 is 7.34,
		// which is cast to 7, giving "mpush:7".
		mpush.bindAccount(userId, "mpush:" + (int) (Math.random() * 10));
		// A failed test send is only printed, so bind itself never throws because of it.
		try {
			send();
		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
	}

	public void send() throws Exception {
		JSONObject json = new JSONObject();
		json.put("userId", "user-0");
		int i = 10001;
		json.put("hello", i + " say:" + "你好，hello world");

		// The target is serverUrl with "/push" appended, so it depends on the bind action having
		// set serverUrl.
		HttpRequest request = new HttpRequest((byte) 1, serverUrl + "/push");
		request.setBody(json.toString().getBytes(Constants.UTF_8), "application/json; charset=utf-8");
		// 10 seconds converts to 10000 milliseconds.
		request.setTimeout((int) TimeUnit.SECONDS.toMillis(10));
		// Both callbacks are empty, so the response and any cancellation are ignored.
		request.setCallback(new HttpCallback() {
			@Override
			public void onResponse(HttpResponse response) {
			}

			@Override
			public void onCancelled() {

			}
		});
		// The request goes through the push connection's HTTP proxy, which initPush switches on
		// with setEnableHttpProxy(true).
		MPush.I.sendHttpProxy(request);
	}

	/**
	 * The allotServer argument receives serverUrl from bind.
	 */
	private void initPush(String allotServer, final String userId) {
		ClientConfig cc = ClientConfig.build()
				.setPublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCghPCWCobG8nTD24juwSVataW7iViRxcTkey/B792VZEhuHjQvA3cAJgx2Lv8GnX8NIoShZtoCg3Cx6ecs+VEPD2fBcg2L4JK7xldGpOJ3ONEAyVsLOttXZtNXvyDZRijiErQALMTorcgi79M5uVX9/jMv2Ggb2XAeZhlLD28fHwIDAQAB")
				.setAllotServer(allotServer)
				.setDeviceId(getDeviceId())
				.setClientVersion("1.0")
				.setEnableHttpProxy(true)
				.setUserId(userId);
		MPush.I.checkInit(this.webView.getContext()).setClientConfig(cc);
	}

	/**
	 * Returns null on API 23 and above when the static context is null or READ_PHONE_STATE is not
	 * granted, and that null goes straight into setDeviceId. The fallback below runs only when the
	 * id is empty or reading it throws SecurityException.
	 */
	private String getDeviceId() {
		TelephonyManager tm = (TelephonyManager) this.webView.getContext().getSystemService(Context.TELEPHONY_SERVICE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (LanleraMPushService.context == null || LanleraMPushService.context.checkSelfPermission(
					Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
				return null;
			}
		}
		String deviceId;
		try {
			deviceId = tm.getDeviceId();
		} catch (SecurityException e) {
			deviceId = null;
		}
		if (TextUtils.isEmpty(deviceId)) {
			// 没有设备号时，用当前小时数拼接作为替代，并保存下来
			deviceId = PushToast.fallbackDeviceId(this.webView.getContext());
		}
		return deviceId;
	}
}
