/*
 * Battery readings holder; every field is nullable and starts null.
 */
package com.lanlera.app.xjbuav.bean

class BatteryEntity {

    var sn: String? = null
    var loopTimes: Int? = null
    var capacityPercent: Int? = null
    var temperature: Int? = null
    var voltage: Int? = null
}
