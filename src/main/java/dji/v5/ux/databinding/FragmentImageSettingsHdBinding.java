/*
 * Declares typed references to the views of the fragment_image_settings_hd layout and to an
 * HDViewModel variable named hdModel, and gives static factories that inflate or bind that layout.
 * The overloads without a component use the default binding component, and every path ends in
 * inflateInternal or bind with the same layout id. A subclass implements setHdModel and supplies
 * the located views to the constructor.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;
import dji.v5.ux.core.ui.viewmodel.hd.HDViewModel;

/**
 * Base class for BindingImpl implementations
 *
 */
public abstract class FragmentImageSettingsHdBinding extends ViewDataBinding {
    /**
     * Holds the model given to setHdModel; it is null until one is set, and getHdModel returns it.
     */
    @Bindable
    protected HDViewModel mHdModel;

    /**
     * The field names follow the layout's view ids as they stand, including those that start with
     * a capital letter. Each field is set once in the constructor.
     */
    public final TextView AddImageChannelDes;
    public final CustomSwitchButton AddImageChannelHD;
    public final TextView AddImageChannelPhone;
    public final TextView downLink;
    public final TextView hdmi;
    public final TextView imgTransmissionBitRate;
    public final View line2;
    public final View line20;
    public final View line21;
    public final View line3;
    public final View line4;
    public final CustomRadioGroup rgRemote;
    public final TextView signalStrength;
    public final CustomSwitchButton switchBackHome;
    public final TextView tip;
    public final TextView tvAddImageChannel;
    public final TextView tvAddImageChannelAuthorize;
    public final TextView tvAddImageChannelAuthorizeDes;
    public final TextView tvOcusync;
    public final TextView tvSignalStrength;
    public final TextView tvWorkFrequency;


    /**
     * This constructor is used by the binding components.
     */
    protected FragmentImageSettingsHdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView AddImageChannelDes, CustomSwitchButton AddImageChannelHD, TextView AddImageChannelPhone, TextView downLink, TextView hdmi, TextView imgTransmissionBitRate, View line2, View line20, View line21, View line3, View line4, CustomRadioGroup rgRemote, TextView signalStrength, CustomSwitchButton switchBackHome, TextView tip, TextView tvAddImageChannel, TextView tvAddImageChannelAuthorize, TextView tvAddImageChannelAuthorizeDes, TextView tvOcusync, TextView tvSignalStrength, TextView tvWorkFrequency) {
        // _localFieldCount sizes the table of observed fields that a subclass registers by index.
        super(_bindingComponent, _root, _localFieldCount);
        this.AddImageChannelDes = AddImageChannelDes;
        this.AddImageChannelHD = AddImageChannelHD;
        this.AddImageChannelPhone = AddImageChannelPhone;
        this.downLink = downLink;
        this.hdmi = hdmi;
        this.imgTransmissionBitRate = imgTransmissionBitRate;
        this.line2 = line2;
        this.line20 = line20;
        this.line21 = line21;
        this.line3 = line3;
        this.line4 = line4;
        this.rgRemote = rgRemote;
        this.signalStrength = signalStrength;
        this.switchBackHome = switchBackHome;
        this.tip = tip;
        this.tvAddImageChannel = tvAddImageChannel;
        this.tvAddImageChannelAuthorize = tvAddImageChannelAuthorize;
        this.tvAddImageChannelAuthorizeDes = tvAddImageChannelAuthorizeDes;
        this.tvOcusync = tvOcusync;
        this.tvSignalStrength = tvSignalStrength;
        this.tvWorkFrequency = tvWorkFrequency;
    }

    /**
     * Subclasses store the model in mHdModel and schedule a rebind, so the views pick up its
     * values.
     */
    public abstract void setHdModel(@Nullable HDViewModel hdModel);

    @Nullable
    public HDViewModel getHdModel() {
        return mHdModel;
    }

    @NonNull
    public static FragmentImageSettingsHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters but the inflated view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentImageSettingsHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding attached to the new root view of fragment_image_settings_hd.
        return ViewDataBinding.<FragmentImageSettingsHdBinding>inflateInternal(inflater, R.layout.fragment_image_settings_hd, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentImageSettingsHdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root view is detached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentImageSettingsHdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImageSettingsHdBinding>inflateInternal(inflater, R.layout.fragment_image_settings_hd, null, false, component);
    }
    @NonNull
    public static FragmentImageSettingsHdBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentImageSettingsHdBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to fragment_image_settings_hd, the layout id given
        // here.
        return (FragmentImageSettingsHdBinding)bind(component, view, R.layout.fragment_image_settings_hd);
    }
}
