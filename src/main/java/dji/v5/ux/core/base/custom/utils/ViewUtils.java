/*
 * Finds where a view sits on screen and tests whether a touch, in raw screen coordinates, falls
 * inside it.
 */
package dji.v5.ux.core.base.custom.utils;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 必须是那种全部要执行的公共方法
 */
public class ViewUtils {


    public static RectF calcViewScreenLocation(View view) {
        int[] picLocation = new int[2];
        //获取当前View在屏幕的位置
        view.getLocationOnScreen(picLocation);
        return new RectF(picLocation[0], picLocation[1], picLocation[0]+view.getWidth(), picLocation[1]+view.getHeight());
    }

    public static boolean isRectView(View view, MotionEvent event) {
        RectF rectF = calcViewScreenLocation(view);
        // Raw coordinates are screen-based, matching getLocationOnScreen. contains includes
        // left/top, excludes right/bottom.
        return rectF.contains(event.getRawX(), event.getRawY());
    }

}
