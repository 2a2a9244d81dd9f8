/*
 * Gives the fragment_about layout's binding its typed entry points. Each inflate and bind factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_about, so the data
 * binding runtime builds the concrete subclass for that layout. The two short overloads just fill
 * in DataBindingUtil's default component. getAutoModel returns whatever the subclass's
 * setAutoModel last left in mAutoModel.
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

/**
 * Base type for the about layout. It has no views with ids: the version and serial number texts
 * stay private in the Impl.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @Bindable
    protected dji.v5.ux.core.ui.viewmodel.common.AboutViewModel mAutoModel;

    /**
     * _localFieldCount is how many observable slots the subclass watches; the subclass passes it
     * up.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAutoModel(@Nullable dji.v5.ux.core.ui.viewmodel.common.AboutViewModel autoModel);

    public @Nullable dji.v5.ux.core.ui.viewmodel.common.AboutViewModel getAutoModel() {
        return mAutoModel;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout params for the inflated
        // view; with true, the view is also added to root.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of fragment_about. Otherwise the cast or the lookup
        // fails.
        return (FragmentAboutBinding)bind(bindingComponent, view, R.layout.fragment_about);
    }
}
