/*
 * Pushes CommonViewModel state into the common-settings views and keeps them in step with the
 * model's observable fields. mDirtyFlags records what has changed: 0x1 is the ESC beeping field,
 * 0x2 the device name field, 0x4 the show-flight field, 0x8 a new model, and 0x10 a full
 * invalidation. setCommonModel and onFieldChange set these bits and then request a rebind.
 * executeBindings reads and clears the bits under a lock and updates only the views whose mask
 * matches. updateRegistration connects each observable field to a local slot from 0 to 2, and
 * those slots are the ids that onFieldChange dispatches on.
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.v5.ux.BR;
import dji.v5.ux.R;

public class FragmentCommonSettingsBindingImpl extends FragmentCommonSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 9 to 18. These views have ids but no expressions. Slots
     * 0 to 8 hold the tagged views, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.showFlightTrajectory, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.line111, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.ESCBeeping, 14);
        sViewsWithIds.put(R.id.tip, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.line4, 17);
        sViewsWithIds.put(R.id.line5, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCommonSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and fills a 19-slot array. Its size must cover the
        // highest slot used, which is 18 (line5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCommonSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched fields, matching cases 0 to 2 in onFieldChange. Each array
        // index is fixed by the layout mapping; for example, bindings[14] is ESCBeeping, as
        // registered in sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[5]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those tags are not
        // left on the views.
        this.llAbout.setTag(null);
        this.llDeviceName.setTag(null);
        this.llLEDSet.setTag(null);
        this.llLiveSet.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.switchEscBeeping.setTag(null);
        this.switchFlightTrajectory.setTag(null);
        this.tvDeviceName.setTag(null);
        this.unitsSet.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show the
        // model's state from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask that executeBindings tests (0x1f, 0x19, 0x18,
                // 0x1a, 0x1c). Assigning it therefore makes every update branch run, even though
                // it replaces the other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.commonModel. Any other id returns false, so the caller knows the
        // variable was not applied. A value of the wrong type fails at the cast.
        if (BR.commonModel == variableId) {
            setCommonModel((dji.v5.ux.core.ui.viewmodel.common.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommonModel(@Nullable dji.v5.ux.core.ui.viewmodel.common.CommonViewModel CommonModel) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mCommonModel = CommonModel;
        synchronized(this) {
            // Every update mask includes 0x8. A new model therefore refreshes every view, rebinds
            // the commands, and moves all three field registrations to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.commonModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is ESC
        // beeping, 1 is device name, 2 is show flight. An unknown slot returns false, which does
        // not request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonModelESCBeepingObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCommonModelDeviceNameObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCommonModelShowFlightObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonModelESCBeepingObservableField(androidx.databinding.ObservableField<java.lang.Boolean> CommonModelESCBeepingObservableField, int fieldId) {
        // ObservableField.set reports its change as BR._all. Only that id sets the bit, and
        // returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonModelDeviceNameObservableField(androidx.databinding.ObservableField<java.lang.String> CommonModelDeviceNameObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonModelShowFlightObservableField(androidx.databinding.ObservableField<java.lang.Boolean> CommonModelShowFlightObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock that writers use. A change that
        // arrives during this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean commonModelESCBeepingObservableFieldGet = null;
        java.lang.String commonModelDeviceNameObservableFieldGet = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> commonModelCheckESCBindCommand = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> commonModelShowFLightTrajectoryCommand = null;
        androidx.databinding.ObservableField<java.lang.String> commonModelDeviceNameObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> commonModelShowFlightObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> commonModelESCBeepingObservableField = null;
        java.lang.Boolean commonModelShowFlightObservableFieldGet = null;
        boolean safeUnboxCommonModelESCBeepingObservableFieldGet = false;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<android.view.View> commonModelBindingCommand = null;

        dji.v5.ux.core.ui.viewmodel.common.CommonViewModel commonModel = mCommonModel;
        boolean safeUnboxCommonModelShowFlightObservableFieldGet = false;

        // 0x1f is the union of all five bits. When nothing is dirty, the model is not read at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1, 0x8 and 0x10. For example, if only the device name changed, the flags
            // are 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (commonModel != null) {
                        // read CommonModel.ESCBeepingObservableField
                        commonModelESCBeepingObservableField = commonModel.ESCBeepingObservableField;
                    }
                    // Moves the slot-0 listener to the current field. When the model is null, the
                    // field is null and the old listener is dropped, so changes on a replaced
                    // model's field no longer reach this binding.
                    updateRegistration(0, commonModelESCBeepingObservableField);


                    // If the field or its value is null, safeUnbox below yields false, so the
                    // switch is shown as off.
                    if (commonModelESCBeepingObservableField != null) {
                        // read CommonModel.ESCBeepingObservableField.get()
                        commonModelESCBeepingObservableFieldGet = commonModelESCBeepingObservableField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CommonModel.ESCBeepingObservableField.get())
                    safeUnboxCommonModelESCBeepingObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(commonModelESCBeepingObservableFieldGet);
            }
            // The three commands are plain fields with no observable bit. They are reread only
            // when the model changes (0x8) or on a full invalidation (0x10).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (commonModel != null) {
                        // read CommonModel.checkESCBindCommand
                        commonModelCheckESCBindCommand = commonModel.checkESCBindCommand;
                        // read CommonModel.showFLightTrajectoryCommand
                        commonModelShowFLightTrajectoryCommand = commonModel.showFLightTrajectoryCommand;
                        // read CommonModel.bindingCommand
                        commonModelBindingCommand = commonModel.bindingCommand;
                    }
            }
            // 0x1a is 0x2, 0x8 and 0x10, so a change to the device-name field alone does not
            // reread the other fields.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (commonModel != null) {
                        // read CommonModel.deviceNameObservableField
                        commonModelDeviceNameObservableField = commonModel.deviceNameObservableField;
                    }
                    updateRegistration(1, commonModelDeviceNameObservableField);


                    if (commonModelDeviceNameObservableField != null) {
                        // read CommonModel.deviceNameObservableField.get()
                        commonModelDeviceNameObservableFieldGet = commonModelDeviceNameObservableField.get();
                    }
            }
            // 0x1c is 0x4, 0x8 and 0x10; the block registers slot 2 the same way slot 0 is
            // registered above.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (commonModel != null) {
                        // read CommonModel.showFlightObservableField
                        commonModelShowFlightObservableField = commonModel.showFlightObservableField;
                    }
                    updateRegistration(2, commonModelShowFlightObservableField);


                    if (commonModelShowFlightObservableField != null) {
                        // read CommonModel.showFlightObservableField.get()
                        commonModelShowFlightObservableFieldGet = commonModelShowFlightObservableField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(CommonModel.showFlightObservableField.get())
                    safeUnboxCommonModelShowFlightObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(commonModelShowFlightObservableFieldGet);
            }
        }
        // The same commonModel.bindingCommand goes to all five clickable rows: llAbout,
        // llDeviceName, llLEDSet, llLiveSet and unitsSet. With a null model, null commands are
        // passed.
        if ((dirtyFlags & 0x18L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.llAbout, commonModelBindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.llDeviceName, commonModelBindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.llLEDSet, commonModelBindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.llLiveSet, commonModelBindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchEscBeeping, commonModelCheckESCBindCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchFlightTrajectory, commonModelShowFLightTrajectoryCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.unitsSet, commonModelBindingCommand, false, false);
        }
        // Runs after the listeners are attached whenever both blocks run, for example on the first
        // pass with flags 0x10.
        if ((dirtyFlags & 0x19L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchEscBeeping, safeUnboxCommonModelESCBeepingObservableFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchFlightTrajectory, safeUnboxCommonModelShowFlightObservableFieldGet);
        }
        // The text updates when the field's value changes (0x2) or when the field itself is
        // replaced by a new model (0x8).
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, commonModelDeviceNameObservableFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
