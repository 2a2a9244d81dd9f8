/*
 * Immutable record tagged by sn, sessionId and index, carrying an untyped value.
 */
package com.lanlera.app.xjbuav.bean

data class MqttEntity(
    val sn: String,
    val sessionId: String,
    val index: Int,
    val value: Any,
    val type: Int
)
