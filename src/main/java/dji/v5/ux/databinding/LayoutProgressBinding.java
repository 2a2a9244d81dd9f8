/*
 * Gives typed access to the layout_progress layout, whose root LinearLayout is exposed as
 * dialogLoadingView. The static inflate and bind methods pass that layout resource to
 * ViewDataBinding to create the concrete binding. The caller then sets a GimbalSettingsViewModel
 * through setGimbalSettingViewModel, whose subclass implementation stores it in
 * mGimbalSettingViewModel and schedules the views to refresh from it.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.gimbal.GimbalSettingsViewModel;

public abstract class LayoutProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLoadingView;

  @Bindable
  protected GimbalSettingsViewModel mGimbalSettingViewModel;

  protected LayoutProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLoadingView = dialogLoadingView;
  }

  public abstract void setGimbalSettingViewModel(@Nullable GimbalSettingsViewModel gimbalSettingViewModel);

  @Nullable
  public GimbalSettingsViewModel getGimbalSettingViewModel() {
    return mGimbalSettingViewModel;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil as the default, so binding adapters resolve
    // the same way as for other default bindings.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressBinding>inflateInternal(inflater, R.layout.layout_progress, null, false, component);
  }

  public static LayoutProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from layout_progress instead of inflating a new one.
    return (LayoutProgressBinding)bind(component, view, R.layout.layout_progress);
  }
}
