/*
 * Base ViewModel giving subclasses a log tag and the shared result LiveData.
 */
package com.lanlera.app.xjbuav.flightkit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dji.v5.utils.common.LogUtils

/**
 * 继承自AAC的ViewModel，可以封装一些通用方法
 */
open class DJIViewModel : ViewModel() {

    val logTag: String = LogUtils.getTag(this)

    /**
     * Null until DJIToastUtil.dJIToastLD is assigned.
     */
    fun getToastResult(): MutableLiveData<DJIToastResult>? {
        return DJIToastUtil.dJIToastLD
    }
}
