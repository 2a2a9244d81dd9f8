/*
 * Declares the typed binding for the fragment_device_name layout. It exposes the divider view and
 * the name row container plus a bindable DeviceNameViewModel, and leaves the two-way text binding
 * and the save click to the concrete subclass. The static inflate and bind helpers delegate to
 * ViewDataBinding, and the component-less overloads use DataBindingUtil's default component.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;

public abstract class FragmentDeviceNameBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llDeviceName;

    /**
     * Written by the subclass's setDeviceNameModel and read back by getDeviceNameModel. It is null
     * until a model is set.
     */
    @Bindable
    protected dji.v5.ux.core.ui.viewmodel.common.DeviceNameViewModel mDeviceNameModel;

    /**
     * line and llDeviceName are handed in already resolved from the layout's id mapping.
     * _localFieldCount sizes the observable registration slots.
     */
    protected FragmentDeviceNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View line, android.widget.LinearLayout llDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.llDeviceName = llDeviceName;
    }

    public abstract void setDeviceNameModel(@Nullable dji.v5.ux.core.ui.viewmodel.common.DeviceNameViewModel deviceNameModel);

    public @Nullable dji.v5.ux.core.ui.viewmodel.common.DeviceNameViewModel getDeviceNameModel() {
        return mDeviceNameModel;
    }

    @NonNull
    public static FragmentDeviceNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters, following LayoutInflater's rules.
        return ViewDataBinding.<FragmentDeviceNameBinding>inflateInternal(inflater, R.layout.fragment_device_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view.
        return ViewDataBinding.<FragmentDeviceNameBinding>inflateInternal(inflater, R.layout.fragment_device_name, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceNameBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from this layout. The cast depends on that
        // view's layout resolving to this binding class.
        return (FragmentDeviceNameBinding)bind(bindingComponent, view, R.layout.fragment_device_name);
    }
}
