/*
 * Gives typed access to the layout_remote_pair_progress layout, with its root LinearLayout exposed
 * as dialogLoadingView. The static inflate and bind methods pass that layout to ViewDataBinding to
 * create the concrete binding. The caller then gives a RemoteViewModel to setRemoteModel, whose
 * subclass implementation keeps it in mRemoteModel and schedules the text and click handler to
 * refresh.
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
import dji.v5.ux.core.ui.viewmodel.remote.RemoteViewModel;

public abstract class LayoutRemotePairProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLoadingView;

  /**
   * Read back by getRemoteModel and by each rebind in the subclass; it stays null until
   * setRemoteModel is called.
   */
  @Bindable
  protected RemoteViewModel mRemoteModel;

  protected LayoutRemotePairProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dialogLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLoadingView = dialogLoadingView;
  }

  public abstract void setRemoteModel(@Nullable RemoteViewModel remoteModel);

  @Nullable
  public RemoteViewModel getRemoteModel() {
    return mRemoteModel;
  }

  @NonNull
  public static LayoutRemotePairProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemotePairProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing attachToRoot true adds the inflated view to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutRemotePairProgressBinding>inflateInternal(inflater, R.layout.layout_remote_pair_progress, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRemotePairProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRemotePairProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRemotePairProgressBinding>inflateInternal(inflater, R.layout.layout_remote_pair_progress, null, false, component);
  }

  public static LayoutRemotePairProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRemotePairProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Maps an existing view of layout_remote_pair_progress onto this binding type instead of
    // inflating a new one.
    return (LayoutRemotePairProgressBinding)bind(component, view, R.layout.layout_remote_pair_progress);
  }
}
