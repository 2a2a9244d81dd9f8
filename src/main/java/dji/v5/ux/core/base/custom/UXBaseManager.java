/*
 * Base helper for UI-side logic objects that tracks three kinds of resources and releases them
 * together in onCleared: RxJava subscriptions (untagged in a CompositeDisposable, tagged in a map
 * where a new tag replaces the old one), data bindings to unbind, and KeyManager listeners keyed
 * by DJIKey. Key values read by getValueByKey or pushed to a registered listener all flow into the
 * overridable onDjiKeyListener, on the main thread when isMain is true. The activity-dependent
 * helpers resolve the activity that AppManager reports as current at the moment of the call.
 */
package dji.v5.ux.core.base.custom;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.app.com_module.AppManager;

import dji.sdk.keyvalue.key.DJIKey;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.KeyManager;
import dji.v5.ux.core.base.custom.dialog.DialogManager;
import dji.v5.ux.core.base.custom.utils.UXUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class UXBaseManager implements UXIModel {

    /**
     * Created on first addSubscribe; onCleared clears it rather than disposing it, so the same
     * instance keeps accepting subscriptions afterwards.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Tag for the availability poll in checkKeyManagerAvailable, so a repeated call replaces the
     * running poll instead of starting a second one.
     */
    private static final String CHECK_IS_SETUP = "CHECK_IS_SETUP";
    /**
     * Holds one listener per key: addKeyListener cancels any earlier registration before putting,
     * and getAndAddListenerValue uses containsKey to skip keys already listened to.
     */
    private final LinkedHashMap<DJIKey, CommonCallbacks.KeyListener> mDjiKeyListenerList = new LinkedHashMap<>();
    /**
     * Each tag maps to at most one live Disposable, because addSubscribeTag disposes the previous
     * one first.
     */
    private LinkedHashMap<String, Disposable> disposableHashMap;
    private List<ViewDataBinding> viewDataBindings;

    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected <T> void onNextCompleted(Emitter<T> emitter, T value) {
        emitter.onNext(value);
        emitter.onComplete();
    }

    /**
     * Releases tagged subscriptions, data bindings, KeyManager listeners, then untagged
     * subscriptions.
     */
    @Override
    public void onCleared() {
        removeDisposable();
        removeViewBindDisposable();
        removeAllKeyListener();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    protected void removeAllKeyListener() {
        for (DJIKey key : new ArrayList<>(mDjiKeyListenerList.keySet())) {
            removeKey(key);
        }
        // The loop runs over a copy of the keys, since removeKey removes entries from the map.
        mDjiKeyListenerList.clear();
    }

    /**
     * Cancels the listener held by this object, then drops the map entry so getAndAddListenerValue
     * can register the key again.
     */
    protected void removeKey(DJIKey key) {
        KeyManager.getInstance().cancelListen(key, this);
        mDjiKeyListenerList.remove(key);
    }

    /**
     * Calls keyManagerAvailable once KeyManager.getInstance() is non-null: at once if it already
     * is, otherwise by polling. Example: checks run 10 ms after subscribing and then every 500 ms,
     * so an instance that appears at 1.2 s is noticed on the tick at about 1.51 s.
     */
    protected void checkKeyManagerAvailable() {
        if (isAvailable()) {
            keyManagerAvailable();
            return;
        }

        // Poll until the KeyManager becomes available
        addSubscribeTag(Observable.interval(10, 500, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    if (!isAvailable()) {
                        return;
                    }
                    // Stops the poll before notifying, so keyManagerAvailable runs once per poll
                    // even though the interval would keep ticking.
                    removeDisposableByTag(CHECK_IS_SETUP);
                    keyManagerAvailable();
                }), CHECK_IS_SETUP);
    }

    protected void keyManagerAvailable() {

    }

    protected boolean isAvailable() {
        return KeyManager.getInstance() != null;
    }

    /**
     * 取消注册
     */
    public synchronized void removeDisposable() {
        // Disposes each still-live tagged subscription and empties the map; null and
        // already-disposed entries are skipped. Untagged subscriptions in mCompositeDisposable are
        // not touched here.
        if (disposableHashMap == null) {
            return;
        }
        for (String tag : disposableHashMap.keySet()) {
            Disposable disposable = disposableHashMap.get(tag);
            if (disposable == null || disposable.isDisposed()) {
                continue;
            }
            disposable.dispose();
        }
        disposableHashMap.clear();
    }

    /**
     * Unbinds each registered binding, skipping nulls, and empties the list so this object never
     * unbinds a binding twice.
     */
    public void removeViewBindDisposable() {
        if (viewDataBindings == null) {
            return;
        }
        for (ViewDataBinding binding : viewDataBindings) {
            if (binding == null) {
                continue;
            }
            binding.unbind();
        }
        viewDataBindings.clear();
    }

    /**
     * Disposing the old subscription under the same tag first lets callers re-subscribe with a
     * fixed tag without leaving the earlier stream running.
     */
    protected synchronized void addSubscribeTag(Disposable disposable, String tag) {
        //取消
        removeDisposableByTag(tag);
        if (disposableHashMap == null) {
            disposableHashMap = new LinkedHashMap<>();
        }
        disposableHashMap.put(tag, disposable);
    }

    protected void addSubscribeViewBinding(ViewDataBinding binding) {
        if (viewDataBindings == null) {
            viewDataBindings = new ArrayList<>();
        }
        viewDataBindings.add(binding);
    }

    /**
     * Receives every value delivered by getValueByKey and addKeyListener; empty by default, for
     * subclasses to override.
     */
    protected void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {

    }

    protected Object getValueByDJiKey(DJIKey key) {
        KeyManager keyManager = KeyManager.getInstance();
        if (keyManager == null) {
            return null;
        }
        return keyManager.getValue(key);
    }

    /**
     * An unknown tag, or a map never created, is a no-op.
     */
    protected synchronized void removeDisposableByTag(String tag) {
        if (disposableHashMap == null) {
            return;
        }
        Disposable disposable = disposableHashMap.get(tag);
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposableHashMap.remove(tag);
    }

    public <T> Observable<T> toObservable(Observable<T> tObservable) {
        return tObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public <T> Observable<T> toExecuteIo(Observable<T> tObservable) {
        return tObservable.subscribeOn(Schedulers.io());
    }

    /**
     * Registers this object as holder of a KeyManager listener for djiKey, replacing any earlier
     * one. Null new values are dropped; others reach onDjiKeyListener on the callback thread, or
     * through UXUtils.runUiMain when isMain is true.
     */
    protected <T> void addKeyListener(DJIKey<T> djiKey, boolean isMain) {
        if (KeyManager.getInstance() == null) {
            return;
        }
        removeKey(djiKey);
        CommonCallbacks.KeyListener<T> keyListener = new CommonCallbacks.KeyListener<T>() {
            @Override
            public void onValueChange(T o, T newValue) {
                if (newValue == null) {
                    return;
                }
                if (!isMain) {
                    onDjiKeyListener(djiKey, o, newValue);
                } else {
                    UXUtils.runUiMain(() -> {
                        onDjiKeyListener(djiKey, o, newValue);
                    });
                }
            }
        };
        mDjiKeyListenerList.put(djiKey, keyListener);
        KeyManager.getInstance().listen(djiKey, this, keyListener);
    }

    /**
     * 获取值并添加监听
     */
    public void getAndAddListenerValue(DJIKey djiKey, boolean isMain) {
        // Repeated calls for the same key neither re-read nor duplicate the listener. The current
        // value is requested before the listener is added, so subclasses get an initial value as
        // well as later changes.
        if (mDjiKeyListenerList.containsKey(djiKey)) {
            return;
        }
        getValueByKey(djiKey, isMain);
        addKeyListener(djiKey, isMain);
    }

    /**
     * One asynchronous read whose result goes to onDjiKeyListener; failures are ignored.
     */
    protected <T> void getValueByKey(DJIKey<T> djiKey, boolean isMain) {
        if (KeyManager.getInstance() == null) {
            return;
        }
        KeyManager.getInstance().getValue(djiKey, new CommonCallbacks.CompletionCallbackWithParam<T>() {
            @Override
            public void onSuccess(T t) {
                if (!isMain) {
                    // With isMain false but the callback on the main thread, delivery moves to an
                    // io thread with oldValue null; off the main thread it is delivered in place
                    // with the value as both old and new.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        addSubscribe(toExecuteIo(Observable.just(1))
                                .subscribe(integer -> onDjiKeyListener(djiKey, null, t)));
                    } else {
                        onDjiKeyListener(djiKey, t, t);
                    }
                } else {
                    UXUtils.runUiMain(() -> {
                        onDjiKeyListener(djiKey, t, t);
                    });
                }
            }

            @Override
            public void onFailure(IDJIError idjiError) {

            }
        });
    }

    public Context getContext() {
        return AppManager.getAppManager().currentActivity();
    }

    /**
     * Scoped to the current activity, so every caller sharing that activity gets the same
     * ViewModel instance.
     */
    public <T extends ViewModel> T getViewModel(Class<T> classDy) {
        return ViewModelProviders.of(getActivity()).get(classDy);
    }

    protected <T extends ViewModel> T getViewModel(Class<T> classDy, ViewModelProvider.NewInstanceFactory factory) {
        return ViewModelProviders.of(getActivity(), factory).get(classDy);
    }

    protected <T extends ViewModel> T getViewModel(Class<T> classDy, String tag, ViewModelProvider.NewInstanceFactory factory) {
        return ViewModelProviders.of(getActivity().getSupportFragmentManager().findFragmentByTag(tag), factory).get(classDy);
    }

    protected UXBaseDialogFragment getDialogFragment(String msg) {
        return (UXBaseDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(msg);
    }

    /**
     * Dismisses directly on the main thread, and posts the dismiss to the UI thread from any other
     * thread.
     */
    protected void closedBaseDialogFragment(String msg) {
        UXBaseDialogFragment fragment = getDialogFragment(msg);
        if (fragment == null) {
            return;
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            fragment.dismiss();
        } else {
            getActivity().runOnUiThread(fragment::dismiss);
        }
    }

    protected FragmentManager getSupportFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    protected String getString(int resId) {
        return getActivity().getString(resId);
    }

    /**
     * Casts the current activity, so every helper built on it requires that activity to be a
     * FragmentActivity.
     */
    protected FragmentActivity getActivity() {
        return ((FragmentActivity) AppManager.getAppManager().currentActivity());
    }

    protected LayoutInflater getInflater() {
        return LayoutInflater.from(getContext());
    }

    protected void finish() {
        getActivity().finish();
    }

    public void showDialog(String msg) {
        DialogManager.getInstance().showDialog(getActivity(), msg);
    }

    public void dismissDialog() {
        DialogManager.getInstance().closedDialogLoading();
    }
}
