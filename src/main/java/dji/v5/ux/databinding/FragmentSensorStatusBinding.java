/*
 * Exposes the fragment_sensor_status views as typed fields: two RadioButtons, a RadioGroup and a
 * FrameLayout. It has no bindable variables, so an instance only provides view access. An
 * implementing class finds the views and passes them to the protected constructor. The static
 * inflate and bind methods produce instances for this layout.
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

public abstract class FragmentSensorStatusBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton compass;

  @NonNull
  public final FrameLayout fbSetFragment;

  @NonNull
  public final RadioButton imu;

  @NonNull
  public final RadioGroup rgb;

  protected FragmentSensorStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton compass, FrameLayout fbSetFragment, RadioButton imu, RadioGroup rgb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compass = compass;
    this.fbSetFragment = fbSetFragment;
    this.imu = imu;
    this.rgb = rgb;
  }

  /**
   * With attachToRoot true the view joins root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSensorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSensorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSensorStatusBinding>inflateInternal(inflater, R.layout.fragment_sensor_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentSensorStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSensorStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSensorStatusBinding>inflateInternal(inflater, R.layout.fragment_sensor_status, null, false, component);
  }

  public static FragmentSensorStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSensorStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given to the base bind is what makes this cast valid.
    return (FragmentSensorStatusBinding)bind(component, view, R.layout.fragment_sensor_status);
  }
}
