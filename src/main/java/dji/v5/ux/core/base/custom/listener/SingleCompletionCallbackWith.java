/*
 * Completion callback adapter whose onFailure does nothing, so subclasses implement only onSuccess
 * to receive the result value.
 */
package dji.v5.ux.core.base.custom.listener;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;

public abstract class SingleCompletionCallbackWith<T> implements CommonCallbacks.CompletionCallbackWithParam<T> {

    @Override
    public void onFailure(IDJIError error) {

    }

    @Override
    abstract public void onSuccess(T t);
}
