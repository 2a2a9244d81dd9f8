/*
 * Gives typed access to the views of the fragment_common_settings layout and holds the
 * CommonViewModel that the layout reads from. Callers get an instance only through the static
 * factories. Each inflate overload builds a new view tree from that layout, and each bind overload
 * wraps a tree that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor receives every view already resolved and
 * stores it in a final field, so the view references never change for the life of the binding.
 * setCommonModel is abstract; the concrete binding stores the model in mCommonModel and schedules
 * the views to be refreshed.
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
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;
import dji.v5.ux.core.ui.viewmodel.common.CommonViewModel;

public abstract class FragmentCommonSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView ESCBeeping;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line111;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llDeviceName;

  @NonNull
  public final LinearLayout llLEDSet;

  @NonNull
  public final LinearLayout llLiveSet;

  @NonNull
  public final TextView showFlightTrajectory;

  @NonNull
  public final CustomSwitchButton switchEscBeeping;

  @NonNull
  public final CustomSwitchButton switchFlightTrajectory;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final LinearLayout unitsSet;

  @Bindable
  protected CommonViewModel mCommonModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding can watch at the same
   * time; FragmentCommonSettingsBindingImpl passes 3. Each view is assigned by position, so
   * callers must pass the arguments in exactly this parameter order.
   */
  protected FragmentCommonSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ESCBeeping, View line, View line1, View line111, View line2, View line3,
      View line4, View line5, LinearLayout llAbout, LinearLayout llDeviceName,
      LinearLayout llLEDSet, LinearLayout llLiveSet, TextView showFlightTrajectory,
      CustomSwitchButton switchEscBeeping, CustomSwitchButton switchFlightTrajectory,
      TextView tip, TextView tvDeviceName, LinearLayout unitsSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ESCBeeping = ESCBeeping;
    this.line = line;
    this.line1 = line1;
    this.line111 = line111;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.llAbout = llAbout;
    this.llDeviceName = llDeviceName;
    this.llLEDSet = llLEDSet;
    this.llLiveSet = llLiveSet;
    this.showFlightTrajectory = showFlightTrajectory;
    this.switchEscBeeping = switchEscBeeping;
    this.switchFlightTrajectory = switchFlightTrajectory;
    this.tip = tip;
    this.tvDeviceName = tvDeviceName;
    this.unitsSet = unitsSet;
  }

  public abstract void setCommonModel(@Nullable CommonViewModel commonModel);

  @Nullable
  public CommonViewModel getCommonModel() {
    return mCommonModel;
  }

  @NonNull
  public static FragmentCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout with the
    // app's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the new tree, and attachToRoot decides whether the
    // tree is also added to root. The returned binding is already tied to the new root view.
    return ViewDataBinding.<FragmentCommonSettingsBinding>inflateInternal(inflater, R.layout.fragment_common_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the tree is inflated on its own. The caller
    // must add the returned root view to a parent.
    return ViewDataBinding.<FragmentCommonSettingsBinding>inflateInternal(inflater, R.layout.fragment_common_settings, null, false, component);
  }

  public static FragmentCommonSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_common_settings. The base bind
    // resolves the binding for that layout id, and the result is cast to this type.
    return (FragmentCommonSettingsBinding)bind(component, view, R.layout.fragment_common_settings);
  }
}
