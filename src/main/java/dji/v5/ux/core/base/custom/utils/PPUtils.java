package dji.v5.ux.core.base.custom.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * One popup at a time: showing a new one dismisses the open one, and closePP closes it.
 */
public class PPUtils {
    private static PopupWindow popupWindow;

    /**
     * Shows contentView beside the anchor, to its right and level with its top.
     */
    public static PopupWindow showLocation(View anchor, View contentView) {
        PopupWindow window = create(contentView);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        window.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth(), location[1]);
        return window;
    }

    /**
     * Shows contentView below the anchor.
     */
    public static PopupWindow showViewDropDown(View anchor, View contentView) {
        PopupWindow window = create(contentView);
        window.showAsDropDown(anchor);
        return window;
    }

    public static void getPp(View contentView, View anchor) {
        showViewDropDown(anchor, contentView);
    }

    public static void closePP() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private static PopupWindow create(View contentView) {
        closePP();
        // Wrap-content in both directions; a background lets a tap outside close it.
        popupWindow = new PopupWindow(contentView, -2, -2, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }
}
