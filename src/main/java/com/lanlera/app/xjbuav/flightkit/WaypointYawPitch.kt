/*
 * Plain mutable holder of a heading, gimbal pitch, photo and part details.
 */
package com.lanlera.app.xjbuav.flightkit

class WaypointYawPitch {

    var partName: String? = null
    var heading = 0f
    var gimbalPitch = 0f
    var photoName = ""
    var partCode: String? = null
    var isExistPhoto = false
}
