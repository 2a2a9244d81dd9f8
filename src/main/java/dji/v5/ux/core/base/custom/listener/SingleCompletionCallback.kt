/*
 * Adapts the two-branch completion callback into one onResult hook that takes a nullable error.
 */
package dji.v5.ux.core.base.custom.listener

import dji.v5.common.callback.CommonCallbacks
import dji.v5.common.error.IDJIError

abstract class SingleCompletionCallback : CommonCallbacks.CompletionCallback {

    override fun onSuccess() {
        onResult(null)
    }

    override fun onFailure(error: IDJIError) {
        onResult(error)
    }

    /**
     * A null error means success, and the default body does nothing.
     */
    open fun onResult(djiError: IDJIError?) {
    }

}
