/*
 * Binds the flight-controller settings layout to two view models and exposes its one radio group
 * for direct use by callers. A caller gets an instance through one of the inflate overloads or
 * bind, which all go through ViewDataBinding with the same layout id. It then supplies the models
 * through the two abstract setters, and the getters return whatever those setters stored.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;
import dji.v5.ux.core.ui.viewmodel.flight.FCFunctionViewModel;
import dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel;

public abstract class FragmentFcSettingBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it keeps pointing at the same radio group
   * widget for the life of this binding.
   */
  public final CustomRadioGroup switchGimbalModel;

  @Bindable
  protected FCFunctionViewModel mViewModel;

  @Bindable
  protected UavSetupViewModel mFlightModel;

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding first,
   * then keeps the radio group the subclass found in the view tree.
   */
  protected FragmentFcSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioGroup switchGimbalModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchGimbalModel = switchGimbalModel;
  }

  /**
   * Abstract because storing the model and refreshing the bound views is left to a concrete
   * subclass; passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable FCFunctionViewModel viewModel);

  public abstract void setFlightModel(@Nullable UavSetupViewModel flightModel);

  @Nullable
  public FCFunctionViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public UavSetupViewModel getFlightModel() {
    return mFlightModel;
  }

  @NonNull
  public static FragmentFcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component from DataBindingUtil, so this overload behaves like the
    // four-argument one with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one call; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<FragmentFcSettingBinding>inflateInternal(inflater, R.layout.fragment_fc_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view.
    return ViewDataBinding.<FragmentFcSettingBinding>inflateInternal(inflater, R.layout.fragment_fc_setting, null, false, component);
  }

  public static FragmentFcSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFcSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view that must come from this layout; the result of the ViewDataBinding
    // static bind is cast to this class.
    return (FragmentFcSettingBinding)bind(component, view, R.layout.fragment_fc_setting);
  }
}
