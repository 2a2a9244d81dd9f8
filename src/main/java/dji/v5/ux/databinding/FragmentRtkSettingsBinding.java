/*
 * Holds typed references to the views of the fragment_rtk_settings layout, along with three
 * bindable values: an RTK view model, a user RTK account observable and an RTK state observable.
 * An implementing class finds the views, hands them to the protected constructor, and implements
 * the three abstract setters. Callers get an instance from a static inflate method, or from bind
 * on a view that already exists. Both routes go through the data binding library, keyed by the
 * layout id. After that, the setters feed in values and the getters return the last value stored.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.observers.RTkStateObservable;
import dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable;
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;
import dji.v5.ux.core.ui.viewmodel.rtk.UXRtkViewModel;

public abstract class FragmentRtkSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout account;

  @NonNull
  public final TextView antenna1;

  @NonNull
  public final TextView antenna2;

  @NonNull
  public final TextView drk2TitleBattery;

  /**
   * edTextHost, etPortValue, etUserValue, tvMountPointValue and tvPwdValue are the five EditText
   * fields. Code that reads input must use these, even the two whose names start with tv.
   */
  @NonNull
  public final EditText edTextHost;

  @NonNull
  public final EditText etPortValue;

  @NonNull
  public final EditText etUserValue;

  @NonNull
  public final ImageView imgConnectedStation;

  /**
   * line through line6, lineAccuracyModel, lineView and referencePoint are typed as plain View.
   * Only View methods, such as visibility changes, are available on them without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View lineAccuracyModel;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout llNetWorkMsg;

  @NonNull
  public final View referencePoint;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rtkAccuracyModel;

  @NonNull
  public final TextView rtkPosition;

  /**
   * Both switches are typed as CustomSwitchButton, so the view declared in the layout must be that
   * type for the constructor argument to match.
   */
  @NonNull
  public final CustomSwitchButton switchRTKAccuracyModel;

  @NonNull
  public final CustomSwitchButton switchRTKButton;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipAccuracyModel;

  @NonNull
  public final TextView tipRTKServiceType;

  @NonNull
  public final TextView tvBeidou;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvCourseAngle;

  @NonNull
  public final TextView tvCustomNetWorkRTK;

  /**
   * This class only stores each TextView reference and sets no text itself; nothing here ties one
   * TextView to another.
   */
  @NonNull
  public final TextView tvDL;

  @NonNull
  public final TextView tvDLValue;

  @NonNull
  public final TextView tvDV;

  @NonNull
  public final TextView tvDYValue;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvEllipsoidalHeight;

  @NonNull
  public final TextView tvGalileo;

  @NonNull
  public final TextView tvGlonass;

  @NonNull
  public final TextView tvGps;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvMountPoint;

  @NonNull
  public final EditText tvMountPointValue;

  @NonNull
  public final TextView tvNtripHost;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerValue;

  @NonNull
  public final EditText tvPwdValue;

  @NonNull
  public final TextView tvRTKStatus;

  @NonNull
  public final TextView tvSelectRTKServiceType;

  @NonNull
  public final TextView tvSignalStrength;

  @NonNull
  public final TextView tvStandardDeviation;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvWD;

  @NonNull
  public final TextView tvWDValue;

  @NonNull
  public final ConstraintLayout uxsdkDrtk2Info;

  /**
   * Written only through the subclass's setRtkViewModel; getRtkViewModel returns null until that
   * setter has run.
   */
  @Bindable
  protected UXRtkViewModel mRtkViewModel;

  @Bindable
  protected UserRtkAccountObservable mUserRtkAccountObservable;

  @Bindable
  protected RTkStateObservable mRtkStateObservable;

  /**
   * The views arrive already found, so no lookup happens here. Many parameters share a type, so a
   * swapped pair in the caller would still compile but store the wrong view. _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  protected FragmentRtkSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout account, TextView antenna1, TextView antenna2, TextView drk2TitleBattery,
      EditText edTextHost, EditText etPortValue, EditText etUserValue, ImageView imgConnectedStation,
      View line, View line1, View line2, View line3, View line4, View line5, View line6,
      View lineAccuracyModel, View lineView, ConstraintLayout llNetWorkMsg, View referencePoint,
      ConstraintLayout rootView, TextView rtkAccuracyModel, TextView rtkPosition,
      CustomSwitchButton switchRTKAccuracyModel, CustomSwitchButton switchRTKButton, TextView tip,
      TextView tipAccuracyModel, TextView tipRTKServiceType, TextView tvBeidou,
      TextView tvConnectStatus, TextView tvCourseAngle, TextView tvCustomNetWorkRTK, TextView tvDL,
      TextView tvDLValue, TextView tvDV, TextView tvDYValue, TextView tvDes1, TextView tvDes2,
      TextView tvDes3, TextView tvEllipsoidalHeight, TextView tvGalileo, TextView tvGlonass,
      TextView tvGps, TextView tvLatitude, TextView tvLongitude, TextView tvMountPoint,
      EditText tvMountPointValue, TextView tvNtripHost, TextView tvOrientation, TextView tvPassword,
      TextView tvPort, TextView tvPosition, TextView tvPower, TextView tvPowerValue,
      EditText tvPwdValue, TextView tvRTKStatus, TextView tvSelectRTKServiceType,
      TextView tvSignalStrength, TextView tvStandardDeviation, TextView tvUser, TextView tvWD,
      TextView tvWDValue, ConstraintLayout uxsdkDrtk2Info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.antenna1 = antenna1;
    this.antenna2 = antenna2;
    this.drk2TitleBattery = drk2TitleBattery;
    this.edTextHost = edTextHost;
    this.etPortValue = etPortValue;
    this.etUserValue = etUserValue;
    this.imgConnectedStation = imgConnectedStation;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.lineAccuracyModel = lineAccuracyModel;
    this.lineView = lineView;
    this.llNetWorkMsg = llNetWorkMsg;
    this.referencePoint = referencePoint;
    this.rootView = rootView;
    this.rtkAccuracyModel = rtkAccuracyModel;
    this.rtkPosition = rtkPosition;
    this.switchRTKAccuracyModel = switchRTKAccuracyModel;
    this.switchRTKButton = switchRTKButton;
    this.tip = tip;
    this.tipAccuracyModel = tipAccuracyModel;
    this.tipRTKServiceType = tipRTKServiceType;
    this.tvBeidou = tvBeidou;
    this.tvConnectStatus = tvConnectStatus;
    this.tvCourseAngle = tvCourseAngle;
    this.tvCustomNetWorkRTK = tvCustomNetWorkRTK;
    this.tvDL = tvDL;
    this.tvDLValue = tvDLValue;
    this.tvDV = tvDV;
    this.tvDYValue = tvDYValue;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvEllipsoidalHeight = tvEllipsoidalHeight;
    this.tvGalileo = tvGalileo;
    this.tvGlonass = tvGlonass;
    this.tvGps = tvGps;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvMountPoint = tvMountPoint;
    this.tvMountPointValue = tvMountPointValue;
    this.tvNtripHost = tvNtripHost;
    this.tvOrientation = tvOrientation;
    this.tvPassword = tvPassword;
    this.tvPort = tvPort;
    this.tvPosition = tvPosition;
    this.tvPower = tvPower;
    this.tvPowerValue = tvPowerValue;
    this.tvPwdValue = tvPwdValue;
    this.tvRTKStatus = tvRTKStatus;
    this.tvSelectRTKServiceType = tvSelectRTKServiceType;
    this.tvSignalStrength = tvSignalStrength;
    this.tvStandardDeviation = tvStandardDeviation;
    this.tvUser = tvUser;
    this.tvWD = tvWD;
    this.tvWDValue = tvWDValue;
    this.uxsdkDrtk2Info = uxsdkDrtk2Info;
  }

  /**
   * The subclass decides how the value is applied. The getter below only returns mRtkViewModel, so
   * an implementation must write that field for the getter to see the value.
   */
  public abstract void setRtkViewModel(@Nullable UXRtkViewModel rtkViewModel);

  @Nullable
  public UXRtkViewModel getRtkViewModel() {
    return mRtkViewModel;
  }

  /**
   * Same contract as setRtkViewModel, applied to the account observable and its getter.
   */
  public abstract void setUserRtkAccountObservable(
      @Nullable UserRtkAccountObservable userRtkAccountObservable);

  @Nullable
  public UserRtkAccountObservable getUserRtkAccountObservable() {
    return mUserRtkAccountObservable;
  }

  public abstract void setRtkStateObservable(@Nullable RTkStateObservable rtkStateObservable);

  @Nullable
  public RTkStateObservable getRtkStateObservable() {
    return mRtkStateObservable;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root;
   * otherwise root only supplies layout parameters, or none when it is null.
   */
  @NonNull
  public static FragmentRtkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step keyed by the layout id, so the returned object
    // already holds every view listed above.
    return ViewDataBinding.<FragmentRtkSettingsBinding>inflateInternal(inflater, R.layout.fragment_rtk_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static FragmentRtkSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRtkSettingsBinding>inflateInternal(inflater, R.layout.fragment_rtk_settings, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_rtk_settings, using the default component.
   */
  public static FragmentRtkSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtkSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. Passing this layout's id is what makes the
    // cast to this type hold.
    return (FragmentRtkSettingsBinding)bind(component, view, R.layout.fragment_rtk_settings);
  }
}
