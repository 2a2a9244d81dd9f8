/*
 * Keeps one shared object that starts the DJI SDK, registers the app, tracks whether an aircraft
 * is connected and handles DJI account login and switching. startSDKRegistration runs SDK init on
 * a background thread, and onInitProcess calls registerApp once init completes. A successful
 * registration posts CONNECTED on the UX bus. A failure resets the registration flag, shows the
 * error, starts a login and offers a retry dialog. switchDjiAccount stores a callback, logs out
 * first if already logged in, and then logs in; finishSwitch hands that callback over at most
 * once.
 */
package com.lanlera.app.xjbuav.manager;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import androidx.fragment.app.FragmentActivity;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.bean.BleConnectTag;
import com.lanlera.app.xjbuav.listener.OnDialogResult;
import com.lanlera.app.xjbuav.utils.Utils;

import dji.v5.common.error.IDJIError;
import dji.v5.common.register.DJISDKInitEvent;
import dji.v5.manager.SDKManager;
import dji.v5.manager.account.LoginInfo;
import dji.v5.manager.account.LoginInfoUpdateListener;
import dji.v5.manager.account.LoginState;
import dji.v5.manager.account.UserAccountManager;
import dji.v5.manager.interfaces.IUserAccountManager;
import dji.v5.manager.interfaces.SDKManagerCallback;
import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.base.custom.listener.SingleEmptyCompletionCallback;
import dji.v5.ux.core.base.custom.utils.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 连接大疆飞机管理类
 */
public class DjiConnectManager implements SDKManagerCallback, LoginInfoUpdateListener {
    /**
     * Static so any code can read it without the instance; only onProductConnect and
     * onProductDisconnect change it.
     */
    public static boolean isConnected = false; //飞机是否连接状态
    private static DjiConnectManager djiConnectManager;
    private IUserAccountManager accountManager;
    private final DialogManager dialogManager = DialogManager.getDialogManager();
    private WeakReference<Activity> weakActivity;
    /**
     * compareAndSet in startSDKRegistration lets only the first caller start init. Only
     * onRegisterFailure resets it, so after a successful registration later calls do nothing.
     */
    private final AtomicBoolean isRegistrationInProgress = new AtomicBoolean(false); //注册状态
    /**
     * Only switchDjiAccount sets it, and finishSwitch clears it before calling it, so each switch
     * fires it at most once.
     */
    private AccountCallBack accountCallBack; //用于监听大疆账号登录状态

    public interface AccountCallBack {
        void success();
    }

    /**
     * 单例模式 维护飞机连接状态
     **/
    public static DjiConnectManager getDjiConnectManager() {
        // Locking on the class keeps two threads from both seeing null and building two instances.
        synchronized (DjiConnectManager.class) {
            if (djiConnectManager == null) {
                djiConnectManager = new DjiConnectManager();
            }
        }
        return djiConnectManager;
    }

    /**
     * Set on the first handled registration failure and cleared only by the dialog's ok button.
     * While it is true, later failures only reset the registration flag, and cancelling the dialog
     * leaves it true.
     */
    boolean isRegistering = false;

    /**
     * 开始大疆注册
     */
    public void startSDKRegistration(Activity activity) {
        // The Activity is held weakly so this long-lived singleton does not keep a closed screen
        // alive; onRegisterFailure stops if it has been collected.
        weakActivity = new WeakReference<>(activity);
        //SDK的初始化和注册应该只运行一次
        if (isRegistrationInProgress.compareAndSet(false, true)) {
            // Registration does not start here; onInitProcess calls registerApp once the
            // INITIALIZE_COMPLETE event arrives.
            AsyncTask.execute(() -> SDKManager.getInstance().init(activity, this));
        }
    }


    final void showDialog(Context context) {
        dialogManager.showDialog(context, R.string.str_dji_registration);
    }

    /**
     * 大疆登录接口
     *
     * @param activity activity
     */
    public void loginDjiAccount(Activity activity) {
        // The previous listener registration is removed first, so repeated login calls do not
        // stack registrations of this object.
        if (Utils.isNotNull(accountManager)) {
            accountManager.removeLoginInfoUpdateListener(this);
        }
        accountManager = UserAccountManager.getInstance();
        accountManager.addLoginInfoUpdateListener(this);
        // The cast requires a FragmentActivity; any other Activity type throws ClassCastException
        // here.
        accountManager.logInDJIUserAccount((FragmentActivity) activity,
                false, new SingleEmptyCompletionCallback() {
                    @Override
                    public void onResult(IDJIError djiError) {
                        // A failed login ends a pending switch; the callback reads the state.
                        if (djiError != null) {
                            finishSwitch();
                        }
                    }
                }
        );
    }

    /**
     * 切换大疆账号
     *
     * @param activity activity
     */
    public void switchDjiAccount(Activity activity, AccountCallBack accountCallBack) {
        this.accountCallBack = accountCallBack;
        // Reads the current login state. If already logged in, the login runs only from the
        // logout's onSuccess; otherwise it starts directly.
        accountManager = UserAccountManager.getInstance();
        LoginInfo loginInfo = accountManager.getLoginInfo();
        if (loginInfo.getLoginState() == LoginState.LOGGED_IN) {
            loginOutThenLogin(activity);
        } else {
            loginDjiAccount(activity);
        }
    }

    /**
     * 退出登录 重新登录
     *
     * @param activity activity
     */
    private void loginOutThenLogin(Activity activity) {
        accountManager.logOutDJIUserAccount(new SingleEmptyCompletionCallback() {
            @Override
            public void onSuccess() {
                loginDjiAccount(activity);
            }
        });
    }

    /***
     * SDK注册完成回调
     */
    @Override
    public void onRegisterSuccess() {
        // isRegistrationInProgress stays true after success, so startSDKRegistration will not init
        // the SDK again.
        UXRxBus.getDefault().post(BleConnectTag.CONNECTED);
    }

    /**
     * 登录
     *
     * @param activity 页面
     */
    public void loginAccount(Activity activity) {
        loginDjiAccount(activity);
    }

    @Override
    public void onRegisterFailure(IDJIError error) {
        isRegistrationInProgress.set(false);//注册失败后重置注册状态
        if (isRegistering) {
            return;
        }
        isRegistering = true;
        ToastUtils.showShortSafe(error.description());//提示错误信息
        // The Activity may be gone by the time the failure arrives; then no login or dialog
        // happens.
        Activity activity = weakActivity.get();
        if (Utils.isNull(activity)) {
            return;
        }
        loginDjiAccount(activity);
        // The dialog is posted to the UI thread, because the failure callback may arrive on
        // another thread.
        Utils.runUiMain(() -> {
            dialogManager.showUsualDiaLog(activity, R.string.tip_register_dji_fail, new OnDialogResult() {
                @Override
                public void cancel() {

                }

                @Override
                public void ok() {
                    // The guard is cleared before the retry. startSDKRegistration's compareAndSet
                    // succeeds because the failure already reset the registration flag.
                    isRegistering = false;
                    showDialog(activity);
                    startSDKRegistration(activity);
                }
            });
        });
    }


    @Override
    public void onProductConnect(int i) {
        isConnected = true;
    }

    @Override
    public void onProductDisconnect(int i) {
        isConnected = false;
    }

    /**
     * SDK初始化过程回调，初始化完成后注册
     *
     * @param event 初始化事件
     */
    @Override
    public void onInitProcess(DJISDKInitEvent event, int i) {
        // Other init events are ignored; only a completed init leads to registration.
        if (event == DJISDKInitEvent.INITIALIZE_COMPLETE) {
            //注册
            SDKManager.getInstance().registerApp();
        }
    }

    @Override
    public void onDatabaseDownloadProgress(long l, long l1) {

    }

    @Override
    public void onProductChanged(int i) {

    }

    @Override
    public void onLoginInfoUpdate(LoginInfo loginInfo) {
        // Only a logged-in update, or a failed login, reaches the callback, once; it is then cleared.
        // Only switchDjiAccount sets the callback.
        if (Utils.isNull(loginInfo) || loginInfo.getLoginState() != LoginState.LOGGED_IN) {
            return;
        }
        finishSwitch();
    }

    /**
     * The field is read and cleared before the call, so a failed login and a login update cannot
     * both fire it. Null means no switch is pending, as after a plain loginAccount.
     */
    private void finishSwitch() {
        AccountCallBack callBack = accountCallBack;
        accountCallBack = null;
        if (callBack != null) {
            callBack.success();
        }
    }
}
