/*
 * Sealed state type with no subclasses, used as the widget's state parameter.
 */
package dji.v5.ux.camerasettings

sealed class ModeState {
}
