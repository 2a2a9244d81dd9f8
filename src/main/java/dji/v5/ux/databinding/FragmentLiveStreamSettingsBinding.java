/*
 * Base binding for the fragment_live_stream_settings layout. It holds imgBack, rtmpLiveStream and
 * tvRtmpAddress, plus the LiveStreamSettingsViewModel variable. All static inflate and bind
 * methods end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_live_stream_settings, which produce the subclass that supplies the views.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel;

public abstract class FragmentLiveStreamSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout rtmpLiveStream;

  @NonNull
  public final TextView tvRtmpAddress;

  /**
   * Returned by getLiveStreamSettingModel; it stays null until the subclass setter stores a model.
   */
  @Bindable
  protected LiveStreamSettingsViewModel mLiveStreamSettingModel;

  /**
   * _localFieldCount is the number of observables the subclass registers. Each view argument is
   * kept unchanged in the field of the same name.
   */
  protected FragmentLiveStreamSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, LinearLayout rtmpLiveStream,
      TextView tvRtmpAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rtmpLiveStream = rtmpLiveStream;
    this.tvRtmpAddress = tvRtmpAddress;
  }

  /**
   * Whether setting the model triggers a rebind is left to the subclass.
   */
  public abstract void setLiveStreamSettingModel(@Nullable LiveStreamSettingsViewModel liveStreamSettingModel);

  @Nullable
  public LiveStreamSettingsViewModel getLiveStreamSettingModel() {
    return mLiveStreamSettingModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the layout is added to root.
   */
  @NonNull
  public static FragmentLiveStreamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveStreamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (FragmentLiveStreamSettingsBinding) ViewDataBinding.<FragmentLiveStreamSettingsBinding>inflateInternal(inflater, R.layout.fragment_live_stream_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLiveStreamSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, as the call passes null and false.
   */
  @NonNull
  @Deprecated
  public static FragmentLiveStreamSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentLiveStreamSettingsBinding) ViewDataBinding.<FragmentLiveStreamSettingsBinding>inflateInternal(inflater, R.layout.fragment_live_stream_settings, null, false, bindingComponent);
  }

  /**
   * Expects view to be the root of a fragment_live_stream_settings layout; the result is cast to
   * this type.
   */
  @NonNull
  public static FragmentLiveStreamSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveStreamSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentLiveStreamSettingsBinding)bind(bindingComponent, view, R.layout.fragment_live_stream_settings);
  }
}
