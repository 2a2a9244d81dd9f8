// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): the SDK's start and registration.
package dji.v5.manager.interfaces;

import android.content.Context;

public interface ISDKManager {
    void init(Context context, SDKManagerCallback callback);

    void registerApp();
}
