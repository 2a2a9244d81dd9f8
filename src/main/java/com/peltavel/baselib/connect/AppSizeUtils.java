package com.peltavel.baselib.connect;

public class AppSizeUtils {
    /**
     * dp to pixels, as DensityUtil.dip2px.
     */
    public static int dp2px(float dpValue) {
        return DensityUtil.dip2px(dpValue);
    }
}
