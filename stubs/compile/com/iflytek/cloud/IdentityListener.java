// Stand-in for the iFlytek SDK's IdentityListener (its face verification cloud is not served by any
// registry and is not rebuilt here): told the result of an identity verification.
package com.iflytek.cloud;

import android.os.Bundle;

public interface IdentityListener {
    void onResult(IdentityResult result, boolean isLast);

    void onError(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
