/*
 * Clicks a view found by id in the activity AppManager reports as current, posting the click to
 * the main thread. It does nothing when there is no activity or no view.
 */
package com.lanlera.app.xjbuav.utils;

import android.app.Activity;
import android.view.View;

import com.app.com_module.AppManager;

public class ViewUtils {

    public static void clickViewId(int viewId) {
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        if (currentActivity == null) return;
        View view = currentActivity.findViewById(viewId);
        if (view == null) return;
        Utils.runUiMain(view::performClick);
    }

    public static void clickView(View view) {
        // performClick runs on the caller's thread.
        view.performClick();
    }
}
