package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding for layout item_function_title_check. It holds a view model and a click listener, and
 * the implementing subclass turns each setter into a dirty bit.
 */
public abstract class ItemFunctionTitleCheckBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel mFunctionItemViewModel;
    @Bindable
    protected dji.v5.ux.core.ui.viewmodel.flight.OnItemClick mListener;

    /**
     * _localFieldCount is how many observable slots the subclass registers through
     * updateRegistration.
     */
    protected ItemFunctionTitleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and setters
    /**
     * Gets FunctionItemViewModel
     *
     * @return the FunctionItemViewModel
     */
    public dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel getFunctionItemViewModel() {
        // Returns the last value passed to the setter, which may be null.
        return mFunctionItemViewModel;
    }
    /**
     * Sets FunctionItemViewModel
     *
     * @param FunctionItemViewModel FunctionItemViewModel
     */
    public abstract void setFunctionItemViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel FunctionItemViewModel);

    /**
     * Gets Listener
     *
     * @return the Listener
     */
    public dji.v5.ux.core.ui.viewmodel.flight.OnItemClick getListener() {
        // Returns the last listener set, which may be null.
        return mListener;
    }
    /**
     * Sets Listener
     *
     * @param Listener Listener
     */
    public abstract void setListener(@Nullable dji.v5.ux.core.ui.viewmodel.flight.OnItemClick Listener);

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
    public static ItemFunctionTitleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static ItemFunctionTitleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because the layout inflated here is item_function_title_check.
        return (ItemFunctionTitleCheckBinding)inflateInternal(inflater, dji.v5.ux.R.layout.item_function_title_check, root, attachToRoot, bindingComponent);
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
    public static ItemFunctionTitleCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is not attached.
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
    public static ItemFunctionTitleCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null root and attachToRoot false, the view is detached and takes no layout params
        // from a parent.
        return (ItemFunctionTitleCheckBinding)inflateInternal(inflater, dji.v5.ux.R.layout.item_function_title_check, null, false, bindingComponent);
    }
    /**
     * Binds the incoming View to the layout.
     *
     * @param view The view that should be bound.
     *
     * @return   The ViewDataBinding that was bound to the incoming view.
     */
    @NonNull
    public static ItemFunctionTitleCheckBinding bind(@NonNull View view) {
        // The view passed in should be the root of item_function_title_check.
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
    public static ItemFunctionTitleCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Declared nullable, unlike the single-argument overload that calls it.
        return (ItemFunctionTitleCheckBinding)bind(bindingComponent, view, dji.v5.ux.R.layout.item_function_title_check);
    }
}
