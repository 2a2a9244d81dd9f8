/*
 * Binds a sensor status model to an error layout made of a count label, an indicator image, an LED
 * image and a detail image. The model comes in through setSensorErrorModel or setVariable. Three
 * of its observable integer fields are registered as local fields 0 to 2, so a change to any of
 * them sets a dirty bit through onFieldChange. Each setter call or field change ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object's lock and pushes only the affected values into the views. invalidateAll sets bit 0x10,
 * which every mask in executeBindings includes.
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.v5.ux.BR;
import dji.v5.ux.R;

public class LayoutUavErrorBindingImpl extends LayoutUavErrorBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views that mapBindings must find by id; the views that carry binding
        // expressions are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the showDetail view into slot 4 of the bindings array, which the constructor passes
        // on as the fourth view.
        sViewsWithIds.put(R.id.showDetail, 4);
    }
    /**
     * Root ConstraintLayout from slot 0. It has no field in the base class, so it is kept here to
     * clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUavErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four child views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutUavErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields and matches the three cases in
        // onFieldChange. Slot 2 becomes errorCount, slot 1 imgIndicatorError, slot 3 imgLed and
        // slot 4 the detail image.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags on the views that carry expressions, now that they are mapped into
        // fields.
        this.errorCount.setTag(null);
        this.imgIndicatorError.setTag(null);
        this.imgLed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the model's values, or the null
        // defaults if no model has been set yet.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of ORing into them. Every mask in executeBindings
     * includes 0x10, so this bit alone refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter call or field change and the next
     * executeBindings.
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
     * Handles only BR.sensorErrorModel and returns false for any other id, so the caller can tell
     * the variable was not used. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.sensorErrorModel == variableId) {
            setSensorErrorModel((dji.v5.ux.core.base.custom.entities.SensorStatusModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, including null, then sets bit 0x8. Masks 0x18, 0x19, 0x1a and 0x1c all
     * contain that bit, so a new model refreshes the click command, the count, the LED and the
     * indicator image together.
     */
    public void setSensorErrorModel(@Nullable dji.v5.ux.core.base.custom.entities.SensorStatusModel SensorErrorModel) {
        this.mSensorErrorModel = SensorErrorModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners first, then schedules the rebind.
        notifyPropertyChanged(BR.sensorErrorModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered observable by its local field id: 0 is
     * errorCountField, 1 is ledImgResField, 2 is imgResIdObservableField. Any other id is ignored
     * and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSensorErrorModelErrorCountField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSensorErrorModelLedImgResField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSensorErrorModelImgResIdObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change, signalled with BR._all, sets bit 0x1 and returns true to request
     * a rebind; other property ids are ignored.
     */
    private boolean onChangeSensorErrorModelErrorCountField(androidx.databinding.ObservableField<java.lang.Integer> SensorErrorModelErrorCountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the count handler, for the LED image field, setting bit 0x2.
     */
    private boolean onChangeSensorErrorModelLedImgResField(androidx.databinding.ObservableField<java.lang.Integer> SensorErrorModelLedImgResField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the indicator image field, setting bit 0x4.
     */
    private boolean onChangeSensorErrorModelImgResIdObservableField(androidx.databinding.ObservableField<java.lang.Integer> SensorErrorModelImgResIdObservableField, int fieldId) {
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
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same model. With a null model every
        // derived value stays at its default of null, 0 or false.
        dji.v5.ux.core.base.custom.entities.SensorStatusModel sensorErrorModel = mSensorErrorModel;
        java.lang.Integer sensorErrorModelErrorCountFieldGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelLedImgResFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> sensorErrorModelErrorCountField = null;
        boolean isVisibleOrInVisibleSensorErrorModelErrorCount = false;
        int androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelImgResIdObservableFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> sensorErrorModelLedImgResField = null;
        java.lang.Integer sensorErrorModelLedImgResFieldGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelLedImgResFieldGetNotEqualsZero = false;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<View> sensorErrorModelBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> sensorErrorModelImgResIdObservableField = null;
        java.lang.Integer sensorErrorModelImgResIdObservableFieldGet = null;
        java.lang.String sensorErrorModelErrorCountFieldGetAjavaLangIntegerString = null;
        int androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelErrorCountFieldGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelErrorCountFieldGetEqualsZero = false;

        // 0x1f covers bits 0 to 4, so values are read when anything at all is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click command depends only on the model itself, so it is read again only on bit
            // 0x8 or a full invalidate (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (sensorErrorModel != null) {
                        // read sensorErrorModel.bindingCommand
                        sensorErrorModelBindingCommand = sensorErrorModel.bindingCommand;
                    }
            }
            // Bit 0x1 is the count field's own change. The count is also recomputed when the model
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (sensorErrorModel != null) {
                        // read sensorErrorModel.errorCountField
                        sensorErrorModelErrorCountField = sensorErrorModel.errorCountField;
                    }
                    // Moves local field 0's listener to the current field object and drops it from
                    // any previous one; null only unregisters.
                    updateRegistration(0, sensorErrorModelErrorCountField);


                    // A null field or null value unboxes to 0 through safeUnbox. For example, a
                    // count of 3 gives the text "3" and a visibility flag of true. A count of 0
                    // gives a flag of false. A null value also gives false, and string
                    // concatenation turns it into the text "null".
                    if (sensorErrorModelErrorCountField != null) {
                        // read sensorErrorModel.errorCountField.get()
                        sensorErrorModelErrorCountFieldGet = sensorErrorModelErrorCountField.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(sensorErrorModel.errorCountField.get())
                    androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelErrorCountFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(sensorErrorModelErrorCountFieldGet);
                    // read ("" + sensorErrorModel.errorCountField.get())
                    sensorErrorModelErrorCountFieldGetAjavaLangIntegerString = "" + sensorErrorModelErrorCountFieldGet;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(sensorErrorModel.errorCountField.get()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelErrorCountFieldGetEqualsZero = (androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelErrorCountFieldGet) == (0);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(sensorErrorModel.errorCountField.get()) == 0
                    isVisibleOrInVisibleSensorErrorModelErrorCount = !androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelErrorCountFieldGetEqualsZero;
            }
            // LED image values, recomputed on bit 0x2, on a model change or on a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (sensorErrorModel != null) {
                        // read sensorErrorModel.ledImgResField
                        sensorErrorModelLedImgResField = sensorErrorModel.ledImgResField;
                    }
                    updateRegistration(1, sensorErrorModelLedImgResField);


                    // A null or zero resource id gives a visibility flag of false. Any non-zero id
                    // gives true and is also used as the image.
                    if (sensorErrorModelLedImgResField != null) {
                        // read sensorErrorModel.ledImgResField.get()
                        sensorErrorModelLedImgResFieldGet = sensorErrorModelLedImgResField.get();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(sensorErrorModel.ledImgResField.get())
                    androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelLedImgResFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(sensorErrorModelLedImgResFieldGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(sensorErrorModel.ledImgResField.get()) != 0
                    androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelLedImgResFieldGetNotEqualsZero = (androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelLedImgResFieldGet) != (0);
            }
            // Indicator image resource, recomputed on bit 0x4, 0x8 or 0x10; a null value becomes 0
            // through safeUnbox.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (sensorErrorModel != null) {
                        // read sensorErrorModel.imgResIdObservableField
                        sensorErrorModelImgResIdObservableField = sensorErrorModel.imgResIdObservableField;
                    }
                    updateRegistration(2, sensorErrorModelImgResIdObservableField);


                    if (sensorErrorModelImgResIdObservableField != null) {
                        // read sensorErrorModel.imgResIdObservableField.get()
                        sensorErrorModelImgResIdObservableFieldGet = sensorErrorModelImgResIdObservableField.get();
                    }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(sensorErrorModel.imgResIdObservableField.get())
                    androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelImgResIdObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(sensorErrorModelImgResIdObservableFieldGet);
            }
        }
        // Uses the same mask as the read block, so the locals it applies were computed in this
        // pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorCount, sensorErrorModelErrorCountFieldGetAjavaLangIntegerString);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisibleOrInVisible(this.errorCount, isVisibleOrInVisibleSensorErrorModelErrorCount);
        }
        // The indicator and LED images both get the model's one click command; with a null model,
        // null is passed to both.
        if ((dirtyFlags & 0x18L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.imgIndicatorError, sensorErrorModelBindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.imgLed, sensorErrorModelBindingCommand, false, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Sets the indicator image from a resource id alone, with a null URI string; 0 is
            // passed when the field is null.
            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgIndicatorError, (java.lang.String) null, androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelImgResIdObservableFieldGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The LED image is shown only for a non-zero resource id, and the same id is set as
            // its image.
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.imgLed, androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelLedImgResFieldGetNotEqualsZero);
            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgLed, (java.lang.String) null, androidxDatabindingViewDataBindingSafeUnboxSensorErrorModelLedImgResFieldGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sensorErrorModel.errorCountField
        flag 1 (0x2L): sensorErrorModel.ledImgResField
        flag 2 (0x4L): sensorErrorModel.imgResIdObservableField
        flag 3 (0x8L): sensorErrorModel
        flag 4 (0x10L): null
    flag mapping end*/
}
