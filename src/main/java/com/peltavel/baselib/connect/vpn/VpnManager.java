/*
 * Keeps one process-wide manager that drives the ProxySocketImplFactory connection and shows or
 * removes a connecting overlay in the app's activities. initVpn must run first, because it
 * registers the application context with the SDK and creates the executor that toConnect uses.
 * toConnect creates and initializes the factory with a state callback on first use, then submits
 * an IscpThread for the fixed gateway. State callbacks feed handlerConnectedStatus, which posts
 * overlay changes through Utils.runUiMain. A DISCONNECTED state starts another toConnect after
 * DEL_TIME milliseconds.
 */
package com.peltavel.baselib.connect.vpn;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.app.com_module.AppManager;
import com.selbetia.ssag.ssl.ProxySocketImplFactory;
import com.selbetia.ssag.ssl.ProxySocketImplFactoryCallback;
import com.selbetia.ssag.ssl.util.SSLInitUtil;
import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.Utils;
import com.peltavel.baselib.connect.app.BaseApplication;
import com.peltavel.baselib.connect.base.BaseCustomActivity;
import com.peltavel.baselib.connect.base.BaseModel;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class VpnManager extends BaseModel {

    private final static String IP = "203.0.113.10";
    private final static int PORT = 14434;
    /**
     * Value emitted by the observable in toConnect; the subscriber ignores it and treats the
     * emission only as the signal to start connecting.
     */
    private static final int TO_CONNECTED = -1;
    /**
     * State codes compared against the int passed to onIscpXYState; DISCONNECTED is also passed to
     * onIscpXYError when there is no network.
     */
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int DEL_TIME = 1500;

    /**
     * Assigned only on the first run of toConnect's observable, so the no-network check at the
     * start of toConnect has no callback to call before then.
     */
    private ProxySocketImplFactoryCallback proxySocketImplFactoryCallback;

    private Executor executorService;
    private ProxySocketImplFactory proxySocketImplFactory;

    /**
     * The JVM creates the single VpnManager the first time getVpnManager reads this field, and
     * class initialization makes that creation happen once.
     */
    private static class VpnManagerHolder {
        final static VpnManager vpnManager = new VpnManager();
    }

    public static VpnManager getVpnManager() {
        return VpnManagerHolder.vpnManager;
    }

    public void initVpn() {
        SSLInitUtil.setStaticOjbect("com.selbetia.ssag.ssl.ProxySocketImplFactory", "mContext", BaseApplication.baseApplication);
        // A cached pool reuses idle workers and creates new ones as needed, so repeated reconnects
        // do not queue behind one another.
        executorService = Executors.newCachedThreadPool();
    }

    public void toConnect() {
        // With no network and a callback already present, it reports DISCONNECTED through
        // onIscpXYError and returns; while the callback is still null the check falls through and
        // the connect path runs anyway.
        if (!Utils.isNetworkConnected(BaseApplication.baseApplication)) {
            if (proxySocketImplFactoryCallback != null) {
                proxySocketImplFactoryCallback.onIscpXYError(DISCONNECTED);
                return;
            }
        }
        // toObservable and addSubscribeTag come from BaseModel; the subscription is registered
        // with the IP string as its tag.
        addSubscribeTag(toObservable(Observable.create(emitter -> {
            // Only the first call sets up the factory and callback; later calls reuse them and go
            // straight to emitting.
            if (proxySocketImplFactory == null) {
                proxySocketImplFactoryCallback = new ProxySocketImplFactoryCallback() {
                    @Override
                    public void onIscpXYState(int state) {
                        handlerConnectedStatus(state);
                        switch (state) {
                            case DISCONNECTED:
                                // reconnect after 1.5s
                                SystemClock.sleep(DEL_TIME);
                                toConnect();
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onIscpLog(String msg) {

                    }

                    @Override
                    public void onIscpXYError(int code) {

                    }
                };
                proxySocketImplFactory = ProxySocketImplFactory.getInstance();
                // The SDK asset cache is copied first, then the app-private directory
                // iscp-sdk-cache is passed to init together with the callback, which must already
                // exist at that point.
                proxySocketImplFactory.copyAssertFileSDKCache();
                File file = BaseApplication.baseApplication.getDir("iscp-sdk-cache", Context.MODE_PRIVATE);
                proxySocketImplFactory.init(file, proxySocketImplFactoryCallback);
            }
            emitter.onNext(TO_CONNECTED);
        })).subscribe(integer -> {
            // Every emission submits a new IscpThread with the fixed IP and PORT.
            IscpThread thread = new IscpThread(proxySocketImplFactory, IP, PORT, "userId",
                    "YOUR_APP_ID");
            executorService.execute(thread);
        }), IP);
    }


    /**
     * Called from onIscpXYState before any reconnect. For CONNECTING and DISCONNECTED it shows the
     * overlay unless the current activity is a BaseCustomActivity or already shows it. For
     * CONNECTED it removes the overlay from every activity in the stack, but only if the current
     * one shows it. Any other state does nothing.
     */
    final void handlerConnectedStatus(int state) {
        if (state == CONNECTING) {
            if (isRunningDrone()) {

            } else {
                if (isConnecting()) {
                    return;
                }
                Utils.runUiMain(this::showVpnConnecting);
            }
        } else if (state == CONNECTED) {
            //当前处于连接状态
            if (isConnecting()) {
                Utils.runUiMain(this::removeConnecting);
            }
        } else if (state == DISCONNECTED) {
            if (isRunningDrone()) {

            } else {
                if (isConnecting()) {
                    return;
                }
                Utils.runUiMain(this::showVpnConnecting);
            }
        }
    }

    /**
     * Inflates layout_connecting_vpn into the current activity's content view; the check above
     * looks for a view with id showVpn so the overlay is not added twice.
     */
    public void showVpnConnecting() {
        if (isConnecting()) {
            return;
        }
        final Activity activity = AppManager.getAppManager().currentActivity();
        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View.inflate(activity, R.layout.layout_connecting_vpn, viewGroup);
    }


    private boolean isRunningDrone() {
        return AppManager.getAppManager().currentActivity() instanceof BaseCustomActivity;
    }

    /**
     * Looks only at the current activity, whereas removeConnecting walks the whole activity stack.
     */
    private boolean isConnecting() {
        return AppManager.getAppManager().currentActivity().findViewById(R.id.showVpn) != null;
    }

    private void removeConnecting() {
        // Removes the overlay from every activity that still has a showVpn view and skips the
        // rest.
        for (final Activity activity : AppManager.getActivityStack()) {
            final View view = activity.findViewById(R.id.showVpn);
            if (view == null) {
                continue;
            }
            final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            viewGroup.removeView(view);
        }
    }

    public void disConnected() {
        // There is nothing to disconnect before toConnect has created the factory.
        if (proxySocketImplFactory == null) {
            return;
        }
        proxySocketImplFactory.disconnectIscpServer();
    }

}
