/*
 * Runs the RTK settings screen. It loads the saved RTK account and server type, checks that they
 * can be used, and switches the aircraft RTK module on or off. It then connects one of four
 * reference sources, chosen by matching the stored server type against localized labels. SDK
 * callbacks for system state, location, network service state and base-station state flow into
 * rTkStateObservable for the bound views, and condensed summaries go into one shared RTKData
 * posted on UXRxBus. Calls run in this order: onCreate builds the observables, checkedIsAvailable
 * fetches the RTK center and switch state, toConnectedRTK registers listeners, and
 * removeRTKListener tears them all down.
 */
package dji.v5.ux.core.ui.viewmodel.rtk;

import android.app.Application;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import dji.rtk.CoordinateSystem;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.key.RtkMobileStationKey;
import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.sdk.keyvalue.value.rtkbasestation.RTKCustomNetworkSetting;
import dji.sdk.keyvalue.value.rtkbasestation.RTKReferenceStationSource;
import dji.sdk.keyvalue.value.rtkbasestation.RTKServiceState;
import dji.sdk.keyvalue.value.rtkbasestation.RTKStationConnetState;
import dji.sdk.keyvalue.value.rtkmobilestation.GNSSType;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKHeading;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKLocation;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKReceiverInfo;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKSatelliteInfo;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKTakeoffAltitudeInfo;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.aircraft.rtk.RTKCenter;
import dji.v5.manager.aircraft.rtk.RTKLocationInfo;
import dji.v5.manager.aircraft.rtk.RTKLocationInfoListener;
import dji.v5.manager.aircraft.rtk.RTKSystemState;
import dji.v5.manager.aircraft.rtk.RTKSystemStateListener;
import dji.v5.manager.aircraft.rtk.network.INetworkServiceInfoListener;
import dji.v5.manager.aircraft.rtk.station.ConnectedRTKStationInfo;
import dji.v5.manager.aircraft.rtk.station.ConnectedRTKStationInfoListener;
import dji.v5.manager.aircraft.rtk.station.RTKStationConnectStatusListener;
import dji.v5.manager.interfaces.INetworkRTKManager;
import dji.v5.manager.interfaces.IRTKCenter;
import dji.v5.manager.interfaces.IRTKStationManager;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.binding.command.BindingConsumer;
import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;
import dji.v5.ux.core.base.custom.data.UXLocalDataSourceImpl;
import dji.v5.ux.core.base.custom.even.FunctionEven;
import dji.v5.ux.core.base.custom.even.RTKData;
import dji.v5.ux.core.base.custom.even.RTKEnable;
import dji.v5.ux.core.base.custom.listener.OnRTKAvailable;
import dji.v5.ux.core.base.custom.listener.SingleCompletionCallbackWith;
import dji.v5.ux.core.base.custom.listener.SingleEmptyCompletionCallback;
import dji.v5.ux.core.base.custom.observers.RTkStateObservable;
import dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable;
import dji.v5.ux.core.base.custom.utils.BeanUtil;
import dji.v5.ux.core.base.custom.utils.PPUtils;
import dji.v5.ux.core.base.custom.utils.ToastUtils;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.core.ui.setting.mappers.UserAccountMapper;

import java.util.List;

/**
 * Registers itself directly as the location-info listener with the RTK center and as the
 * service-info listener with whichever network manager is connected, so the same instance must be
 * passed when removing them.
 */
public class UXRtkViewModel extends UXBaseViewModel<UXBaseModel> implements IRtkSettings, RTKLocationInfoListener, INetworkServiceInfoListener {

    /**
     * Stored into userRtkAccountObservable.isAvailable by addAccountMsgListener; the save command
     * accepts only RTK_ACCOUNT_VALID, so any other value blocks saving.
     */
    private static final int RTK_ACCOUNT_INVALID = -1;//不合法
    private static final int RTK_ACCOUNT_VALID = 1;//合法

    /**
     * Tag passed to startChecking in onCreate and to removeDisposableByTag in checkedIsAvailable
     * and removeRTKListener, pairing the start with its removal.
     */
    public String RTK_CONNECTED_TAG = "RTK_AVAILABLE_TAG";

    /**
     * Stays null until initRTK runs from checkedIsAvailable; nearly every SDK call below returns
     * early while it is null.
     */
    private IRTKCenter rtkCenter;//管理RTK的总控制台
    /**
     * The next three fields cache the latest callback values; onUpdateSystemState does nothing
     * until all three are non-null.
     */
    private RTKSystemState rtkSystemState;//RTK系统状态数据
    private RTKLocationInfo rtklocationInfo;//RTK位置信息（经纬、高度、卫星数、定位方式...）
    private RTKTakeoffAltitudeInfo rtkTakeoffAltitudeInfo;//RTK起飞高度
    /**
     * Written only by onServiceStateUpdate, so it stays null when no network service has reported,
     * for example in base-station mode.
     */
    private RTKServiceState channelState;//网络RTK状态

    //基站模式
    private IRTKStationManager rtkStationManager;
    /**
     * 三种方式的RTK实现
     */
    private INetworkRTKManager customRTKManager;//自定义RTK实现
    /**
     * The network managers and the station manager are fetched in toConnectedRTK; their stop
     * methods null-check them, so removeRTKListener can run before any connection was made.
     */
    private INetworkRTKManager cmccRTKManager;//中国移动RTK实现
    private INetworkRTKManager qxrtkManager;//千寻位置RTK实现

    /**
     * Optional external observer set through setOnRTKStateListener; every use is guarded by a null
     * check.
     */
    private OnRTKAvailable onRTKStateListener;//RTK状态对外回调
    /**
     * Created in onCreate, and the same instance is later added and removed in the RTK center.
     */
    private RTKSystemStateListener rtkSystemStateListener;

    //RTK精度模式
    public ObservableField<Boolean> isOnMaintainAccuracyModel = new ObservableField<>();

    /**
     * Built in getRtkUsingAccount from local storage, so it is null until onCreate has run.
     */
    public UserRtkAccountObservable userRtkAccountObservable;

    /**
     * Carries the clicked view when the custom-network item is tapped, so the view layer can react
     * to it.
     */
    public final SingleLiveEvent<View> singleLiveEvent = new SingleLiveEvent<>();

    //设置RTK返回消息
    public RTkStateObservable rTkStateObservable;

    /**
     * Receives each connected base-station info update from connectedRTKStationInfoListener.
     */
    public final SingleLiveEvent<ConnectedRTKStationInfo> rtkStationInfoSingleLiveEvent = new SingleLiveEvent<>();

    /**
     * 关注起飞点的海拔
     */
    private final DJIKey<RTKTakeoffAltitudeInfo> rtkTakeoffAltitudeInfoDJIKey =
            KeyTools.createKey(RtkMobileStationKey.KeyRTKTakeoffAltitudeInfo);

    /**
     * Set while the mobile station has a reasonable fix and the network service is transmitting
     * but RTK is not yet healthy; together with rtkBeingUsed it stops service-state text from
     * overwriting the in-use or converging status.
     */
    private boolean isRTkDataConverging = false; //RTK是否开始收敛数据

    /**
     * One shared callback for reference-source changes and network-service start and stop calls.
     */
    private final SingleEmptyCompletionCallback singleEmptyCompletionCallback;

    /**
     * A single instance is mutated and reposted on UXRxBus by the isUpdate methods, so subscribers
     * always receive this same object.
     */
    private final RTKData rtkData;

    /**
     * Posted with network status false only when RTK goes from healthy to unhealthy.
     */
    private final RTKEnable rtkEnable;

    /**
     * The four labels below double as server-type keys: the saved server type is one of these
     * strings and is matched by equals.
     */
    private String edgeCmcc;

    private String edgeQx;

    private String custom_network;

    private String drtk2;

    private String rtkNotConnected;

    private UXLocalDataSourceImpl localDataSource;


    /**
     * Kept in a field so the exact same listener instance can be removed in
     * stopBaseStationRtkManagerListener.
     */
    private final RTKStationConnectStatusListener rtkStationConnectStatusListener = state -> {
        notifyBaseStationRtkConnectedStatus(state);
    };


    /**
     * Same reason as above: held in a field so that removeConnectedRTKStationInfoListener gets the
     * instance that was added.
     */
    private final ConnectedRTKStationInfoListener connectedRTKStationInfoListener = info -> {
        rtkStationInfoSingleLiveEvent.postValue(info);
    };


    public final BindingCommand<Boolean> switchBindCommand = new BindingCommand<>(isSwitch -> {
        // When switching off, listeners are torn down and the status is reset before the aircraft
        // is asked to disable the module.
        if (!isSwitch) {
            rTkStateObservable.setConnectedStatus(rtkNotConnected);
            removeRTKListener();
        }
        rTkStateObservable.setRtkSwitch(isSwitch);
        // When switched on, onResultError reconnects once the aircraft has taken the request.
        setRtkEnabled(isSwitch);
    });

    /**
     * The cast selects the BindingConsumer constructor for the method reference, which forwards
     * the toggle to the aircraft.
     */
    public final BindingCommand<Boolean> switchAccuracyModel = new BindingCommand<>((BindingConsumer<Boolean>) this::setRTKMaintainPositioningAccuracyModeEnabled);

    public final BindingCommand<View> bindingCommand = new BindingCommand<>(view -> {
        // isAvailable is recomputed on every account property change, so this reflects the fields
        // currently entered.
        if (userRtkAccountObservable.getIsAvailable() != RTK_ACCOUNT_VALID) {
            ToastUtils.showShortSafe(R.string.not_saved);
            return;
        }
        ToastUtils.showShortSafe(R.string.uxsdk_save_succ);
        // Persists the account, then rechecks and reconnects with it, then drops focus from the
        // account inputs.
        localDataSource.saveUserRtkAccount(UserAccountMapper.toEntity(userRtkAccountObservable));
        checkedIsAvailable();
        clearFocus(view);
    });

    //点击事件绑定
    public final BindingCommand<View> clickViewBindingCommand = new BindingCommand<>(view -> {
        // Resource ids are compared with if/else rather than switch because R.id fields in an
        // Android library module are not compile-time constants.
        int showCustomNetWorkRTK = R.id.tvCustomNetWorkRTK;
        int noneId = R.id.none;
        int customNetWork = R.id.customNetWork;
        int edgeCmccId = R.id.edgeCmcc;
        int edgeQXId = R.id.edgeQX;
        int drtk2Id = R.id.drtk2View;
        int id = view.getId();
        if (id == showCustomNetWorkRTK) {
            singleLiveEvent.setValue(view);
        } else if (id == noneId) {
            // The "none" label matches none of the four branches in toConnectedRTK, so no
            // reference source is started for it.
            switchRtkAccount(getString(R.string.none));
        } else if (id == customNetWork) {
            switchRtkAccount(custom_network);
        } else if (id == edgeCmccId) {
            switchRtkAccount(edgeCmcc);
        } else if (id == edgeQXId) {
            switchRtkAccount(edgeQx);
        } else if (id == drtk2Id) {
            switchRtkAccount(drtk2);
        }
    });


    /**
     * Reconnect command; for the base-station type it only emits FunctionEven.RTK for the view
     * layer and skips checkedIsAvailable.
     */
    public final BindingCommand<View> bindingResetConnected = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {
            String serverType = userRtkAccountObservable.getServerAccountType();
            boolean isBaseStation = drtk2.equals(serverType);
            if (isBaseStation) {
                getSingleCommentEven().setValue(FunctionEven.RTK);
                return;
            }
            checkedIsAvailable();
        }
    });

    /**
     * Stores the new server type, reloads the saved account fields into the live observable, then
     * runs the full check and reconnect.
     */
    private void switchRtkAccount(String serverType) {
        try {
            BeanUtil.setObjectFieldsEmpty(rTkStateObservable, "rtkSwitch");
            localDataSource.saveRTKServerType(serverType);
            UserRtkAccountObservable observable = UserAccountMapper.toObservable(localDataSource.getUserRtkAccount());
            // The type is set on both objects, so it survives copyProperties, which overwrites
            // userRtkAccountObservable with the reloaded values.
            userRtkAccountObservable.setServerAccountType(serverType);
            observable.setServerAccountType(serverType);
            BeanUtil.copyProperties(observable, userRtkAccountObservable);
            checkedIsAvailable();
            PPUtils.closePP();
        } catch (Exception e) {
        }
    }

    /**
     * Mirrors RTK healthiness from the latest system state while the switch is on; reset to false
     * by checkedIsAvailable and removeRTKListener.
     */
    public boolean rtkBeingUsed = false;//RTK是否在使用中

    //构造器
    public UXRtkViewModel(@NonNull Application application) {
        // Labels are resolved once here; the matching code compares against these cached strings.
        super(application);
        this.singleEmptyCompletionCallback = new SingleEmptyCompletionCallback();
        this.rtkData = new RTKData();
        this.rtkEnable = new RTKEnable();
        this.edgeCmcc = getString(R.string.edge_cmcc);
        this.edgeQx = getString(R.string.edge_qx);
        this.custom_network = getString(R.string.custom_network_rtk);
        this.drtk2 = getString(R.string.d_rtk2);
        this.rtkNotConnected = getString(R.string.rtk_not_connected);
        this.localDataSource = UXLocalDataSourceImpl.getInstance();
    }

    /**
     * Must run before anything touches rTkStateObservable or userRtkAccountObservable, since both
     * are created here. The property callback keeps isAvailable in step with edits.
     */
    private void getRtkUsingAccount() {
        rTkStateObservable = new RTkStateObservable();
        userRtkAccountObservable = UserAccountMapper.toObservable(localDataSource.getUserRtkAccount());
        userRtkAccountObservable.setServerAccountType(localDataSource.getRTKServerType());
        userRtkAccountObservable.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * 检测账户是否合法 根据结果赋值 userRtkAccountObservable isAvailable的值
     */
    private void addAccountMsgListener() {
        // Runs the same validation toConnectedRTK uses, but it reads the server type from local
        // storage, not from the observable.
        boolean isValidAccountMsg = isAccountCanBeUse();
        int isAvailable = isValidAccountMsg ? RTK_ACCOUNT_VALID : RTK_ACCOUNT_INVALID;
        userRtkAccountObservable.setIsAvailable(isAvailable);
    }


    @Override
    public void onCreate() {
        // Order matters: observables must exist before the listener lambda and startChecking can
        // use them.
        getRtkUsingAccount();
        rtkSystemStateListener = (RTKSystemState rtkSystemState) ->
                onUpdateRTKSystemState(rtkSystemState);
        startChecking(RTK_CONNECTED_TAG);
    }

    @Override
    public void checkedIsAvailable() {

        rTkStateObservable.setConnectedStatus("未连接");
        if (UXUtils.isNull(RTKCenter.getInstance())) {
            return;
        }
        // Cancels the tagged check started in onCreate before the explicit refresh continues.
        removeDisposableByTag(RTK_CONNECTED_TAG);
        rtkBeingUsed = false;
        initRTK();
        getRTKSwitchEnabled();
        getRTKMaintainPositioningAccuracyModeEnabled();
        getAndAddListenerValue(rtkTakeoffAltitudeInfoDJIKey, false);
    }

    @Override
    public void initRTK() {
        rtkCenter = getRtK();
    }

    //监听开关状态
    @Override
    public void getRTKSwitchEnabled() {
        // Reads the switch from the aircraft and connects only when it reports on; an off value
        // just updates the UI and the external listener.
        if (UXUtils.isNull(rtkCenter)) return;
        rtkCenter.getAircraftRTKModuleEnabled(new SingleCompletionCallbackWith<Boolean>() {
            @Override
            public void onSuccess(Boolean isOnSwitch) {
                rTkStateObservable.setRtkSwitch(isOnSwitch);
                setRTkStatus(isOnSwitch);
                if (!isOnSwitch) return;
                toConnectedRTK();
            }
        });
    }

    /**
     * Forwards the switch state to the external observer when one is set.
     */
    private void setRTkStatus(Boolean isOnSwitch) {
        if (UXUtils.isNotNull(onRTKStateListener)) {
            onRTKStateListener.onRTKEnable(isOnSwitch);
        }
    }

    /**
     * 销毁资源
     */
    @Override
    protected void onCleared() {
        // Stops all services and listeners and unhooks the account callback; it assumes onCreate
        // has run, because both observables are dereferenced.
        super.onCleared();
        removeRTKListener();
        userRtkAccountObservable.removeOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    @Override
    public void toConnectedRTK() {
        removeRTKListener();
        boolean isAccountCanBeUse = isAccountCanBeUse();
        if (!isAccountCanBeUse) return;
        if (UXUtils.isNull(rtkCenter)) return;
        addRTKLocationStateListener();
        rTkStateObservable.setStatusColor(Color.RED);
        rTkStateObservable.setConnectedStatus(getString(R.string.rtk_connecting_service));
        customRTKManager = rtkCenter.getCustomRTKManager();
        cmccRTKManager = rtkCenter.getCMCCRTKManager();
        qxrtkManager = rtkCenter.getQXRTKManager();
        rtkStationManager = rtkCenter.getRTKStationManager();
        String serverType = userRtkAccountObservable.getServerAccountType();
        // The branch uses the type from the observable, while isAccountCanBeUse above uses the
        // stored type; switchRtkAccount keeps the two equal.
        boolean isEdgeCmccBool = serverType.equals(edgeCmcc);
        if (isEdgeCmccBool) {
            // The info listener is added before the source is set and the service is started, so
            // state updates from the start of the connection reach onServiceStateUpdate.
            cmccRTKManager.addNetworkRTKServiceInfoListener(this);
            rtkCenter.setRTKReferenceStationSource(RTKReferenceStationSource.NTRIP_NETWORK_SERVICE, singleEmptyCompletionCallback);
            startCMCCServerAndListener();
            return;
        }
        boolean isEdgeQXBool = serverType.equals(edgeQx);
        if (isEdgeQXBool) {
            qxrtkManager.addNetworkRTKServiceInfoListener(this);
            rtkCenter.setRTKReferenceStationSource(RTKReferenceStationSource.QX_NETWORK_SERVICE, singleEmptyCompletionCallback);
            startQXServerAndListener();
            return;
        }
        // When the stored type is custom, isAccountCanBeUse has already required a non-empty
        // integer port, so parseInt here receives validated text.
        if (serverType.equals(custom_network)) {
            customRTKManager.addNetworkRTKServiceInfoListener(this);
            RTKCustomNetworkSetting settings = new RTKCustomNetworkSetting();
            settings.setMountPoint(userRtkAccountObservable.getMountPoint());
            settings.setPassword(userRtkAccountObservable.getPwd());
            settings.setPort(Integer.parseInt(userRtkAccountObservable.getPort()));
            settings.setUserName(userRtkAccountObservable.getAccount());
            settings.setServerAddress(userRtkAccountObservable.getHost());
            customRTKManager.setCustomNetworkRTKSettings(settings);
            rtkCenter.setRTKReferenceStationSource(RTKReferenceStationSource.CUSTOM_NETWORK_SERVICE, null);
            customRTKManager.startNetworkRTKService(CoordinateSystem.WGS84, singleEmptyCompletionCallback);
            return;
        }
        // No service is started for the base station; status arrives through the station
        // connect-state listener instead of channelState.
        if (serverType.equals(drtk2)) {
            rtkCenter.setRTKReferenceStationSource(RTKReferenceStationSource.BASE_STATION, null);
            rtkStationManager.addRTKStationConnectStatusListener(rtkStationConnectStatusListener);
            rtkStationManager.addConnectedRTKStationInfoListener(connectedRTKStationInfoListener);
        }
    }


    /**
     * 添加RTK系统状态和位置信息监听
     */
    private void addRTKLocationStateListener() {
        // Registers the system-state lambda and this object as location listener; both are removed
        // in removeRTKLocationStatusListener.
        if (UXUtils.isNull(rtkCenter)) return;
        rtkCenter.addRTKSystemStateListener(rtkSystemStateListener);
        rtkCenter.addRTKLocationInfoListener(this);
    }


    //开始服务
    private void startCMCCServerAndListener() {
        if (UXUtils.isNull(cmccRTKManager)) return;
        // Uses WGS84 and the shared completion callback, the same as the QX and custom starts.
        cmccRTKManager.startNetworkRTKService(CoordinateSystem.WGS84, singleEmptyCompletionCallback);
    }

    //关闭服务
    private void stopCmccRtkManagerListener() {
        if (UXUtils.isNull(cmccRTKManager)) return;
        // Stopping comes before removing the info listener, so the final service-state updates can
        // still arrive.
        cmccRTKManager.stopNetworkRTKService(singleEmptyCompletionCallback);
        cmccRTKManager.removeNetworkRTKServiceInfoListener(this);
    }

    //开始服务
    private void startQXServerAndListener() {
        if (UXUtils.isNull(qxrtkManager)) return;
        qxrtkManager.startNetworkRTKService(CoordinateSystem.WGS84, singleEmptyCompletionCallback);
    }

    //关闭服务
    private void stopQXRtkManagerListener() {
        if (UXUtils.isNull(qxrtkManager)) return;
        qxrtkManager.stopNetworkRTKService(singleEmptyCompletionCallback);
        qxrtkManager.removeNetworkRTKServiceInfoListener(this);
    }

    //关闭自定义服务
    private void stopCustomRtkManagerListener() {
        if (UXUtils.isNull(customRTKManager)) return;
        customRTKManager.stopNetworkRTKService(singleEmptyCompletionCallback);
        customRTKManager.removeNetworkRTKServiceInfoListener(this);
    }

    private void stopBaseStationRtkManagerListener() {
        // Returns when no station manager has been fetched yet, meaning toConnectedRTK never
        // reached that point.
        if (UXUtils.isNull(rtkStationManager)) {
            return;
        }
        rtkStationManager.removeConnectedRTKStationInfoListener(connectedRTKStationInfoListener);
        rtkStationManager.removeRTKStationConnectStatusListener(rtkStationConnectStatusListener);
    }


    /**
     * 移除RTK监听
     */
    @Override
    public void removeRTKListener() {
        // Flags are cleared first, so later service or station updates are no longer suppressed by
        // the in-use or converging check. All four sources are stopped whichever one was active.
        rtkBeingUsed = false;
        isRTkDataConverging = false;
        rTkStateObservable.setStatusColor(Color.GRAY);
        removeRTKLocationStatusListener();
        isUpdateRTKData(rtkNotConnected);
        removeDisposableByTag(RTK_CONNECTED_TAG);
        stopQXRtkManagerListener();
        stopCmccRtkManagerListener();
        stopCustomRtkManagerListener();
        stopBaseStationRtkManagerListener();
    }


    /**
     * Returns when rtkCenter is null; otherwise removes the same two listener instances added in
     * addRTKLocationStateListener.
     */
    private void removeRTKLocationStatusListener() {
        if (UXUtils.isNull(rtkCenter)) return;
        rtkCenter.removeRTKLocationInfoListener(this);
        rtkCenter.removeRTKSystemStateListener(rtkSystemStateListener);
    }


    @Override
    public void setRtkEnabled(boolean isRtkEnabled) {
        // Success and failure both go to onResultError; success passes null, which onResultError
        // treats as the signal to re-run checkedIsAvailable when the switch is on.
        if (UXUtils.isNull(rtkCenter)) return;
        rtkCenter.setAircraftRTKModuleEnabled(isRtkEnabled, new CommonCallbacks.CompletionCallback() {
            @Override
            public void onSuccess() {
                onResultError(null);
            }

            @Override
            public void onFailure(@NonNull IDJIError idjiError) {
                onResultError(idjiError);
            }
        });
    }

    @Override
    public IRTKCenter getRtK() {
        return RTKCenter.getInstance();
    }

    @Override
    public void setRTKMaintainPositioningAccuracyModeEnabled(boolean isOnMaintainPositionAccuracyModel) {
        if (UXUtils.isNull(rtkCenter)) return;
        rtkCenter.setRTKMaintainAccuracyEnabled(isOnMaintainPositionAccuracyModel, new CommonCallbacks.CompletionCallback() {

            @Override
            public void onSuccess() {
                isOnMaintainAccuracyModel.set(isOnMaintainPositionAccuracyModel);
            }

            @Override
            public void onFailure(@NonNull IDJIError idjiError) {
                onResultDjiError(idjiError);
            }
        });
    }

    /**
     * Pass null to drop the observer; calls to it are guarded by null checks.
     */
    public void setOnRTKStateListener(OnRTKAvailable l) {
        onRTKStateListener = l;
    }

    @Override
    public void getRTKMaintainPositioningAccuracyModeEnabled() {
        if (UXUtils.isNull(rtkCenter)) return;
        rtkCenter.getRTKMaintainAccuracyEnabled(new SingleCompletionCallbackWith<Boolean>() {
            @Override
            public void onSuccess(Boolean isOnMaintainPositionAccuracyModel) {
                isOnMaintainAccuracyModel.set(isOnMaintainPositionAccuracyModel);
            }
        });
    }


    /**
     * Works out in-use, converging or neither from the cached values. For example, with
     * rtkBeingUsed true and a new state reporting unhealthy, rtkEnable(false) is posted once;
     * rtkBeingUsed then becomes false, so the next unhealthy update posts nothing.
     */
    public void onUpdateSystemState() {//更新系统状态
        if (UXUtils.isNull(rtkSystemState)) return;
        if (UXUtils.isNull(rtklocationInfo)) return;
        if (UXUtils.isNull(rtkTakeoffAltitudeInfo)) return;
        // Updates are ignored while the switch shows off, so a late callback cannot repaint the
        // status as connected.
        if (!rTkStateObservable.getIsRtkSwitch()) return;

        if (rtkBeingUsed && (!rtkSystemState.getRTKHealthy())) {
            rtkEnable.setNetworkRtkStatus(false);
            UXRxBus.getDefault().post(rtkEnable);
        }
        rtkBeingUsed = rtkSystemState.getRTKHealthy();
        // The external observer is told on every accepted update, not only on changes.
        if (UXUtils.isNotNull(onRTKStateListener)) {
            onRTKStateListener.onAvailable(rtkBeingUsed);
        }
        RTKLocation rtkLocation = rtklocationInfo.getRtkLocation();
        LocationCoordinate3D real3DLocation = rtklocationInfo.getReal3DLocation();
        if (UXUtils.isNull(rtkLocation)) {
            return;
        }
        if (UXUtils.isNull(real3DLocation)) {
            return;
        }
        LocationCoordinate3D mobileStationLocation = rtkLocation.getMobileStationLocation();
        if (UXUtils.isNull(mobileStationLocation)) {
            return;
        }
        double mobileStationLatitude = mobileStationLocation.getLatitude();
        double mobileStationLongitude = mobileStationLocation.getLongitude();
        // Healthy RTK wins over all else: green, "in use", and the position is posted with
        // altitude from the mobile station and latitude and longitude from the real 3D location.
        if (rtkBeingUsed) {
            rTkStateObservable.setConnectedStatus(getString(R.string.rtk_connected_in_use));
            isUpdateRTKData(getString(R.string.data_is_using));
            isUpdatePos((float) mobileStationLocation.getAltitude().doubleValue(), real3DLocation.getLatitude(), real3DLocation.getLongitude());
            rTkStateObservable.setStatusColor(Color.GREEN);
            isRTkDataConverging = false;
            return;
        }
        // When channelState is null, for example with a base station, this is false, so that
        // source never reaches the converging branch here.
        boolean isTransmitting = (channelState == RTKServiceState.TRANSMITTING);
        if (UXUtils.isReasonableLatLng(mobileStationLatitude, mobileStationLongitude) && isTransmitting) {
            isRTkDataConverging = true;
            rTkStateObservable.setConnectedStatus(getString(R.string.rtk_connected_in_converging));
            rTkStateObservable.setStatusColor(Color.YELLOW);
            isUpdateRTKData(getString(R.string.data_converging));
            return;
        }
        isRTkDataConverging = false;

    }

    /**
     * Turns the network service state into status text and color unless RTK is in use or
     * converging. States that are not handled keep the enum name in red.
     */
    private void notifyRtkConnectedStatus() {
        boolean inUseOrConverging = rtkBeingUsed || isRTkDataConverging;
        if (inUseOrConverging) {
            return;
        }
        String status = channelState.name();
        int statusColor = Color.RED;
        // Only the non-transmitting states also update RTKData's status; transmitting changes the
        // on-screen text alone.
        if (channelState == RTKServiceState.TRANSMITTING) {
            status = getString(R.string.rtk_connected_suss);
            statusColor = UXUtils.YELLOW;
        } else if (channelState == RTKServiceState.DISCONNECTED) {
            status = getString(R.string.rtk_connecting_service);
            isUpdateRTKData(status);
        } else if (channelState == RTKServiceState.CONNECTING) {
            status = getString(R.string.rtk_connecting_service);
            isUpdateRTKData(status);
        } else if (channelState == RTKServiceState.DISABLED) {
            status = getString(R.string.rtk_not_connected);
            isUpdateRTKData(status);
        } else if (channelState == RTKServiceState.SERVER_NOT_REACHABLE) {
            status = getString(R.string.rtk_not_connected);
            isUpdateRTKData(status);
        }
        rTkStateObservable.setConnectedStatus(status);
        rTkStateObservable.setStatusColor(statusColor);
    }

    /**
     * Same pattern as notifyRtkConnectedStatus, but for base-station connect states; any unmatched
     * state shows its enum name in red.
     */
    private void notifyBaseStationRtkConnectedStatus(RTKStationConnetState state) {
        boolean inUseOrConverging = rtkBeingUsed || isRTkDataConverging;
        if (inUseOrConverging) {
            return;
        }
        String status = state.name();
        int statusColor = Color.RED;
        if (state == RTKStationConnetState.CONNECTED) {
            status = getString(R.string.rtk_connected_suss);
            statusColor = UXUtils.YELLOW;
        } else if (state == RTKStationConnetState.CONNECTING) {
            status = getString(R.string.rtk_connecting_station);
            isUpdateRTKData(status);
        } else if (state == RTKStationConnetState.DISCONNECTED) {
            status = getString(R.string.rtk_not_connected);
            isUpdateRTKData(status);
        }
        rTkStateObservable.setConnectedStatus(status);
        rTkStateObservable.setStatusColor(statusColor);
    }

    /**
     * The CMCC, QX and base-station types need no account fields and pass at once. Any other type
     * needs a valid host and all credential fields: port "2101" passes, "21o1" fails isIntText and
     * an empty port fails the isEmpty check.
     */
    private boolean isAccountCanBeUse() {
        String serverType = localDataSource.getRTKServerType();
        boolean isEdgeCmccBool = serverType.equals(edgeCmcc);
        if (isEdgeCmccBool) {
            return true;
        }
        boolean isEdgeQXBool = serverType.equals(edgeQx);
        if (isEdgeQXBool) {
            return true;
        }
        boolean isBaseStationBool = serverType.equals(drtk2);
        if (isBaseStationBool) {
            return true;
        }

        // Reached only for the custom type or other labels, such as "none".
        if (UXUtils.isNull(userRtkAccountObservable)) return false;
        String host = userRtkAccountObservable.getHost();
        if (TextUtils.isEmpty(host)) return false;
        // Host must be a valid domain or IP literal. Port must parse as an int. Account, password
        // and mount point only need to be non-empty.
        if (!UXUtils.isValidDomain(host) && !UXUtils.isValidIp(host)) return false;
        if (TextUtils.isEmpty(userRtkAccountObservable.getPort()))
            return false;
        if (!isIntText(userRtkAccountObservable.getPort()))
            return false;
        if (TextUtils.isEmpty(userRtkAccountObservable.getAccount()))
            return false;
        if (TextUtils.isEmpty(userRtkAccountObservable.getPwd()))
            return false;
        if (TextUtils.isEmpty(userRtkAccountObservable.getMountPoint()))
            return false;
        return true;
    }


    /**
     * True only when Integer.parseInt accepts the text: "-5" and "+5" pass, while "3000000000"
     * overflows int and returns false.
     */
    private static boolean isIntText(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Needs the root view to contain R.id.account as a ViewGroup, because the result of
     * findViewById is cast without a check.
     */
    public void clearFocus(View view) {
        View rootView = view.getRootView();
        View listeningView = rootView.findViewById(R.id.account);
        UXUtils.clearEditTextFocus((ViewGroup) listeningView);
    }


    @Override
    public void onResultError(IDJIError error) {
        super.onResultError(error);
        if (!UXUtils.isNull(error)) {
            return;
        }
        if (rTkStateObservable.getIsRtkSwitch()) {
            checkedIsAvailable();
        }
    }


    /**
     * Posts only when the status text changes, which keeps repeated callbacks from flooding the
     * bus; it relies on rtkData.getStatus() being non-null.
     */
    public void isUpdateRTKData(String status) {
        String oldStatus = rtkData.getStatus();
        if (oldStatus.equals(status)) {
            return;
        }
        rtkData.setStatus(status);
        UXRxBus.getDefault().post(rtkData);
    }

    /**
     * The comparison uses the formatted string, so altitude changes that format the same are not
     * reposted.
     */
    public void isUpdateTakeOffAttitude(Float takeOffAltitude) {
        String takeoffTake = UXUtils.save2Point(takeOffAltitude);
        String oldStatus = rtkData.getTakeoffTake();
        if (oldStatus.equals(takeoffTake)) {
            return;
        }
        rtkData.setTakeoffTake(takeoffTake);
        UXRxBus.getDefault().post(rtkData);
    }

    /**
     * Posts on every call with no change check, so each in-use system or location update sends a
     * position.
     */
    public void isUpdatePos(Float altitude, Double latitude, Double longitude) {
        rtkData.setAircraftAltitude(altitude);
        rtkData.setAircraftLatitude(latitude);
        rtkData.setAircraftLongitude(longitude);
        UXRxBus.getDefault().post(rtkData);
    }

    ////////////////////////rtk数据回调//////////////////////


    private void onUpdateRTKSystemState(RTKSystemState rtkSystemState) {
        // Caches the state and reruns the status decision before distributing satellite counts per
        // receiver and GNSS type. Types other than the four listed are ignored, and a missing list
        // leaves the old counts in place.
        this.rtkSystemState = rtkSystemState;
        onUpdateSystemState();
        RTKSatelliteInfo satelliteInfo = rtkSystemState.getSatelliteInfo();
        if (UXUtils.isNull(satelliteInfo)) {
            return;
        }
        // Base-station receiver counts fill the base-station fields of rTkStateObservable.
        List<RTKReceiverInfo> baseStationReceiverInfo = satelliteInfo.getBaseStationReceiverInfo();
        if (baseStationReceiverInfo != null) {
            for (RTKReceiverInfo rtkReceiverInfo : baseStationReceiverInfo) {
                GNSSType type = rtkReceiverInfo.getType();
                Integer count = rtkReceiverInfo.getCount();
                if (type == GNSSType.GPS) {
                    rTkStateObservable.setBaseStationReceiverGPSInfoSatelliteCount(count);
                } else if (type == GNSSType.BEIDOU) {
                    rTkStateObservable.setStationReceiverBeiDouInfoSatelliteCount(count);
                } else if (type == GNSSType.GALILEO) {
                    rTkStateObservable.setBaseStationReceiverGalileoInfoSatelliteCount(count);
                } else if (type == GNSSType.GLONASS) {
                    rTkStateObservable.setReceiverGLONASSInfoSatelliteCount(count);
                }
            }
        }

        // Receiver 1 and receiver 2 of the mobile station fill separate field sets, suffixed 1 and
        // 2.
        List<RTKReceiverInfo> mobileStationReceiver1Info = satelliteInfo.getMobileStationReceiver1Info();

        if (mobileStationReceiver1Info != null) {
            for (RTKReceiverInfo rtkReceiverInfo : mobileStationReceiver1Info) {
                GNSSType type = rtkReceiverInfo.getType();
                Integer count = rtkReceiverInfo.getCount();
                if (type == GNSSType.GPS) {
                    rTkStateObservable.setGpsInfoSatelliteCount1(count);
                } else if (type == GNSSType.BEIDOU) {
                    rTkStateObservable.setBeiDouInfoSatelliteCount1(count);
                } else if (type == GNSSType.GALILEO) {
                    rTkStateObservable.setGalileo1SatelliteCount(count);
                } else if (type == GNSSType.GLONASS) {
                    rTkStateObservable.setGlonass1(count);
                }
            }
        }

        List<RTKReceiverInfo> mobileStationReceiver2Info = satelliteInfo.getMobileStationReceiver2Info();

        if (mobileStationReceiver2Info != null) {
            for (RTKReceiverInfo rtkReceiverInfo : mobileStationReceiver2Info) {
                GNSSType type = rtkReceiverInfo.getType();
                Integer count = rtkReceiverInfo.getCount();
                if (type == GNSSType.GPS) {
                    rTkStateObservable.setGpsInfoSatelliteCount2(count);
                } else if (type == GNSSType.BEIDOU) {
                    rTkStateObservable.setBeiDouInfoSatelliteCount2(count);
                } else if (type == GNSSType.GALILEO) {
                    rTkStateObservable.setGalileo2SatelliteCount(count);
                } else if (type == GNSSType.GLONASS) {
                    rTkStateObservable.setGlonass2(count);
                }
            }
        }
    }

    /**
     * RTK定位信息更新回调
     *
     * @param rtkLocationInfo
     */
    @Override
    public void onUpdate(RTKLocationInfo rtkLocationInfo) {
        // The cache is assigned before onUpdateSystemState, so the status decision uses this
        // update.
        this.rtklocationInfo = rtkLocationInfo;
        onUpdateSystemState();
        RTKLocation rtkLocation = rtkLocationInfo.getRtkLocation();
        if (UXUtils.isNull(rtkLocation)) {
            return;
        }
        double verticalError = rtkLocation.getStdAltitude();
        double latitudeError = rtkLocation.getStdLatitude();
        double longitudeError = rtkLocation.getStdLongitude();
        RTKHeading rtkHeading = rtkLocationInfo.getRtkHeading();
        // Heading defaults to 0 when the info carries no heading.
        double azimuthAngle = 0;
        if (!UXUtils.isNull(rtkHeading)) {
            azimuthAngle = rtkHeading.getHeading();
        }
        String positioningName = rtkLocation.getPositioningSolution().name();
        // The three deviations are joined with line breaks, for example 0.02, 0.01 and 0.015
        // become "0.02\n0.01\n0.015".
        String standardDeviation = String.format("%s\n%s\n%s", verticalError, latitudeError, longitudeError);
        rTkStateObservable.setOrientation("--");
        rTkStateObservable.setStandardDeviation(standardDeviation);
        rTkStateObservable.setPositioningName(positioningName);
        rTkStateObservable.setHeading((float) azimuthAngle);

        LocationCoordinate3D aircraftLocationCoordinate3D = rtkLocation.getMobileStationLocation();
        if (!UXUtils.isNull(aircraftLocationCoordinate3D)) {
            double aircraftAltitude = aircraftLocationCoordinate3D.getAltitude();
            double aircraftLongitude = aircraftLocationCoordinate3D.getLongitude();
            double aircraftLatitude = aircraftLocationCoordinate3D.getLatitude();
            rTkStateObservable.setAircraftAltitude((float) aircraftAltitude);
            rTkStateObservable.setAircraftLatitude(aircraftLatitude);
            rTkStateObservable.setAircraftLongitude(aircraftLongitude);

            // Ellipsoid height is fed the same mobile-station altitude shown as aircraft altitude.
            rTkStateObservable.setEllipsoidHeight((float) aircraftAltitude);
        }
        // Base-station coordinates are updated only when present, so old values remain otherwise.
        LocationCoordinate3D baseStationLocationCoordinate3D = rtkLocation.getBaseStationLocation();
        if (UXUtils.isNotNull(baseStationLocationCoordinate3D)) {
            double baseStationLatitude = baseStationLocationCoordinate3D.getLatitude();
            double baseStationLongitude = baseStationLocationCoordinate3D.getLongitude();
            rTkStateObservable.setBaseStationLatitude(baseStationLatitude);
            rTkStateObservable.setBaseStationLongitude(baseStationLongitude);
        }
    }

    //Key监听处理
    @Override
    protected void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {
        // Identity comparison works because this same key instance was used to subscribe in
        // checkedIsAvailable.
        if (key == rtkTakeoffAltitudeInfoDJIKey) {
            onUpdateSystemState();
            this.rtkTakeoffAltitudeInfo = (RTKTakeoffAltitudeInfo) newValue;
            isUpdateTakeOffAttitude((float) rtkTakeoffAltitudeInfo.getAltitude().doubleValue());
        }
    }

    /**
     * 是否显示自定义网络的信息
     *
     * @param tagName
     */
    public boolean isShowCustomAccountMsg(String tagName) {
        // Matches against the localized custom-network label, the same string used as the stored
        // server type.
        String customRTKType = getString(R.string.custom_network_rtk);
        return tagName.equals(customRTKType);
    }

    public boolean isShowBaseStation(String tagName) {
        // Same comparison as above, against the base-station label.
        String baseStationType = getString(R.string.d_rtk2);
        return tagName.equals(baseStationType);
    }


    /**
     * Any account property change recomputes isAvailable, so the save command always sees current
     * validity.
     */
    private final Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            addAccountMsgListener();
        }
    };

    /**
     * Stores the state first, because notifyRtkConnectedStatus reads channelState and the
     * system-state check tests it for transmitting.
     */
    public void onServiceStateUpdate(RTKServiceState rtkServiceState) {
        channelState = rtkServiceState;
        notifyRtkConnectedStatus();
        onUpdateSystemState();
    }

    /**
     * Error-code updates from the network service have no effect in this class.
     */
    public void onErrorCodeUpdate(IDJIError idjiError) {
    }

}
