/*
 * Immutable value object carrying one enabled flag, compared by value.
 */
package dji.v5.ux.core.base.custom.even

data class RadarVisible(val enabled: Boolean)
