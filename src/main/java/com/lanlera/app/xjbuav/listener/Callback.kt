/*
 * Listener for FlightLogBody snapshots, live position updates and end of flight.
 */
package com.lanlera.app.xjbuav.listener

import com.lanlera.app.xjbuav.bean.FlightLogBody

interface Callback {
	fun onResult(flightLogBody: FlightLogBody?)
	fun onResultRealTime(flightLogBody: FlightLogBody?)
	fun onStopFly()
}
