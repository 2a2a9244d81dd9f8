/*
 * Gives typed access to the fragment_rtmp_live_settings layout: a LinearLayout, a title TextView
 * and one bindable LiveStreamSettingsViewModel. An implementing class passes in the views it found
 * and implements setLiveStreamSettingModel. The static inflate and bind methods build instances
 * through the data binding library.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel;

public abstract class FragmentRtmpLiveSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rtmpLiveStream;

  @NonNull
  public final TextView tvTitleRtmpLive;

  /**
   * Null until setLiveStreamSettingModel runs; the getter returns whatever the implementation
   * stored here.
   */
  @Bindable
  protected LiveStreamSettingsViewModel mLiveStreamSettingModel;

  /**
   * Only these two views are public; FragmentRtmpLiveSettingsBindingImpl keeps the root and the
   * URL EditText as private fields of its own.
   */
  protected FragmentRtmpLiveSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rtmpLiveStream, TextView tvTitleRtmpLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rtmpLiveStream = rtmpLiveStream;
    this.tvTitleRtmpLive = tvTitleRtmpLive;
  }

  /**
   * FragmentRtmpLiveSettingsBindingImpl implements this by storing the model, setting a dirty bit
   * and requesting a rebind.
   */
  public abstract void setLiveStreamSettingModel(
      @Nullable LiveStreamSettingsViewModel liveStreamSettingModel);

  @Nullable
  public LiveStreamSettingsViewModel getLiveStreamSettingModel() {
    return mLiveStreamSettingModel;
  }

  /**
   * With attachToRoot true the view joins root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRtmpLiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtmpLiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRtmpLiveSettingsBinding>inflateInternal(inflater, R.layout.fragment_rtmp_live_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentRtmpLiveSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtmpLiveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRtmpLiveSettingsBinding>inflateInternal(inflater, R.layout.fragment_rtmp_live_settings, null, false, component);
  }

  public static FragmentRtmpLiveSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtmpLiveSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to the base bind is what makes this cast to
    // FragmentRtmpLiveSettingsBinding valid.
    return (FragmentRtmpLiveSettingsBinding)bind(component, view, R.layout.fragment_rtmp_live_settings);
  }
}
