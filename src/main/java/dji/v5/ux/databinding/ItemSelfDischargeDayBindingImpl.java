/*
 * Binds one day entry to a DaysItemViewModel: the TextView shows the held
 * BatterySelfDischargeObservable's days text with a style set by its check flag, and the root
 * LinearLayout runs the view model's bindingCommand when clicked. Setters and observer callbacks
 * only raise bits in mDirtyFlags. executeBindings takes and clears them under the lock, re-walks
 * the view model, observableField and held observable, re-registers observers on the last two and
 * applies only the bindings whose masks overlap.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;

public class ItemSelfDischargeDayBindingImpl extends ItemSelfDischargeDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both array slots hold bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSelfDischargeDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout, slot 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelfDischargeDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 observes observableField and slot 1 the object it holds.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is in every mask, so this bit alone makes the next pass set the
                // click command, text and style.
                mDirtyFlags = 0x20L;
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
        // Any id other than itemDaysModel returns false and changes nothing.
        if (BR.itemDaysModel == variableId) {
            setItemDaysModel((dji.v5.ux.core.ui.viewmodel.battery.DaysItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemDaysModel(@Nullable dji.v5.ux.core.ui.viewmodel.battery.DaysItemViewModel ItemDaysModel) {
        this.mItemDaysModel = ItemDaysModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new view model refreshes text, style and click
            // command on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemDaysModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slots registered in executeBindings; true requests a rebind.
        switch (localFieldId) {
            case 1 :
                return onChangeItemDaysModelObservableFieldGet((dji.v5.ux.core.base.custom.observers.BatterySelfDischargeObservable) object, fieldId);
            case 0 :
                return onChangeItemDaysModelObservableField((androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.BatterySelfDischargeObservable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDaysModelObservableField(androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.BatterySelfDischargeObservable> ItemDaysModelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDaysModelObservableFieldGet(dji.v5.ux.core.base.custom.observers.BatterySelfDischargeObservable ItemDaysModelObservableFieldGet, int fieldId) {
        // BR._all sets 0x2, BR.days 0x8 and BR.check 0x10; other property ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.days) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        dji.v5.ux.core.ui.viewmodel.battery.DaysItemViewModel itemDaysModel = mItemDaysModel;
        java.lang.String itemDaysModelObservableFieldGetDays = null;
        boolean itemDaysModelObservableFieldGetCheck = false;
        androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.BatterySelfDischargeObservable> itemDaysModelObservableField = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Void> itemDaysModelBindingCommand = null;
        dji.v5.ux.core.base.custom.observers.BatterySelfDischargeObservable itemDaysModelObservableFieldGet = null;

        // 0x3f covers all six flags, so any pending change walks the chain; a null link leaves the
        // days text null and check false.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (itemDaysModel != null) {
                    // read itemDaysModel.observableField
                    itemDaysModelObservableField = itemDaysModel.observableField;
                }
                // Slot 0 is re-pointed at the current field each pass, or dropped when it is null.
                updateRegistration(0, itemDaysModelObservableField);


                if (itemDaysModelObservableField != null) {
                    // read itemDaysModel.observableField.get()
                    itemDaysModelObservableFieldGet = itemDaysModelObservableField.get();
                }
                updateRegistration(1, itemDaysModelObservableFieldGet);


                // A days-only change raises 0x8: 0x8 & 0x2f is non-zero so getDays() runs, while
                // 0x8 & 0x37 and 0x8 & 0x24 are 0, so style and command are left alone.
                if ((dirtyFlags & 0x2fL) != 0) {

                        if (itemDaysModelObservableFieldGet != null) {
                            // read itemDaysModel.observableField.get().days
                            itemDaysModelObservableFieldGetDays = itemDaysModelObservableFieldGet.getDays();
                        }
                }
                if ((dirtyFlags & 0x37L) != 0) {

                        if (itemDaysModelObservableFieldGet != null) {
                            // read itemDaysModel.observableField.get().check
                            itemDaysModelObservableFieldGetCheck = itemDaysModelObservableFieldGet.isCheck();
                        }
                }
                // bindingCommand is a plain field with no observer, so it is re-read only when the
                // view model is replaced (0x4) or on a full invalidate (0x20).
                if ((dirtyFlags & 0x24L) != 0) {

                        if (itemDaysModel != null) {
                            // read itemDaysModel.bindingCommand
                            itemDaysModelBindingCommand = itemDaysModel.bindingCommand;
                        }
                }
        }
        // A null view model passes a null command here.
        if ((dirtyFlags & 0x24L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemDaysModelBindingCommand, false);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDaysModelObservableFieldGetDays);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            // Re-applied for check, observable, field or view model changes; with a null link
            // check is false.
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextStyle(this.mboundView1, itemDaysModelObservableFieldGetCheck, -1, 0xff1fa3f6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDaysModel.observableField
        flag 1 (0x2L): itemDaysModel.observableField.get()
        flag 2 (0x4L): itemDaysModel
        flag 3 (0x8L): itemDaysModel.observableField.get().days
        flag 4 (0x10L): itemDaysModel.observableField.get().check
        flag 5 (0x20L): null
    flag mapping end*/
}
