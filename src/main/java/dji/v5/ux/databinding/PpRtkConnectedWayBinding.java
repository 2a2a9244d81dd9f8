/*
 * Exposes the views of the pp_rtk_connected_way layout as typed fields and holds the RTK view
 * model as a bindable variable. Applying that variable is left to the concrete subclass through
 * the abstract setter. Every static inflate and bind method resolves to the same layout, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.rtk.UXRtkViewModel;

public abstract class PpRtkConnectedWayBinding extends ViewDataBinding {
    @NonNull
    public final TextView customNetWork;
    @NonNull
    public final TextView drtk2View;
    @NonNull
    public final TextView edgeCmcc;
    @NonNull
    public final TextView edgeQX;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final TextView none;
    /**
     * Holds the model last given to setRtkViewModel. It may be null, and getRtkViewModel returns
     * it as it stands.
     */
    @Bindable
    protected UXRtkViewModel mRtkViewModel;
    /**
     * Stores the views in the order given. _localFieldCount is the number of observable fields the
     * subclass listens to.
     */
    protected PpRtkConnectedWayBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView customNetWork, TextView drtk2View, TextView edgeCmcc, TextView edgeQX, LinearLayout llTag, TextView none) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customNetWork = customNetWork;
        this.drtk2View = drtk2View;
        this.edgeCmcc = edgeCmcc;
        this.edgeQX = edgeQX;
        this.llTag = llTag;
        this.none = none;
    }
    /**
     * Implemented by the concrete class, which also schedules a rebind so the new model reaches
     * the views.
     */
    public abstract void setRtkViewModel(@Nullable UXRtkViewModel rtkViewModel);
    @Nullable
    public UXRtkViewModel getRtkViewModel() {
        return mRtkViewModel;
    }

    @NonNull
    public static PpRtkConnectedWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PpRtkConnectedWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PpRtkConnectedWayBinding>inflateInternal(inflater, R.layout.pp_rtk_connected_way, root, attachToRoot, component);
    }
    @NonNull
    public static PpRtkConnectedWayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PpRtkConnectedWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PpRtkConnectedWayBinding>inflateInternal(inflater, R.layout.pp_rtk_connected_way, null, false, component);
    }
    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static PpRtkConnectedWayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PpRtkConnectedWayBinding bind(@NonNull View view, @Nullable Object component) {
        return (PpRtkConnectedWayBinding)bind(component, view, R.layout.pp_rtk_connected_way);
    }
}
