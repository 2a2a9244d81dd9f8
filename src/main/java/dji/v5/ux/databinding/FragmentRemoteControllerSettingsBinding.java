/*
 * Abstract binding for the remote controller settings layout. It holds the six views the layout
 * exposes and the RemoteViewModel variable that subclasses must apply through setViewModel. The
 * static inflate and bind methods all end in ViewDataBinding for layout
 * fragment_remote_controller_settings; the overloads without a component use DataBindingUtil's
 * default component.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;
import dji.v5.ux.core.ui.viewmodel.remote.RemoteViewModel;

public abstract class FragmentRemoteControllerSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llControlStickMode;

  @NonNull
  public final TextView llStartRemote;

  @NonNull
  public final RadioButton rbFocus;

  @NonNull
  public final LinearLayout remoteControlCalibration;

  @NonNull
  public final CustomRadioGroup rgRemote;

  @NonNull
  public final RadioButton switchWideZoom;

  /**
   * Written by the subclass setter; getViewModel only returns it, and it is null until a model is
   * set.
   */
  @Bindable
  protected RemoteViewModel mViewModel;

  protected FragmentRemoteControllerSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llControlStickMode, TextView llStartRemote,
      RadioButton rbFocus, LinearLayout remoteControlCalibration, CustomRadioGroup rgRemote,
      RadioButton switchWideZoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llControlStickMode = llControlStickMode;
    this.llStartRemote = llStartRemote;
    this.rbFocus = rbFocus;
    this.remoteControlCalibration = remoteControlCalibration;
    this.rgRemote = rgRemote;
    this.switchWideZoom = switchWideZoom;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RemoteViewModel viewModel);

  @Nullable
  public RemoteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRemoteControllerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteControllerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so inflation always uses this one layout resource.
    return ViewDataBinding.<FragmentRemoteControllerSettingsBinding>inflateInternal(inflater, R.layout.fragment_remote_controller_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteControllerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteControllerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout params from the root element are not resolved against any
    // container.
    return ViewDataBinding.<FragmentRemoteControllerSettingsBinding>inflateInternal(inflater, R.layout.fragment_remote_controller_settings, null, false, component);
  }

  public static FragmentRemoteControllerSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteControllerSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this same layout.
    return (FragmentRemoteControllerSettingsBinding)bind(component, view, R.layout.fragment_remote_controller_settings);
  }
}
