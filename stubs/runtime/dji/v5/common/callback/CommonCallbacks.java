// Stand-in for the aircraft's SDK (DJI MSDK 5.18, callbacks): the callback interfaces of the SDK's calls.
package dji.v5.common.callback;

import dji.v5.common.error.IDJIError;

public class CommonCallbacks {

    public interface CompletionCallback {
        void onSuccess();

        void onFailure(IDJIError error);
    }

    public interface CompletionCallbackWithParam<T> {
        void onSuccess(T value);

        void onFailure(IDJIError error);
    }

    public interface CompletionCallbackWithProgress<T> {
        void onProgressUpdate(T progress);

        void onSuccess();

        void onFailure(IDJIError error);
    }

    public interface KeyListener<T> {
        void onValueChange(T oldValue, T newValue);
    }
}
