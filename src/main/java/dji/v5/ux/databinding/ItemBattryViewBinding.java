/*
 * Declares the view references and the bindable BatteryItemViewModel for the item_battry_view
 * layout, plus static factories that inflate or bind that layout. The factories without a
 * component argument pass DataBindingUtil's default component. The abstract
 * setBatteryItemViewModel is left to a concrete subclass, which is what the inflate and bind calls
 * return.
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
import dji.v5.ux.core.ui.viewmodel.battery.BatteryItemViewModel;

public abstract class ItemBattryViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryName;

  @NonNull
  public final TextView cycleCounts;

  @NonNull
  public final View llViewLine;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView voltage;

  /**
   * Stored by the subclass setter and returned by the getter; it may be null.
   */
  @Bindable
  protected BatteryItemViewModel mBatteryItemViewModel;

  /**
   * The views are stored exactly as passed; _localFieldCount sizes the base class's observer
   * slots.
   */
  protected ItemBattryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryName, TextView cycleCounts, View llViewLine, TextView power,
      TextView temperature, TextView voltage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryName = batteryName;
    this.cycleCounts = cycleCounts;
    this.llViewLine = llViewLine;
    this.power = power;
    this.temperature = temperature;
    this.voltage = voltage;
  }

  public abstract void setBatteryItemViewModel(@Nullable BatteryItemViewModel batteryItemViewModel);

  @Nullable
  public BatteryItemViewModel getBatteryItemViewModel() {
    return mBatteryItemViewModel;
  }

  @NonNull
  public static ItemBattryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBattryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemBattryViewBinding>inflateInternal(inflater, R.layout.item_battry_view, null, false, component);
  }

  @NonNull
  public static ItemBattryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBattryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<ItemBattryViewBinding>inflateInternal(inflater, R.layout.item_battry_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBattryViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBattryViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_battry_view; the base result is cast to this type.
    return (ItemBattryViewBinding)bind(component, view, R.layout.item_battry_view);
  }
}
