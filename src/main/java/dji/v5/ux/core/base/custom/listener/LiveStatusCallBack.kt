/*
 * Callback contract for live streaming: failure text, live, success and stream status updates.
 */
package dji.v5.ux.core.base.custom.listener

import dji.v5.manager.datacenter.livestream.LiveStreamStatus

interface LiveStatusCallBack {
    fun onFail(error: String)
    fun onLive()
    fun onSuccess()
    fun onLiveStreamStatusUpdate(status: LiveStreamStatus)
}
