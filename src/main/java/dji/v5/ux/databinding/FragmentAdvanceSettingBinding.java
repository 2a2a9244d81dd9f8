/*
 * Binding for the fragment_advance_setting layout: it keeps final references to the layout's
 * views, holds the ObstacleSensingViewModel variable, and provides static factories that either
 * inflate the layout or attach to an already inflated root view. Each factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the
 * layout id to ViewDataBinding. FragmentAdvanceSettingBindingImpl supplies the setter and the code
 * that pushes model values into the views.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;
import dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel;

/**
 * Callers use the public view fields and the model accessors; the abstract setter forces each
 * concrete binding to decide how a new model triggers a rebind.
 */
public abstract class FragmentAdvanceSettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView landing;
    @NonNull
    public final TextView smart;
    @NonNull
    public final CustomSwitchButton switchEnableVisionPosition;
    @NonNull
    public final CustomSwitchButton switchPrecisionLanding;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView tip1;
    @NonNull
    public final View view1;
    /**
     * Null until setObstacleSensingModel is called; the Impl setter writes it and executeBindings
     * reads it, so getObstacleSensingModel returns whatever was last set.
     */
    @Bindable
    protected ObstacleSensingViewModel mObstacleSensingModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 2,
     * one each for precisionLanding and visionSystemEnable, and the views arrive already located
     * in the inflated hierarchy.
     */
    protected FragmentAdvanceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView landing, TextView smart, CustomSwitchButton switchEnableVisionPosition,
            CustomSwitchButton switchPrecisionLanding, TextView tip, TextView tip1, View view1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.landing = landing;
        this.smart = smart;
        this.switchEnableVisionPosition = switchEnableVisionPosition;
        this.switchPrecisionLanding = switchPrecisionLanding;
        this.tip = tip;
        this.tip1 = tip1;
        this.view1 = view1;
    }

    /**
     * In the Impl this stores the model, marks it dirty and schedules a rebind, so view updates
     * happen on the next binding pass rather than inside this call.
     */
    public abstract void setObstacleSensingModel(@Nullable ObstacleSensingViewModel obstacleSensingModel);

    @Nullable
    public ObstacleSensingViewModel getObstacleSensingModel() {
        return mObstacleSensingModel;
    }

    @NonNull
    public static FragmentAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this factory to fragment_advance_setting; the result is typed from
        // that id, so the id and the class must match.
        return ViewDataBinding.<FragmentAdvanceSettingBinding>inflateInternal(inflater, R.layout.fragment_advance_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvanceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the caller gets a detached hierarchy and
        // must add binding.getRoot() to a parent itself.
        return ViewDataBinding.<FragmentAdvanceSettingBinding>inflateInternal(inflater, R.layout.fragment_advance_setting, null, false, component);
    }

    public static FragmentAdvanceSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAdvanceSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must be the root of an inflated fragment_advance_setting layout, because the
        // lookup is keyed by that layout id before the cast.
        return (FragmentAdvanceSettingBinding)bind(component, view, R.layout.fragment_advance_setting);
    }
}
