/*
 * Gives typed access to three views of the obstacle-sensing settings layout, a frame, a radio
 * button and a radio group, and static factories that either inflate that layout or attach to a
 * view already inflated from it. No bindable variables are declared, so callers use the binding
 * only to reach these views. Each overload without a component argument forwards to its
 * counterpart with the default component.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;

public abstract class FragmentObstacleSensingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout obstacle;

  @NonNull
  public final RadioButton rbHorizontal;

  @NonNull
  public final RadioGroup rgb;

  /**
   * Subclasses pass the views they have located; each public field is final and set once here.
   */
  protected FragmentObstacleSensingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout obstacle, RadioButton rbHorizontal, RadioGroup rgb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.obstacle = obstacle;
    this.rbHorizontal = rbHorizontal;
    this.rgb = rgb;
  }

  @NonNull
  public static FragmentObstacleSensingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component; the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObstacleSensingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only provides layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentObstacleSensingSettingsBinding>inflateInternal(inflater, R.layout.fragment_obstacle_sensing_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentObstacleSensingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObstacleSensingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root receives no layout parameters from a parent view.
    return ViewDataBinding.<FragmentObstacleSensingSettingsBinding>inflateInternal(inflater, R.layout.fragment_obstacle_sensing_settings, null, false, component);
  }

  @NonNull
  public static FragmentObstacleSensingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObstacleSensingSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an existing view of this layout instead of inflating a new one, then casts to
    // this binding type.
    return (FragmentObstacleSensingSettingsBinding)bind(component, view, R.layout.fragment_obstacle_sensing_settings);
  }
}
