package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;

/**
 * Binds BatteryViewModel's self-discharge day list to the dialog's list. Local field 0 is the item
 * list, bit 0x2 is the model and bit 0x4 is a full refresh.
 */
public class DialogSelfDischargeBindingImpl extends DialogSelfDischargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views have an id without an expression, so only 2 slots are needed: the root is slot
        // 0 and rvSelfDischarge is slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogSelfDischargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogSelfDischargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvSelfDischarge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks of executeBindings. It alone also installs the layout
                // manager.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((dji.v5.ux.core.ui.viewmodel.battery.BatteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.battery.BatteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemSelfDischargeDayModels((androidx.databinding.ObservableList<dji.v5.ux.core.ui.viewmodel.battery.DaysItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemSelfDischargeDayModels(androidx.databinding.ObservableList<dji.v5.ux.core.ui.viewmodel.battery.DaysItemViewModel> viewModelItemSelfDischargeDayModels, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dji.v5.ux.core.ui.viewmodel.battery.BatteryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<dji.v5.ux.core.ui.viewmodel.battery.DaysItemViewModel> viewModelItemSelfDischargeDayModels = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<dji.v5.ux.core.ui.viewmodel.battery.DaysItemViewModel> viewModelItemBinding = null;

        // 0x7 covers a list change, a model change or a full refresh. itemBinding is a plain
        // field, so it is re-read on a list change too.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemSelfDischargeDayModels
                    viewModelItemSelfDischargeDayModels = viewModel.itemSelfDischargeDayModels;
                    // read viewModel.itemBatterySelfDischargeDaysBinding
                    viewModelItemBinding = viewModel.itemBatterySelfDischargeDaysBinding;
                }
                // Registering null when the model is absent detaches the listener from the
                // previous list.
                updateRegistration(0, viewModelItemSelfDischargeDayModels);
        }
        // The layout manager is set only on a full refresh, normally once after
        // construction. Changing the model does not reapply it.
        if ((dirtyFlags & 0x4L) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rvSelfDischarge, dji.v5.ux.core.base.custom.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is re-set on every list or model change, with null for the adapter, item
            // ids, holder factory and differ config.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvSelfDischarge, viewModelItemBinding, viewModelItemSelfDischargeDayModels, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemSelfDischargeDayModels
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
