/*
 * Declares typed references to the views of the fragment_image_channel_selection layout and to the
 * HDViewModel variable bound to it, and gives static factories that inflate or bind that layout.
 * Each overload without a component passes the default binding component to the matching overload
 * that takes one. Every path reaches inflateInternal or bind with the same layout id. A subclass
 * implements setViewModel and passes the views it located to the constructor, which stores them in
 * the final fields.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;
import dji.v5.ux.core.base.widget.ImageChannelSelectionWidget;
import dji.v5.ux.core.ui.viewmodel.hd.HDViewModel;

/**
 * Base class for BindingImpl implementations
 *
 */
public abstract class FragmentImageChannelSelectionBinding extends ViewDataBinding {
    /**
     * Holds the model last given to setViewModel; getViewModel returns it, and it stays null until
     * one is set.
     */
    @Bindable
    protected HDViewModel mViewModel;

    /**
     * Each view field is assigned once in the constructor and never changes afterwards; the
     * subclass supplies the views it found in the inflated layout.
     */
    public final ConstraintLayout clRssiProgress;
    public final View gradientLine;
    public final ImageChannelSelectionWidget imageChannelSelectionWidget;
    public final TextView imageTransMissionCodeRate;
    public final View line;
    public final View line1;
    public final View line3;
    public final View llProgressHeight;
    public final CustomRadioGroup rgChannelHD;
    public final ConstraintLayout rl;
    public final TextView subCustomModelTitle;
    public final TextView tvBandWidth;
    public final TextView tvChannelModel;
    public final ConstraintLayout tvChart;
    public final TextView tvFromFrequency;
    public final TextView tvMHz;
    public final TextView tvMinorInterference;
    public final TextView tvRssiValue;
    public final TextView tvSelectChannelDes;
    public final TextView tvStrongInterference;
    public final TextView tvToFrequency;


    /**
     * This constructor is used by the binding components.
     */
    protected FragmentImageChannelSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRssiProgress, View gradientLine, ImageChannelSelectionWidget imageChannelSelectionWidget, TextView imageTransMissionCodeRate, View line, View line1, View line3, View llProgressHeight, CustomRadioGroup rgChannelHD, ConstraintLayout rl, TextView subCustomModelTitle, TextView tvBandWidth, TextView tvChannelModel, ConstraintLayout tvChart, TextView tvFromFrequency, TextView tvMHz, TextView tvMinorInterference, TextView tvRssiValue, TextView tvSelectChannelDes, TextView tvStrongInterference, TextView tvToFrequency) {
        // The local field count passed up sizes the superclass table of observed fields, which the
        // subclass addresses by index starting at zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.clRssiProgress = clRssiProgress;
        this.gradientLine = gradientLine;
        this.imageChannelSelectionWidget = imageChannelSelectionWidget;
        this.imageTransMissionCodeRate = imageTransMissionCodeRate;
        this.line = line;
        this.line1 = line1;
        this.line3 = line3;
        this.llProgressHeight = llProgressHeight;
        this.rgChannelHD = rgChannelHD;
        this.rl = rl;
        this.subCustomModelTitle = subCustomModelTitle;
        this.tvBandWidth = tvBandWidth;
        this.tvChannelModel = tvChannelModel;
        this.tvChart = tvChart;
        this.tvFromFrequency = tvFromFrequency;
        this.tvMHz = tvMHz;
        this.tvMinorInterference = tvMinorInterference;
        this.tvRssiValue = tvRssiValue;
        this.tvSelectChannelDes = tvSelectChannelDes;
        this.tvStrongInterference = tvStrongInterference;
        this.tvToFrequency = tvToFrequency;
    }

    /**
     * Implementations store the model in mViewModel and mark the bindings dirty, so the views
     * refresh on the next binding pass.
     */
    public abstract void setViewModel(@Nullable HDViewModel viewModel);

    @Nullable
    public HDViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentImageChannelSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentImageChannelSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_image_channel_selection and returns the binding attached to the new
        // root view.
        return ViewDataBinding.<FragmentImageChannelSelectionBinding>inflateInternal(inflater, R.layout.fragment_image_channel_selection, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentImageChannelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root view is detached and has no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentImageChannelSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentImageChannelSelectionBinding>inflateInternal(inflater, R.layout.fragment_image_channel_selection, null, false, component);
    }
    @NonNull
    public static FragmentImageChannelSelectionBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; the default component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentImageChannelSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_image_channel_selection, the layout id
        // given here.
        return (FragmentImageChannelSelectionBinding)bind(component, view, R.layout.fragment_image_channel_selection);
    }
}
