/*
 * Binds the gimbal settings layout to one gimbal settings view model and exposes its views as
 * final fields. Callers use these fields for speed seek bars, smooth start-stop seek bars, a
 * pitch-limit switch, a gimbal mode radio group, and the text labels and divider views beside
 * them. An instance comes from an inflate overload or bind, all of which go through
 * ViewDataBinding with the fragment_gimbal_set layout id. Callers then pass the model to the
 * abstract setViewModel. getViewModel only returns what that setter stored, and it stays null
 * until the setter runs.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;
import dji.v5.ux.core.ui.viewmodel.gimbal.GimbalSettingsViewModel;

public abstract class FragmentGimbalSetBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and set once in the constructor, so callers can reach views
   * without a lookup, but the fields never change to point at a different view.
   */
  public final TextView adjust;

  public final TextView desGimbalSetting;

  public final TextView gimbalCalibration;

  public final TextView gimbalSelection;

  /**
   * Kept under their layout names as plain View references, with no behaviour attached in this
   * class.
   */
  public final View line;

  public final View line1;

  public final View line10;

  public final View line2;

  public final View line4;

  public final View line5;

  public final View line6;

  public final View line7;

  public final View line8;

  public final View line9;

  /**
   * Two seek bars set maximum speeds and two set smoothing, for pitch and yaw each; their text
   * labels are separate TextView fields further down.
   */
  public final SeekBar maxPitchSeekBar;

  public final SeekBar maxYawSeekBar;

  public final SeekBar seekPitchSmoothStartStop;

  public final SeekBar seekYawSmoothStartStop;

  /**
   * Shares its name with the radio group field in the flight-controller settings binding, but here
   * it belongs to the gimbal layout.
   */
  public final CustomRadioGroup switchGimbalModel;

  public final CustomSwitchButton switchPitchLimit;

  public final TextView titleMaxGimbalPitchSpeed;

  public final TextView titleMaxGimbalYawSpeed;

  public final TextView titlePitchSmoothStartStop;

  public final TextView titleYawSmoothStartStop;

  public final TextView tvGimbalIndex;

  public final TextView tvGimbalModel;

  public final TextView tvPitchSpeed;

  public final TextView tvRecenterGimbalPan;

  public final TextView tvResetGimbalParams;

  public final TextView tvSmoothSpeed;

  public final TextView tvYawSmoothSpeed;

  public final TextView tvYawSpeed;

  @Bindable
  protected GimbalSettingsViewModel mViewModel;

  /**
   * The parameter order must match the assignment order below, since each argument is a different
   * widget of the same type and no check catches a swap.
   */
  protected FragmentGimbalSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adjust, TextView desGimbalSetting, TextView gimbalCalibration,
      TextView gimbalSelection, View line, View line1, View line10, View line2, View line4,
      View line5, View line6, View line7, View line8, View line9, SeekBar maxPitchSeekBar,
      SeekBar maxYawSeekBar, SeekBar seekPitchSmoothStartStop, SeekBar seekYawSmoothStartStop,
      CustomRadioGroup switchGimbalModel, CustomSwitchButton switchPitchLimit,
      TextView titleMaxGimbalPitchSpeed, TextView titleMaxGimbalYawSpeed,
      TextView titlePitchSmoothStartStop, TextView titleYawSmoothStartStop, TextView tvGimbalIndex,
      TextView tvGimbalModel, TextView tvPitchSpeed, TextView tvRecenterGimbalPan,
      TextView tvResetGimbalParams, TextView tvSmoothSpeed, TextView tvYawSmoothSpeed,
      TextView tvYawSpeed) {
    // Calls the ViewDataBinding constructor before any field is set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.adjust = adjust;
    this.desGimbalSetting = desGimbalSetting;
    this.gimbalCalibration = gimbalCalibration;
    this.gimbalSelection = gimbalSelection;
    this.line = line;
    this.line1 = line1;
    this.line10 = line10;
    this.line2 = line2;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.line8 = line8;
    this.line9 = line9;
    this.maxPitchSeekBar = maxPitchSeekBar;
    this.maxYawSeekBar = maxYawSeekBar;
    this.seekPitchSmoothStartStop = seekPitchSmoothStartStop;
    this.seekYawSmoothStartStop = seekYawSmoothStartStop;
    this.switchGimbalModel = switchGimbalModel;
    this.switchPitchLimit = switchPitchLimit;
    this.titleMaxGimbalPitchSpeed = titleMaxGimbalPitchSpeed;
    this.titleMaxGimbalYawSpeed = titleMaxGimbalYawSpeed;
    this.titlePitchSmoothStartStop = titlePitchSmoothStartStop;
    this.titleYawSmoothStartStop = titleYawSmoothStartStop;
    this.tvGimbalIndex = tvGimbalIndex;
    this.tvGimbalModel = tvGimbalModel;
    this.tvPitchSpeed = tvPitchSpeed;
    this.tvRecenterGimbalPan = tvRecenterGimbalPan;
    this.tvResetGimbalParams = tvResetGimbalParams;
    this.tvSmoothSpeed = tvSmoothSpeed;
    this.tvYawSmoothSpeed = tvYawSmoothSpeed;
    this.tvYawSpeed = tvYawSpeed;
  }

  /**
   * Null is accepted, which leaves getViewModel returning null.
   */
  public abstract void setViewModel(@Nullable GimbalSettingsViewModel viewModel);

  @Nullable
  public GimbalSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGimbalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this overload behaves like the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGimbalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree for this layout and the binding together; root is only the parent when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentGimbalSetBinding>inflateInternal(inflater, R.layout.fragment_gimbal_set, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGimbalSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGimbalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it.
    return ViewDataBinding.<FragmentGimbalSetBinding>inflateInternal(inflater, R.layout.fragment_gimbal_set, null, false, component);
  }

  public static FragmentGimbalSetBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGimbalSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding's static bind, which is looked up by this layout id, so
    // a view from another layout does not yield this binding.
    return (FragmentGimbalSetBinding)bind(component, view, R.layout.fragment_gimbal_set);
  }
}
