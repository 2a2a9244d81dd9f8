/*
 * Declares MissionUtils, an empty class with no members.
 */
package com.lanlera.app.xjbuav.utils;

public class MissionUtils {
}
