/*
 * Mutable holder for one network RTK on/off flag, initially false.
 */
package dji.v5.ux.core.base.custom.even

//rtk开关
class RTKEnable {
    var networkRtkStatus: Boolean = false
}
