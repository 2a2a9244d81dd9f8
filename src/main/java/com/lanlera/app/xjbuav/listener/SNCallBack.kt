/*
 * Single-method callback that hands over a serial number as a string.
 */
package com.lanlera.app.xjbuav.listener

interface SNCallBack {
    fun onSnResult(sn: String)
}
