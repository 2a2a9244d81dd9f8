/*
 * Maps the uxsdk_drtk2 views into the base-class fields and does nothing else, since the layout
 * has no variables or binding expressions. All thirteen child views are found by id through
 * sViewsWithIds, and the root ConstraintLayout sits in slot 0. The dirty flag makes
 * hasPendingBindings report true until the first executeBindings, which only clears it.
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.v5.ux.R;

public class UxsdkDrtk2BindingImpl extends UxsdkDrtk2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot the constructor reads for it; for example, loading_progress
        // goes to slot 13, which becomes loadingProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drtk2title, 1);
        sViewsWithIds.put(R.id.backImgView, 2);
        sViewsWithIds.put(R.id.d_rtk1, 3);
        sViewsWithIds.put(R.id.drtk2Progress1, 4);
        sViewsWithIds.put(R.id.tvRtkName, 5);
        sViewsWithIds.put(R.id.drtk2Progress2, 6);
        sViewsWithIds.put(R.id.d_rtk2, 7);
        sViewsWithIds.put(R.id.tvRtkName2, 8);
        sViewsWithIds.put(R.id.d_rtk3, 9);
        sViewsWithIds.put(R.id.drtk2Progress3, 10);
        sViewsWithIds.put(R.id.tvRtkName3, 11);
        sViewsWithIds.put(R.id.tvSearchRTK, 12);
        sViewsWithIds.put(R.id.loading_progress, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UxsdkDrtk2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UxsdkDrtk2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The slot numbers here must match the id map, for example 2 for
        // backImgView and 1 for drtk2title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it just marks a pass as pending.
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a pass only clears the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
