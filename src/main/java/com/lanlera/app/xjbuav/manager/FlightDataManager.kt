package com.lanlera.app.xjbuav.manager

/**
 * Two private Long timing constants, visible only within this file.
 */
private const val MQTT_DELAY_TIME = 2L
private const val MQTT_INVITER_TIME = 3L
