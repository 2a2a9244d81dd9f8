/*
 * Declares the typed view fields of the downward obstacle-sensing screen and the
 * ObstacleSensingViewModel it shows, leaving the model setter to a subclass that applies the model
 * to the views. Every inflate overload ends in inflateInternal with
 * R.layout.vision_down_ward_fragment, and every bind overload ends in the static bind with the
 * same layout id. The shorter overloads only add DataBindingUtil's default component.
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

public abstract class VisionDownWardFragmentBinding extends ViewDataBinding {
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
   * Holds the last model given to setObstacleSensingModel and stays null until one is set; the
   * subclass reads it on each binding pass.
   */
  @Bindable
  protected ObstacleSensingViewModel mObstacleSensingModel;

  /**
   * The subclass supplies each view already cast from its slot in the mapped array, plus the
   * number of observable fields it will watch.
   */
  protected VisionDownWardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind rather than
   * updating the views at once.
   */
  public abstract void setObstacleSensingModel(@Nullable ObstacleSensingViewModel obstacleSensingModel);

  @Nullable
  public ObstacleSensingViewModel getObstacleSensingModel() {
    return mObstacleSensingModel;
  }

  @NonNull
  public static VisionDownWardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, because the overload it reaches passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VisionDownWardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisionDownWardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding to create for the
    // resulting view tree.
    return ViewDataBinding.<VisionDownWardFragmentBinding>inflateInternal(inflater, R.layout.vision_down_ward_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VisionDownWardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisionDownWardFragmentBinding>inflateInternal(inflater, R.layout.vision_down_ward_fragment, null, false, component);
  }

  public static VisionDownWardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisionDownWardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of vision_down_ward_fragment; the cast assumes the
    // returned binding was built for that layout.
    return (VisionDownWardFragmentBinding)bind(component, view, R.layout.vision_down_ward_fragment);
  }
}
