/*
 * Tracks a Global system setting that says whether HDMI output is on, and reports it as a boolean
 * through a callback. It can also ask for a change by sending a broadcast intent. Setting a
 * callback reads the current value at once. After registerHDMIStateObserver, each change to the
 * setting is delivered on the main thread, re-read, and passed to the most recently set callback.
 * Registering and unregistering use UXUtils.getContext() directly, while the read path reports
 * onFailed when there is no context.
 */
package dji.v5.ux.core.base.broadcast;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import dji.v5.ux.core.base.custom.utils.UXUtils;

public class HDMIStateObserver extends ContentObserver {

    private static final String GLOBAL_SYSTEM_SETTING_HDMI_ENABLED_NAME = "dji_hdmi_enabled";
    /**
     * Only this exact string counts as enabled, so a value such as "0" or "true" reads as
     * disabled.
     */
    private static final String GLOBAL_SYSTEM_SETTING_HDMI_ENABLED_VALUE = "1";

    /**
     * Creates a content observer.
     *
     */
    public HDMIStateObserver() {
        // 创建Handler
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        // Before a callback has been set, change notifications are ignored.
        if (systemSettingsBoolCallback != null) {
            getHDMISystemSettingEnabled(systemSettingsBoolCallback);
        }
    }

    private SystemSettingsBoolCallback systemSettingsBoolCallback;

    public void setSystemSettingsBoolCallback(SystemSettingsBoolCallback systemSettingsBoolCallback) {
        this.systemSettingsBoolCallback = systemSettingsBoolCallback;
        // The current value is pushed right away, so the caller does not have to wait for the
        // first change; the callback must be non-null, because the read path calls it directly.
        getHDMISystemSettingEnabled(systemSettingsBoolCallback);
    }

    public interface SystemSettingsBoolCallback{
        void onSuccess(boolean data);
        void onFailed();
    }

    public void getHDMISystemSettingEnabled(SystemSettingsBoolCallback callback){
        Context context = UXUtils.getContext();
        if (context == null || context.getContentResolver() == null) {
            callback.onFailed();
            return;
        }
        // If the setting has never been written, this returns null, which reports false rather
        // than onFailed.
        String value = Settings.Global.getString(context.getContentResolver(), GLOBAL_SYSTEM_SETTING_HDMI_ENABLED_NAME);
        callback.onSuccess(!TextUtils.isEmpty(value) && GLOBAL_SYSTEM_SETTING_HDMI_ENABLED_VALUE.equals(value));
    }

    public void registerHDMIStateObserver(){
        Uri uri = Settings.Global.getUriFor(GLOBAL_SYSTEM_SETTING_HDMI_ENABLED_NAME);
        // With notifyForDescendants set to false, only this exact setting URI triggers onChange.
        UXUtils.getContext().getContentResolver().registerContentObserver(uri, false, this);
    }

    public void unregisterHDMIStateObserver(){
        UXUtils.getContext().getContentResolver().unregisterContentObserver(this);
    }

    public void setHDMIEnable(boolean enable){
        Intent intent = new Intent();
        intent.setAction("dji.intent.action.CHANGE_HDMI_STATE");
        // The desired on/off value travels in the "state" extra; this method does not wait for a
        // result, and a new state reaches the callback only if the setting itself changes.
        intent.putExtra("state", enable);
        UXUtils.getContext().sendBroadcast(intent);
    }
}
