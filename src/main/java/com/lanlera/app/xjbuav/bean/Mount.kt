package com.lanlera.app.xjbuav.bean

class Mount {
    var id = 0//挂载ID
    var lampStatus = 0//灯状态
    /**
     * Starts with key 0 mapped to false. The map is read-only, so a change means replacing the
     * whole map.
     */
    var throwerStatus = mapOf<Int, Boolean>(0 to false)//抛投器状态
}
