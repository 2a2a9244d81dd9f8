/*
 * Preference key and the three coordinate format codes used by ConvertUnits.
 */
package dji.v5.ux.core.base.custom.utils

const val GPS_UNIT = "GPS_UNIT"

const val GPS_DDD = 0    // 经纬度（默认）

const val GPS_DMS = 1    // 经纬度（度分秒）

const val GPS_DMM = 2    // 经纬度（度分.分）
