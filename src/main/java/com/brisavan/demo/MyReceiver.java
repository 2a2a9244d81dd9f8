/*
 * BroadcastReceiver that handles push-client broadcasts, picking the branch by the intent's action
 * string. A received message is acknowledged, parsed into a NotificationDO, shown as a
 * notification and stored in MainActivity.messages under its contentId. If the main activity is in
 * the foreground, it is also passed to the WebView's JS. Tapping the notification sends an intent
 * back to this receiver. That branch opens the app, looks the message up by contentId, passes it
 * to JS and then removes it. The other actions only show toasts or do nothing. Any exception is
 * caught at the end and only printed.
 */
package com.brisavan.demo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.brisavan.android.MPush;
import com.brisavan.android.Notifications;
import com.brisavan.api.Constants;
import com.lanlera.mpush.android.MPushToast;

import org.json.JSONObject;

public class MyReceiver  extends BroadcastReceiver {
	public void onReceive(Context context, Intent intent) {
		try {
			if ("com.brisavan.MESSAGE_RECEIVED".equals(intent.getAction())) {
				byte[] content = intent.getByteArrayExtra("push_message");
				// Defaults to 0 when the extra is absent, so no ack is sent.
				int msgId = intent.getIntExtra("push_message_id", 0);
				// If the byte extra is missing, content is null and the resulting exception falls
				// through to the outer catch.
				String s = new String(content, Constants.UTF_8).replace("MPush开源推送，","");
				// The ack comes before the empty check, so even an empty message is acknowledged.
				if(msgId > 0){
					MPush.I.ack(msgId);
				}
				if (TextUtils.isEmpty(s)) {
					return;
				}
				NotificationDO ndo = fromJson(s);
				if(ndo!=null) {
					// The notification's click intent is sent back to this receiver and handled by
					// the NOTIFICATION_OPENED branch, which needs contentId to find the stored
					// message.
					Intent i = new Intent(context, MyReceiver.class);
					i.setAction("com.brisavan.NOTIFICATION_OPENED");
					i.putExtra("contentId", ndo.getContentId());
					Notifications.I.notify(ndo, i);
					// Stored here so the opened branch can find it; that branch removes it again.
					com.lanlera.app.xjb.MainActivity.messages.put(ndo.getContentId(), ndo);

					if(com.lanlera.app.xjb.MainActivity.getMainActivity() != null && com.lanlera.app.xjb.MainActivity.isForeground(com.lanlera.app.xjb.MainActivity.getMainActivity())) {
						// Keys are left unquoted in a JS object literal, and each value goes
						// through quote; a null field becomes the quoted string "null".
						String j = String.format("{contentId:%s,title:%s,content:%s,objectId:%s,send:%s,receive:%s,modulesId:%s,message:%s}", quote(ndo.getContentId()), quote(ndo.getTitle()), quote(ndo.getContent()), quote(ndo.getObjectId()), quote(ndo.getSend()), quote(ndo.getReceive()), quote(ndo.getModulesId()), quote(ndo.getMessage()));
						final String js = String.format("window.plugins.mPushPlugin.receiveNotificationInAndroidCallback(%s);", j);
						// Both static references are set outside this class; while either is null,
						// no JS call is made.
						if (MPushToast.cordovaActivity != null && MPushToast.instance != null) {
							try {
								// loadUrl must run on the UI thread, so it is posted through the
								// activity.
								MPushToast.cordovaActivity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										MPushToast.instance.webView.loadUrl("javascript:" + js);
									}
								});
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				}
			} else if ("com.brisavan.NOTIFICATION_OPENED".equals(intent.getAction())) {
				Bundle b = intent.getExtras();
				if (b != null) {
					String cid = b.getString("contentId");
					PackageManager pm = context.getPackageManager();
					Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
					launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
					// NEW_TASK is required when starting an activity from a receiver's context;
					// SINGLE_TOP reuses the instance already on top.
					launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
					context.startActivity(launchIntent);

					// Null when nothing was stored under cid; then only the cleanup below runs.
					final NotificationDO ndo = com.lanlera.app.xjb.MainActivity.messages.get(cid);

					if(ndo!=null){
						String j = String.format("{contentId:%s,title:%s,content:%s,objectId:%s,send:%s,receive:%s,modulesId:%s,message:%s}",quote(ndo.getContentId()),quote(ndo.getTitle()),quote(ndo.getContent()),quote(ndo.getObjectId()),quote(ndo.getSend()),quote(ndo.getReceive()),quote(ndo.getModulesId()),quote(ndo.getMessage()));
						final String js = String.format("window.plugins.mPushPlugin.openNotificationInAndroidCallback(%s);", j);
						if (MPushToast.cordovaActivity != null && MPushToast.instance != null) {
							try {
								MPushToast.cordovaActivity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										//等待webview load成功后，发送事件
										if (com.lanlera.app.xjb.MainActivity.getMainActivity() != null) {
											if (com.lanlera.app.xjb.MainActivity.isForeground(com.lanlera.app.xjb.MainActivity.getMainActivity()))
												MPushToast.instance.webView.loadUrl("javascript:" + js);
											else {
												// This code runs on the UI thread, so the Handler
												// uses the main looper and the delayed call runs
												// there 5000 ms later.
												new Handler().postDelayed(new Runnable() {
													@Override
													public void run() {
														MPushToast.instance.webView.loadUrl("javascript:" + js);
													}
												}, 5000);
											}
										}
									}
								});
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
					// 完成操作，释放内存
					Notifications.I.clean(intent);
					// Runs whether or not a message was found, so each contentId is removed after
					// its notification is opened once.
					com.lanlera.app.xjb.MainActivity.messages.remove(cid);
				}
			} else if ("com.brisavan.KICK_USER".equals(intent.getAction())) {
				Toast.makeText(context,
						"用户被踢下线了", Toast.LENGTH_SHORT).show();
			} else if ("com.brisavan.BIND_USER".equals(intent.getAction())) {
				// An absent extra reads as false and shows the failure text.
				boolean success = intent.getBooleanExtra("bind_ret", false);
				Toast.makeText(context,
						"初始化" + (success ? "成功" : "失败"), Toast.LENGTH_SHORT).show();
			} else if ("com.brisavan.UNBIND_USER".equals(intent.getAction())) {
				// The unbind result is read from the same "bind_ret" key as bind.
				boolean success = intent.getBooleanExtra("bind_ret", false);
				Toast.makeText(context,
						"解绑用户:" + (success ? "成功" : "失败"), Toast.LENGTH_SHORT).show();
			} else if ("com.brisavan.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
				// 连接状态变化
			} else if ("com.brisavan.HANDSHAKE_OK".equals(intent.getAction())) {
				// 握手成功
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 转成安全的JS字符串字面量
	private static String quote(Object value) {
		// JSONObject.quote adds surrounding quotes and escapes quotes, backslashes and control
		// characters, e.g. a"b becomes "a\"b".
		return JSONObject.quote(String.valueOf(value));
	}

	/**
	 * The payload's "content" field is itself a JSON string whose own "content" is split on "&"
	 * into message, objectId, modulesId, send, receive, contentId and title, in that order. For
	 * example, "hi&o1&m2&s&r&c9&T" gives message "hi", contentId "c9" and title "T". A single part
	 * sets only message and content. Between two and six parts, the index overruns and the method
	 * returns null.
	 */
	private NotificationDO fromJson(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONObject notification = new JSONObject(jsonObject.optString("content"));

			NotificationDO nd = new NotificationDO();
			// The Java literal is two backslash characters, and each such pair is removed before
			// splitting.
			String content = notification.optString("content").replace("\\\\","");
			String[] arrays = content.split("&");
			nd.setMessage(arrays[0]);
			nd.setContent(arrays[0]);
			if(arrays.length>1){
				nd.setObjectId(arrays[1]);
				nd.setModulesId(arrays[2]);
				nd.setSend(arrays[3]);
				nd.setReceive(arrays[4]);
				nd.setContentId(arrays[5]);
				nd.setTitle(arrays[6]);
			}

			nd.setTicker(notification.optString("ticker"));
			// nid is 1 when the field is missing.
			nd.setNid(notification.optInt("nid", 1));
			nd.setExtras(notification.optJSONObject("extras"));
			return nd;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached on any parse failure; the caller then shows no notification.
		return null;
	}

}
