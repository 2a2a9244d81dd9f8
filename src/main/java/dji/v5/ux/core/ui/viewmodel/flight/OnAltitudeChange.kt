/*
 * Callbacks for the flight controller's return-home and maximum altitudes.
 */
package dji.v5.ux.core.ui.viewmodel.flight

/*
飞控监听返航高度和最大飞行高度
 */
interface OnAltitudeChange {

    fun onSetFCReturnHomeAltitude(altitude: Int)

    fun onSetFcMaxAltitude(maxAltitude: Int)
}
