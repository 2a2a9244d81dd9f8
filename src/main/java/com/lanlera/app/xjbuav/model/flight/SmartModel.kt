/*
 * Drives a low-battery return-to-home countdown dialog from flight-controller status. A caller
 * feeds LowBatteryRTHInfo into checkIsCountDown. While the state is COUNTING_DOWN, the dialog is
 * shown or updated on the UI thread; any other state closes it. The dialog's confirm and cancel
 * buttons send true or false through KeyConfirmLowBatteryAutoGoHome. rthValue holds the last
 * countdown shown and also acts as a flag, so the caller's thread and the UI thread both read and
 * write it.
 */
package com.lanlera.app.xjbuav.model.flight

import android.app.Activity
import com.app.com_module.AppManager
import com.lanlera.app.xjbuav.BaseModel
import com.lanlera.app.xjbuav.R
import dji.v5.ux.core.base.custom.dialog.UsualDiaLog
import com.peltavel.baselib.connect.Utils
import dji.sdk.keyvalue.key.FlightControllerKey
import dji.sdk.keyvalue.value.flightcontroller.LowBatteryRTHInfo
import dji.sdk.keyvalue.value.flightcontroller.LowBatteryRTHState
import dji.v5.et.action
import dji.v5.et.create

private const val INVALID_VALUE = -1

/**
 *    desc   : Handle DJI smarts.
 */
class SmartModel : BaseModel() {
    private var usualDialog: UsualDiaLog? = null
    /**
     * Holds the last countdown shown. INVALID_VALUE means no countdown dialog has been opened,
     * which lets closeDialog skip the UI post.
     */
    private var rthValue = INVALID_VALUE

    /**
     * 检测是否正在返航, 显示R.string.str_show_count_time
     */
    fun checkIsCountDown(lowBatteryRTHInfo: LowBatteryRTHInfo) {
        when (lowBatteryRTHInfo.lowBatteryRTHStatus) {
            LowBatteryRTHState.IDLE, LowBatteryRTHState.CANCELLED -> closeDialog()
            LowBatteryRTHState.COUNTING_DOWN -> {
                val timeCountDown: Int = lowBatteryRTHInfo.smartRTHCountdown
                // The dialog is redrawn only when the countdown number changes. For example,
                // repeated reports of 10 update it once, and a later 9 updates it again.
                if (timeCountDown != rthValue) {
                    rthValue = timeCountDown
                    showRTHStatue(timeCountDown)
                }
            }
            else -> closeDialog()
        }
    }


    private fun closeDialog() {
        // Non-counting states are reported repeatedly, so this keeps each of them from posting
        // work to the UI thread once no countdown is active.
        if(rthValue == INVALID_VALUE){
            return
        }
        Utils.runUiMain {
            if (isShowUsualDialog()) {
                usualDialog?.dismiss()
                // rthValue is reset only if the dialog is still showing. If it was already closed,
                // rthValue keeps the last countdown.
                rthValue = INVALID_VALUE
            }
        }
    }

    private fun cancelGoHome() {
        // Sending false declines the automatic return. The empty callback means the action's
        // result is not checked.
        FlightControllerKey.KeyConfirmLowBatteryAutoGoHome.create().action(false, { })
    }

    private fun goHome() {
        // Sending true confirms the automatic return, and as with cancelGoHome, the result is
        // ignored.
        FlightControllerKey.KeyConfirmLowBatteryAutoGoHome.create().action(true, { })
    }

    /**
     * 弹框告诉开发者当前还有多长时间可以取消提前返航
     * @param timeCountDown Int
     */
    private fun showRTHStatue(timeCountDown: Int) {
        Utils.runUiMain {
            // The dialog is attached to whichever activity is current when the countdown first
            // appears.
            val activity: Activity = AppManager.getAppManager().currentActivity()
            val str = activity.getString(R.string.str_show_count_time)
            val showStr: String = String.format(str, timeCountDown)
            // An open dialog only gets its text replaced, so ticks never stack a second dialog.
            if (isShowUsualDialog()) {
                usualDialog?.notifyTextView(showStr)
            } else {
                usualDialog = UsualDiaLog.Builder(activity)
                    .setMessage(showStr)
                    .setOnConfirmClickListener(
                        activity.getString(R.string.str_ensure_back_home)
                    ) { _, _ -> goHome() }
                    .setOnCancelClickListener(
                        activity.getString(R.string.str_cancel_back_home)
                    ) { _, _ -> cancelGoHome() }
                    .build()
                usualDialog?.show()
            }
        }
    }

    private fun isShowUsualDialog(): Boolean {
        return usualDialog != null && usualDialog!!.isShowing
    }

}
