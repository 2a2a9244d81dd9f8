/*
 * Base binding for the fragment_live_stream layout. It holds final references to seventeen views
 * of that layout and the LiveStreamSettingsViewModel variable. Its static inflate and bind methods
 * all resolve to ViewDataBinding.inflateInternal or bind with R.layout.fragment_live_stream, which
 * builds the concrete subclass that supplies the views through the constructor. Callers reach the
 * views through the public fields and set the model through the abstract setter.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;
import dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel;

public abstract class FragmentLiveStreamBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentBitrate;

  @NonNull
  public final TextView currentFps;

  @NonNull
  public final TextView currentNetwork;

  @NonNull
  public final TextView liveStreamParameters;

  @NonNull
  public final RadioButton rb1280;

  @NonNull
  public final RadioButton rbAdaptivity;

  @NonNull
  public final RadioButton rbBalance;

  @NonNull
  public final RadioButton rbSmooth;

  @NonNull
  public final CustomRadioGroup rgVideoSwitch;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvCacheValue;

  @NonNull
  public final TextView tvCurrentBitRateValue;

  @NonNull
  public final TextView tvCurrentFps;

  @NonNull
  public final TextView tvEndLive;

  @NonNull
  public final TextView tvLiveDetail;

  @NonNull
  public final TextView tvNetType;

  @NonNull
  public final TextView tvResolution;

  /**
   * Holds the model set through setLiveStreamSettingModel and returned by
   * getLiveStreamSettingModel; it is null until a model is set.
   */
  @Bindable
  protected LiveStreamSettingsViewModel mLiveStreamSettingModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks;
   * FragmentLiveStreamBindingImpl passes 0. Each view argument is stored unchanged in the field of
   * the same name.
   */
  protected FragmentLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentBitrate, TextView currentFps, TextView currentNetwork,
      TextView liveStreamParameters, RadioButton rb1280, RadioButton rbAdaptivity,
      RadioButton rbBalance, RadioButton rbSmooth, CustomRadioGroup rgVideoSwitch, TextView tvCache,
      TextView tvCacheValue, TextView tvCurrentBitRateValue, TextView tvCurrentFps,
      TextView tvEndLive, TextView tvLiveDetail, TextView tvNetType, TextView tvResolution) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentBitrate = currentBitrate;
    this.currentFps = currentFps;
    this.currentNetwork = currentNetwork;
    this.liveStreamParameters = liveStreamParameters;
    this.rb1280 = rb1280;
    this.rbAdaptivity = rbAdaptivity;
    this.rbBalance = rbBalance;
    this.rbSmooth = rbSmooth;
    this.rgVideoSwitch = rgVideoSwitch;
    this.tvCache = tvCache;
    this.tvCacheValue = tvCacheValue;
    this.tvCurrentBitRateValue = tvCurrentBitRateValue;
    this.tvCurrentFps = tvCurrentFps;
    this.tvEndLive = tvEndLive;
    this.tvLiveDetail = tvLiveDetail;
    this.tvNetType = tvNetType;
    this.tvResolution = tvResolution;
  }

  /**
   * The subclass decides whether setting the model marks anything dirty or schedules a rebind.
   */
  public abstract void setLiveStreamSettingModel(@Nullable LiveStreamSettingsViewModel liveStreamSettingModel);

  @Nullable
  public LiveStreamSettingsViewModel getLiveStreamSettingModel() {
    return mLiveStreamSettingModel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentLiveStreamBinding) ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_live_stream, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as passing a null parent with attachToRoot false, as the overload below shows.
   */
  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentLiveStreamBinding) ViewDataBinding.<FragmentLiveStreamBinding>inflateInternal(inflater, R.layout.fragment_live_stream, null, false, bindingComponent);
  }

  /**
   * Expects view to be the root of a fragment_live_stream layout, and delegates with the default
   * component.
   */
  @NonNull
  public static FragmentLiveStreamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveStreamBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result is cast to this type, so the layout id must belong to a subclass of this binding.
    return (FragmentLiveStreamBinding)bind(bindingComponent, view, R.layout.fragment_live_stream);
  }
}
