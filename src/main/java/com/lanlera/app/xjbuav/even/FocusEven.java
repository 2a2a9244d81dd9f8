package com.lanlera.app.xjbuav.even;

/**
 * 对焦事件
 */
public enum FocusEven {


    /**
     * 对焦中心点
     */
    FOCUS_CENTER
}
