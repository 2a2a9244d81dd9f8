/*
 * Listener with two argument-less handlers, c1 and c2, and nothing else.
 */
package com.lanlera.app.xjbuav.listener

interface OnC1C2KeyListener {
    fun c1()
    fun c2()
}
