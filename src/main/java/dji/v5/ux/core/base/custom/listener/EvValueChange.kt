/*
 * Single no-argument callback interface; implementers react inside onEvChange.
 */
package dji.v5.ux.core.base.custom.listener

interface EvValueChange {
    fun onEvChange()
}
