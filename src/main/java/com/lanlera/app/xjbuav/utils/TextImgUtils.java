/*
 * Puts a fixed icon into, or clears it from, a TextView's compound drawables, and reads an
 * ImageView's image resource id through reflection.
 */
package com.lanlera.app.xjbuav.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.app.MainApplication;

import java.lang.reflect.Field;

public class TextImgUtils {
    public static void setTextLeft(TextView textView){
       Drawable drawable= MainApplication.getInstance().getResources().getDrawable(R.mipmap.icon_back_bottom);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // Although the method is named Left, the drawable goes into the third (right) slot.
        // setTextLeftGone clears all four slots.
        textView.setCompoundDrawables(null, null, drawable, null);
    }
    public static void setTextLeftGone(TextView textView){
        textView.setCompoundDrawables(null, null, null, null);
    }
    /**
     * Only fields declared directly on the runtime class are searched, because getDeclaredFields
     * excludes inherited ones. It returns 0 when no field named mResource exists there or the read
     * fails.
     */
    public static int getImageResId(ImageView image) {
        Field[] fields = image.getClass().getDeclaredFields();
        int resId = 0;
        for (Field field : fields) {
            if (field.getName().equals("mResource")) {
                field.setAccessible(true);
                try {
                    resId = field.getInt(image);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return resId;
    }
}
