/*
 * Concrete binding for the settings layout: it maps the seven layout slots to views and attaches
 * one click command from the view model to three views. Setting the view model, or invalidateAll,
 * sets a dirty bit and requests a rebind. executeBindings then reads viewModel.bindingCommand and
 * applies it, or null when there is no model. Nothing is observed, so a later change to
 * bindingCommand on the same model is not picked up until setViewModel or invalidateAll runs
 * again.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;

public class FragmentRemoteControllerSettingsBindingImpl extends FragmentRemoteControllerSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The radio group and its two buttons are found by id in slots 4 to 6 and have no
        // expressions, so their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rgRemote, 4);
        sViewsWithIds.put(R.id.rbFocus, 5);
        sViewsWithIds.put(R.id.switchWideZoom, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRemoteControllerSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, with slot 0 the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteControllerSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since no observable field is registered.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (dji.v5.ux.core.base.custom.widget.CustomRadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            );
        // Only the views with binding expressions (slots 1 to 3) and the root have their tags
        // cleared.
        this.llControlStickMode.setTag(null);
        this.llStartRemote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remoteControlCalibration.setTag(null);
        setRootTag(root);
        // Schedules the first pass even before a model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for a full pass; it falls inside the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Only BR.viewModel is accepted; other ids return false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((dji.v5.ux.core.ui.viewmodel.remote.RemoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.remote.RemoteViewModel ViewModel) {
        // The model is not registered as an observable; this assignment plus flag 0 is the only
        // way a new command reaches the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand viewModelBindingCommand = null;
        dji.v5.ux.core.ui.viewmodel.remote.RemoteViewModel viewModel = mViewModel;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take a copy and clear under the lock so a setViewModel call during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        }

        // 0x3 matches a new view model (flag 0) or a full pass (flag 1).
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.bindingCommand
                    viewModelBindingCommand = viewModel.bindingCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // One command object goes to three views. The two false flags are passed unchanged,
            // and a null model gives each view a null command.
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.llControlStickMode, viewModelBindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.llStartRemote, viewModelBindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.remoteControlCalibration, viewModelBindingCommand, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
