/*
 * Abstract data binding for the vision_updward_fragment layout, with the same view fields and
 * bindable ObstacleSensingViewModel as the horizontal binding. The static inflate and bind methods
 * pass this layout resource to ViewDataBinding. A subclass sets the final view fields through the
 * protected constructor and implements setObstacleSensingModel to store the model and schedule a
 * rebind.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;
import dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel;

public abstract class VisionUpdwardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVisionSystem;

  @NonNull
  public final SeekBar seekBarBraking;

  @NonNull
  public final SeekBar seekBarWarn;

  @NonNull
  public final CustomSwitchButton switchButton;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesBreak;

  @NonNull
  public final TextView tvDesTitle;

  @NonNull
  public final TextView tvDesWarn;

  @NonNull
  public final EditText tvEtWarnValue;

  @NonNull
  public final EditText tvObstacleValue;

  @NonNull
  public final View view5;

  /**
   * Current view model, null until setObstacleSensingModel runs; getObstacleSensingModel returns
   * it unchanged for the subclass and for callers.
   */
  @Bindable
  protected ObstacleSensingViewModel mObstacleSensingModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers by
   * slot. The view fields are final, so each argument must already be the matching view of the
   * inflated vision_updward_fragment layout.
   */
  protected VisionUpdwardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgVisionSystem, SeekBar seekBarBraking, SeekBar seekBarWarn,
      CustomSwitchButton switchButton, TextView tvDes, TextView tvDesBreak, TextView tvDesTitle,
      TextView tvDesWarn, EditText tvEtWarnValue, EditText tvObstacleValue, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVisionSystem = imgVisionSystem;
    this.seekBarBraking = seekBarBraking;
    this.seekBarWarn = seekBarWarn;
    this.switchButton = switchButton;
    this.tvDes = tvDes;
    this.tvDesBreak = tvDesBreak;
    this.tvDesTitle = tvDesTitle;
    this.tvDesWarn = tvDesWarn;
    this.tvEtWarnValue = tvEtWarnValue;
    this.tvObstacleValue = tvObstacleValue;
    this.view5 = view5;
  }

  public abstract void setObstacleSensingModel(
      @Nullable ObstacleSensingViewModel obstacleSensingModel);

  @Nullable
  public ObstacleSensingViewModel getObstacleSensingModel() {
    return mObstacleSensingModel;
  }

  @NonNull
  public static VisionUpdwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisionUpdwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root view is
    // not added to it.
    return ViewDataBinding.<VisionUpdwardFragmentBinding>inflateInternal(inflater, R.layout.vision_updward_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisionUpdwardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisionUpdwardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters declared on the layout's root element are
    // not applied until the view is attached somewhere.
    return ViewDataBinding.<VisionUpdwardFragmentBinding>inflateInternal(inflater, R.layout.vision_updward_fragment, null, false, component);
  }

  public static VisionUpdwardFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisionUpdwardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated vision_updward_fragment layout; the cast relies on
    // bind returning this layout's binding type.
    return (VisionUpdwardFragmentBinding)bind(component, view, R.layout.vision_updward_fragment);
  }
}
