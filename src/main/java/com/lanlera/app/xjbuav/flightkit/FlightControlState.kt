/*
 * Holds position, heading, height, distance and home coordinate; homeLocation alone has no
 * default.
 */
package com.lanlera.app.xjbuav.flightkit

import dji.sdk.keyvalue.value.common.LocationCoordinate2D

data class FlightControlState(
    var longtitude: Double = 0.0,
    var latitude: Double = 0.0,
    val head: Float = 0f,
    val height: Double = 0.0,
    val distance: Double = 0.0,
    val homeLocation: LocationCoordinate2D,
)
