/*
 * Runs patrol-data parsing and history lookups on the RxJava io scheduler and delivers each result
 * to a listener on the Android main thread, through warpObservable. Each public method wraps one
 * blocking step in Observable.create, emits a single value and maps an error to a null callback.
 * Those steps are building patrol data from JSON, sorting an auto path and saving it to MMKV,
 * building auto-patrol data, and loading the last flight record by opid. The single instance is
 * created lazily with double-checked locking.
 */
package com.lanlera.app.xjbuav.manager;

import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.bean.PatrolMsg;
import com.lanlera.app.xjbuav.database.FlightOpRecord;
import com.lanlera.app.xjbuav.listener.OnHandlerPatrolRecordListener;
import com.lanlera.app.xjbuav.listener.OnQueryHistoryRecordListener;
import com.lanlera.app.xjbuav.model.DataParamHandlerModel;
import com.lanlera.app.xjbuav.model.controller.FlightParamModel;
import com.lanlera.app.xjbuav.utils.AutoHandlerStickTowerUtils;
import com.lanlera.app.xjbuav.utils.GsonUtil;
import com.peltavel.baselib.connect.MMKvUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe 实现核心的业务逻辑，致力于减少與其他模型的耦合性，提高代碼的可維護性高、可伸縮性和复用性。
 */
public class DataQueryManager {
    /**
     * Sentinel that handlerParseAutoPath emits in the normal case; onNext compares against it to
     * tell it apart from the warning text.
     */
    private final static String NOT_SWITCH_TOWER_TAG = "not_switch_tower";
    /**
     * volatile so that the double-checked creation in getDataQueryManager publishes a fully built
     * object to other threads.
     */
    private static volatile DataQueryManager dataQueryManager = null;

    private DataQueryManager() {
    }

    public static DataQueryManager getDataQueryManager() {
        if (dataQueryManager == null) {
            synchronized (DataQueryManager.class) {
                if (dataQueryManager == null) {
                    dataQueryManager = new DataQueryManager();
                }
            }
        }
        return dataQueryManager;
    }

    /**
     * The parsed message and a failure both reach onSuccessFul. In RxJava 2, emitting null raises
     * a NullPointerException that goes to onError, so a null from getPatrolMsg also reaches the
     * listener as null.
     */
    public void handlerPatrolParam(String patrolData, String typeFlag, OnHandlerPatrolRecordListener onHandlerPatrolRecordListener) {
        warpObservable(Observable.create((ObservableOnSubscribe<PatrolMsg>) emitter -> {
            PatrolMsg patrolMsg = DataParamHandlerModel.getPatrolMsg(patrolData, typeFlag);
            emitter.onNext(patrolMsg);
            emitter.onComplete();
        }))
                .subscribe(new Observer<PatrolMsg>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PatrolMsg patrolMsg) {
                        onHandlerPatrolRecordListener.onSuccessFul(patrolMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onHandlerPatrolRecordListener.onSuccessFul(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The sorted path is saved to MMKV before any check, so it is stored even when the warning
     * follows. In onNext, the normal case calls onSuccessFul(null), while the warning case calls
     * onSuccessFul with an empty PatrolMsg, and the warning text is not passed on. Errors go to
     * onSuccessFulAutoPath(null, null), a different callback.
     */
    public void handlerParseAutoPath(String data, OnHandlerPatrolRecordListener onHandlerPatrolRecordListener) {
        warpObservable(Observable.create((ObservableOnSubscribe<String>) emitter -> {

            AutoPathBean autoPathBean = FlightParamModel.getAutoPathBeanSort(data);
            String autoJson = GsonUtil.GsonString(autoPathBean);
            MMKvUtils.putStringHomePath(autoJson);
            // getTowers must not return null; an exception here ends in onError.
            int towerSize = autoPathBean.getTowers().size();
            // The phrase is searched in the whole JSON text, so it counts wherever it appears, and
            // only when there are at least two towers.
            if (autoJson.contains("更换电池") && towerSize > 1) {
                emitter.onNext("当前含有航点较多的塔,请选择单塔飞行");
            } else {
                emitter.onNext(NOT_SWITCH_TOWER_TAG);
            }
            emitter.onComplete();
        }))
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String data) {
                        if (NOT_SWITCH_TOWER_TAG.equals(data)) {
                            onHandlerPatrolRecordListener.onSuccessFul(null);
                            return;
                        }
                        //多塔且需更换电池时回传空巡检信息
                        onHandlerPatrolRecordListener.onSuccessFul(new PatrolMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        onHandlerPatrolRecordListener.onSuccessFulAutoPath(null, null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * A failure is reported as onSuccessFul(null), so null means building the data failed.
     */
    public void getAutoPatrolParam(AutoPathBean autoPathBeanTemp, String typeFlag, OnHandlerPatrolRecordListener onHandlerPatrolRecordListener) {
        warpObservable(Observable.create((ObservableOnSubscribe<PatrolMsg>) emitter -> {
            // typeFlag goes to handlerAutoFlyType unchanged.
            PatrolMsg patrolMsg = AutoHandlerStickTowerUtils.handlerAutoFlyType(autoPathBeanTemp, typeFlag); //获取自动巡检原始数据
            emitter.onNext(patrolMsg);
            emitter.onComplete();
        }))
                .subscribe(new Observer<PatrolMsg>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PatrolMsg patrolMsg) {
                        onHandlerPatrolRecordListener.onSuccessFul(patrolMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onHandlerPatrolRecordListener.onSuccessFul(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 统一封装的线程调度器
     *
     * @param observable
     * @param <T>
     * @return
     */
    private <T> Observable<T> warpObservable(Observable<T> observable) {
        // subscribeOn moves the create lambda to the io pool; observeOn hands every callback to
        // the main thread, so listeners may update the UI.
        return observable.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

    public void queryFlightHistoryRecord(PatrolMsg.TowersBean towersBean, OnQueryHistoryRecordListener onQueryHistoryRecordListener) {
        // The lookup key is the tower's setJDId. A null from queryPatrolTask becomes an error in
        // RxJava 2, so the listener gets null both when nothing is found and when the query fails.
        warpObservable(Observable.create((ObservableOnSubscribe<FlightOpRecord>) emitter -> {
            String opid = towersBean.getSetJDId();
            GreenDaoManager instance = GreenDaoManager.getInstance();
            FlightOpRecord mFlightOpRecordLast = instance.queryPatrolTask(opid);
            emitter.onNext(mFlightOpRecordLast);
            emitter.onComplete();
        }))
                .subscribe(new Observer<FlightOpRecord>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FlightOpRecord mFlightOpRecordLast) {
                        onQueryHistoryRecordListener.onQuerySuccessFul(mFlightOpRecordLast);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onQueryHistoryRecordListener.onQuerySuccessFul(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
