/*
 * Gives typed access to the views of the fragment_compass_status layout and holds the CompassModel
 * that the layout reads from. Instances come only from the static factories. The inflate overloads
 * build a new tree from that layout, and the bind overloads wrap an existing one. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Every view is fixed in a final
 * field by the constructor. setCompassModel is abstract, so the concrete binding returned by the
 * factories decides how a new model is stored and applied to the views.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.model.CompassModel;

public abstract class FragmentCompassStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCompassStatus;

  @NonNull
  public final TextView interference;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView note;

  @NonNull
  public final ProgressBar progressBarHealthy;

  @NonNull
  public final ProgressBar progressBarHealthy1;

  @NonNull
  public final TextView tvCalibrateCompass;

  @NonNull
  public final TextView tvCompass;

  @NonNull
  public final TextView tvCompass1;

  @NonNull
  public final TextView tvCompass2;

  @NonNull
  public final TextView tvCompassValue1;

  @NonNull
  public final TextView tvCompassValue2;

  @NonNull
  public final TextView tvGyroscope;

  @Bindable
  protected CompassModel mCompassModel;

  /**
   * _localFieldCount is how many observable fields the concrete binding can watch at the same
   * time. The views are assigned by position, so the argument order must match this parameter
   * list.
   */
  protected FragmentCompassStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCompassStatus, TextView interference, View line,
      LinearLayout ll, TextView note, ProgressBar progressBarHealthy,
      ProgressBar progressBarHealthy1, TextView tvCalibrateCompass, TextView tvCompass,
      TextView tvCompass1, TextView tvCompass2, TextView tvCompassValue1,
      TextView tvCompassValue2, TextView tvGyroscope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCompassStatus = imgCompassStatus;
    this.interference = interference;
    this.line = line;
    this.ll = ll;
    this.note = note;
    this.progressBarHealthy = progressBarHealthy;
    this.progressBarHealthy1 = progressBarHealthy1;
    this.tvCalibrateCompass = tvCalibrateCompass;
    this.tvCompass = tvCompass;
    this.tvCompass1 = tvCompass1;
    this.tvCompass2 = tvCompass2;
    this.tvCompassValue1 = tvCompassValue1;
    this.tvCompassValue2 = tvCompassValue2;
    this.tvGyroscope = tvGyroscope;
  }

  public abstract void setCompassModel(@Nullable CompassModel compassModel);

  @Nullable
  public CompassModel getCompassModel() {
    return mCompassModel;
  }

  @NonNull
  public static FragmentCompassStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default component through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompassStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the new tree, and attachToRoot decides whether the tree
    // is also added to root.
    return ViewDataBinding.<FragmentCompassStatusBinding>inflateInternal(inflater, R.layout.fragment_compass_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompassStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompassStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the tree is inflated on its own, and the
    // caller must add the returned root to a parent.
    return ViewDataBinding.<FragmentCompassStatusBinding>inflateInternal(inflater, R.layout.fragment_compass_status, null, false, component);
  }

  public static FragmentCompassStatusBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompassStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from fragment_compass_status. The base bind
    // resolves the binding for that layout id before the cast.
    return (FragmentCompassStatusBinding)bind(component, view, R.layout.fragment_compass_status);
  }
}
