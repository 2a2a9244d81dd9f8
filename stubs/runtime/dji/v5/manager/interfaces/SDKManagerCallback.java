// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): signatures as in the SDK, written for the JVM.
package dji.v5.manager.interfaces;

import dji.v5.common.error.IDJIError;
import dji.v5.common.register.DJISDKInitEvent;

public interface SDKManagerCallback {
    void onRegisterSuccess();

    void onRegisterFailure(IDJIError djiError);

    void onProductDisconnect(int value);

    void onProductConnect(int value);

    void onProductChanged(int value);

    void onInitProcess(DJISDKInitEvent djisdkInitEvent, int value);

    void onDatabaseDownloadProgress(long value1, long value2);
}
