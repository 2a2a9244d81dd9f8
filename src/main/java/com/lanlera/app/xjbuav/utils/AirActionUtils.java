/*
 * Static gimbal action entry points; neither shown body performs any action.
 */
package com.lanlera.app.xjbuav.utils;

public class AirActionUtils {

    public static void gimbalReset() {

    }


    public static void gimbalRotation(float angle_pitch) {
    }
}
