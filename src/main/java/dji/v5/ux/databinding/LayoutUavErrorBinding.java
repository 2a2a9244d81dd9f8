/*
 * Gives typed access to the layout_uav_error layout: a TextView errorCount and three ImageViews,
 * imgIndicatorError, imgLed and showDetail, plus a bindable SensorStatusModel. The static inflate
 * and bind methods pass that layout to ViewDataBinding, which creates the concrete binding and
 * supplies these views to the constructor. The caller then sets the model through
 * setSensorErrorModel, which a subclass implements to store it and refresh the views.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.entities.SensorStatusModel;

public abstract class LayoutUavErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorCount;

  @NonNull
  public final ImageView imgIndicatorError;

  @NonNull
  public final ImageView imgLed;

  @NonNull
  public final ImageView showDetail;

  /**
   * Model read back by getSensorErrorModel; it is null until setSensorErrorModel stores one.
   */
  @Bindable
  protected SensorStatusModel mSensorErrorModel;

  /**
   * The views arrive already found by the concrete binding and are kept final, so each field
   * refers to the same view for the binding's lifetime.
   */
  protected LayoutUavErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView errorCount, ImageView imgIndicatorError, ImageView imgLed, ImageView showDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorCount = errorCount;
    this.imgIndicatorError = imgIndicatorError;
    this.imgLed = imgLed;
    this.showDetail = showDetail;
  }

  public abstract void setSensorErrorModel(@Nullable SensorStatusModel sensorErrorModel);

  @Nullable
  public SensorStatusModel getSensorErrorModel() {
    return mSensorErrorModel;
  }

  @NonNull
  public static LayoutUavErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUavErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUavErrorBinding>inflateInternal(inflater, R.layout.layout_uav_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUavErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUavErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and the caller adds it to a
    // container itself.
    return ViewDataBinding.<LayoutUavErrorBinding>inflateInternal(inflater, R.layout.layout_uav_error, null, false, component);
  }

  public static LayoutUavErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUavErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutUavErrorBinding)bind(component, view, R.layout.layout_uav_error);
  }
}
