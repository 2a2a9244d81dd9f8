/*
 * Base helper for models that read, watch, write and trigger SDK keys through KeyManager, and that
 * run RxJava timers. Subclasses override empty hooks that the base calls: keyManagerAvailable when
 * the KeyManager exists, onDjiKeyListener when a key value arrives, checkedIsAvailable on each
 * timer tick, and onResultError when a set or action finishes. Key listeners are kept in a map
 * with at most one per key. Tagged subscriptions are kept in a second map, so reusing a tag
 * replaces the old subscription. onCleared releases the composite, every key listener and every
 * tagged subscription.
 */
package dji.v5.ux.core.base.custom.model;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.app.com_module.AppManager;

import dji.sdk.keyvalue.key.DJIKey;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.KeyManager;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.utils.ToastUtils;
import dji.v5.ux.core.base.custom.utils.UXUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class HelpBaseModel {

    /**
     * PERIOD is the tick spacing in milliseconds for startChecking and startDelayChecking.
     */
    public static final int PERIOD = 400;
    public static final int LONG_TIME = 1000;
    private static final String CHECK_IS_SETUP = "CHECK_IS_SETUP";
    /**
     * One listener per key, kept in insertion order, so removeAllKeyListener can cancel each
     * registration this object made.
     */
    private final LinkedHashMap<DJIKey, CommonCallbacks.KeyListener> mDjiKeyListenerList = new LinkedHashMap<>();
    /**
     * Holds untagged subscriptions; onCleared clears it, which disposes everything added so far.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private CommonCallbacks.CompletionCallback completionCallback;
    /**
     * Created on first use; maps each tag to its single live subscription.
     */
    private LinkedHashMap<String, Disposable> disposableHashMap;


    protected void checkedIsAvailable() {

    }


    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null)
            mCompositeDisposable = new CompositeDisposable();

        mCompositeDisposable.add(disposable);
    }


    protected void removeRemoteConnected() {

    }

    protected void hadRemoteConnected() {

    }



    /**
     * If the KeyManager exists, the hook runs at once. Otherwise a 500 ms poll runs under
     * CHECK_IS_SETUP, and on the first tick that finds it the poll is disposed before the hook
     * runs, so later ticks cannot call the hook again.
     */
    protected void checkKeyManagerAvailable() {
        if (isAvailable()) {
            keyManagerAvailable();
        } else {
            addSubscribeTag(Observable.interval(500, TimeUnit.MILLISECONDS).subscribe(o -> {
                if (!isAvailable()) return;
                removeDisposableByTag(CHECK_IS_SETUP);
                keyManagerAvailable();
            }), CHECK_IS_SETUP);
        }
    }

    protected boolean isAvailable() {
        return KeyManager.getInstance() != null;
    }

    /**
     * Disposes any earlier subscription under the same tag before storing the new one. For
     * example, calling startChecking("a") twice leaves only one timer running.
     */
    protected void addSubscribeTag(Disposable disposable, String tag) {
        if (disposableHashMap == null) {
            disposableHashMap = new LinkedHashMap<>();
        }
        removeDisposableByTag(tag);
        disposableHashMap.put(tag, disposable);
    }

    /**
     * Success and failure both go to onResultError(key, error), where a null error means success.
     * By default this ends in a toast.
     */
    protected void setValue(DJIKey djiKey, Object value) {
        if (KeyManager.getInstance() == null) return;
        KeyManager.getInstance().setValue(djiKey, value, new CommonCallbacks.CompletionCallback() {
            @Override
            public void onSuccess() {
                onResultError(djiKey, null);
            }

            @Override
            public void onFailure(IDJIError error) {
                onResultError(djiKey, error);
            }
        });
    }

    /**
     * Cancels any earlier registration for this key first, so repeated calls do not stack
     * listeners. With isMainThread true, delivery is posted through UXUtils.runUiMain; otherwise
     * the hook runs on whichever thread KeyManager calls back on.
     */
    protected <T> void addKeyListener(DJIKey<T> key, boolean isMainThread) {
        if (!isAvailable()) return;
        removeKeyListener(key);
        CommonCallbacks.KeyListener<T> mKeyListener = (old, current) -> {

            // Null updates never reach onDjiKeyListener.
            if (current == null) return;

            if (!isMainThread) {
                onDjiKeyListener(key, old, current);
            } else {
                UXUtils.runUiMain(() -> onDjiKeyListener(key, old, current));
            }
        };
        mDjiKeyListenerList.put(key, mKeyListener);
        KeyManager.getInstance().listen(key, this, mKeyListener);
    }

    /**
     * The one-shot read gives subclasses the current value, and the listener then delivers later
     * changes through the same hook.
     */
    public void getAndAddListenerValue(DJIKey key, boolean isMainThread) {
        getValueByKey(key, isMainThread);
        addKeyListener(key, isMainThread);
    }

    /**
     * One-shot read. A null result or a failure is dropped without notice.
     */
    protected <T> void getValueByKey(DJIKey<T> key, boolean isMainThread) {
        if (KeyManager.getInstance() == null) return;
        KeyManager.getInstance().getValue(key, new CommonCallbacks.CompletionCallbackWithParam<T>() {
            @Override
            public void onSuccess(T model) {
                if (model == null) return;

                if (!isMainThread) {
                    // This local shadows the parameter and tests whether the callback came on the
                    // main looper. If it did, the hook is moved to an IO thread and passed a null
                    // old value; otherwise it runs in place with the value as both old and new.
                    boolean isMainThread = Looper.getMainLooper() == Looper.myLooper();
                    if (isMainThread) {
                        addSubscribe(toExecuteIo(Observable.just(1)).subscribe(integer -> onDjiKeyListener(key, null, model)));
                    } else {
                        onDjiKeyListener(key, model, model);
                    }

                } else {
                    UXUtils.runUiMain(() -> onDjiKeyListener(key, model, model));
                }

            }

            @Override
            public void onFailure(IDJIError error) {

            }

        });
    }

    public <T> Observable<T> toExecuteIo(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io());
    }

    protected <P> void performAction(DJIKey.ActionKey<P,P> actionKey) {
        KeyManager.getInstance().performAction(actionKey, new CommonCallbacks.CompletionCallbackWithParam<P>() {

            @Override
            public void onSuccess(P p) {
                onResultError(actionKey, null);

            }

            @Override
            public void onFailure(IDJIError error) {
                onResultError(actionKey, error);
            }
        });

    }

    /**
     * Untagged subscriptions are cleared first, then key listeners, tagged subscriptions and the
     * callback hook.
     */
    protected void onCleared() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        removeAllKeyListener();
        removeDisposable();
        removeCallBackListener();
    }

    /**
     * Each key is cancelled with KeyManager before the map is emptied.
     */
    public void removeAllKeyListener() {
        for (DJIKey djiKey : mDjiKeyListenerList.keySet()) {
            removeKeyListener(djiKey);
        }
        mDjiKeyListenerList.clear();
    }

    public void removeCallBackListener() {

    }

    /**
     * Cancels the listen registered for this key with this object as holder. The map entry is left
     * in place.
     */
    protected void removeKeyListener(DJIKey key) {
        KeyManager.getInstance().cancelListen(key, this);
    }


    protected void keyManagerAvailable() {

    }

    protected void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {

    }

    protected Context getContext() {
        return AppManager.getAppManager().currentActivity();
    }

    /**
     * Does nothing for an unknown tag or before any tagged subscription exists. A subscription
     * that is already disposed is only removed.
     */
    protected void removeDisposableByTag(String tag) {
        if (disposableHashMap == null) return;
        Disposable disposable = disposableHashMap.get(tag);

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposableHashMap.remove(tag);

    }

    /**
     * 移除所有的订阅
     */
    public void removeDisposable() {
        // Every live tagged subscription is disposed, then the map is emptied.
        if (disposableHashMap == null) return;

        for (String k : disposableHashMap.keySet()) {
            Disposable disposable = disposableHashMap.get(k);

            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposableHashMap.clear();
    }

    public void startChecking(String tag) {
        // Observable.interval waits one period before the first tick, so checkedIsAvailable first
        // runs at 400 ms and then every 400 ms.
        addSubscribeTag(Observable.interval(PERIOD, TimeUnit.MILLISECONDS).subscribe(integer -> checkedIsAvailable()), tag);
    }

    /**
     * Built once and cached, so every caller shares one instance. Both outcomes route to
     * onResultError(error).
     */
    public CommonCallbacks.CompletionCallback commonCallbacks() {
        if (completionCallback == null) {
            completionCallback = new CommonCallbacks.CompletionCallback() {
                @Override
                public void onSuccess() {
                    onResultError(null);
                }

                @Override
                public void onFailure(IDJIError error) {
                    onResultError(error);
                }
            };
        }
        return completionCallback;
    }

    public void startDelayChecking(String tag, int delay) {
        // The first tick comes after delay, then every PERIOD. For example, a delay of 1000 gives
        // ticks at 1000, 1400, 1800 ms and so on.
        addSubscribeTag(Observable.interval(delay, PERIOD, TimeUnit.MILLISECONDS).subscribe(integer -> checkedIsAvailable()), tag);
    }

    /**
     * The key is ignored by default; subclasses can override this to react per key.
     */
    protected void onResultError(DJIKey key, IDJIError error) {
        onResultError(error);
    }

    /**
     * Synchronous read of the value KeyManager holds; returns null when there is no KeyManager.
     */
    protected Object getValueByDJiKey(DJIKey key) {
        KeyManager keyManager = KeyManager.getInstance();
        if (keyManager == null) return null;
        return keyManager.getValue(key);
    }

    protected void onResultError(IDJIError error) {
        // A null error counts as success and shows the saved-successfully string; otherwise the
        // error's description is shown.
        if (error == null) {
            ToastUtils.showShortSafe(R.string.saved_successfully);
        } else {
            ToastUtils.showShortSafe(error.description());
        }
    }

    public View findViewById(int viewId) {
        return AppManager.getAppManager().currentActivity().findViewById(viewId);
    }

    public String getString(int result) {
        return UXUtils.getContext().getString(result);
    }

    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        // The ViewModel is scoped to the current activity, so the same class returns the same
        // instance within that activity.
        return ViewModelProviders.of(getActivity()).get(cls);
    }

    protected FragmentActivity getActivity() {
        return (FragmentActivity) AppManager.getAppManager().currentActivity();
    }

}
