/*
 * Shows one shared PopupWindow anchored below a view, dismissing any popup still showing before a
 * new one is built; closePP dismisses the current popup.
 */
package com.lanlera.app.xjbuav.utils;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

public class PPUtils {
    private static PopupWindow popupWindow;

    public static void getPp(View contentView, View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // -2 is WRAP_CONTENT for width and height; the background plus outside-touchable and
        // focusable settings let a tap outside close the popup.
        popupWindow = new PopupWindow(-2, -2);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setContentView(contentView);
        popupWindow.showAsDropDown(view);
    }


    public static void closePP() {
        if (popupWindow != null) popupWindow.dismiss();
    }
}
