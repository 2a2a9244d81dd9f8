package com.lanlera.app.xjbuav.even;

/**
 * Declaration order fixes ordinal values, so reordering changes ordinal().
 */
public enum AutoTaskEven {
    NO_START,//未开始
    END,//已完成
    NO_END//未结束
}
