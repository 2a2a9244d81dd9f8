/*
 * Holds typed references to the views of the dj_activity layout, so activity code reaches them
 * without looking them up by id. The views include flight, camera, map and video-signal widgets
 * alongside plain layouts and text views. The static inflate methods create the layout and the
 * binding together, while bind wraps a view tree that already exists; both go through
 * ViewDataBinding, which supplies the concrete subclass. The constructor stores each view once in
 * a final field. The bindable view model is set by that subclass through setViewModel and read
 * back with getViewModel.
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

import com.lanlera.app.xjbuav.R;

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

/**
 * Abstract because setViewModel is left to the concrete subclass that ViewDataBinding instantiates
 * for this layout.
 */
public abstract class DjActivityBinding extends ViewDataBinding {
  @NonNull
  public final BatteryWidget batteryWidget;

  @NonNull
  public final View camera;

  @NonNull
  public final CameraControlsWidget cameraCapturePanel;

  @NonNull
  public final CameraPitchWidget cameraPitchWidget;

  @Nullable
  public final CameraSampleSettings cameraSettings;

  @NonNull
  public final DrawerLayout drawerLayout;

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
  public final RemainingFlightTimeWidget remainingFlightTime;

  @NonNull
  public final RemoteControllerSignalWidget remoteSignalWidget;

  @NonNull
  public final RecyclerView rlBottom;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Also nullable, whereas the primary fpvWidget is declared non-null, so code touching the
   * secondary video view needs a null check.
   */
  @Nullable
  public final FPVWidget secondaryFpvWidget;

  @NonNull
  public final LinearLayout signal;

  @NonNull
  public final TextView tvConnectVideoStatus;

  @NonNull
  public final TextView tvHadTakePhoto;

  @NonNull
  public final TextView tvLastTower;

  @NonNull
  public final TextView tvNetStatus;

  @NonNull
  public final TextView tvNextTower;

  @NonNull
  public final VideoSignalWidget videoSignalWidget;

  @NonNull
  public final FocalZoomWidget widgetFocalZoom;

  @Bindable
  protected BaseUavSetUpViewModel mViewModel;

  /**
   * Receives each view already resolved from the inflated tree and assigns it once.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected DjActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BatteryWidget batteryWidget, View camera, CameraControlsWidget cameraCapturePanel,
      CameraPitchWidget cameraPitchWidget, CameraSampleSettings cameraSettings,
      DrawerLayout drawerLayout, FlightModeWidget flightModelWidget,
      RelativeLayout flightParamRouteView, ConstraintLayout fpvContainer,
      FPVInteractionWidget fpvOverlayWidget, FPVWidget fpvWidget,
      HorizontalSituationIndicatorWidget hsiIndicatorWidget, ImageView imgOff,
      ImageView imgPatrolMsg, LensControlWidget lensControlWidget, LinearLayout llBottomProject,
      LinearLayout llCheckMap, LinearLayout llConnectVideo, LinearLayout llOperate,
      ManualFocusWidget manualFocusWidget, MapWidget mapWidget,
      RemainingFlightTimeWidget remainingFlightTime, RemoteControllerSignalWidget remoteSignalWidget,
      RecyclerView rlBottom, RelativeLayout rootView, FPVWidget secondaryFpvWidget,
      LinearLayout signal, TextView tvConnectVideoStatus, TextView tvHadTakePhoto,
      TextView tvLastTower, TextView tvNetStatus, TextView tvNextTower,
      VideoSignalWidget videoSignalWidget, FocalZoomWidget widgetFocalZoom) {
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
    this.lensControlWidget = lensControlWidget;
    this.llBottomProject = llBottomProject;
    this.llCheckMap = llCheckMap;
    this.llConnectVideo = llConnectVideo;
    this.llOperate = llOperate;
    this.manualFocusWidget = manualFocusWidget;
    this.mapWidget = mapWidget;
    this.remainingFlightTime = remainingFlightTime;
    this.remoteSignalWidget = remoteSignalWidget;
    this.rlBottom = rlBottom;
    this.rootView = rootView;
    this.secondaryFpvWidget = secondaryFpvWidget;
    this.signal = signal;
    this.tvConnectVideoStatus = tvConnectVideoStatus;
    this.tvHadTakePhoto = tvHadTakePhoto;
    this.tvLastTower = tvLastTower;
    this.tvNetStatus = tvNetStatus;
    this.tvNextTower = tvNextTower;
    this.videoSignalWidget = videoSignalWidget;
    this.widgetFocalZoom = widgetFocalZoom;
  }

  /**
   * Implemented by the concrete subclass. getViewModel returns whatever this call last stored, or
   * null before the first call.
   */
  public abstract void setViewModel(@Nullable BaseUavSetUpViewModel viewModel);

  @Nullable
  public BaseUavSetUpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates dj_activity under the optional parent root. With attachToRoot true the new tree is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static DjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component. Both root-taking overloads end in
   * inflateInternal with R.layout.dj_activity.
   */
  @NonNull
  @Deprecated
  public static DjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DjActivityBinding>inflateInternal(inflater, R.layout.dj_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned tree is detached and the caller must attach its
   * root view.
   */
  @NonNull
  public static DjActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DjActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attach to false, so the root element's layout_ attributes are
    // ignored because there is no parent to build layout parameters from.
    return ViewDataBinding.<DjActivityBinding>inflateInternal(inflater, R.layout.dj_activity, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of a dj_activity layout.
   */
  public static DjActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DjActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id R.layout.dj_activity makes ViewDataBinding return this
    // binding's subclass.
    return (DjActivityBinding)bind(component, view, R.layout.dj_activity);
  }
}
