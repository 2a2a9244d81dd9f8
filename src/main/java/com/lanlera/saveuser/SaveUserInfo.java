/*
 * Cordova plugin that takes "coolMethod" calls from the web layer and, chosen by the first
 * argument, serializes a Server or User object into a private app file named serverinfo or
 * userinfo. Arguments are read by position from the JSONArray. After the optional save, the
 * callback reports success with the URL or user id, or an error if that value is empty; a failed
 * save is only logged and does not change the callback.
 */
package com.lanlera.saveuser;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class SaveUserInfo extends CordovaPlugin {

	@Override
	public boolean execute(String action, JSONArray args,
			CallbackContext callbackContext) throws JSONException {
		Log.i("system", "保存信息，" + action);
		// Any other action returns false, which Cordova reports to the web side as an unknown
		// action.
		if (action.equals("coolMethod")) {
			// A missing index makes getString throw JSONException; a type other than the two below
			// returns true without calling the callback at all.
			String type = args.getString(0);
			if("serverinfo".equals(type)){
				//保存服务器信息
				String serverUrl = args.getString(1);
				String serverName = args.getString(2);
				// Both values must be non-empty to save, yet the callback still runs, so a URL
				// with an empty name reports success without writing anything.
				if(serverUrl != null && !"".equals(serverUrl)
						&& serverName != null && !"".equals(serverName)){
					Server ser = new Server();
					ser.setServerUrl(serverUrl);
					ser.setServerName(serverName);
					this.saveObject(ser);
				}
				this.coolMethod(serverUrl, callbackContext);
			} else if("userinfo".equals(type)){
				//保存用户信息
				String userid = args.getString(1);
				String groupid = args.getString(2);
				String empName = args.getString(3);
				String vpnPassword = args.getString(4);
				String vpnAddress = args.getString(5);
				// Only userid and groupid are checked; the other three values are stored as given,
				// even when empty.
				if(userid != null && !"".equals(userid)
						&& groupid != null && !"".equals(groupid)){
					User user = new User();
					user.setUserid(userid);
					user.setGroupid(groupid);
					user.setEmpName(empName);
					user.setVpnPassword(vpnPassword);
					user.setVpnAddress(vpnAddress);
					this.saveObject(user);
				}
				this.coolMethod(userid, callbackContext);
			}
			
			return true;
		}
		return false;
	}

	private void coolMethod(String message, CallbackContext callbackContext) {
		if (message != null && message.length() > 0) {
			callbackContext.success(message);
		} else {
			callbackContext.error("Expected one non-empty string argument.");
		}
	}
	
	//保存服务器信息
	private void saveObject(Server ser){
		Context context = cordova.getActivity().getBaseContext();
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			// MODE_PRIVATE replaces the file's content, so only the most recently saved Server
			// remains.
			fos = context.openFileOutput("serverinfo",context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(ser);
			Log.i("system", "保存服务信息成功");
		} catch (Exception e) {
			Log.i("system", "保存服务信息失败");
			Log.i("system", e.getMessage());
			e.printStackTrace();
		} finally {
			try {
				// Closing oos first flushes its buffered data to fos, which it also closes.
				if (oos != null) oos.close();
				if (fos != null) fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	//保存用户信息
	private void saveObject(User user){
		Context context = cordova.getActivity().getBaseContext();
		FileOutputStream fos = null;
		ObjectOutputStream oos = null;
		try {
			// Same write path as the Server save, but into the userinfo file, keeping only the
			// latest User.
			fos = context.openFileOutput("userinfo",context.MODE_PRIVATE);
			oos = new ObjectOutputStream(fos);
			oos.writeObject(user);
			Log.i("system", "保存用户信息成功");
		} catch (Exception e) {
			Log.i("system", "保存用户信息失败");
			Log.i("system", e.getMessage());
			e.printStackTrace();
		} finally {
			try {
				if (oos != null) oos.close();
				if (fos != null) fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
