// Stand-in for the aircraft's SDK (DJI MSDK 5.18, SDK start): init reports its progress, registerApp
// reports the registration later, on the main looper as the SDK answers once its server has, and
// then the simulated aircraft's product as connected (SimulatedAircraft.setProduct chooses it,
// connect/disconnect play the link).
package dji.v5.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import dji.v5.common.error.ErrorImp;
import dji.v5.common.register.DJISDKInitEvent;
import dji.v5.manager.interfaces.ISDKManager;
import dji.v5.manager.interfaces.SDKManagerCallback;
import dji.v5.utils.common.ContextUtil;

public class SDKManager implements ISDKManager {
    private static final SDKManager INSTANCE = new SDKManager();

    private SDKManagerCallback sdkManagerCallback;
    private boolean registered;

    private SDKManager() {
    }

    public static ISDKManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context, SDKManagerCallback callback) {
        sdkManagerCallback = callback;
        ContextUtil.init(context.getApplicationContext() == null ? context : context.getApplicationContext());
        callback.onInitProcess(DJISDKInitEvent.START_TO_INITIALIZE, 0);
        callback.onInitProcess(DJISDKInitEvent.INITIALIZE_COMPLETE, 100);
    }

    @Override
    public void registerApp() {
        SDKManagerCallback callback = sdkManagerCallback;
        if (callback == null) {
            return;
        }
        if (ContextUtil.getContext() == null) {
            callback.onRegisterFailure(new ErrorImp("NOT_INITIALIZED", "init was not called before registerApp"));
            return;
        }
        registered = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sdkManagerCallback == callback) {
                callback.onRegisterSuccess();
                SimulatedAircraft.connect();
            }
        });
    }

    void productConnected(int productId) {
        if (registered && sdkManagerCallback != null) {
            sdkManagerCallback.onProductConnect(productId);
        }
    }

    void productDisconnected(int productId) {
        if (registered && sdkManagerCallback != null) {
            sdkManagerCallback.onProductDisconnect(productId);
        }
    }

    void reset() {
        sdkManagerCallback = null;
        registered = false;
    }
}
