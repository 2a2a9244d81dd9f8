/*
 * Base Android view model for the UX screens, with three jobs. It tracks RxJava subscriptions in
 * two stores: an unnamed CompositeDisposable, and a tag-keyed map where a new subscription
 * replaces and disposes the old one under the same tag. It wraps KeyManager get, set, listen and
 * action calls, sending results to overridable hooks such as onDjiKeyListener and onKeyFailure. It
 * asks the view to show dialogs, start activities, finish or go back by posting to the
 * SingleLiveEvent fields of UIChangeLiveData. Activity and fragment lookups go through
 * AppManager's current activity, and onCleared tears down the model, the key listeners and both
 * subscription stores.
 */
package dji.v5.ux.core.base.custom;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.app.com_module.AppManager;
import com.trello.rxlifecycle3.LifecycleProvider;

import dji.sdk.keyvalue.key.DJIKey;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.callback.CommonCallbacks.CompletionCallback;
import dji.v5.common.callback.CommonCallbacks.CompletionCallbackWithParam;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.KeyManager;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;
import dji.v5.ux.core.base.custom.dialog.DialogManager;
import dji.v5.ux.core.base.custom.even.FunctionEven;
import dji.v5.ux.core.base.custom.utils.ToastUtils;
import dji.v5.ux.core.base.custom.utils.UXUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UXBaseViewModel<M extends UXBaseModel> extends AndroidViewModel implements UXIBaseViewModel, Consumer<Disposable> {
    public static final int DELAY_PERIOD = 100;

    /**
     * Interval in milliseconds between checkedIsAvailable calls made by startChecking.
     */
    public static final int PERIOD = 400;

    public static final int LONG_TIME = 1000;

    /**
     * Tag under which the KeyManager polling subscription is kept in disposableHashMap, so it can
     * be removed once the manager appears.
     */
    private static final String CHECK_IS_SETUP = "CHECK_IS_SETUP";

    protected M model;

    /**
     * Held weakly, so this view model does not by itself keep the injected provider reachable.
     */
    private WeakReference<LifecycleProvider> lifecycle;

    /**
     * Created on first getUC call; the dialog and navigation methods below read its fields
     * directly.
     */
    private UIChangeLiveData uc;

    /**
     * Receives subscriptions from addSubscribe and accept, and is cleared in onCleared.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Keys registered through addKeyListener; removeAllKeyListener cancels each one and then
     * empties the list.
     */
    private final List<DJIKey> mDjiKeyListenerList = new ArrayList<>();

    protected final DialogManager dialogManager = DialogManager.getInstance();

    /**
     * Cached callbacks returned by commonCallbacks and commonFinalCallbacks, so repeated calls
     * hand out the same instance.
     */
    private CompletionCallback completionCallback;
    private CompletionCallbackWithParam completionFinalCallback;

    /**
     * Cached on the first getSingleCommentEven call.
     */
    private SingleLiveEvent<FunctionEven> functionEvenSingleLiveEvent;

    public UXBaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.mCompositeDisposable = new CompositeDisposable();
    }

    public UXBaseViewModel(@NonNull Application application) {
        // Leaves model null; onCleared only calls model.onCleared when a model was supplied.
        this(application, null);
    }

    /**
     * Shares the function event of the ComBaseModel scoped to the current activity. The result is
     * cached on the first call, so later calls return that same event even if the current activity
     * has changed since.
     */
    public SingleLiveEvent<FunctionEven> getSingleCommentEven() {
        if (functionEvenSingleLiveEvent == null) {
            functionEvenSingleLiveEvent =
                    ViewModelProviders.of(getActivity())
                            .get(ComBaseModel.class)
                            .getUC()
                            .getFunctionEvenSingleLiveEvent();
        }
        return functionEvenSingleLiveEvent;
    }

    @Override
    public void removeRxBus() {

    }

    @Override
    public void registerRxBus() {

    }

    /**
     * Recreates the composite if it is null, so a subscription added at any point is still
     * tracked.
     */
    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 验证 KeyManager 是否实例化了
     */
    protected void checkKeyManagerAvailable() {
        // If KeyManager already exists, the hook runs at once on the caller's thread.
        if (isAvailable()) {
            keyManagerAvailable();
            return;
        }

        // Otherwise it polls, first after 10 ms and then every 500 ms, on RxJava's default
        // interval scheduler. For example, if the manager appears at 1.2 s, the ticks at 10, 510
        // and 1010 ms return early, and the hook runs on the 1510 ms tick.
        addSubscribeTag(Observable.interval(10L,
                500L,
                TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    if (!isAvailable()) {
                        return;
                    }
                    // The polling subscription is disposed before the hook runs, so
                    // keyManagerAvailable fires only once per check.
                    removeDisposableByTag(CHECK_IS_SETUP);
                    keyManagerAvailable();
                }), CHECK_IS_SETUP);
    }

    /**
     * 周期检查回调,由子类实现
     */
    public void checkedIsAvailable() {

    }

    /**
     * @return KeyManager 是否可用
     */
    protected boolean isAvailable() {
        return KeyManager.getInstance() != null;
    }

    /**
     * 启动检查
     *
     * @param tag 标志
     */
    public void startChecking(String tag) {
        // First tick is immediate, then one every PERIOD ms, until removeDisposableByTag(tag) is
        // called. Calling it again with the same tag disposes the previous poll instead of running
        // two.
        addSubscribeTag(Observable.interval(0,
                PERIOD,
                TimeUnit.MILLISECONDS)
                .subscribe(aLong -> checkedIsAvailable()), tag);
    }

    protected void keyManagerAvailable() {

    }

    /**
     * Activity-scoped lookup, so view models on the same current activity share one instance.
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return ViewModelProviders.of(getActivity()).get(modelClass);
    }

    /**
     * Scope is the fragment found under fragmentTag in the current activity's support fragment
     * manager.
     */
    public <T extends ViewModel> T getViewModel(Class<T> modelClass, String fragmentTag, ViewModelProvider.NewInstanceFactory factory) {
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(fragmentTag);
        return ViewModelProviders.of(fragment, factory).get(modelClass);
    }

    public <T extends ViewModel> T getViewModel(Class<T> classzz, ViewModelProvider.NewInstanceFactory factory) {
        return ViewModelProviders.of(getActivity(), factory).get(classzz);
    }

    /**
     * The cast assumes the current activity is a FragmentActivity; anything else throws
     * ClassCastException.
     */
    protected FragmentActivity getActivity() {
        return (FragmentActivity) AppManager.getAppManager().currentActivity();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    /**
     * Created lazily; every access goes through the synchronized tag methods, because polling
     * callbacks reach it from scheduler threads.
     */
    private LinkedHashMap<String, Disposable> disposableHashMap;

    /**
     * A live subscription already under the tag is disposed before being replaced, so at most one
     * subscription per tag is tracked.
     */
    protected synchronized void addSubscribeTag(Disposable disposable, String tag) {
        if (disposableHashMap == null) {
            disposableHashMap = new LinkedHashMap<>();
        }
        Disposable old = disposableHashMap.get(tag);
        if (old != null && !old.isDisposed()) {
            old.dispose();
        }

        disposableHashMap.put(tag, disposable);
    }

    /**
     * 设置线程
     *
     * @param <T>        业务类型
     */
    public <T> Observable<T> toObservable(Observable<T> observable) {
        // Upstream work runs on the io scheduler and items are delivered on the Android main
        // thread.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 设置线程
     *
     * @param <T>        业务类型
     */
    public <T> Observable<T> toObservableDialog(Observable<T> observable) {
        // The loading dialog opens on subscribe and closes on the first item, on completion or on
        // error.
        // doOnSubscribe sits above subscribeOn, so showDialog runs on an io thread, which
        // postValue permits.
        return observable.doOnSubscribe(disposable -> showDialog())
                .doOnError(throwable -> dialogManager.closedDialogLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(o -> dialogManager.closedDialogLoading())
                .doOnComplete(() -> dialogManager.closedDialogLoading());
    }

    /**
     * 设置线程
     *
     * @param <T>        业务类型
     */
    public <T> Observable<T> toExecuteInIO(Observable<T> observable) {
        // Only the subscription moves to io; downstream observers get items on whatever thread
        // emits them.
        return observable.subscribeOn(Schedulers.io());
    }

    /**
     * Calls KeyManager.getInstance() directly, so callers should first know that isAvailable() is
     * true.
     */
    protected <P, R> void performAction(DJIKey.ActionKey<P, R> key, P value, CompletionCallbackWithParam<R> commonCallbacks) {
        KeyManager.getInstance().performAction(key, value, commonCallbacks);
    }

    protected <R> void performAction(DJIKey.ActionKey<R, R> key, CompletionCallbackWithParam<R> commonCallbacks) {
        KeyManager.getInstance().performAction(key, commonCallbacks);
    }

    protected void setValue(DJIKey djiKey, Object value) {
        if (KeyManager.getInstance() == null) {
            return;
        }
        // Both outcomes go to onResultError: success passes a null error, which shows the
        // saved-successfully toast, and failure shows the error code.
        KeyManager.getInstance().setValue(djiKey, value, new CommonCallbacks.CompletionCallback() {
            @Override
            public void onSuccess() {
                onResultError(djiKey, null);
            }

            @Override
            public void onFailure(@NonNull IDJIError error) {
                onResultError(djiKey, error);
            }
        });
    }

    protected void setValue(DJIKey djiKey, Object value, CompletionCallback commonCallbacks) {
        if (KeyManager.getInstance() == null) {
            return;
        }
        KeyManager.getInstance().setValue(djiKey, value, commonCallbacks);
    }

    /**
     * Builds a one-shot callback that feeds a fetched value into onDjiKeyListener with a null old
     * value; null values and failures are dropped.
     */
    public <T> CompletionCallbackWithParam<T> getCallBackWithKey(DJIKey<T> djiKey) {
        return new CompletionCallbackWithParam<T>() {
            @Override
            public void onSuccess(@Nullable T value) {
                if (value == null) {
                    return;
                }
                onDjiKeyListener(djiKey, null, value);
            }

            @Override
            public void onFailure(@NonNull IDJIError error) {

            }
        };
    }

    /**
     * Any earlier listener this instance holds on the key is cancelled first, so re-adding a key
     * does not leave a second active listener.
     */
    protected <T> void addKeyListener(DJIKey<T> djiKey, boolean isMain) {
        removeKey(djiKey);
        //监听这个参数
        KeyManager keyManager = KeyManager.getInstance();
        if (keyManager == null) {
            return;
        }
        // Listening with this as the holder is what lets onCleared cancel every listener in one
        // cancelListen(this) call. Null new values never reach the hook.
        keyManager.listen(djiKey, this, (oldValue, newValue) -> {
            if (newValue == null) {
                return;
            }
            if (!isMain) {
                onDjiKeyListener(djiKey, oldValue, newValue);
                return;
            }
            UXUtils.runUiMain(() -> onDjiKeyListener(djiKey, oldValue, newValue));
        });
        // Recorded so removeAllKeyListener can cancel the key later.
        mDjiKeyListenerList.add(djiKey);
    }

    /**
     * 获取参数当前值并添加参数监听 (reads the current value once, then listens)
     *
     * @param djiKey   键
     * @param <T> 值类型
     */
    public <T> void getAndAddListenerValue(DJIKey<T> djiKey, boolean isMain) {
        getValueByKey(djiKey, isMain);
        addKeyListener(djiKey, isMain);
    }

    /**
     * Synchronous read; returns null both when KeyManager is missing and when no value is cached.
     * The cast is unchecked.
     */
    protected <T> T getValue(DJIKey<T> djiKey) {
        KeyManager keyManager = KeyManager.getInstance();
        if (keyManager == null) {
            return null;
        }
        Object value = keyManager.getValue(djiKey);
        if (value == null) {
            return null;
        }
        return (T) value;
    }


    /**
     * Asynchronous read; unlike the listener in addKeyListener, a null value on success is still
     * passed to onDjiKeyListener.
     */
    protected <T> void getValueByKey(DJIKey<T> djiKey, boolean isMain) {
        KeyManager keyManager = KeyManager.getInstance();
        if (keyManager == null) {
            return;
        }
        keyManager.getValue(djiKey, new CommonCallbacks.CompletionCallbackWithParam<T>() {
            @Override
            public void onSuccess(T value) {
                if (!isMain) {
                    onDjiKeyListener(djiKey, null, value);
                    return;
                }
                UXUtils.runUiMain(() -> onDjiKeyListener(djiKey, null, value));
            }

            @Override
            public void onFailure(@NonNull IDJIError error) {
                onKeyFailure(error, djiKey);
            }
        });
    }

    /**
     * Single hook for fetched and changed key values; oldValue is null when the value comes from a
     * one-time read.
     */
    protected void onDjiKeyListener(DJIKey djiKey, Object oldValue, Object value) {

    }

    public void onKeyFailure(IDJIError error, DJIKey djiKey) {

    }

    /**
     * 注入RxLifecycle生命周期
     */
    public void injectLifecycleProvider(LifecycleProvider lifecycle) {
        this.lifecycle = new WeakReference<>(lifecycle);
    }

    /**
     * injectLifecycleProvider must have run first, since lifecycle is only assigned there; the
     * result is null once the provider has been collected.
     */
    public LifecycleProvider getLifecycleProvider() {
        return lifecycle.get();
    }

    /**
     * Lazy single instance that the view observes for dialog, navigation and finish events.
     */
    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("Please wait...");
    }

    public void showRegister() {
        showDialog("SDK Registering");
    }

    public void showDialog(String title) {
        // Reads uc and its field directly, so getUC() and getShowDialogEvent() must already have
        // run. postValue lets this be called from any thread.
        uc.showDialogEvent.postValue(title);
    }

    public void dismissDialog() {
        uc.dismissDialogEvent.callSyn();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        // Extras for the view's observer, keyed by ParameterField names: CLASS always, BUNDLE only
        // when non-null.
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, clz);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        uc.startActivityEvent.postValue(params);
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        // Same map scheme as startActivity, but the target is named by a CANONICAL_NAME string
        // instead of a Class.
        Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CANONICAL_NAME, canonicalName);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        uc.startContainerActivityEvent.postValue(params);
    }

    public void finish() {
        uc.finishEvent.call();
    }

    public void onBackPressed() {
        uc.onBackPressedEvent.call();
    }


    /**
     * ===========================================================
     * <p>
     * 界面传值 静态变量
     * ============================================================
     */
    public static final class ParameterField {
        /**
         * Keys shared by the posting methods above and the observer that reads the maps.
         */
        public static String CLASS = "CLASS";
        public static String CANONICAL_NAME = "CANONICAL_NAME";
        public static String BUNDLE = "BUNDLE";

    }


    /**
     * 界面通信类
     */
    public static final class UIChangeLiveData {
        private SingleLiveEvent<FunctionEven> functionEvenSingleLiveEvent;
        private SingleLiveEvent<Integer> integerSingleLiveEvent;
        private SingleLiveEvent<Void> notifyEvent;
        private SingleLiveEvent<List<Float>> listSingleLiveEvent;
        private SingleLiveEvent<String> showDialogEvent;
        private SingleLiveEvent<Void> dismissDialogEvent;
        private SingleLiveEvent<Boolean> booleanSingleLiveEvent;
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        private SingleLiveEvent<Map<String, Object>> startContainerActivityEvent;
        private SingleLiveEvent<Void> finishEvent;
        private SingleLiveEvent<Void> onBackPressedEvent;


        public SingleLiveEvent<Integer> getIntegerSingleLiveEvent() {
            integerSingleLiveEvent = createLiveData(integerSingleLiveEvent);
            return integerSingleLiveEvent;
        }

        public SingleLiveEvent<Void> getNotifyEvent() {
            notifyEvent = createLiveData(notifyEvent);
            return notifyEvent;
        }

        public SingleLiveEvent<List<Float>> getListSingleLiveEvent() {
            listSingleLiveEvent = createLiveData(listSingleLiveEvent);
            return listSingleLiveEvent;
        }

        public SingleLiveEvent<FunctionEven> getFunctionEvenSingleLiveEvent() {
            functionEvenSingleLiveEvent = createLiveData(functionEvenSingleLiveEvent);
            return functionEvenSingleLiveEvent;
        }

        public SingleLiveEvent<String> getShowDialogEvent() {
            showDialogEvent = createLiveData(showDialogEvent);
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            dismissDialogEvent = createLiveData(dismissDialogEvent);
            return dismissDialogEvent;
        }

        public SingleLiveEvent<Boolean> getBtnStatusChange() {
            booleanSingleLiveEvent = createLiveData(booleanSingleLiveEvent);
            return booleanSingleLiveEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            startActivityEvent = createLiveData(startActivityEvent);
            return startActivityEvent;
        }

        public SingleLiveEvent<Map<String, Object>> getStartContainerActivityEvent() {
            startContainerActivityEvent = createLiveData(startContainerActivityEvent);
            return startContainerActivityEvent;
        }

        public SingleLiveEvent<Void> getFinishEvent() {
            finishEvent = createLiveData(finishEvent);
            return finishEvent;
        }

        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            onBackPressedEvent = createLiveData(onBackPressedEvent);
            return onBackPressedEvent;
        }

        /**
         * Returns the given instance, or a new one if it is null; each getter stores the result
         * back into its field, so later calls reuse it.
         */
        private <T> SingleLiveEvent<T> createLiveData(SingleLiveEvent<T> liveData) {
            if (liveData == null) {
                liveData = new SingleLiveEvent<>();
            }
            return liveData;
        }
    }

    @Override
    protected void onCleared() {
        // Teardown order: model, all KeyManager listeners held by this, untagged subscriptions,
        // recorded keys, tagged subscriptions, then the subclass callback hook.
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
        if (KeyManager.getInstance() != null) {
            KeyManager.getInstance().cancelListen(this);
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        removeAllKeyListener();
        removeDisposable();
        removeCallBackListener();
    }

    public void removeAllKeyListener() {
        // Cancels each recorded key. Duplicate entries only cause extra cancel calls.
        for (DJIKey djiKey : mDjiKeyListenerList) {
            removeKey(djiKey);
        }
        mDjiKeyListenerList.clear();
    }

    protected <T> void removeKey(DJIKey<T> djiKey) {
        KeyManager keyManager = KeyManager.getInstance();
        if (keyManager == null) {
            return;
        }
        // Does nothing if KeyManager is not available.
        keyManager.cancelListen(djiKey, this);
    }

    protected Context getContext() {
        // Returns the current activity rather than the application, so it follows whichever screen
        // is in front.
        return AppManager.getAppManager().currentActivity();
    }

    @Override
    public void accept(Disposable disposable) {
        addSubscribe(disposable);
    }

    /**
     * Disposes the tagged subscription if it is still live and forgets the tag; unknown tags are
     * ignored.
     */
    protected synchronized void removeDisposableByTag(String tag) {
        if (disposableHashMap == null) {
            return;
        }
        Disposable disposable = disposableHashMap.get(tag);
        if (disposable == null) {
            return;
        }

        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        disposableHashMap.remove(tag);
    }

    /**
     * 此方法适合ViewModel使用(例如:界面关闭，需要销毁所有订阅，则直接调用此方法)
     */
    public synchronized void removeDisposable() {
        // Disposes every live tagged subscription, then empties the map; the map itself is kept
        // for later addSubscribeTag calls.
        if (disposableHashMap == null) {
            return;
        }
        for (String key : disposableHashMap.keySet()) {
            Disposable disposable = disposableHashMap.get(key);
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposableHashMap.clear();
    }


    public void removeCallBackListener() {

    }


    public CompletionCallback commonCallbacks() {
        // Created once and reused; both outcomes go to onResultFinalError, with null meaning
        // success.
        if (completionCallback == null) {
            completionCallback = new CompletionCallback() {
                @Override
                public void onSuccess() {
                    onResultFinalError(null);
                }

                @Override
                public void onFailure(@NonNull IDJIError error) {
                    onResultFinalError(error);
                }
            };
        }
        return completionCallback;
    }

    public <T> CompletionCallbackWithParam<T> commonFinalCallbacks() {
        if (completionFinalCallback == null) {
            // Cached on the first call whatever T is then; since generics are erased, later calls
            // with other type arguments share that instance. Only the outcome is used, never the
            // value.
            completionFinalCallback = new CompletionCallbackWithParam<T>() {
                @Override
                public void onSuccess(T t) {
                    onResultFinalError(null);
                }

                @Override
                public void onFailure(@NonNull IDJIError error) {
                    onResultFinalError(error);
                }
            };
        }
        return completionFinalCallback;
    }


    protected <T> void onNextCompleted(Emitter<T> emitter, T value) {
        // Emits a single value, then completes. Through toObservableDialog, the dialog-closing
        // hooks for both the item and the completion fire.
        emitter.onNext(value);
        emitter.onComplete();
    }

    protected void onResultError(DJIKey key, IDJIError error) {
        // The key is ignored; subclasses can override this overload to react per key.
        onResultError(error);
    }

    protected void onResultError(IDJIError error) {
        if (UXUtils.isNull(error)) {
            ToastUtils.showShortSafe(R.string.saved_successfully);
        } else {
            String errorString = error.errorCode();
            // Two known error codes are replaced with localized messages; any other code is shown
            // as is.
            if ("INVALID_PARAM".equals(errorString)) {
                errorString = "参数异常";
            }
            if ("SYSTEM_ERROR".equals(errorString)) {
                errorString = "系统异常";
            }
            ToastUtils.showShortSafe(errorString);
        }
    }

    protected final void onResultDjiError(IDJIError error) {
        if (UXUtils.isNull(error)) {
            ToastUtils.showShortSafe(R.string.saved_successfully);
        } else {
            // Shows the error's description, where onResultError shows its code.
            ToastUtils.showShortSafe(error.description());
        }
    }

    protected UXBaseFragment getBaseFragment(String fragmentTag) {
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null) {
            return null;
        }
        // Cast assumes a fragment found under the tag is a UXBaseFragment.
        return (UXBaseFragment) fragment;
    }

    protected UXBaseDialogFragment getDialogFragment(String fragmentTag) {
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null) {
            return null;
        }
        return (UXBaseDialogFragment) fragment;
    }


    public <T extends ViewModel> T getViewModelByFragmentTag(Class<T> modelClass, String fragmentTag) {
        Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag(fragmentTag);
        // Returns null instead of creating a view model when no fragment has the tag.
        if (fragment == null) {
            return null;
        }
        return ViewModelProviders.of(fragment).get(modelClass);
    }

    /**
     * 关闭对话窗口
     *
     * @param fragmentTag TAG
     */
    protected void closedBaseDialogFragment(String fragmentTag) {
        UXBaseDialogFragment dialogFragment = getDialogFragment(fragmentTag);
        if (dialogFragment == null) {
            return;
        }
        // dismiss is called directly on the main thread; from other threads it is posted through
        // runOnUiThread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            dialogFragment.dismiss();
        } else {
            getActivity().runOnUiThread(dialogFragment::dismiss);
        }
    }

    private void onResultFinalError(IDJIError error) {
        if (error == null) {
            ToastUtils.showShortSafe(R.string.saved_successfully);
        } else {
            String errorString = error.errorCode();
            // Only SYSTEM_ERROR is remapped here; INVALID_PARAM is shown as the raw code, unlike
            // in onResultError.
            if ("SYSTEM_ERROR".equals(errorString)) {
                errorString = "系统错误";
            }
            ToastUtils.showShortSafe(errorString);
        }
    }

    public String getString(@StringRes int resId) {
        // Resolved through the application, so it does not depend on a current activity.
        return getApplication().getString(resId);
    }

    protected String UUID() {
        // Random version-4 UUID in its standard hyphenated string form.
        return java.util.UUID.randomUUID().toString();
    }

}
