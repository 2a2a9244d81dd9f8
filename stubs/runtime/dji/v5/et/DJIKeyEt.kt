// Stand-in for the aircraft's SDK (DJI MSDK 5.18, Kotlin key helpers, class DJIKeyEtKt): KeyManager calls with lambdas.
package dji.v5.et

import dji.sdk.keyvalue.key.DJIKey
import dji.v5.common.callback.CommonCallbacks
import dji.v5.common.error.IDJIError
import dji.v5.manager.KeyManager

fun <P> DJIKey<P>.set(param: P, onSuccess: () -> Unit = {}, onFailure: (IDJIError) -> Unit = {}) {
    KeyManager.getInstance().setValue(this, param, object : CommonCallbacks.CompletionCallback {
        override fun onSuccess() = onSuccess()

        override fun onFailure(error: IDJIError) = onFailure(error)
    })
}

fun <P, R> DJIKey.ActionKey<P, R>.action(param: P, onSuccess: (R) -> Unit = {}, onFailure: (IDJIError) -> Unit = {}) {
    KeyManager.getInstance().performAction(this, param, object : CommonCallbacks.CompletionCallbackWithParam<R> {
        override fun onSuccess(value: R) = onSuccess(value)

        override fun onFailure(error: IDJIError) = onFailure(error)
    })
}
