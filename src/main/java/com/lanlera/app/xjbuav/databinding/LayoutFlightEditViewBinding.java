/*
 * Declares the binding for the flight edit layout: it holds the two mission image views and a
 * bindable AutoFightModel, and its static inflate and bind methods create or attach a binding for
 * R.layout.layout_flight_edit_view. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work through ViewDataBinding.
 * Writing the model is left to the concrete subclass's setMissionModel.
 */
package com.lanlera.app.xjbuav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.model.auto.AutoFightModel;

public abstract class LayoutFlightEditViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgStartMission;

  @NonNull
  public final ImageView imgStopMission;

  /**
   * Read through getMissionModel; only the subclass's setMissionModel writes it, and it stays null
   * until then.
   */
  @Bindable
  protected AutoFightModel mMissionModel;

  /**
   * Receives the two image views already found in the inflated layout, so both fields are set once
   * here and never reassigned.
   */
  protected LayoutFlightEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStartMission, ImageView imgStopMission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStartMission = imgStartMission;
    this.imgStopMission = imgStopMission;
  }

  public abstract void setMissionModel(@Nullable AutoFightModel missionModel);

  @Nullable
  public AutoFightModel getMissionModel() {
    return mMissionModel;
  }

  @NonNull
  public static LayoutFlightEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static LayoutFlightEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; a non-null root still
    // supplies the layout parameters when it is not attached.
    return ViewDataBinding.<LayoutFlightEditViewBinding>inflateInternal(inflater, R.layout.layout_flight_edit_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFlightEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static LayoutFlightEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated root gets no parent layout parameters
    // and is left detached.
    return ViewDataBinding.<LayoutFlightEditViewBinding>inflateInternal(inflater, R.layout.layout_flight_edit_view, null, false, component);
  }

  public static LayoutFlightEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutFlightEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_flight_edit_view.
    return (LayoutFlightEditViewBinding)bind(component, view, R.layout.layout_flight_edit_view);
  }
}
