/*
 * Connects an ObstacleSensingViewModel to the advanced setting views through a four-bit dirty
 * mask. Setting the model, or a change reported by either observable field (precisionLanding,
 * visionSystemEnable), sets one bit and requests a rebind. executeBindings takes and clears the
 * mask under the lock, reads only the model parts whose bits are set, re-registers the field
 * observers and then writes to the views. visionSystemEnable drives the vision switch state and
 * the visibility of landing, tip1, the precision switch and an unnamed view. precisionLanding
 * drives the precision switch state. The model's two commands become checked-change handlers.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel;

public class FragmentAdvanceSettingBindingImpl extends FragmentAdvanceSettingBinding {

    /**
     * No included sub-layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get fixed slots 6–8 in the bindings
        // array; views with expressions fill slots 0–5, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart, 6);
        sViewsWithIds.put(R.id.tip, 7);
        sViewsWithIds.put(R.id.view1, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed view in slot 5 whose visibility follows visionSystemEnable along with landing, tip1
     * and the precision switch.
     */
    @NonNull
    private final android.view.View mboundView5;

    public FragmentAdvanceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAdvanceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 2 landing, 6 smart, 1 vision switch, 3 precision switch, 7 tip, 4 tip1, 8
        // view1; the 2 passed first is the count of observable field slots.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[1]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Clears the binding tags used during lookup so they do not remain on the live views.
        this.landing.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.switchEnableVisionPosition.setTag(null);
        this.switchPrecisionLanding.setTag(null);
        this.tip1.setTag(null);
        setRootTag(root);
        // Forces a full first pass; without it the views would stay unbound until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 3 instead of OR-ing it in. Every update mask (0xc, 0xd, 0xe)
                // contains bit 3, so, for example, 0x8 & 0xd = 0x8 and all three blocks run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings takes and clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.obstacleSensingModel == variableId) {
            setObstacleSensingModel((ObstacleSensingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObstacleSensingModel(@Nullable ObstacleSensingViewModel ObstacleSensingModel) {
        this.mObstacleSensingModel = ObstacleSensingModel;
        synchronized(this) {
            // Bit 2 (0x4) is contained in 0xc, 0xd and 0xe, so a new model refreshes the commands
            // and both field bindings on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the binding's own bindable property before scheduling the view
        // update.
        notifyPropertyChanged(BR.obstacleSensingModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the first argument of updateRegistration in executeBindings; any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObstacleSensingModelPrecisionLanding((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeObstacleSensingModelVisionSystemEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObstacleSensingModelPrecisionLanding(androidx.databinding.ObservableField<java.lang.Boolean> ObstacleSensingModelPrecisionLanding, int fieldId) {
        // Only a whole-value change (BR._all, as sent by ObservableField.set) marks dirty; other
        // property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 alone matches only mask 0xd (0x1 & 0xc = 0, 0x1 & 0xe = 0), so only
                    // the precision switch state is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObstacleSensingModelVisionSystemEnable(androidx.databinding.ObservableField<java.lang.Boolean> ObstacleSensingModelVisionSystemEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 alone matches only mask 0xe, so only the vision-driven visibility and
                    // the vision switch state are rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> objectOnSwitchBindingCommand = null;
        dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel objectGetObstacleSensingModel = mObstacleSensingModel;
        boolean objectGetVisionSystemEnableDevicesGetJavaLangBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.Boolean> objectGetPrecisionLanding = null;
        java.lang.Boolean objectGetPrecisionLandingGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> objectGetVisionSystemEnable = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> objectEnablePrecisionLanding = null;
        java.lang.Boolean objectGetVisionSystemEnableDevicesGet = null;
        boolean objectGetPrecisionLandingDevicesGetJavaLangBooleanFalse = false;

        // 0xf covers all four bits; with a zero mask no model reads happen and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // The commands are plain fields with no observer, so they are re-read only when bit 2
            // or 3 is set; with a null model both stay null.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (objectGetObstacleSensingModel != null) {
                        // read model.onSwitchBindingCommand
                        objectOnSwitchBindingCommand = objectGetObstacleSensingModel.onSwitchBindingCommand;
                        // read model.enablePrecisionLanding
                        objectEnablePrecisionLanding = objectGetObstacleSensingModel.enablePrecisionLanding;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (objectGetObstacleSensingModel != null) {
                        // read model.precisionLanding
                        objectGetPrecisionLanding = objectGetObstacleSensingModel.precisionLanding;
                    }
                    // Runs even when the field is null, so the listener on a previous model's
                    // field is dropped and the current one, if any, reports future set calls
                    // through slot 0.
                    updateRegistration(0, objectGetPrecisionLanding);


                    // A null model, field or value leaves the Boolean null, and safeUnbox then
                    // yields false; for example, with no model set the precision switch is set to
                    // unchecked.
                    if (objectGetPrecisionLanding != null) {
                        // read model.precisionLanding.get()
                        objectGetPrecisionLandingGet = objectGetPrecisionLanding.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.precisionLanding.get())
                    objectGetPrecisionLandingDevicesGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(objectGetPrecisionLandingGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (objectGetObstacleSensingModel != null) {
                        // read model.visionSystemEnable
                        objectGetVisionSystemEnable = objectGetObstacleSensingModel.visionSystemEnable;
                    }
                    // Same registration pattern for slot 1, replacing any listener left on a
                    // previous model's visionSystemEnable.
                    updateRegistration(1, objectGetVisionSystemEnable);


                    if (objectGetVisionSystemEnable != null) {
                        // read model.visionSystemEnable.get()
                        objectGetVisionSystemEnableDevicesGet = objectGetVisionSystemEnable.get();
                    }


                    // read ViewDataBinding.safeUnbox(model.visionSystemEnable.get())
                    objectGetVisionSystemEnableDevicesGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(objectGetVisionSystemEnableDevicesGet);
            }
        }
        // The visibility adapters receive the boxed Boolean, which may be null, while the vision
        // switch receives the unboxed primitive.
        if ((dirtyFlags & 0xeL) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.landing, objectGetVisionSystemEnableDevicesGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, objectGetVisionSystemEnableDevicesGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchEnableVisionPosition, objectGetVisionSystemEnableDevicesGetJavaLangBooleanFalse);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.switchPrecisionLanding, objectGetVisionSystemEnableDevicesGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tip1, objectGetVisionSystemEnableDevicesGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Attaches the model's commands as checked-change handlers; a null model passes null
            // commands.
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchEnableVisionPosition, objectOnSwitchBindingCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchPrecisionLanding, objectEnablePrecisionLanding);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs after the command block within the same pass, so on a full pass the handler is
            // already attached when the precision switch state is written.
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchPrecisionLanding, objectGetPrecisionLandingDevicesGetJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obstacleSensingModel.precisionLanding
        flag 1 (0x2L): obstacleSensingModel.visionSystemEnable
        flag 2 (0x4L): obstacleSensingModel
        flag 3 (0x8L): null
    flag mapping end*/
}
