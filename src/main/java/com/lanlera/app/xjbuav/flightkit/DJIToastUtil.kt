package com.lanlera.app.xjbuav.flightkit

import androidx.lifecycle.MutableLiveData

/**
 *<pre>
 *     desc   : DJI的结果回调
 *</pre>
 */
object DJIToastUtil {
    /**
     * Stays null until assigned elsewhere, so every reader must handle null.
     */
    var dJIToastLD: MutableLiveData<DJIToastResult>? = null
}
