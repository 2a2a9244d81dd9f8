/*
 * Seven video states; LiveStatus carries one alongside its description.
 */
package dji.v5.ux.core.base.custom.even

enum class VideoStatus {
    OFF, ON, ERROR,SUCCESS,CONNECTING,INIT_STREAM_SUCCESS,SWITCH_BITRATE
}
