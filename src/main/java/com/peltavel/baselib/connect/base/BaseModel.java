/*
 * Tracks RxJava subscriptions by tag so they can be disposed together, and supplies the threading
 * used for requests.
 */
package com.peltavel.baselib.connect.base;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Set;

public class BaseModel{
    private LinkedHashMap<String, Disposable> disposableHashMap;
    /**
     * The map is created on first use. Adding a tag that is already held disposes the earlier
     * subscription if it is still active, so each tag keeps one live subscription.
     */
    protected void addSubscribeTag(Disposable disposable, String tag) {
        if (null == disposableHashMap) {
            disposableHashMap = new LinkedHashMap<>();
        }
        Disposable disposableTemp = disposableHashMap.get(tag);
        if (null != disposableTemp && !disposableTemp.isDisposed()) {
            disposableTemp.dispose();
        }
        disposableHashMap.put(tag, disposable);
    }

    public void onCleared() {
        removeDisposable();
    }
    /**
     * This returns at once when nothing was ever added; otherwise it disposes every active entry
     * and then empties the map.
     */
    public void removeDisposable() {
        if (disposableHashMap == null) {
            return;
        }
        Set<String> keys = disposableHashMap.keySet();
        for (String key : keys) {
            Disposable disposable = disposableHashMap.get(key);
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        disposableHashMap.clear();
    }
    /**
     * Both helpers do the same thing: upstream work runs on the IO scheduler and results arrive on
     * the Android main thread.
     */
    public <T>  Observable<T> toObservable(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public<T> Observable<T> toExecuteIO(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
