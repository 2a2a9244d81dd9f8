package com.lanlera.app.xjbuav.bean

/**
 * Gimbal information uploaded with the flight log; nothing fills it yet.
 */
class GimbalEntirely
