/*
 * Abstract binding for the LED settings layout. It exposes the layout's views as final fields and
 * holds the bound LEDSettingsViewModel. Every inflate and bind factory resolves to
 * R.layout.fragment_led_settings, and the overloads without a component use DataBindingUtil's
 * default one. A concrete subclass supplies setLedSettingsViewModel and fills the view arguments.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;
import dji.v5.ux.core.ui.viewmodel.common.LEDSettingsViewModel;

public abstract class FragmentLedSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomAuxiliaryLight;

  @NonNull
  public final TextView discreetMode;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView navigationMode;

  @NonNull
  public final CustomSwitchButton switchDiscreetMode;

  @NonNull
  public final CustomSwitchButton switchNavigationMode;

  @NonNull
  public final TextView topAuxiliaryLight;

  @Bindable
  protected LEDSettingsViewModel mLedSettingsViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views must be
   * passed in this exact parameter order, since fields are assigned by position.
   */
  protected FragmentLedSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView bottomAuxiliaryLight, TextView discreetMode, View line, View line1, View line2,
                                       View line3, TextView navigationMode, CustomSwitchButton switchDiscreetMode,
                                       CustomSwitchButton switchNavigationMode, TextView topAuxiliaryLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAuxiliaryLight = bottomAuxiliaryLight;
    this.discreetMode = discreetMode;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.navigationMode = navigationMode;
    this.switchDiscreetMode = switchDiscreetMode;
    this.switchNavigationMode = switchNavigationMode;
    this.topAuxiliaryLight = topAuxiliaryLight;
  }

  public abstract void setLedSettingsViewModel(@Nullable LEDSettingsViewModel ledSettingsViewModel);

  @Nullable
  public LEDSettingsViewModel getLedSettingsViewModel() {
    return mLedSettingsViewModel;
  }

  @NonNull
  public static FragmentLedSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLedSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLedSettingsBinding>inflateInternal(inflater, R.layout.fragment_led_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLedSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentLedSettingsBinding>inflateInternal(inflater, R.layout.fragment_led_settings, null, false, component);
  }

  public static FragmentLedSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLedSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_led_settings.
    return (FragmentLedSettingsBinding)bind(component, view, R.layout.fragment_led_settings);
  }
}
