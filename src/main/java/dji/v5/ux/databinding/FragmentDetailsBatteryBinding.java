/*
 * Declares the typed binding for the fragment_details_battery layout. It exposes the battery
 * RecyclerView and a bindable BatteryDetailsViewModel, and leaves observing and view updates to
 * the concrete subclass. All the static inflate and bind helpers route into ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.battery.BatteryDetailsViewModel;

public abstract class FragmentDetailsBatteryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rlBattery;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
     * model is set.
     */
    @Bindable
    protected BatteryDetailsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable registration slots the subclass
     * will use.
     */
    protected FragmentDetailsBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlBattery) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlBattery = rlBattery;
    }

    public abstract void setViewModel(@Nullable BatteryDetailsViewModel viewModel);

    public @Nullable BatteryDetailsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDetailsBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailsBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout and, when attachToRoot is true, adds it to root, following
        // LayoutInflater's rules.
        return ViewDataBinding.<FragmentDetailsBatteryBinding>inflateInternal(inflater, R.layout.fragment_details_battery, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDetailsBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailsBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentDetailsBatteryBinding>inflateInternal(inflater, R.layout.fragment_details_battery, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDetailsBatteryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailsBatteryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout. The cast holds only if the view's layout
        // resolves to this binding class.
        return (FragmentDetailsBatteryBinding)bind(bindingComponent, view, R.layout.fragment_details_battery);
    }
}
