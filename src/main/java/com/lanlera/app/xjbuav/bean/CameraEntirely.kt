package com.lanlera.app.xjbuav.bean

/**
 * Camera information uploaded with the flight log; nothing fills it yet.
 */
class CameraEntirely
