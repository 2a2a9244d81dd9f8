package dji.v5.ux.core.base.custom.listener

/**
 * Holder class nesting a dialog result interface with ok and cancel branches.
 */
class Listener {
    interface OnDialogResult {
        fun ok()
        fun cancel()
    }
}
