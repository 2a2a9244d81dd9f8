/*
 * Base class for modules that watch DJI SDK key values and run RxJava work, releasing both when
 * cleared. Subclasses register keys with addKeyListener or getAndAddListenerValue, or read one
 * value with getValueByKey, and each value arrives at the single hook onDjiKeyListener, on the
 * caller's thread or posted to the UI thread. Tagged disposables sit in a map where a new one
 * disposes and replaces the old one under the same tag, while untagged ones go into a
 * CompositeDisposable. checkKeyManagerAvailable polls until KeyManager exists and then calls
 * keyManagerAvailable. onCleared disposes both groups and unbinds every listener.
 */
package com.lanlera.app.xjbuav.manager;

import com.lanlera.app.xjbuav.utils.Utils;

import dji.sdk.keyvalue.key.DJIKey;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.KeyManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class BaseModule implements IModel {

    /**
     * Polling period in milliseconds for checkKeyManagerAvailable.
     */
    public static final int PERIOD = 400;
    /**
     * Fixed tag for the polling subscription, so it can be found and disposed once KeyManager
     * appears.
     */
    private static final String CHECK_IS_SETUP = "CHECK_IS_SETUP";
    private CompositeDisposable mCompositeDisposable;
    /**
     * Keys this module listens to, so getAndAddListenerValue can skip duplicates and
     * removeAllKeyListener can unbind each one.
     */
    private final LinkedHashMap<DJIKey, CommonCallbacks.KeyListener> mDjiKeyListenerList = new LinkedHashMap<>();

    /**
     * Empty by default; oldValue is null when the value comes from getValueByKey.
     */
    protected void onDjiKeyListener(DJIKey djiKey, Object oldValue, Object newValue) {
    }

    /**
     * Created on first use; disposables added here are not tagged and are released only by
     * onCleared.
     */
    protected void addSubscribe(Disposable disposable) {
        if (Utils.isNull(mCompositeDisposable)) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected <T> void onNextCompleted(Emitter<T> emitter, T t) {
        emitter.onNext(t);
        emitter.onComplete();
    }

    protected void checkKeyManagerAvailable() {
        if (keyManagerNotNull()) {
            keyManagerAvailable();
            return;
        }
        // First tick after 10 ms, then every 400 ms; with no scheduler given, interval ticks on
        // the computation scheduler, so keyManagerAvailable may run off the main thread.
        Disposable disposable =
                Observable.interval(10, PERIOD, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> {
                            if (!keyManagerNotNull()) return;
                            // Disposing the poll before calling the hook stops further ticks from
                            // calling keyManagerAvailable again.
                            removeDisposableByTag(CHECK_IS_SETUP);
                            keyManagerAvailable();
                        });
        // A second call stores under the same tag, which disposes the earlier poll.
        addSubscribeTag(disposable, CHECK_IS_SETUP);
    }

    protected void keyManagerAvailable() {

    }

    protected boolean keyManagerNotNull() {
        return KeyManager.getInstance() != null;
    }

    @Override
    public void onCleared() {
        // Tagged disposables go first, then key listeners, then the untagged composite if one was
        // ever created.
        removeDisposable();
        removeAllKeyListener();
        if (Utils.isNull(mCompositeDisposable)) return;
        mCompositeDisposable.clear();
    }

    /**
     * 解绑当前所有监听
     */
    protected void removeAllKeyListener() {
        for (DJIKey key : mDjiKeyListenerList.keySet()) {
            removeKeyListener(key);
        }
        mDjiKeyListenerList.clear();
        // After the per-key cancels, a final cancelListen with this module as holder runs when
        // KeyManager is present.
        if (isNotAvailable()) return;
        KeyManager.getInstance().cancelListen(this);
    }

    protected <T> void removeKeyListener(DJIKey<T> djiKey) {
        if (isNotAvailable()) return;
        KeyManager.getInstance().cancelListen(djiKey, this);
    }

    public synchronized void removeDisposable() {
        if (disposableHashMap == null) return;
        for (String key : disposableHashMap.keySet()) {
            Disposable disposable = disposableHashMap.get(key);
            if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        }
        disposableHashMap.clear();
    }

    private LinkedHashMap<String, Disposable> disposableHashMap;

    /**
     * Disposing the old entry first means one live subscription per tag.
     */
    protected synchronized void addSubscribeTag(Disposable disposable, String tag) {
        removeDisposableByTag(tag);
        if (disposableHashMap == null) {
            disposableHashMap = new LinkedHashMap<>();
        }
        disposableHashMap.put(tag, disposable);
    }

    /**
     * Returns null when KeyManager is absent; otherwise a synchronous read of the key's value.
     */
    protected Object getValueByDJiKey(DJIKey iKey) {
        KeyManager keyManager = KeyManager.getInstance();
        if (keyManager == null) return null;
        return keyManager.getValue(iKey);
    }

    protected synchronized void removeDisposableByTag(String tag) {
        if (disposableHashMap == null) return;
        Disposable disposable = disposableHashMap.get(tag);
        if (disposable != null && !disposable.isDisposed()) disposable.dispose();
        disposableHashMap.remove(tag);
    }

    /**
     * Work runs on the io scheduler and results are delivered on the Android main thread.
     */
    public <T> Observable<T> toObservable(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public <T> Observable<T> toExecuteIo(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io());
    }

    /**
     * 绑定监听
     */
    protected <T> void addKeyListener(DJIKey<T> djiKey, boolean runUIMain) {
        if (isNotAvailable()) return;
        CommonCallbacks.KeyListener<T> keyKeyListener = (oldValue, newValue) -> {
            // Null new values are dropped, so the hook never sees a null newValue from a live
            // listener.
            if (newValue == null) return;
            if (!runUIMain) {
                onDjiKeyListener(djiKey, oldValue, newValue);
            } else {
                Utils.runUiMain(() -> onDjiKeyListener(djiKey, oldValue, newValue));
            }
        };
        // Recorded before listening, so removeAllKeyListener can cancel this key later.
        mDjiKeyListenerList.put(djiKey, keyKeyListener);
        KeyManager.getInstance().listen(djiKey, this, keyKeyListener);
    }

    public <T> void getAndAddListenerValue(DJIKey<T> djiKey, boolean runUIMain) {
        // Returns without registering when the key is already in the listener map.
        if (mDjiKeyListenerList.containsKey(djiKey)) return;
        addKeyListener(djiKey, runUIMain);
    }

    protected <T> void getValueByKey(DJIKey<T> djiKey, boolean runUIMain) {
        // One-off asynchronous read; success goes to the hook with oldValue null, and failures are
        // ignored.
        KeyManager.getInstance().getValue(djiKey, new CommonCallbacks.CompletionCallbackWithParam<T>() {
            @Override
            public void onSuccess(T model) {
                if (!runUIMain) {
                    onDjiKeyListener(djiKey, null, model);
                } else {
                    Utils.runUiMain(() -> onDjiKeyListener(djiKey, null, model));
                }
            }

            @Override
            public void onFailure(IDJIError error) {
            }
        });
    }

    private boolean isNotAvailable() {
        return KeyManager.getInstance() == null;
    }

}
