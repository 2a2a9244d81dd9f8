/*
 * Callback interface delivering one selection result as a string.
 */
package dji.v5.ux.core.base.custom.listener

interface OnSelectResult {
    fun onSelectResult(result: String)
}
