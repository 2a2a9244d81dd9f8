/*
 * Connects one click command from the RTK view model to five option labels inside a LinearLayout.
 * setRtkViewModel stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads clickViewBindingCommand and attaches it to each label. No observable fields are tracked,
 * so the labels get a new command only when the model is set again or everything is invalidated.
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.v5.ux.BR;

public class PpRtkConnectedWayBindingImpl extends PpRtkConnectedWayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has to be found by id, so no map is passed to mapBindings.
        sViewsWithIds = null;
    }

    public PpRtkConnectedWayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the LinearLayout root at 0 and the five labels at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PpRtkConnectedWayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has no cases. Slot 4 becomes
        // customNetWork, 5 drtk2View, 3 edgeCmcc, 2 edgeQX, 0 the root and 1 none.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.customNetWork.setTag(null);
        this.drtk2View.setTag(null);
        this.edgeCmcc.setTag(null);
        this.edgeQX.setTag(null);
        this.llTag.setTag(null);
        this.none.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which the 0x3 mask in executeBindings includes, so a full refresh reads
     * the command again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Handles only BR.rtkViewModel and returns false for any other id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rtkViewModel == variableId) {
            setRtkViewModel((dji.v5.ux.core.ui.viewmodel.rtk.UXRtkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case each label receives a null command on the next pass.
     */
    public void setRtkViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.rtk.UXRtkViewModel RtkViewModel) {
        this.mRtkViewModel = RtkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rtkViewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter call made during the update
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dji.v5.ux.core.ui.viewmodel.rtk.UXRtkViewModel rtkViewModel = mRtkViewModel;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<View> bindingCommand = null;

        // 0x3 covers the model bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rtkViewModel != null) {
                    // read rtkViewModel.clickViewBindingCommand
                    bindingCommand = rtkViewModel.clickViewBindingCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same command goes to all five labels; the root llTag gets none.
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.customNetWork, bindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.drtk2View, bindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.edgeCmcc, bindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.edgeQX, bindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.none, bindingCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rtkViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
