/*
 * Exposes the views of the uxsdk_drtk2 layout as typed fields. They are a title, a back image,
 * three numbered sets of image, progress bar and name label, a search label and a loading progress
 * bar. No variables are declared, so the class offers view access only. Every inflate and bind
 * overload resolves to that one layout, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;

public abstract class UxsdkDrtk2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView backImgView;
    @NonNull
    public final ImageView dRtk1;
    @NonNull
    public final ImageView dRtk2;
    @NonNull
    public final ImageView dRtk3;
    @NonNull
    public final ProgressBar drtk2Progress1;
    @NonNull
    public final ProgressBar drtk2Progress2;
    @NonNull
    public final ProgressBar drtk2Progress3;
    @NonNull
    public final TextView drtk2title;
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView tvRtkName;
    @NonNull
    public final TextView tvRtkName2;
    @NonNull
    public final TextView tvRtkName3;
    @NonNull
    public final TextView tvSearchRTK;
    /**
     * Assigns each view in parameter order. The concrete subclass decides which slot of its
     * bindings array feeds each parameter, so both sides must agree on the order.
     */
    protected UxsdkDrtk2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImgView, ImageView dRtk1, ImageView dRtk2, ImageView dRtk3, ProgressBar drtk2Progress1, ProgressBar drtk2Progress2, ProgressBar drtk2Progress3, TextView drtk2title, ProgressBar loadingProgress, TextView tvRtkName, TextView tvRtkName2, TextView tvRtkName3, TextView tvSearchRTK) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImgView = backImgView;
        this.dRtk1 = dRtk1;
        this.dRtk2 = dRtk2;
        this.dRtk3 = dRtk3;
        this.drtk2Progress1 = drtk2Progress1;
        this.drtk2Progress2 = drtk2Progress2;
        this.drtk2Progress3 = drtk2Progress3;
        this.drtk2title = drtk2title;
        this.loadingProgress = loadingProgress;
        this.tvRtkName = tvRtkName;
        this.tvRtkName2 = tvRtkName2;
        this.tvRtkName3 = tvRtkName3;
        this.tvSearchRTK = tvSearchRTK;
    }

    @NonNull
    public static UxsdkDrtk2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UxsdkDrtk2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UxsdkDrtk2Binding>inflateInternal(inflater, R.layout.uxsdk_drtk2, root, attachToRoot, component);
    }
    @NonNull
    public static UxsdkDrtk2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UxsdkDrtk2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UxsdkDrtk2Binding>inflateInternal(inflater, R.layout.uxsdk_drtk2, null, false, component);
    }
    /**
     * For a view already inflated from uxsdk_drtk2, using the default component.
     */
    public static UxsdkDrtk2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UxsdkDrtk2Binding bind(@NonNull View view, @Nullable Object component) {
        return (UxsdkDrtk2Binding)bind(component, view, R.layout.uxsdk_drtk2);
    }
}
