/*
 * Concrete binding for the fragment_live_stream layout. It looks up the root and seventeen id'd
 * views into an eighteen-slot array and hands them to the parent constructor. The layout has no
 * binding expressions and no observable fields, so executeBindings only clears the dirty flags and
 * onFieldChange never reports a change. The model setter just keeps the reference for the getter.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;

public class FragmentLiveStreamBindingImpl extends FragmentLiveStreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each listed view is found by id and stored at the given slot. Slot 0 is reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvResolution, 1);
        sViewsWithIds.put(R.id.tvLiveDetail, 2);
        sViewsWithIds.put(R.id.rgVideoSwitch, 3);
        sViewsWithIds.put(R.id.rbSmooth, 4);
        sViewsWithIds.put(R.id.rbBalance, 5);
        sViewsWithIds.put(R.id.rb1280, 6);
        sViewsWithIds.put(R.id.rbAdaptivity, 7);
        sViewsWithIds.put(R.id.liveStreamParameters, 8);
        sViewsWithIds.put(R.id.currentNetwork, 9);
        sViewsWithIds.put(R.id.tvNetType, 10);
        sViewsWithIds.put(R.id.currentFps, 11);
        sViewsWithIds.put(R.id.tvCurrentFps, 12);
        sViewsWithIds.put(R.id.currentBitrate, 13);
        sViewsWithIds.put(R.id.tvCurrentBitRateValue, 14);
        sViewsWithIds.put(R.id.tvCache, 15);
        sViewsWithIds.put(R.id.tvCacheValue, 16);
        sViewsWithIds.put(R.id.tvEndLive, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveStreamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus the seventeen views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentLiveStreamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are tracked. Arguments follow the parent's parameter order, so
        // currentBitrate comes from slot 13 and tvResolution from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (dji.v5.ux.core.base.custom.widget.CustomRadioGroup) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root carried a binding tag that needs clearing; the other views were found by
        // id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings pass, since the flags start at all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.liveStreamSettingModel returns false and stores nothing.
        if (BR.liveStreamSettingModel == variableId) {
            setLiveStreamSettingModel((dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveStreamSettingModel(@Nullable dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel LiveStreamSettingModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from the model.
        this.mLiveStreamSettingModel = LiveStreamSettingModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so every call falls through and returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only resets the flags, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveStreamSettingModel
        flag 1 (0x2L): null
    flag mapping end*/
}
