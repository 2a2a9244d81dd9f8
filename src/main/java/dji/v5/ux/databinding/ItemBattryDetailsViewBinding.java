/*
 * Holds the view references and the bindable BatteryDetailsItemViewModel for the
 * item_battry_details_view layout, plus static factories that inflate or bind that layout. The
 * factories without a component argument pass DataBindingUtil's default component.
 * ItemBattryDetailsViewBindingImpl implements the abstract setter and all change tracking; this
 * class only stores what that subclass constructor passes and exposes it.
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
import dji.v5.ux.core.ui.viewmodel.battery.BatteryDetailsItemViewModel;

public abstract class ItemBattryDetailsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView batteryName;

  @NonNull
  public final TextView cycleCounts;

  @NonNull
  public final LinearLayout llPowerDetails;

  @NonNull
  public final View llViewLine;

  @NonNull
  public final View llViewLine2;

  @NonNull
  public final TextView power;

  @NonNull
  public final TextView productionDate;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView tvBatteryPower;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvSerialNumberValue;

  @NonNull
  public final TextView voltage;

  /**
   * Written by the subclass setter and read by its executeBindings; null is allowed and leaves the
   * bound texts null.
   */
  @Bindable
  protected BatteryDetailsItemViewModel mBatteryItemViewModel;

  /**
   * Each view reference is final and set once here; the implementation passes 3 as the observer
   * slot count.
   */
  protected ItemBattryDetailsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView batteryName, TextView cycleCounts, LinearLayout llPowerDetails, View llViewLine,
      View llViewLine2, TextView power, TextView productionDate, TextView temperature,
      TextView tvBatteryPower, TextView tvSerialNumber, TextView tvSerialNumberValue,
      TextView voltage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryName = batteryName;
    this.cycleCounts = cycleCounts;
    this.llPowerDetails = llPowerDetails;
    this.llViewLine = llViewLine;
    this.llViewLine2 = llViewLine2;
    this.power = power;
    this.productionDate = productionDate;
    this.temperature = temperature;
    this.tvBatteryPower = tvBatteryPower;
    this.tvSerialNumber = tvSerialNumber;
    this.tvSerialNumberValue = tvSerialNumberValue;
    this.voltage = voltage;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x8, notifies BR.batteryItemViewModel and
   * requests a rebind.
   */
  public abstract void setBatteryItemViewModel(
      @Nullable BatteryDetailsItemViewModel batteryItemViewModel);

  @Nullable
  public BatteryDetailsItemViewModel getBatteryItemViewModel() {
    return mBatteryItemViewModel;
  }

  @NonNull
  public static ItemBattryDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBattryDetailsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      Object component) {
    // With a null parent and attachToRoot false, the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ItemBattryDetailsViewBinding>inflateInternal(inflater, R.layout.item_battry_details_view, null, false, component);
  }

  @NonNull
  public static ItemBattryDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBattryDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<ItemBattryDetailsViewBinding>inflateInternal(inflater, R.layout.item_battry_details_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBattryDetailsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBattryDetailsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_battry_details_view; the base result is cast to this type.
    return (ItemBattryDetailsViewBinding)bind(component, view, R.layout.item_battry_details_view);
  }
}
