/*
 * Gives typed access to the item_battery_votage layout: a LinearLayout, a TextView and one
 * bindable BatteryVoltageBindingItemViewModel. An implementing class supplies the views it found
 * and implements setItemBatteryVoltage. Instances come from the static inflate and bind methods.
 * getItemBatteryVoltage returns the model stored last.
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
import dji.v5.ux.core.ui.viewmodel.battery.BatteryVoltageBindingItemViewModel;

public abstract class ItemBatteryVotageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBatteryProgress;

  @NonNull
  public final TextView tv;

  /**
   * Null until setItemBatteryVoltage runs; the getter returns this field as it stands.
   */
  @Bindable
  protected BatteryVoltageBindingItemViewModel mItemBatteryVoltage;

  /**
   * llBatteryProgress comes before the TextView, and the implementing class must pass the
   * arguments in that order.
   */
  protected ItemBatteryVotageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBatteryProgress, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBatteryProgress = llBatteryProgress;
    this.tv = tv;
  }

  /**
   * The implementing class decides how the model is stored and applied. It must write
   * mItemBatteryVoltage for the getter to return the model.
   */
  public abstract void setItemBatteryVoltage(
      @Nullable BatteryVoltageBindingItemViewModel itemBatteryVoltage);

  @Nullable
  public BatteryVoltageBindingItemViewModel getItemBatteryVoltage() {
    return mItemBatteryVoltage;
  }

  /**
   * With attachToRoot true the view joins root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemBatteryVotageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatteryVotageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBatteryVotageBinding>inflateInternal(inflater, R.layout.item_battery_votage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemBatteryVotageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBatteryVotageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBatteryVotageBinding>inflateInternal(inflater, R.layout.item_battery_votage, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_battery_votage, using the default component.
   */
  public static ItemBatteryVotageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBatteryVotageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to the base bind is what makes this cast valid.
    return (ItemBatteryVotageBinding)bind(component, view, R.layout.item_battery_votage);
  }
}
