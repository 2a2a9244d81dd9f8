/*
 * Base for models that read, write and watch DJI SDK key values through KeyManager and hand each
 * value to a single OnKeyValueListener. Subclasses call checkKeyManagerAvailable, which runs
 * keyManagerAvailable at once or polls every 500 ms until KeyManager.getInstance() is non-null.
 * addKeyListener and getValueByKey both deliver through onDjiKeyListener, either on the callback
 * thread or via Utils.runUiMain. Rx work is held in two places: an untagged CompositeDisposable
 * and a tag-keyed map with at most one Disposable per tag. onCleared must be called when the model
 * is done, to dispose both and cancel every key listener.
 */
package com.lanlera.app.xjbuav;

import android.content.Context;

import com.lanlera.app.xjbuav.app.MainApplication;
import com.lanlera.app.xjbuav.utils.Utils;

import dji.sdk.keyvalue.key.DJIKey;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.KeyManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

public class BaseModel {
    private static final String CHECK_IS_SETUP = "CHECK_IS_SETUP";
    /**
     * Keys this model listens to, in registration order; re-registering a key replaces its entry,
     * while cancelling goes through KeyManager with this object as holder.
     */
    private final LinkedHashMap<DJIKey, CommonCallbacks.KeyListener> mDjiKeyListenerList = new LinkedHashMap<>();
    private OnKeyValueListener onKeyValueListener;
    private CompositeDisposable mCompositeDisposable;
    private LinkedHashMap<String, Disposable> disposableHashMap;

    public void setOnKeyValueListener(OnKeyValueListener onKeyValueListener) {
        this.onKeyValueListener = onKeyValueListener;
    }

    protected void addSubscribe(Disposable disposable) {
        if (null == mCompositeDisposable) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }


    /**
     * If KeyManager exists now, keyManagerAvailable runs synchronously; otherwise an interval
     * ticks at 10 ms, 510 ms, 1010 ms and so on, and the first tick that finds it non-null ends
     * the poll before calling the hook.
     */
    protected void checkKeyManagerAvailable() {
        if (keyManagerNotNull()) {
            keyManagerAvailable();
        } else {
            // Poll until the KeyManager becomes available
            Disposable subscribe = Observable.interval(10, 500,
                            TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (!keyManagerNotNull()) return;
                        // Removing CHECK_IS_SETUP before the hook stops further ticks, so
                        // keyManagerAvailable is not called again on the next 500 ms tick.
                        removeDisposableByTag(CHECK_IS_SETUP);
                        keyManagerAvailable();
                    });
            // Observable.interval emits on the RxJava computation scheduler, and the ticks are moved
            // to the main thread. On this polling path keyManagerAvailable therefore runs on the
            // main thread, while the direct path runs on the caller's thread.
            addSubscribeTag(subscribe, CHECK_IS_SETUP);
        }
    }

    protected boolean keyManagerNotNull() {
        return KeyManager.getInstance() != null;
    }

    /**
     * Tear-down order: tagged subscriptions, then the shared CompositeDisposable (clear disposes
     * its members but leaves it reusable), then every key listener.
     */
    public void onCleared() {
        removeDisposable();
        if (mCompositeDisposable != null) mCompositeDisposable.clear();
        removeAllKeyListener();
    }

    /**
     * Cancels each key via removeKey, then empties the map in one step after the loop, since
     * removing entries while iterating keySet would throw ConcurrentModificationException.
     */
    protected void removeAllKeyListener() {
        for (DJIKey djiKey : mDjiKeyListenerList.keySet()) {
            removeKey(djiKey);
        }
        mDjiKeyListenerList.clear();
    }


    public void removeListener() {
        removeAllKeyListener();
    }


    /**
     * Fire-and-forget write: does nothing when KeyManager is absent, and both completion callbacks
     * are empty, so the caller learns nothing of the outcome.
     */
    protected void setValue(DJIKey djiKey, Object setModel) {
        if (KeyManager.getInstance() == null) return;
        KeyManager.getInstance().setValue(djiKey, setModel,
                new CommonCallbacks.CompletionCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(IDJIError idjiError) {

                    }
                });
    }

    public void removeKey(DJIKey djiKey) {
        KeyManager.getInstance().cancelListen(djiKey, this);
    }

    public void removeDisposable() {
        if (disposableHashMap == null) return;
        for (String tag : disposableHashMap.keySet()) {
            Disposable disposable = disposableHashMap.get(tag);
            if (disposable != null && (!disposable.isDisposed())) {
                disposable.dispose();
            }
        }
        disposableHashMap.clear();
    }


    /**
     * Disposes and drops any subscription already under the same tag before storing the new one,
     * so calling this twice with CHECK_IS_SETUP leaves only the second poll running.
     */
    protected void addSubscribeTag(Disposable subscribe, String tag) {
        removeDisposableByTag(tag);
        if (disposableHashMap == null) disposableHashMap = new LinkedHashMap<>();
        disposableHashMap.put(tag, subscribe);
    }

    /**
     * True while an entry is stored for the tag, even if that Disposable is already disposed; only
     * removeDisposableByTag or removeDisposable make it false.
     */
    protected boolean isExistDisposableTag(String tag) {
        if (null == disposableHashMap) return false;
        Disposable disposable = disposableHashMap.get(tag);
        return disposable != null;
    }

    protected Object getValueByDJiKey(DJIKey key) {
        KeyManager instance = KeyManager.getInstance();
        if (instance == null) return null;
        return instance.getValue(key);
    }

    protected void removeDisposableByTag(String tag) {
        if (disposableHashMap == null) return;
        Disposable disposable = disposableHashMap.get(tag);
        if (disposable != null && (!disposable.isDisposed())) {
            disposable.dispose();
        }
        disposableHashMap.remove(tag);
    }

    /**
     * Subscribes upstream on the io scheduler and delivers items on the Android main thread; the
     * result must still be subscribed and its Disposable registered to be cleaned up.
     */
    public <T> Observable<T> toObservable(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    protected void addKeyListener(DJIKey key, boolean isMain) {
        KeyManager keyManager = KeyManager.getInstance();
        if (keyManager == null) return;
        // Cancelling first keeps a repeated call for the same key from leaving two listeners under
        // this holder.
        removeKey(key);

        CommonCallbacks.KeyListener keyListener = (oldValue, newValue) -> {
            if (!isMain) {
                onDjiKeyListener(key, oldValue, newValue);
            } else {
                Utils.runUiMain(() -> onDjiKeyListener(key, oldValue, newValue));
            }
        };
        mDjiKeyListenerList.put(key, keyListener);
        keyManager.listen(key, this, keyListener);
    }


    public void getAndAddListenerValue(DJIKey key, boolean isMain) {
        addKeyListener(key, isMain);
    }


    /**
     * One-time asynchronous read reported through the same onDjiKeyListener path as live changes,
     * with oldValue null; a failed read produces no callback.
     */
    protected <T> void getValueByKey(DJIKey<T> djiKey, boolean isMain) {
        KeyManager keyManager = KeyManager.getInstance();
        if (keyManager == null) return;
        keyManager.<T>getValue(djiKey, new CommonCallbacks.CompletionCallbackWithParam<T>() {
            @Override
            public void onSuccess(T t) {
                if (!isMain) {
                    onDjiKeyListener(djiKey, null, t);
                } else {
                    Utils.runUiMain(() -> onDjiKeyListener(djiKey, null, t));
                }
            }

            @Override
            public void onFailure(IDJIError idjiError) {

            }
        });
    }

    protected void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {
        if (onKeyValueListener != null)
            onKeyValueListener.onDjiKeyListener(key, oldValue, newValue);
    }


    public void addListenerKeyValue() {
    }

    protected void keyManagerAvailable() {

    }


    protected String getString(int resId) {
        return MainApplication.mainAppLication.getString(resId);
    }


    protected float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }

    public interface OnKeyValueListener {
        void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue);
    }

}
