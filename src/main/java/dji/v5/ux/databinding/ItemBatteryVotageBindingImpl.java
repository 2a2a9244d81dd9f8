/*
 * Binds one battery-voltage row. The view model's observable Float is divided by 1000, passed
 * through UXUtils.save2Point and shown as text. The same value divided by 5000 and scaled by
 * dip2px(25f) sets the height of a bar view. Setting the view model, or a change on its observable
 * field, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object lock, re-registers the field listener and pushes both values to the
 * views. Bit 0x1 marks a field change, 0x2 a new view model and 0x4 a full invalidation.
 */
package dji.v5.ux.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.utils.UXUtils;

public class ItemBatteryVotageBindingImpl extends ItemBatteryVotageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The progress container has an id but no binding expression, so mapBindings finds it by
        // id and puts it in slot 3 of the four-slot array, after the root and the two tagged
        // views.
        sViewsWithIds.put(R.id.llBatteryProgress, 3);
    }
    @NonNull
    private final View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemBatteryVotageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBatteryVotageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observer slot, used as slot 0 for the view model's observable
        // field.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags only marked the views for mapBindings; once the views are mapped the tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the single 0x4 bit stands for everything; the
                // 0x7 mask in executeBindings treats it like any other change.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than itemBatteryVoltage, and the value is then not
     * stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBatteryVoltage == variableId) {
            setItemBatteryVoltage((dji.v5.ux.core.ui.viewmodel.battery.BatteryVoltageBindingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBatteryVoltage(@Nullable dji.v5.ux.core.ui.viewmodel.battery.BatteryVoltageBindingItemViewModel ItemBatteryVoltage) {
        this.mItemBatteryVoltage = ItemBatteryVoltage;
        synchronized(this) {
            // Bit 0x2 forces the field read and its registration to be redone for the new view
            // model, including a null one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBatteryVoltage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made in executeBindings by updateRegistration(0,
                // ...); any other slot id returns false and causes no rebind.
                return onChangeItemBatteryVoltageObservableField((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBatteryVoltageObservableField(androidx.databinding.ObservableField<java.lang.Float> ItemBatteryVoltageObservableField, int fieldId) {
        // Only a whole-value change (BR._all) marks the row dirty; returning true tells the base
        // class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a change arriving while the
            // views are updated sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dji.v5.ux.core.ui.viewmodel.battery.BatteryVoltageBindingItemViewModel itemBatteryVoltage = mItemBatteryVoltage;
        java.lang.String itemBatteryVoltageObservableFieldToStringObjectItemBatteryVoltageSave2PointJavaLangFloatGet = null;
        java.lang.Float itemBatteryVoltageObservableFieldJavaLangFloatGet = null;
        float javaLangFloatUnboxItemBatteryVoltageObservableFieldGet = 0f;
        float javaLangFloatUnboxItemBatteryVoltageObservableFieldGetDiv1000 = 0f;
        androidx.databinding.ObservableField<java.lang.Float> itemBatteryVoltageObservableField = null;
        float itemBatteryVoltageObservableFieldGetDiv5000 = 0f;
        int intItemBatteryVoltageObservableFieldGetDiv5000HeightDipTo2 = 0;

        // All three bits fall under the mask 0x7, so any change recomputes both the text and the
        // height.
        if ((dirtyFlags & 0x7L) != 0) {



                if (itemBatteryVoltage != null) {
                    // read itemBatteryVoltage.observableField
                    itemBatteryVoltageObservableField = itemBatteryVoltage.observableField;
                }
                // Moves the listener to the current field and drops the one on any previous field;
                // when the view model is null, null is passed and the call only unregisters.
                updateRegistration(0, itemBatteryVoltageObservableField);


                // If the field or its value is null, safeUnbox yields 0f, so the text becomes
                // save2Point(0f) and the bar height is 0.
                if (itemBatteryVoltageObservableField != null) {
                    // read itemBatteryVoltage.observableField.get()
                    itemBatteryVoltageObservableFieldJavaLangFloatGet = itemBatteryVoltageObservableField.get();
                }


                // read safeUnbox(itemBatteryVoltage.observableField.get())
                javaLangFloatUnboxItemBatteryVoltageObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(itemBatteryVoltageObservableFieldJavaLangFloatGet);
                // read itemBatteryVoltage.observableField.get() / 1000f
                javaLangFloatUnboxItemBatteryVoltageObservableFieldGetDiv1000 = javaLangFloatUnboxItemBatteryVoltageObservableFieldGet / 1000f;
                // read itemBatteryVoltage.observableField.get() / 5000f
                itemBatteryVoltageObservableFieldGetDiv5000 = javaLangFloatUnboxItemBatteryVoltageObservableFieldGet / 5000f;
                // read save2Point(itemBatteryVoltage.observableField.get() / 1000f)
                itemBatteryVoltageObservableFieldToStringObjectItemBatteryVoltageSave2PointJavaLangFloatGet = dji.v5.ux.core.base.custom.utils.UXUtils.save2Point(javaLangFloatUnboxItemBatteryVoltageObservableFieldGetDiv1000);
                // read (int) (itemBatteryVoltage.observableField.get() / 5000f * dip2px(25f))
                intItemBatteryVoltageObservableFieldGetDiv5000HeightDipTo2 = (int) (itemBatteryVoltageObservableFieldGetDiv5000 * UXUtils.dip2px(25f));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a value of 3800 gives the text save2Point(3.8f) and the height (int)(0.76f
            // * dip2px(25f)); if dip2px(25f) returned 50, the height would be 38.
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.setViewHeight(this.mboundView1, intItemBatteryVoltageObservableFieldGetDiv5000HeightDipTo2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemBatteryVoltageObservableFieldToStringObjectItemBatteryVoltageSave2PointJavaLangFloatGet);
        }
    }

}
