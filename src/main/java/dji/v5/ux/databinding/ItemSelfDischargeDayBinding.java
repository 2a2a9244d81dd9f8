package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding for layout item_self_discharge_day, holding one DaysItemViewModel. The implementing
 * subclass turns the setter into a dirty bit.
 */
public abstract class ItemSelfDischargeDayBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected dji.v5.ux.core.ui.viewmodel.battery.DaysItemViewModel mItemDaysModel;

    /**
     * _localFieldCount is how many observable slots the subclass registers.
     */
    protected ItemSelfDischargeDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and setters
    /**
     * Gets ItemDaysModel
     *
     * @return the ItemDaysModel
     */
    public dji.v5.ux.core.ui.viewmodel.battery.DaysItemViewModel getItemDaysModel() {
        // Returns the last value passed to the setter, which may be null.
        return mItemDaysModel;
    }
    /**
     * Sets ItemDaysModel
     *
     * @param ItemDaysModel ItemDaysModel
     */
    public abstract void setItemDaysModel(@Nullable dji.v5.ux.core.ui.viewmodel.battery.DaysItemViewModel ItemDaysModel);

    /**
     * Inflates the view included in the layout with all the default bindable components
     * in order to support the Data Binding Library.
     *
     * @param inflater  The LayoutInflater that should be used to inflate the view.
     * @param root      The view group that the newly inflated view will be attached to.
     * @param attachToRoot
     *                  Whether the newly inflated view should be attached to the root.
     *
     * @return  The newly inflated view.
     */
    @NonNull
    public static ItemSelfDischargeDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view included in the layout with all the default bindable components
     * in order to support the Data Binding Library.
     *
     * @param inflater  The LayoutInflater that should be used to inflate the view.
     * @param root      The view group that the newly inflated view will be attached to.
     * @param attachToRoot
     *                  Whether the newly inflated view should be attached to the root.
     *
     * @return  The newly inflated view.
     */

    @NonNull
    @Deprecated
    public static ItemSelfDischargeDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout inflated here is item_self_discharge_day.
        return (ItemSelfDischargeDayBinding)inflateInternal(inflater, dji.v5.ux.R.layout.item_self_discharge_day, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view included in the layout with all the default bindable components
     * in order to support the Data Binding Library.
     *
     * @param inflater  The LayoutInflater that should be used to inflate the view.
     *
     * @return  The newly inflated view.
     */
    @NonNull
    public static ItemSelfDischargeDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view included in the layout with all the default bindable components
     * in order to support the Data Binding Library.
     *
     * @param inflater  The LayoutInflater that should be used to inflate the view.
     *
     * @return  The newly inflated view.
     */
    @NonNull
    @Deprecated
    public static ItemSelfDischargeDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view is detached and takes no layout params
        // from a parent.
        return (ItemSelfDischargeDayBinding)inflateInternal(inflater, dji.v5.ux.R.layout.item_self_discharge_day, null, false, bindingComponent);
    }
    /**
     * Binds the incoming View to the layout.
     *
     * @param view The view that should be bound.
     *
     * @return   The ViewDataBinding that was bound to the incoming view.
     */
    @NonNull
    public static ItemSelfDischargeDayBinding bind(@NonNull View view) {
        // The view passed in should be the root of item_self_discharge_day.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the incoming View to the layout.
     *
     * @param view The view that should be bound.
     *
     * @return   The ViewDataBinding that was bound to the incoming view.
     */
    @Nullable
    @Deprecated
    public static ItemSelfDischargeDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Declared nullable, unlike the single-argument overload that calls it.
        return (ItemSelfDischargeDayBinding)bind(bindingComponent, view, dji.v5.ux.R.layout.item_self_discharge_day);
    }
}
