/*
 * Binds a battery settings screen to a BatteryViewModel: a ScrollView root holding seek bars for
 * the critical and low battery warning levels, a return-home switch, a battery list and several
 * text labels. The constructor maps the inflated layout into a slot array, hands the named views
 * to the superclass, clears their tags and schedules a first full bind through invalidateAll. Nine
 * observable fields of the view model are registered in slots 0 to 8. When one changes,
 * onFieldChange sets a matching dirty bit, and the later executeBindings call takes and clears the
 * bits and refreshes only the views whose masks intersect them. Every dirty-bit update
 * synchronizes on this instance.
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.v5.ux.BR;
import dji.v5.ux.R;

/**
 * Extends the base binding that holds the named view fields and mViewModel; this subclass adds the
 * bound views without ids, the dirty-bit bookkeeping and the code that copies view model values
 * into the views.
 */
public class FragmentBatteryBindingImpl extends FragmentBatteryBinding {

    /**
     * There are no included layouts, so mapBindings gets null here and locates views only through
     * binding tags and the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices 19 to 28 of the bindings array; these views carry no
     * expressions but still need a slot so the constructor can pass them to the superclass as
     * named fields, while slots 0 to 18 are the tagged bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // total_power lands in slot 19 and is handed to the superclass with the other TextViews;
        // each id here must keep a distinct index below 29.
        sViewsWithIds.put(R.id.total_power, 19);
        sViewsWithIds.put(R.id.flightTime, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.smart, 22);
        sViewsWithIds.put(R.id.tip, 23);
        sViewsWithIds.put(R.id.view2, 24);
        sViewsWithIds.put(R.id.title_battery_warn, 25);
        sViewsWithIds.put(R.id.view3, 26);
        sViewsWithIds.put(R.id.title_lower_warn, 27);
        sViewsWithIds.put(R.id.view4, 28);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bound views without an id are held privately so executeBindings can update them: 16 and 18
     * show the two day values, 3 shows the flight time and 5 carries the click command.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 29-element array, one slot for each index
     * 0 to 28 used by the private constructor.
     */
    public FragmentBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 passed here is the number of observable slots, matching the localFieldId cases 0 to 8
     * in onFieldChange and the updateRegistration indexes in executeBindings.
     */
    private FragmentBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            );
        // Bound views were found through tags set in the layout; once each view is captured in a
        // field its tag is cleared.
        this.criticalSeekBar.setTag(null);
        this.ll.setTag(null);
        this.ll1.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.powerDetail.setTag(null);
        this.rlBattery.setTag(null);
        this.seekLowerWarn.setTag(null);
        this.subBatteryTitle.setTag(null);
        this.switchBackHome.setTag(null);
        this.tvBattery1.setTag(null);
        this.tvBattery2.setTag(null);
        this.tvBatteryLow.setTag(null);
        this.tvBatteryTitle.setTag(null);
        this.tvCriticalBattery.setTag(null);
        this.tvPowerValue.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with the full-refresh bit and requests a rebind,
        // so the first executeBindings fills every view, including the one-time list layout setup.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x400; because every mask tested in executeBindings includes 0x400,
     * this alone forces all groups to recompute. Bit layout: 0x1 through 0x100 are the nine
     * observable slots in order, 0x200 is the view model variable, 0x400 is a full refresh, and
     * 0x800 and 0x1000 are only raised inside executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains; executeBindings clears all of them at the
     * start of each pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the viewModel variable id is accepted; any other id leaves state unchanged and returns
     * false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dji.v5.ux.core.ui.viewmodel.battery.BatteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Reads and registers none of the model's fields here; it raises 0x200, which lies in every
     * group mask, so the next executeBindings re-reads and re-registers every observable from the
     * new model, and a null model unregisters them.
     */
    @Override
    public void setViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.battery.BatteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, so case N maps to dirty bit 1 << N;
     * for example slot 6, the low warning level, sets 0x40. Returning true asks for a rebind, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBatteryDay1Filed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBatteryDay2Filed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCriticalBatteryBarObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsConstraintLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTotalPowerObservable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelBatteryItemViewModels((androidx.databinding.ObservableList<dji.v5.ux.core.ui.viewmodel.battery.BatteryItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelLowerBatteryBarObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelFlightTimeObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSwitchObservableFile((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the slot dirty; any other property id returns
     * false and triggers nothing. The eight handlers below follow the same rule with their own
     * bits.
     */
    private boolean onChangeViewModelBatteryDay1Filed(androidx.databinding.ObservableField<java.lang.String> ViewModelBatteryDay1Filed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryDay2Filed(androidx.databinding.ObservableField<java.lang.String> ViewModelBatteryDay2Filed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCriticalBatteryBarObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCriticalBatteryBarObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsConstraintLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsConstraintLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPowerObservable(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTotalPowerObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the list slot the same BR._all check applies; a change reported that way sets 0x20,
     * which re-runs the adapter step.
     */
    private boolean onChangeViewModelBatteryItemViewModels(androidx.databinding.ObservableList<dji.v5.ux.core.ui.viewmodel.battery.BatteryItemViewModel> ViewModelBatteryItemViewModels, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLowerBatteryBarObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLowerBatteryBarObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlightTimeObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelFlightTimeObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchObservableFile(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSwitchObservableFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then computes outside it; a change arriving
     * meanwhile sets fresh bits and causes another pass instead of being lost. The first half
     * reads model values into locals, the second half writes them to views, and each group runs
     * when its mask shares a bit with the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBatteryDay1FiledGet = null;
        boolean viewModelIsDefaultDay = false;
        java.lang.String viewModelBatteryDay2FiledGet = null;
        boolean viewModelIsDefaultDay2 = false;
        boolean batteryTitleVisible = false;
        java.lang.String criticalBatteryBarObservableFieldToString = null;
        java.lang.String viewModelTotalPowerObservableToString = null;
        java.lang.String viewModelLowerBatteryBarObservableFieldToString = null;
        java.lang.String viewModelFlightTimeObservableFieldGet = null;
        java.lang.Boolean viewModelIsConstraintLayoutVisibleGet = null;
        int lowerBatteryBarObservableFieldGet = 0;
        int criticalBatteryBarObservableFieldGetSafeUnbox = 0;
        int criticalBatteryBarMax = 0;
        int criticalBatteryBarMin = 0;
        int lowerBatteryBarMin = 0;
        boolean viewModelSwitchObservableFileGetSafeUnbox = false;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<dji.v5.ux.core.base.custom.even.UXBindBean> viewModelBindingSeekLoweBatteryBarCommand = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<dji.v5.ux.core.base.custom.even.UXBindBean> viewModelBindingSeekCriticalBatteryBarCommand = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<android.view.View> viewModelSelfDischargeBindingCommand = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Void> viewModelBindingCommand = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> viewModelChangeBindingCommand = null;
        androidx.databinding.ObservableList viewModelBatteryItemViewModels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBatteryDay1Filed = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBatteryDay2Filed = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCriticalBatteryBarObservableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelLowerBatteryBarObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsConstraintLayoutVisible = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTotalPowerObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFlightTimeObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSwitchObservableFile = null;
        dji.v5.ux.core.ui.viewmodel.battery.BatteryViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7ffL) != 0) {


                // The day-1 group also runs for a day-2-only change, because the title visibility
                // computed from it depends on both days.
                if ((dirtyFlags & 0x603L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.batteryDay1Filed
                        viewModelBatteryDay1Filed = viewModel.batteryDay1Filed;
                    }
                    // updateRegistration points slot 0's listener at the current field object,
                    // dropping the previous one; with no model the field is null and the slot is
                    // unregistered.
                    updateRegistration(0, viewModelBatteryDay1Filed);

                    // The text is needed only when day 1 itself or the model changed (0x601), so a
                    // day-2-only pass skips this get.
                    if ((dirtyFlags & 0x601L) != 0 && viewModelBatteryDay1Filed != null) {
                        // read viewModel.batteryDay1Filed.get()
                        viewModelBatteryDay1FiledGet = viewModelBatteryDay1Filed.get();
                    }

                        // The check receives the ObservableField itself, not its string, and its
                        // result drives both the day-1 views and the title.
                        viewModelIsDefaultDay = dji.v5.ux.core.base.custom.utils.UXUtils.isReasonableSelfDischarge(viewModelBatteryDay1Filed)
                            ;
                    // When day 1 fails the check, 0x800 is raised in the local copy so the block
                    // after the read phase fetches day 2's result even if the 0x602 group did not
                    // run. Example: only day 1 changes (0x1) and fails, so 0x800 makes day 2 be
                    // checked and the title follows day 2's result.
                    if((dirtyFlags & 0x603L) != 0) {
                        if(viewModelIsDefaultDay) {
                                dirtyFlags |= 0x1000L;

                        }
                        else {
                                dirtyFlags |= 0x800L;

                        }
                    }
                }


                // Reads day 2's field, its text and its check result for ll1, mboundView18 and
                // tvBattery2; here the text is read whenever the group runs.
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.batteryDay2Filed
                        viewModelBatteryDay2Filed = viewModel.batteryDay2Filed;
                    }
                    updateRegistration(1, viewModelBatteryDay2Filed);


                    if (viewModelBatteryDay2Filed != null) {
                        // read viewModel.batteryDay2Filed.get()
                        viewModelBatteryDay2FiledGet = viewModelBatteryDay2Filed.get();
                    }

                        viewModelIsDefaultDay2 = dji.v5.ux.core.base.custom.utils.UXUtils.isReasonableSelfDischarge(viewModelBatteryDay2Filed)
                            ;
                }


                // The commands are plain fields, not observables, so they are refreshed only when
                // the model is replaced or on a full refresh.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindingSeekLoweBatteryBarCommand
                            viewModelBindingSeekLoweBatteryBarCommand = viewModel.bindingSeekLoweBatteryBarCommand;
                            // read viewModel.bindingCommand
                            viewModelBindingCommand = viewModel.bindingCommand;
                            // read viewModel.bindingSeekCriticalBatteryBarCommand
                            viewModelBindingSeekCriticalBatteryBarCommand = viewModel.bindingSeekCriticalBatteryBarCommand;
                            // read viewModel.selfDischargeBindingCommand
                            viewModelSelfDischargeBindingCommand = viewModel.selfDischargeBindingCommand;
                            // read viewModel.changeBindingCommand
                            viewModelChangeBindingCommand = viewModel.changeBindingCommand;
                        }
                }


                // Both warning levels are read together because the critical bar's maximum depends
                // on the low level, so a change in either slot (0x4 or 0x40) recomputes the
                // critical bar.
                if ((dirtyFlags & 0x644L) != 0) {
                    java.lang.Integer viewModelCriticalBatteryBarObservableFieldGet = null;
                    java.lang.Integer viewModelLowerBatteryBarObservableFieldGet = null;

                    if (viewModel != null) {
                        // read viewModel.criticalBatteryBarObservableField
                        viewModelCriticalBatteryBarObservableField = viewModel.criticalBatteryBarObservableField;
                        // read viewModel.lowerBatteryBarObservableField
                        viewModelLowerBatteryBarObservableField = viewModel.lowerBatteryBarObservableField;
                        // The critical bar's minimum becomes 10 only when a model is present;
                        // without one it stays 0.
                        criticalBatteryBarMin = 10;
                    }
                    updateRegistration(2, viewModelCriticalBatteryBarObservableField);
                    updateRegistration(6, viewModelLowerBatteryBarObservableField);


                    if (viewModelCriticalBatteryBarObservableField != null) {
                        // read viewModel.criticalBatteryBarObservableField.get()
                        viewModelCriticalBatteryBarObservableFieldGet = viewModelCriticalBatteryBarObservableField.get();
                    }
                    if (viewModelLowerBatteryBarObservableField != null) {
                        // read viewModel.lowerBatteryBarObservableField.get()
                        viewModelLowerBatteryBarObservableFieldGet = viewModelLowerBatteryBarObservableField.get();
                    }

                    // safeUnbox turns a null Integer into 0, so the progress values are plain
                    // ints. Example: a low level of 20 gives the critical bar a maximum of 15 and,
                    // with a model, a minimum of 10.
                    criticalBatteryBarObservableFieldGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCriticalBatteryBarObservableFieldGet);
                    lowerBatteryBarObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLowerBatteryBarObservableFieldGet);
                    // the critical level stays 5 below the low-battery warning level
                    criticalBatteryBarMax = lowerBatteryBarObservableFieldGet - 5;

                    // Each percentage text is rebuilt only when its own slot or the model changed,
                    // although both values are read when either changes; a critical level of 12
                    // becomes "12%".
                    if ((dirtyFlags & 0x604L) != 0) {
                        criticalBatteryBarObservableFieldToString = (viewModelCriticalBatteryBarObservableFieldGet != null ? viewModelCriticalBatteryBarObservableFieldGet.toString() : null) + "%";
                    }
                    if ((dirtyFlags & 0x640L) != 0) {
                        viewModelLowerBatteryBarObservableFieldToString = (viewModelLowerBatteryBarObservableFieldGet != null ? viewModelLowerBatteryBarObservableFieldGet.toString() : null) + "%";
                    }
                }


                // The value stays a boxed Boolean and is handed to isVisible as read.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isConstraintLayoutVisible
                            viewModelIsConstraintLayoutVisible = viewModel.isConstraintLayoutVisible;
                        }
                        updateRegistration(3, viewModelIsConstraintLayoutVisible);


                    if (viewModelIsConstraintLayoutVisible != null) {
                        // read viewModel.isConstraintLayoutVisible.get()
                        viewModelIsConstraintLayoutVisibleGet = viewModelIsConstraintLayoutVisible.get();
                    }
                }


                // Total power is shown as its value followed by a percent sign, so 87 becomes
                // "87%".
                if ((dirtyFlags & 0x610L) != 0) {
                    java.lang.Integer viewModelTotalPowerObservableGet = null;

                        if (viewModel != null) {
                            // read viewModel.totalPowerObservable
                            viewModelTotalPowerObservable = viewModel.totalPowerObservable;
                        }
                        updateRegistration(4, viewModelTotalPowerObservable);


                    if (viewModelTotalPowerObservable != null) {
                        // read viewModel.totalPowerObservable.get()
                        viewModelTotalPowerObservableGet = viewModelTotalPowerObservable.get();
                    }
                    viewModelTotalPowerObservableToString = (viewModelTotalPowerObservableGet != null ? viewModelTotalPowerObservableGet.toString() : null) + "%";
                }


                // The list and its item binding are read together, but only the list is observable
                // and registered in slot 5.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.batteryItemViewModels
                            viewModelBatteryItemViewModels = viewModel.batteryItemViewModels;
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                        updateRegistration(5, viewModelBatteryItemViewModels);
                }


                if ((dirtyFlags & 0x680L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.flightTimeObservableField
                            viewModelFlightTimeObservableField = viewModel.flightTimeObservableField;
                        }
                        updateRegistration(7, viewModelFlightTimeObservableField);


                    if (viewModelFlightTimeObservableField != null) {
                        // read viewModel.flightTimeObservableField.get()
                        viewModelFlightTimeObservableFieldGet = viewModelFlightTimeObservableField.get();
                    }
                }


                // A missing field or a null value unboxes to false, so the switch is then set off.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.switchObservableFile
                            viewModelSwitchObservableFile = viewModel.switchObservableFile;
                        }
                        updateRegistration(8, viewModelSwitchObservableFile);


                        viewModelSwitchObservableFileGetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchObservableFile != null ? viewModelSwitchObservableFile.get() : null);
                }
                // The low warning bar's minimum becomes 15 only with a model present, otherwise 0;
                // its maximum is fixed at 50 in the write below.
                if ((dirtyFlags & 0x640L) != 0 && viewModel != null) {
                    lowerBatteryBarMin = 15;
                }
        }
        // Raised only by the day-1 group when day 1 fails its check; it re-reads day 2 so the
        // title reflects day 2 even on passes that skipped the 0x602 group. Registering slot 1
        // again leaves it pointing at the current field.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.batteryDay2Filed
                    viewModelBatteryDay2Filed = viewModel.batteryDay2Filed;
                }
                updateRegistration(1, viewModelBatteryDay2Filed);

                    viewModelIsDefaultDay2 = dji.v5.ux.core.base.custom.utils.UXUtils.isReasonableSelfDischarge(viewModelBatteryDay2Filed)
                        ;
        }
        // The title is visible when either day passes the check; day 2's result is consulted only
        // when day 1 fails.
        if ((dirtyFlags & 0x603L) != 0) {

            if (viewModelIsDefaultDay) {
                batteryTitleVisible = true;
            }
            else {
                batteryTitleVisible = viewModelIsDefaultDay2;
            }
        }
        if ((dirtyFlags & 0x644L) != 0) {

            // Runs for a change to either level: with a low level of 20 and a critical level of 12
            // the bar receives progress 12, maximum 15 and minimum 10.
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.criticalSeekBar, criticalBatteryBarObservableFieldGetSafeUnbox, criticalBatteryBarMax, criticalBatteryBarMin);
        }
        // Listeners are re-attached only for a new model or a full refresh; ll and ll1 share the
        // self-discharge command.
        if ((dirtyFlags & 0x600L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.criticalSeekBar, viewModelBindingSeekCriticalBatteryBarCommand, 0, 0, 0);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.ll, viewModelSelfDischargeBindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.ll1, viewModelSelfDischargeBindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelBindingCommand, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.seekLowerWarn, viewModelBindingSeekLoweBatteryBarCommand, 0, 0, 0);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchBackHome, viewModelChangeBindingCommand);
        }
        // ll and tvBattery1 follow day 1's check result, and mboundView16 shows day 1's text.
        if ((dirtyFlags & 0x601L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisibleOrInVisible(this.ll, viewModelIsDefaultDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelBatteryDay1FiledGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisibleOrInVisible(this.tvBattery1, viewModelIsDefaultDay);
        }
        // Same pattern for day 2 with ll1, mboundView18 and tvBattery2.
        if ((dirtyFlags & 0x602L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisibleOrInVisible(this.ll1, viewModelIsDefaultDay2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelBatteryDay2FiledGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisibleOrInVisible(this.tvBattery2, viewModelIsDefaultDay2);
        }
        // The flight time text is set as read, without formatting.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFlightTimeObservableFieldGet);
        }
        // powerDetail visibility follows the isConstraintLayoutVisible field.
        if ((dirtyFlags & 0x608L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.powerDetail, viewModelIsConstraintLayoutVisibleGet);
        }
        // Only the 0x400 bit triggers this, so the list's layout manager and line manager are set
        // on construction and on any later invalidateAll, not on model changes.
        if ((dirtyFlags & 0x400L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rlBattery, dji.v5.ux.core.base.custom.binding.viewadapter.recyclerview.LayoutManagers.linearNoScroll());
            dji.v5.ux.core.base.custom.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.rlBattery, dji.v5.ux.core.base.custom.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        // Gives rlBattery the item binding and the observable list; the remaining adapter options
        // are passed as null.
        if ((dirtyFlags & 0x620L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rlBattery, viewModelItemBinding, viewModelBatteryItemViewModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Low warning bar: a level of 20 sets progress 20 with maximum 50 and minimum 15, and the
        // label reads "20%".
        if ((dirtyFlags & 0x640L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.seekLowerWarn, lowerBatteryBarObservableFieldGet, 50, lowerBatteryBarMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryLow, viewModelLowerBatteryBarObservableFieldToString);
        }
        // Both title views share the single visibility computed from the two day checks.
        if ((dirtyFlags & 0x603L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.subBatteryTitle, batteryTitleVisible);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvBatteryTitle, batteryTitleVisible);
        }
        // The switch state is written whenever the switch slot, the model or a full refresh is
        // dirty.
        if ((dirtyFlags & 0x700L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchBackHome, viewModelSwitchObservableFileGetSafeUnbox);
        }
        // The critical percentage label changes only with its own slot, the model or a full
        // refresh.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCriticalBattery, criticalBatteryBarObservableFieldToString);
        }
        // The total power label is updated from the text built in the read phase.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPowerValue, viewModelTotalPowerObservableToString);
        }
    }

}
