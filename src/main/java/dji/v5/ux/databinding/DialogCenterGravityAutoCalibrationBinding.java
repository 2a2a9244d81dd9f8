/*
 * Gives typed access to the views of the dialog_center_gravity_auto_calibration layout and holds
 * the BaseUavSetUpViewModel that the layout's expressions read. Callers get an instance only
 * through the static inflate and bind factories, and every one of them ends in ViewDataBinding
 * resolving that single layout resource. The overloads without a component argument pass
 * DataBindingUtil's default component. The model lives in a protected field that a concrete
 * subclass writes through setBaseFlightModel and that getBaseFlightModel reads back.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.flight.BaseUavSetUpViewModel;

/**
 * Abstract so that a concrete subclass supplies the change tracking and the setter that pushes
 * model values into these views.
 */
public abstract class DialogCenterGravityAutoCalibrationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected BaseUavSetUpViewModel mBaseFlightModel;

    /**
     * The subclass passes the views after it has located them in the inflated layout.
     * _localFieldCount is the number of observable slots the base class reserves for change
     * listeners.
     */
    protected DialogCenterGravityAutoCalibrationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnCancel, Button btnConfirm, LinearLayout ll,
            TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.ll = ll;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static DialogCenterGravityAutoCalibrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCenterGravityAutoCalibrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned view
        // is not added to it.
        return ViewDataBinding.<DialogCenterGravityAutoCalibrationBinding>inflateInternal(inflater, R.layout.dialog_center_gravity_auto_calibration, root, attachToRoot, component);
    }

    public static DialogCenterGravityAutoCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCenterGravityAutoCalibrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<DialogCenterGravityAutoCalibrationBinding>inflateInternal(inflater, R.layout.dialog_center_gravity_auto_calibration, null, false, component);
    }

    public static DialogCenterGravityAutoCalibrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCenterGravityAutoCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this same layout, because the binding is
        // looked up by that layout id.
        return (DialogCenterGravityAutoCalibrationBinding) bind(component, view, R.layout.dialog_center_gravity_auto_calibration);
    }

    @Nullable
    public BaseUavSetUpViewModel getBaseFlightModel() {
        return mBaseFlightModel;
    }

    /**
     * Implemented by the subclass, which must also mark the binding dirty so that the views
     * refresh.
     */
    public abstract void setBaseFlightModel(@Nullable BaseUavSetUpViewModel baseUavSetUpViewModel);
}
