/*
 * Declares one typed field per view of the dj_auto_activity data-binding layout, plus static
 * factories that inflate or bind that layout. The constructor only stores views that a concrete
 * subclass such as DjAutoActivityBindingImpl has already located and cast. Each inflate overload
 * that takes no component passes DataBindingUtil.getDefaultComponent() to the overload that does.
 * That overload hands R.layout.dj_auto_activity to ViewDataBinding.inflateInternal, and bind wraps
 * an already inflated view the same way. The only bindable variable is mViewModel, which the
 * subclass's setViewModel writes and getViewModel returns.
 */
package com.lanlera.app.xjbuav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import dji.v5.ux.cameracore.widget.cameracontrols.CameraControlsWidget;
import dji.v5.ux.cameracore.widget.cameracontrols.camerapitch.CameraPitchWidget;
import dji.v5.ux.cameracore.widget.cameracontrols.lenscontrol.LensControlWidget;
import dji.v5.ux.cameracore.widget.fpvinteraction.FPVInteractionWidget;
import dji.v5.ux.camerasettings.CameraSampleSettings;
import dji.v5.ux.core.ui.viewmodel.flight.BaseUavSetUpViewModel;
import dji.v5.ux.core.widget.battery.BatteryWidget;
import dji.v5.ux.core.widget.flightmode.FlightModeWidget;
import dji.v5.ux.core.widget.fpv.FPVWidget;
import dji.v5.ux.core.widget.hsi.HorizontalSituationIndicatorWidget;
import dji.v5.ux.core.widget.manualfocus.ManualFocusWidget;
import dji.v5.ux.core.widget.remainingflighttime.RemainingFlightTimeWidget;
import dji.v5.ux.core.widget.remotecontrollersignal.RemoteControllerSignalWidget;
import dji.v5.ux.core.widget.videosignal.VideoSignalWidget;
import dji.v5.ux.map.MapWidget;
import dji.v5.ux.visualcamera.zoom.FocalZoomWidget;

public abstract class DjAutoActivityBinding extends ViewDataBinding {

    /**
     * The subclass tags this widget with FunctionEven.BATTERY on its first bind; the tag is null
     * before that.
     */
    @NonNull
    public final BatteryWidget batteryWidget;
    /**
     * Typed as a plain View, so no widget-specific methods are reachable through this field.
     */
    @NonNull
    public final View camera;
    @NonNull
    public final CameraControlsWidget cameraCapturePanel;
    @NonNull
    public final CameraPitchWidget cameraPitchWidget;
    @NonNull
    public final CameraSampleSettings cameraSettings;
    @NonNull
    public final DrawerLayout drawerLayout;
    /**
     * Receives the FunctionEven.AIRCRAFT tag when the subclass binds.
     */
    @NonNull
    public final FlightModeWidget flightModelWidget;
    @NonNull
    public final RelativeLayout flightParamRouteView;
    @NonNull
    public final ConstraintLayout fpvContainer;
    @NonNull
    public final FPVInteractionWidget fpvOverlayWidget;
    @NonNull
    public final FPVWidget fpvWidget;
    @NonNull
    public final HorizontalSituationIndicatorWidget hsiIndicatorWidget;
    @NonNull
    public final ImageView imgOff;
    @NonNull
    public final ImageView imgPatrolMsg;
    /**
     * This field and imgStop, progress, tvHomeProgress and tvPhotoProgress are filled from slots
     * 35 to 39 by DjAutoActivityBindingImpl.
     */
    @NonNull
    public final ImageView imgShow;
    @NonNull
    public final ImageView imgStop;
    @NonNull
    public final LensControlWidget lensControlWidget;
    @NonNull
    public final LinearLayout llBottomProject;
    @NonNull
    public final LinearLayout llCheckMap;
    @NonNull
    public final LinearLayout llConnectVideo;
    @NonNull
    public final LinearLayout llOperate;
    @NonNull
    public final ManualFocusWidget manualFocusWidget;
    @NonNull
    public final MapWidget mapWidget;
    @NonNull
    public final LinearLayout progress;
    @NonNull
    public final RemainingFlightTimeWidget remainingFlightTime;
    /**
     * Receives the FunctionEven.REMOTE tag when the subclass binds.
     */
    @NonNull
    public final RemoteControllerSignalWidget remoteSignalWidget;
    @NonNull
    public final RecyclerView rlBottom;
    /**
     * A RelativeLayout from slot 1. It is not the binding's root: the root is a ConstraintLayout
     * held privately by the subclass, and getRoot() returns that root, not this field.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FPVWidget secondaryFpvWidget;
    @NonNull
    public final LinearLayout signal;
    @NonNull
    public final TextView tvConnectVideoStatus;
    @NonNull
    public final TextView tvHadTakePhoto;
    @NonNull
    public final TextView tvHomeProgress;
    @NonNull
    public final TextView tvLastTower;
    @NonNull
    public final TextView tvNetStatus;
    @NonNull
    public final TextView tvNextTower;
    @NonNull
    public final TextView tvPhotoProgress;
    /**
     * Receives the FunctionEven.HD tag when the subclass binds.
     */
    @NonNull
    public final VideoSignalWidget videoSignalWidget;
    @NonNull
    public final FocalZoomWidget widgetFocalZoom;
    /**
     * Null until setViewModel or setVariable(BR.viewModel, ...) supplies a value. It is protected
     * so that the subclass setter can write it directly.
     */
    @Bindable
    protected BaseUavSetUpViewModel mViewModel;

    protected DjAutoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BatteryWidget batteryWidget
        , View camera
        , CameraControlsWidget cameraCapturePanel
        , CameraPitchWidget cameraPitchWidget
        , CameraSampleSettings cameraSettings
        , DrawerLayout drawerLayout
        , FlightModeWidget flightModelWidget
        , RelativeLayout flightParamRouteView
        , ConstraintLayout fpvContainer
        , FPVInteractionWidget fpvOverlayWidget
        , FPVWidget fpvWidget
        , HorizontalSituationIndicatorWidget hsiIndicatorWidget
        , ImageView imgOff
        , ImageView imgPatrolMsg
        , ImageView imgShow
        , ImageView imgStop
        , LensControlWidget lensControlWidget
        , LinearLayout llBottomProject
        , LinearLayout llCheckMap
        , LinearLayout llConnectVideo
        , LinearLayout llOperate
        , ManualFocusWidget manualFocusWidget
        , MapWidget mapWidget
        , LinearLayout progress
        , RemainingFlightTimeWidget remainingFlightTime
        , RemoteControllerSignalWidget remoteSignalWidget
        , RecyclerView rlBottom
        , RelativeLayout rootView
        , FPVWidget secondaryFpvWidget
        , LinearLayout signal
        , TextView tvConnectVideoStatus
        , TextView tvHadTakePhoto
        , TextView tvHomeProgress
        , TextView tvLastTower
        , TextView tvNetStatus
        , TextView tvNextTower
        , TextView tvPhotoProgress
        , VideoSignalWidget videoSignalWidget
        , FocalZoomWidget widgetFocalZoom
    ) {
        // _localFieldCount sizes the tracking of observable fields. DjAutoActivityBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.batteryWidget = batteryWidget;
        this.camera = camera;
        this.cameraCapturePanel = cameraCapturePanel;
        this.cameraPitchWidget = cameraPitchWidget;
        this.cameraSettings = cameraSettings;
        this.drawerLayout = drawerLayout;
        this.flightModelWidget = flightModelWidget;
        this.flightParamRouteView = flightParamRouteView;
        this.fpvContainer = fpvContainer;
        this.fpvOverlayWidget = fpvOverlayWidget;
        this.fpvWidget = fpvWidget;
        this.hsiIndicatorWidget = hsiIndicatorWidget;
        this.imgOff = imgOff;
        this.imgPatrolMsg = imgPatrolMsg;
        this.imgShow = imgShow;
        this.imgStop = imgStop;
        this.lensControlWidget = lensControlWidget;
        this.llBottomProject = llBottomProject;
        this.llCheckMap = llCheckMap;
        this.llConnectVideo = llConnectVideo;
        this.llOperate = llOperate;
        this.manualFocusWidget = manualFocusWidget;
        this.mapWidget = mapWidget;
        this.progress = progress;
        this.remainingFlightTime = remainingFlightTime;
        this.remoteSignalWidget = remoteSignalWidget;
        this.rlBottom = rlBottom;
        this.rootView = rootView;
        this.secondaryFpvWidget = secondaryFpvWidget;
        this.signal = signal;
        this.tvConnectVideoStatus = tvConnectVideoStatus;
        this.tvHadTakePhoto = tvHadTakePhoto;
        this.tvHomeProgress = tvHomeProgress;
        this.tvLastTower = tvLastTower;
        this.tvNetStatus = tvNetStatus;
        this.tvNextTower = tvNextTower;
        this.tvPhotoProgress = tvPhotoProgress;
        this.videoSignalWidget = videoSignalWidget;
        this.widgetFocalZoom = widgetFocalZoom;
    }

    /**
     * Implemented by the subclass. The version shown stores the value without scheduling a rebind.
     */
    public abstract void setViewModel(@Nullable BaseUavSetUpViewModel viewModel);

    @Nullable
    public BaseUavSetUpViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static DjAutoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DjAutoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated because callers should rely on the default component. A null component is
        // accepted, and the result is the binding created for dj_auto_activity.
        return ViewDataBinding.<DjAutoActivityBinding>inflateInternal(inflater, com.lanlera.app.xjbuav.R.layout.dj_auto_activity, root, attachToRoot, component);
    }
    @NonNull
    public static DjAutoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's own root layout parameters are not resolved
        // against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DjAutoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null as the parent and false for attachToRoot, so the returned tree is detached.
        return ViewDataBinding.<DjAutoActivityBinding>inflateInternal(inflater, com.lanlera.app.xjbuav.R.layout.dj_auto_activity, null, false, component);
    }
    public static DjAutoActivityBinding bind(@NonNull View view) {
        // view must be the root of a dj_auto_activity layout, because the layout id passed on is
        // fixed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DjAutoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for the view is not a
        // DjAutoActivityBinding.
        return (DjAutoActivityBinding)bind(component, view, com.lanlera.app.xjbuav.R.layout.dj_auto_activity);
    }
}
