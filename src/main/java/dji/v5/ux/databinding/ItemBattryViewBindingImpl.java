/*
 * Keeps one battery row in step with a BatteryItemViewModel: the batteryName view and five other
 * TextViews show the connection status, power, temperature, voltage and cycle count read from the
 * view model's entity. Setters and observer callbacks only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits, walks the view model, entity field
 * and held BatteryObservable, re-registers observers on the last two, and calls setText only for
 * views whose mask overlaps the taken bits. After its initializer, mDirtyFlags is only read or
 * written inside synchronized(this) blocks, so bits raised during a pass survive to the next one.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.battery.BatteryItemViewModel;

public class ItemBattryViewBindingImpl extends ItemBattryViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id get fixed slots 7 to 11 in the bindings array, after slots 0 to
        // 6, which hold the views that receive bound values; the constructor passes these id-only
        // views on to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llViewLine, 7);
        sViewsWithIds.put(R.id.power, 8);
        sViewsWithIds.put(R.id.temperature, 9);
        sViewsWithIds.put(R.id.voltage, 10);
        sViewsWithIds.put(R.id.cycleCounts, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemBattryViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must exceed the highest slot index used, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemBattryViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 watches the held BatteryObservable and
        // slot 1 the entity field, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is cleared once the view is held in a field.
        this.batteryName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Requests the first full pass; with no view model set yet every value read is null, so
        // all six text views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 9 (0x200) is in every mask tested in
                // executeBindings, so this one bit is enough to make the next pass rewrite all six
                // text views.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by an observer since the last pass, means a bind
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is known here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.batteryItemViewModel == variableId) {
            setBatteryItemViewModel((BatteryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatteryItemViewModel(@Nullable BatteryItemViewModel BatteryItemViewModel) {
        this.mBatteryItemViewModel = BatteryItemViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every mask, so a new view model, or null, makes the next pass
            // re-read the whole chain, move both observer registrations and rewrite all six texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.batteryItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // marks the change as relevant so a rebind follows, while false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeBatteryItemViewModelEntityGet((dji.v5.ux.core.base.custom.observers.BatteryObservable) object, fieldId);
            case 1 :
                return onChangeBatteryItemViewModelEntity((androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.BatteryObservable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBatteryItemViewModelEntityGet(dji.v5.ux.core.base.custom.observers.BatteryObservable BatteryItemViewModelEntityGet, int fieldId) {
        // Each property id maps to its own bit so only the matching view is rewritten: BR.temp
        // sets 0x40, which overlaps the temperature mask 0x247 but none of 0x20f, 0x217, 0x227,
        // 0x287 or 0x307. BR._all sets 0x1, which is in all six masks, and an unknown id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.batteryName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.connectStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.power) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.temp) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.voltage) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.cycleCounts) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBatteryItemViewModelEntity(androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.BatteryObservable> BatteryItemViewModelEntity, int fieldId) {
        // An ObservableField reports a replaced value as BR._all; bit 0x2 then makes the next pass
        // fetch the new BatteryObservable and move slot 0's listener onto it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change raised while this pass runs
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String batteryItemViewModelEntityBatteryName = null;
        dji.v5.ux.core.base.custom.observers.BatteryObservable batteryItemViewModelEntityGet = null;
        dji.v5.ux.core.ui.viewmodel.battery.BatteryItemViewModel batteryItemViewModel = mBatteryItemViewModel;
        java.lang.String batteryItemViewModelEntityConnectStatus = null;
        java.lang.String batteryItemViewModelEntityPower = null;

        java.lang.String batteryItemViewModelEntityTemp = null;
        java.lang.String batteryItemViewModelEntityVoltage = null;
        androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.BatteryObservable> batteryItemViewModelEntity = null;
        java.lang.String batteryItemViewModelEntityCycleCounts = null;

        // 0x3ff covers all ten flags, so any pending change walks the chain; a null link leaves
        // every later value null, and the views then get null text.
        if ((dirtyFlags & 0x3ffL) != 0) {



                if (batteryItemViewModel != null) {
                    // read batteryItemViewModel.entity
                    batteryItemViewModelEntity = batteryItemViewModel.entity;
                }
                // Registering on every pass points slot 1 at the current entity field, or drops
                // the listener when it is null, so swapping the view model moves observation with
                // it.
                updateRegistration(1, batteryItemViewModelEntity);


                if (batteryItemViewModelEntity != null) {
                    // read batteryItemViewModel.entity.get()
                    batteryItemViewModelEntityGet = batteryItemViewModelEntity.get();
                }
                // Slot 0 likewise follows whatever object the field now holds, so property events
                // from a replaced BatteryObservable stop arriving.
                updateRegistration(0, batteryItemViewModelEntityGet);


                // Each getter is gated by its view's mask: the property's own bit plus 0x1, 0x2,
                // 0x4 and 0x200, the bits that can change which object is read. For temperature,
                // 0x40 | 0x7 | 0x200 gives 0x247.
                if ((dirtyFlags & 0x247L) != 0) {

                        if (batteryItemViewModelEntityGet != null) {
                            // read batteryItemViewModel.entity.get().temp
                            batteryItemViewModelEntityTemp = batteryItemViewModelEntityGet.getTemp();
                        }
                }
                if ((dirtyFlags & 0x20fL) != 0) {

                        if (batteryItemViewModelEntityGet != null) {
                            // read batteryItemViewModel.entity.get().batteryName
                            batteryItemViewModelEntityBatteryName = batteryItemViewModelEntityGet.getBatteryName();
                        }
                }
                if ((dirtyFlags & 0x227L) != 0) {

                        if (batteryItemViewModelEntityGet != null) {
                            // read batteryItemViewModel.entity.get().power
                            batteryItemViewModelEntityPower = batteryItemViewModelEntityGet.getPower();
                        }
                }
                if ((dirtyFlags & 0x217L) != 0) {

                        if (batteryItemViewModelEntityGet != null) {
                            // read batteryItemViewModel.entity.get().connectStatus
                            batteryItemViewModelEntityConnectStatus = batteryItemViewModelEntityGet.getConnectStatus();
                        }
                }
                if ((dirtyFlags & 0x287L) != 0) {

                        if (batteryItemViewModelEntityGet != null) {
                            // read batteryItemViewModel.entity.get().voltage
                            batteryItemViewModelEntityVoltage = batteryItemViewModelEntityGet.getVoltage();
                        }
                }
                if ((dirtyFlags & 0x307L) != 0) {

                        if (batteryItemViewModelEntityGet != null) {
                            // read batteryItemViewModel.entity.get().cycleCounts
                            batteryItemViewModelEntityCycleCounts = batteryItemViewModelEntityGet.getCycleCounts();
                        }
                }
        }
        // The writes use the same masks, so untouched views keep their text; a voltage-only change
        // (0x80) overlaps only 0x287 and reaches only mboundView5.
        if ((dirtyFlags & 0x20fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryName, batteryItemViewModelEntityBatteryName);
        }
        if ((dirtyFlags & 0x217L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, batteryItemViewModelEntityConnectStatus);
        }
        if ((dirtyFlags & 0x227L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, batteryItemViewModelEntityPower);
        }
        if ((dirtyFlags & 0x247L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, batteryItemViewModelEntityTemp);
        }
        if ((dirtyFlags & 0x287L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, batteryItemViewModelEntityVoltage);
        }
        if ((dirtyFlags & 0x307L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, batteryItemViewModelEntityCycleCounts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batteryItemViewModel.entity.get()
        flag 1 (0x2L): batteryItemViewModel.entity
        flag 2 (0x4L): batteryItemViewModel
        flag 3 (0x8L): batteryItemViewModel.entity.get().batteryName
        flag 4 (0x10L): batteryItemViewModel.entity.get().connectStatus
        flag 5 (0x20L): batteryItemViewModel.entity.get().power
        flag 6 (0x40L): batteryItemViewModel.entity.get().temp
        flag 7 (0x80L): batteryItemViewModel.entity.get().voltage
        flag 8 (0x100L): batteryItemViewModel.entity.get().cycleCounts
        flag 9 (0x200L): null
    flag mapping end*/
}
