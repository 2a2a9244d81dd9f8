/*
 * Binding for the fragment_battery layout: it keeps final references to its seek bars, text views,
 * lists, containers and spacer views, holds a BatteryViewModel variable, and offers factories that
 * inflate the layout or attach to an inflated root. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which give ViewDataBinding the
 * fragment_battery layout id. Subclasses implement setViewModel to decide how a new model reaches
 * the views.
 */
package dji.v5.ux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;
import dji.v5.ux.core.ui.viewmodel.battery.BatteryViewModel;

/**
 * Callers reach the battery screen's views through these public final fields instead of looking
 * them up by id.
 */
public abstract class FragmentBatteryBinding extends ViewDataBinding {
    @NonNull
    public final SeekBar criticalSeekBar;
    @NonNull
    public final TextView flightTime;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final ConstraintLayout powerDetail;
    @NonNull
    public final RecyclerView rlBattery;
    @NonNull
    public final SeekBar seekLowerWarn;
    @NonNull
    public final TextView smart;
    @NonNull
    public final TextView subBatteryTitle;
    @NonNull
    public final CustomSwitchButton switchBackHome;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView titleBatteryWarn;
    @NonNull
    public final TextView titleLowerWarn;
    @NonNull
    public final TextView totalPower;
    @NonNull
    public final TextView tvBattery1;
    @NonNull
    public final TextView tvBattery2;
    @NonNull
    public final TextView tvBatteryLow;
    @NonNull
    public final TextView tvBatteryTitle;
    @NonNull
    public final TextView tvCriticalBattery;
    @NonNull
    public final TextView tvPowerValue;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    /**
     * Bindable model returned by getViewModel; null until a subclass setter stores one.
     */
    @Bindable
    protected BatteryViewModel mViewModel;

    /**
     * Each view argument is stored unchanged, and _localFieldCount tells the base class how many
     * observable slots the subclass will register.
     */
    protected FragmentBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SeekBar criticalSeekBar, TextView flightTime, LinearLayout ll, LinearLayout ll1,
            ConstraintLayout powerDetail, RecyclerView rlBattery, SeekBar seekLowerWarn,
            TextView smart, TextView subBatteryTitle, CustomSwitchButton switchBackHome,
            TextView tip, TextView titleBatteryWarn, TextView titleLowerWarn, TextView totalPower,
            TextView tvBattery1, TextView tvBattery2, TextView tvBatteryLow,
            TextView tvBatteryTitle, TextView tvCriticalBattery, TextView tvPowerValue, View view1,
            View view2, View view3, View view4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.criticalSeekBar = criticalSeekBar;
        this.flightTime = flightTime;
        this.ll = ll;
        this.ll1 = ll1;
        this.powerDetail = powerDetail;
        this.rlBattery = rlBattery;
        this.seekLowerWarn = seekLowerWarn;
        this.smart = smart;
        this.subBatteryTitle = subBatteryTitle;
        this.switchBackHome = switchBackHome;
        this.tip = tip;
        this.titleBatteryWarn = titleBatteryWarn;
        this.titleLowerWarn = titleLowerWarn;
        this.totalPower = totalPower;
        this.tvBattery1 = tvBattery1;
        this.tvBattery2 = tvBattery2;
        this.tvBatteryLow = tvBatteryLow;
        this.tvBatteryTitle = tvBatteryTitle;
        this.tvCriticalBattery = tvCriticalBattery;
        this.tvPowerValue = tvPowerValue;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Implemented by the concrete binding; it is the only typed way to supply the model, and
     * getViewModel reflects it only after the subclass stores it in mViewModel.
     */
    public abstract void setViewModel(@Nullable BatteryViewModel viewModel);

    @Nullable
    public BatteryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the hierarchy is added to root; with false, root is only passed to
     * the inflater and the caller adds getRoot() itself.
     */
    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Keyed by R.layout.fragment_battery, so the result is only valid for that layout.
        return ViewDataBinding.<FragmentBatteryBinding>inflateInternal(inflater, R.layout.fragment_battery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must place binding.getRoot()
        // into a container.
        return ViewDataBinding.<FragmentBatteryBinding>inflateInternal(inflater, R.layout.fragment_battery, null, false, component);
    }

    /**
     * For a root that was inflated without data binding; the view must be the top of a
     * fragment_battery hierarchy.
     */
    public static FragmentBatteryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBatteryBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup uses the layout id, and the cast assumes that id yields a
        // FragmentBatteryBinding.
        return (FragmentBatteryBinding)bind(component, view, R.layout.fragment_battery);
    }
}
