package dji.v5.ux.core.base.custom.even;

/**
 * Settings function identifiers. Reordering constants changes their ordinals.
 */
public enum FunctionEven {
    AIRCRAFT,//设备
    BATTERY,//电池
    VISION,//视觉
    GIMBAL,//相机云台
    RTK,//RTK
    REMOTE,//遥控器
    HD,//图传
    COMMON,//常用设置
    LED,
    LIVE,//直播
    DEVICE_NAME,//设备名称
    ABOUT,
    LIVE_URL_SETTINGS,//直播地址
    UNIT//语言和单位
}
