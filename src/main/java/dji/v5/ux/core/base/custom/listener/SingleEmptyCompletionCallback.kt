/*
 * Instantiable callback whose inherited onResult does nothing, so outcomes are ignored.
 */
package dji.v5.ux.core.base.custom.listener

open class SingleEmptyCompletionCallback : SingleCompletionCallback()
