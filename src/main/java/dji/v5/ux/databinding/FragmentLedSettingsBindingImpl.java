/*
 * Keeps the LED settings screen in step with an LEDSettingsViewModel. It binds four observable
 * fields (top and bottom auxiliary light indexes, navigation mode and discreet mode) to two radio
 * groups and two switches, and attaches four commands to those same controls.
 * setLedSettingsViewModel and onFieldChange only OR a bit into mDirtyFlags; for the model, a
 * rebind is also requested. executeBindings later takes and clears those bits and refreshes only
 * the views that depend on them. Discreet mode also drives visibility: the other controls and
 * labels receive its inverse as their visibility flag. After its initial value, mDirtyFlags is
 * read and written only under this object's lock.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;

public class FragmentLedSettingsBindingImpl extends FragmentLedSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each mapped to its slot in the bindings
        // array; the other slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.discreetMode, 11);
    }

    /**
     * One bit per dependency, as listed in the flag mapping at the end. Starting at all ones means
     * pending bindings are reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Radio group that receives the top auxiliary light index and the top command.
     */
    @NonNull
    private final CustomRadioGroup mboundView6;
    /**
     * Radio group that receives the bottom auxiliary light index and the bottom command.
     */
    @NonNull
    private final CustomRadioGroup mboundView9;

    public FragmentLedSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at index 0 plus the views at indexes 1 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentLedSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are tracked, matching registration ids 0 to 3 in executeBindings.
        // Arguments follow the parent's parameter order, not slot order, so slot 8 comes first and
        // slot 1 is the first switch.
        super(bindingComponent, root, 4
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (View) bindings[12]
                , (View) bindings[4]
                , (View) bindings[7]
                , (View) bindings[10]
                , (TextView) bindings[2]
                , (CustomSwitchButton) bindings[1]
                , (CustomSwitchButton) bindings[3]
                , (TextView) bindings[5]
        );
        // Tags are cleared once each tagged view has been collected into its slot.
        this.bottomAuxiliaryLight.setTag(null);
        this.line1.setTag(null);
        this.line2.setTag(null);
        this.line3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (CustomRadioGroup) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (CustomRadioGroup) bindings[9];
        this.mboundView9.setTag(null);
        this.navigationMode.setTag(null);
        this.switchDiscreetMode.setTag(null);
        this.switchNavigationMode.setTag(null);
        this.topAuxiliaryLight.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the catch-all bit. Every mask tested in executeBindings includes it, so a
            // full invalidation refreshes every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.ledSettingsViewModel is accepted; any other id returns false and leaves the
        // state unchanged. A value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.ledSettingsViewModel == variableId) {
            setLedSettingsViewModel((dji.v5.ux.core.ui.viewmodel.common.LEDSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLedSettingsViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.common.LEDSettingsViewModel LedSettingsViewModel) {
        this.mLedSettingsViewModel = LedSettingsViewModel;
        synchronized (this) {
            // 0x10 is the model bit. It is part of masks 0x30, 0x31, 0x32, 0x34 and 0x38, so a new
            // model re-reads every command and every observable field.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the variable changed, then schedules the rebind.
        notifyPropertyChanged(BR.ledSettingsViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration for that field: 0 bottom
        // light, 1 navigation mode, 2 discreet mode, 3 top light. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLedSettingsViewModelBottomAuxiliaryLightObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeLedSettingsViewModelNavigationModelObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeLedSettingsViewModelDiscreetModeStateObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeLedSettingsViewModelTopAuxiliaryLightObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLedSettingsViewModelBottomAuxiliaryLightObservableField(androidx.databinding.ObservableField<java.lang.Integer> LedSettingsViewModelBottomAuxiliaryLightObservableField, int fieldId) {
        // ObservableField reports a new value with BR._all. Any other fieldId is ignored and
        // returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLedSettingsViewModelNavigationModelObservableField(androidx.databinding.ObservableField<java.lang.Boolean> LedSettingsViewModelNavigationModelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLedSettingsViewModelDiscreetModeStateObservableField(androidx.databinding.ObservableField<java.lang.Boolean> LedSettingsViewModelDiscreetModeStateObservableField, int fieldId) {
        // Bit 0x4 drives both the discreet switch and the visibility of the other controls.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLedSettingsViewModelTopAuxiliaryLightObservableField(androidx.databinding.ObservableField<java.lang.Integer> LedSettingsViewModelTopAuxiliaryLightObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. Changes that arrive while the
        // views are being updated set fresh bits and trigger another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or a field is null: 0 for the light indexes, false for the
        // switch states and null for the commands.
        int androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelBottomAuxiliaryLightObservableFieldGet = 0;
        @Nullable dji.v5.ux.core.ui.viewmodel.common.LEDSettingsViewModel ledSettingsViewModel = mLedSettingsViewModel;
        @Nullable androidx.databinding.ObservableField<java.lang.Integer> ledSettingsViewModelBottomAuxiliaryLightObservableField = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelNavigationModelObservableFieldGet = false;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.String> ledSettingsViewModelTopAuxiliaryCommand = null;
        boolean discreetModeOff = false;
        androidx.databinding.ObservableField<java.lang.Boolean> ledSettingsViewModelNavigationModelObservableField = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> ledSettingsViewModelNavigationModelCommand = null;
        int androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelTopAuxiliaryLightObservableFieldGet = 0;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> ledSettingsViewModelDiscreetModeStateCommand = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.String> ledSettingsViewModelBottomAuxiliaryCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> ledSettingsViewModelTopAuxiliaryLightObservableField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ledSettingsViewModelDiscreetModeStateObservableField = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelDiscreetModeStateObservableFieldGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are re-read only when the model changed or everything is invalidated, not
            // when a single field fires.
            if ((dirtyFlags & 0x30L) != 0) {

                if (ledSettingsViewModel != null) {
                    // read LedSettingsViewModel.topAuxiliaryCommand
                    ledSettingsViewModelTopAuxiliaryCommand = ledSettingsViewModel.topAuxiliaryCommand;
                    // read LedSettingsViewModel.bottomAuxiliaryCommand
                    ledSettingsViewModelBottomAuxiliaryCommand = ledSettingsViewModel.bottomAuxiliaryCommand;
                    // read LedSettingsViewModel.navigationModelCommand
                    ledSettingsViewModelNavigationModelCommand = ledSettingsViewModel.navigationModelCommand;
                    // read LedSettingsViewModel.discreetModeStateCommand
                    ledSettingsViewModelDiscreetModeStateCommand = ledSettingsViewModel.discreetModeStateCommand;
                }
            }


        if ((dirtyFlags & 0x31L) != 0) {



                if (ledSettingsViewModel != null) {
                    // read LedSettingsViewModel.bottomAuxiliaryLightObservableField
                    ledSettingsViewModelBottomAuxiliaryLightObservableField = ledSettingsViewModel.bottomAuxiliaryLightObservableField;
                }
                // Moves the listener for local field 0 onto the current model's field, so only
                // that field triggers onFieldChange; a null field just drops the listener.
                updateRegistration(0, ledSettingsViewModelBottomAuxiliaryLightObservableField);


                // safeUnbox turns a null Integer into 0, so an unset bottom light selects index 0.
                if (ledSettingsViewModelBottomAuxiliaryLightObservableField != null) {
                    // read LedSettingsViewModel.bottomAuxiliaryLightObservableField.get()
                    androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelBottomAuxiliaryLightObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ledSettingsViewModelBottomAuxiliaryLightObservableField.get());
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {



                if (ledSettingsViewModel != null) {
                    // read LedSettingsViewModel.navigationModelObservableField
                    ledSettingsViewModelNavigationModelObservableField = ledSettingsViewModel.navigationModelObservableField;
                }
                updateRegistration(1, ledSettingsViewModelNavigationModelObservableField);


                if (ledSettingsViewModelNavigationModelObservableField != null) {
                    // read LedSettingsViewModel.navigationModelObservableField.get()
                    androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelNavigationModelObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ledSettingsViewModelNavigationModelObservableField.get());
                }
        }
        // Worked example: setting discreet mode gives dirtyFlags 0x4. Only this read block and the
        // 0x34 apply block run, because 0x4 shares no bit with 0x30, 0x31, 0x32 or 0x38.
        if ((dirtyFlags & 0x34L) != 0) {



                if (ledSettingsViewModel != null) {
                    // read LedSettingsViewModel.discreetModeStateObservableField
                    ledSettingsViewModelDiscreetModeStateObservableField = ledSettingsViewModel.discreetModeStateObservableField;
                }
                updateRegistration(2, ledSettingsViewModelDiscreetModeStateObservableField);


                // A null field or null value unboxes to false, so discreetModeOff becomes true.
                if (ledSettingsViewModelDiscreetModeStateObservableField != null) {
                    // read LedSettingsViewModel.discreetModeStateObservableField.get()
                    androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelDiscreetModeStateObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ledSettingsViewModelDiscreetModeStateObservableField.get());
                }


                // read !androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelDiscreetModeStateObservableFieldGet
                discreetModeOff = !androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelDiscreetModeStateObservableFieldGet;
        }
        if ((dirtyFlags & 0x38L) != 0) {



                if (ledSettingsViewModel != null) {
                    // read LedSettingsViewModel.topAuxiliaryLightObservableField
                    ledSettingsViewModelTopAuxiliaryLightObservableField = ledSettingsViewModel.topAuxiliaryLightObservableField;
                }
                // Registration id 3 must match the case 3 branch in onFieldChange.
                updateRegistration(3, ledSettingsViewModelTopAuxiliaryLightObservableField);


                if (ledSettingsViewModelTopAuxiliaryLightObservableField != null) {
                    // read LedSettingsViewModel.topAuxiliaryLightObservableField.get()
                    androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelTopAuxiliaryLightObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(ledSettingsViewModelTopAuxiliaryLightObservableField.get());
                }
        }
        }
        // The discreet switch takes the raw state, while every other view listed here takes its
        // inverse, discreetModeOff.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.isVisible(this.bottomAuxiliaryLight, discreetModeOff);
            ViewAdapter.isVisible(this.line1, discreetModeOff);
            ViewAdapter.isVisible(this.line2, discreetModeOff);
            ViewAdapter.isVisible(this.line3, discreetModeOff);
            ViewAdapter.isVisible(this.mboundView6, discreetModeOff);
            ViewAdapter.isVisible(this.mboundView9, discreetModeOff);
            ViewAdapter.isVisible(this.navigationMode, discreetModeOff);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchDiscreetMode, androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelDiscreetModeStateObservableFieldGet);
            ViewAdapter.isVisible(this.switchNavigationMode, discreetModeOff);
            ViewAdapter.isVisible(this.topAuxiliaryLight, discreetModeOff);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The top light value becomes the checked index of mboundView6. It is pushed only when
            // bit 0x8, 0x10 or 0x20 is set.
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedIndex(this.mboundView6, androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelTopAuxiliaryLightObservableFieldGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // With a null model, each of the four controls receives a null command.
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.mboundView6, ledSettingsViewModelTopAuxiliaryCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.mboundView9, ledSettingsViewModelBottomAuxiliaryCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchDiscreetMode, ledSettingsViewModelDiscreetModeStateCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchNavigationMode, ledSettingsViewModelNavigationModelCommand);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The bottom light value becomes the checked index of mboundView9.
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedIndex(this.mboundView9, androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelBottomAuxiliaryLightObservableFieldGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchNavigationMode, androidXDatabindingViewDataBindingSafeUnboxLedSettingsViewModelNavigationModelObservableFieldGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): ledSettingsViewModel.bottomAuxiliaryLightObservableField
        flag 1 (0x2L): ledSettingsViewModel.navigationModelObservableField
        flag 2 (0x4L): ledSettingsViewModel.discreetModeStateObservableField
        flag 3 (0x8L): ledSettingsViewModel.topAuxiliaryLightObservableField
        flag 4 (0x10L): ledSettingsViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
