/*
 * Pairs a success flag with an optional message, built through the two factory methods.
 */
package com.lanlera.app.xjbuav.flightkit

/**
 *<pre>
 *     desc   : DJI回调返回结果类
 *</pre>
 */
class DJIToastResult(var isSuccess: Boolean, var msg: String? = null) {
    companion object {
        fun success(msg: String? = null): DJIToastResult {
            // A null msg is replaced by "success".
            return DJIToastResult(true, msg ?: "success")
        }

        fun failed(msg: String): DJIToastResult {
            return DJIToastResult(false, msg)
        }
    }
}
