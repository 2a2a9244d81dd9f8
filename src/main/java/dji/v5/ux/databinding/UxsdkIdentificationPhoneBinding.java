/*
 * Holds typed references to the views of the uxsdk_identification_phone layout: a back image, a
 * phone input field, two title labels, a next-step label and a plain View named viewLine. No
 * variables are declared, so callers read and write the views directly. Every inflate and bind
 * overload resolves to that one layout, and the shorter overloads pass DataBindingUtil's default
 * component.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;

public abstract class UxsdkIdentificationPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final EditText inputPhone;
    @NonNull
    public final TextView titleIdentification;
    @NonNull
    public final TextView titleIdentificationDes;
    @NonNull
    public final TextView tvNextStep;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewLine;
    /**
     * The concrete subclass passes the mapped views in this order, together with its count of
     * observable fields.
     */
    protected UxsdkIdentificationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, EditText inputPhone, TextView titleIdentification, TextView titleIdentificationDes, TextView tvNextStep, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.inputPhone = inputPhone;
        this.titleIdentification = titleIdentification;
        this.titleIdentificationDes = titleIdentificationDes;
        this.tvNextStep = tvNextStep;
        this.viewLine = viewLine;
    }

    @NonNull
    public static UxsdkIdentificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UxsdkIdentificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UxsdkIdentificationPhoneBinding>inflateInternal(inflater, R.layout.uxsdk_identification_phone, root, attachToRoot, component);
    }
    @NonNull
    public static UxsdkIdentificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UxsdkIdentificationPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UxsdkIdentificationPhoneBinding>inflateInternal(inflater, R.layout.uxsdk_identification_phone, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static UxsdkIdentificationPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UxsdkIdentificationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (UxsdkIdentificationPhoneBinding)bind(component, view, R.layout.uxsdk_identification_phone);
    }
}
