/*
 * Contract for views that accept a new rotation angle, with an animation flag.
 */
package com.lanlera.record.view;

/**
 * 转屏接口，自定义view实现此接口，做屏幕旋转绘图处理
*/

public interface Rotatable {
    public void setOrientation(int orientation, boolean animation);
}
