/*
 * Gives typed access to the single RecyclerView of the dialog_self_discharge layout and holds the
 * BatteryViewModel that the layout reads. The static inflate and bind factories all resolve to
 * that layout through ViewDataBinding, and use DataBindingUtil's default component when none is
 * passed. The model sits in a protected field that a concrete subclass writes through setViewModel
 * and that getViewModel returns, null until set.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.battery.BatteryViewModel;

public abstract class DialogSelfDischargeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSelfDischarge;
    @Bindable
    protected BatteryViewModel mViewModel;

    /**
     * The subclass passes the RecyclerView after locating it in the inflated layout.
     * _localFieldCount sizes the base class's listener slots.
     */
    protected DialogSelfDischargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSelfDischarge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSelfDischarge = rvSelfDischarge;
    }

    public static DialogSelfDischargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelfDischargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<DialogSelfDischargeBinding>inflateInternal(inflater, R.layout.dialog_self_discharge, root, attachToRoot, component);
    }

    public static DialogSelfDischargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSelfDischargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and no container layout parameters
        // apply.
        return ViewDataBinding.<DialogSelfDischargeBinding>inflateInternal(inflater, R.layout.dialog_self_discharge, null, false, component);
    }

    public static DialogSelfDischargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSelfDischargeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of dialog_self_discharge.
        return (DialogSelfDischargeBinding) bind(component, view, R.layout.dialog_self_discharge);
    }

    @Nullable
    public BatteryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass implementation must mark the binding dirty so that the layout picks up the new
     * model.
     */
    public abstract void setViewModel(@Nullable BatteryViewModel viewModel);
}
