/*
 * Single-value enum whose OFF constant signals that live streaming is switched off.
 */
package dji.v5.ux.core.base.custom.even;

public enum  NotifyLiveState {
    OFF // 关闭直播
}
