/*
 * Gives typed access to the views and variable of the layout_function_view layout. Its static
 * inflate and bind methods pass that layout resource to ViewDataBinding, which creates the
 * concrete binding. The caller then hands a FunctionViewModel to setViewModel, whose subclass
 * implementation stores it in mViewModel and schedules the views to update. fbSetFragment exposes
 * the FrameLayout that the layout gives that id, as a container the caller can fill.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.flight.FunctionViewModel;

public abstract class LayoutFunctionViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fbSetFragment;

  /**
   * Last model passed to setViewModel, read back by getViewModel; it is null until one is set.
   */
  @Bindable
  protected FunctionViewModel mViewModel;

  protected LayoutFunctionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fbSetFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbSetFragment = fbSetFragment;
  }

  public abstract void setViewModel(@Nullable FunctionViewModel viewModel);

  @Nullable
  public FunctionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever component was set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFunctionViewBinding>inflateInternal(inflater, R.layout.layout_function_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFunctionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFunctionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and without layout params from a
    // parent.
    return ViewDataBinding.<LayoutFunctionViewBinding>inflateInternal(inflater, R.layout.layout_function_view, null, false, component);
  }

  public static LayoutFunctionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFunctionViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps a view already inflated from layout_function_view onto this binding type instead of
    // inflating a new one.
    return (LayoutFunctionViewBinding)bind(component, view, R.layout.layout_function_view);
  }
}
