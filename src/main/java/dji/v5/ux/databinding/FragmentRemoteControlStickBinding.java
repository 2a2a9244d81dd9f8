/*
 * Declares typed handles for the remote-control stick layout: ten image views, six text views, two
 * ConstraintLayout panels and a CustomRadioGroup, plus two bindable variables, a
 * RemoteModeOperateObservable and a RemoteSwitchViewModel. The getters return the stored fields
 * directly, while the setters are abstract, leaving storage and rebinding to a subclass. Static
 * inflate and bind methods create a binding for this layout or attach to an existing view, and the
 * overloads without a component argument pass the default component.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.observers.RemoteModeOperateObservable;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;
import dji.v5.ux.core.ui.viewmodel.remote.RemoteSwitchViewModel;

public abstract class FragmentRemoteControlStickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgForwards;

  @NonNull
  public final ImageView imgLeftStick;

  @NonNull
  public final ImageView imgLeftStick1;

  @NonNull
  public final ImageView imgLinkForward;

  @NonNull
  public final ImageView imgRightForwards;

  @NonNull
  public final ImageView imgRightLinkForward;

  @NonNull
  public final ImageView imgRightStick;

  @NonNull
  public final ImageView imgRightStick1;

  @NonNull
  public final ImageView imgTurnLeftRight;

  @NonNull
  public final ImageView imgUpDown;

  @NonNull
  public final ConstraintLayout leftModel;

  @NonNull
  public final CustomRadioGroup rgRemote;

  @NonNull
  public final ConstraintLayout rightModel;

  @NonNull
  public final TextView tvForwards;

  @NonNull
  public final TextView tvLeftStick;

  @NonNull
  public final TextView tvMoveLeftRight;

  @NonNull
  public final TextView tvRightForwards;

  @NonNull
  public final TextView tvRightStick;

  @NonNull
  public final TextView tvTurnLeftRight;

  @Bindable
  protected RemoteModeOperateObservable mRemoteModeOperateBean;

  @Bindable
  protected RemoteSwitchViewModel mRemoteSwitchModel;

  /**
   * The nineteen views arrive in the same order as the fields; since many share a type, a subclass
   * that swaps two arguments still compiles but wires the wrong view.
   */
  protected FragmentRemoteControlStickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgForwards, ImageView imgLeftStick, ImageView imgLeftStick1,
      ImageView imgLinkForward, ImageView imgRightForwards, ImageView imgRightLinkForward,
      ImageView imgRightStick, ImageView imgRightStick1, ImageView imgTurnLeftRight,
      ImageView imgUpDown, ConstraintLayout leftModel, CustomRadioGroup rgRemote,
      ConstraintLayout rightModel, TextView tvForwards, TextView tvLeftStick,
      TextView tvMoveLeftRight, TextView tvRightForwards, TextView tvRightStick,
      TextView tvTurnLeftRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgForwards = imgForwards;
    this.imgLeftStick = imgLeftStick;
    this.imgLeftStick1 = imgLeftStick1;
    this.imgLinkForward = imgLinkForward;
    this.imgRightForwards = imgRightForwards;
    this.imgRightLinkForward = imgRightLinkForward;
    this.imgRightStick = imgRightStick;
    this.imgRightStick1 = imgRightStick1;
    this.imgTurnLeftRight = imgTurnLeftRight;
    this.imgUpDown = imgUpDown;
    this.leftModel = leftModel;
    this.rgRemote = rgRemote;
    this.rightModel = rightModel;
    this.tvForwards = tvForwards;
    this.tvLeftStick = tvLeftStick;
    this.tvMoveLeftRight = tvMoveLeftRight;
    this.tvRightForwards = tvRightForwards;
    this.tvRightStick = tvRightStick;
    this.tvTurnLeftRight = tvTurnLeftRight;
  }

  /**
   * Abstract so the subclass decides how a new value is stored and when the views are refreshed.
   */
  public abstract void setRemoteModeOperateBean(
      @Nullable RemoteModeOperateObservable remoteModeOperateBean);

  @Nullable
  public RemoteSwitchViewModel getRemoteSwitchModel() {
    // Returns whatever was last stored in the field, or null if no value has been set.
    return mRemoteSwitchModel;
  }

  public abstract void setRemoteSwitchModel(@Nullable RemoteSwitchViewModel remoteSwitchModel);

  @Nullable
  public RemoteModeOperateObservable getRemoteModeOperateBean() {
    // Same direct read as the model getter, with null until a value has been stored.
    return mRemoteModeOperateBean;
  }

  @NonNull
  public static FragmentRemoteControlStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument form, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteControlStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only provides layout parameters.
    return ViewDataBinding.<FragmentRemoteControlStickBinding>inflateInternal(inflater, R.layout.fragment_remote_control_stick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteControlStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteControlStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached and without layout parameters from a parent.
    return ViewDataBinding.<FragmentRemoteControlStickBinding>inflateInternal(inflater, R.layout.fragment_remote_control_stick, null, false, component);
  }

  @NonNull
  public static FragmentRemoteControlStickBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRemoteControlStickBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one, then
    // casts to this binding type.
    return (FragmentRemoteControlStickBinding)bind(component, view, R.layout.fragment_remote_control_stick);
  }
}
