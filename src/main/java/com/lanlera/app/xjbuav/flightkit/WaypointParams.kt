/*
 * An immutable, Serializable route summary holding a photo count, one coordinate, total distance,
 * flight time, waypoint count and battery count.
 */
package com.lanlera.app.xjbuav.flightkit

import java.io.Serializable

data class WaypointParams (val photos:Int,val latitude:Double
                          ,val longitude:Double,val distanceTotal:Int
                          ,val flyTotalTime:Int
                          ,val waypoints:Int
                          ,val batteryCount:Int):Serializable
