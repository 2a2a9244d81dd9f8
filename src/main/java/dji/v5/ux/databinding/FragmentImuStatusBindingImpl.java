/*
 * Binds a fixed layout's views to an IMUModel. The constructor maps the inflated view tree into a
 * twenty-slot array, hands most slots to the superclass and keeps the root and one text view
 * locally, then marks everything dirty. Setting the model, or a change in one of its five
 * observable fields, sets a bit in mDirtyFlags. executeBindings later snapshots and clears those
 * bits, re-reads only the affected fields, moves listeners onto them, and pushes the values into
 * progress bars, texts, the status icon and the calibrate click handler. mDirtyFlags is guarded by
 * the instance lock because notifications and binding can run on different threads.
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.model.IMUModel;

public class FragmentImuStatusBindingImpl extends FragmentImuStatusBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with their array slots 12 to 19;
        // slots 0 to 11 are views with expressions, found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAcc, 12);
        sViewsWithIds.put(R.id.tvGyroscope, 13);
        sViewsWithIds.put(R.id.bias1, 14);
        sViewsWithIds.put(R.id.bias2, 15);
        sViewsWithIds.put(R.id.imu1, 16);
        sViewsWithIds.put(R.id.imu2, 17);
        sViewsWithIds.put(R.id.ll, 18);
        sViewsWithIds.put(R.id.line, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;

    public FragmentImuStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, covering slots 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentImuStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding watches, matching registration ids 0
        // to 4 in executeBindings; the cast slots must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clearing the binding tags that mapBindings used to locate these views leaves their tags
        // free for other use.
        this.imgImuStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.progressBarHealthy.setTag(null);
        this.progressBarHealthy1.setTag(null);
        this.progressBarHealthy2.setTag(null);
        this.progressBarHealthy3.setTag(null);
        this.tvAccValue1.setTag(null);
        this.tvAccValue2.setTag(null);
        this.tvCalibrateImu.setTag(null);
        this.tvGyr1.setTag(null);
        this.tvGyr2.setTag(null);
        // Tags the root so the binding can later be found from the view.
        setRootTag(root);
        // Queues a first full bind so views show the initial model state without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x70, 0x60, 0x7f), so it forces every field to be re-read and every view
                // to be re-applied. Overwriting the other pending bits is harmless because this
                // bit already covers them.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means views are stale. mDirtyFlags starts as all ones, so this reports
            // true before the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only imuCompassModel is accepted; any other id returns false so the caller knows the
        // variable belongs elsewhere.
        if (BR.imuCompassModel == variableId) {
            setImuCompassModel((IMUModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImuCompassModel(@Nullable IMUModel ImuCompassModel) {
        // Bit 0x20 is in every per-field mask, so a new model, even null, makes the next pass
        // re-read all five fields and the command and move the listeners off the old model's
        // fields.
        this.mImuCompassModel = ImuCompassModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.imuCompassModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is gyro 2, 1 is gyro 1, 2 is acc
        // 2, 3 is health state and 4 is acc 1. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeImuCompassModelImuGsy2ObservableField((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeImuCompassModelImuGsy1ObservableField((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeImuCompassModelImuAcc2ObservableField((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeImuCompassModelImuUsedHealthyStateObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeImuCompassModelImuAcc1ObservableField((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImuCompassModelImuGsy2ObservableField(androidx.databinding.ObservableField<java.lang.Float> ImuCompassModelImuGsy2ObservableField, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty, here as bit 0x1; returning
        // true tells the base class this binding must refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImuCompassModelImuGsy1ObservableField(androidx.databinding.ObservableField<java.lang.Float> ImuCompassModelImuGsy1ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImuCompassModelImuAcc2ObservableField(androidx.databinding.ObservableField<java.lang.Float> ImuCompassModelImuAcc2ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImuCompassModelImuUsedHealthyStateObservableField(androidx.databinding.ObservableField<java.lang.Integer> ImuCompassModelImuUsedHealthyStateObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImuCompassModelImuAcc1ObservableField(androidx.databinding.ObservableField<java.lang.Float> ImuCompassModelImuAcc1ObservableField, int fieldId) {
        if (fieldId == BR._all) {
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
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being set raises a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dji.v5.ux.core.base.custom.model.IMUModel imuCompassModel = mImuCompassModel;
        androidx.databinding.ObservableField<java.lang.Float> imuGsy2ObservableField = null;
        java.lang.Float imuGsy2 = null;
        java.lang.String imuGsy2Text = null;
        float imuGsy2Value = 0f;
        androidx.databinding.ObservableField<java.lang.Float> imuGsy1ObservableField = null;
        java.lang.Float imuGsy1 = null;
        java.lang.String imuGsy1Text = null;
        float imuGsy1Value = 0f;
        androidx.databinding.ObservableField<java.lang.Float> imuAcc2ObservableField = null;
        java.lang.Float imuAcc2 = null;
        java.lang.String imuAcc2Text = null;
        float imuAcc2Value = 0f;
        androidx.databinding.ObservableField<java.lang.Integer> imuUsedHealthyStateObservableField = null;
        int imuUsedHealthyState = 0;
        androidx.databinding.ObservableField<java.lang.Float> imuAcc1ObservableField = null;
        java.lang.Float imuAcc1 = null;
        java.lang.String imuAcc1Text = null;
        float imuAcc1Value = 0f;
        BindingCommand<Void> bindingCommand = null;

        // 0x7f is the union of all seven flag bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is gyro 2's own bit 0x1 plus model 0x20 plus full invalidate 0x40. For example,
            // if only acc 1 changed (flags 0x10), this block and gyro 2's view updates are both
            // skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read imuCompassModel.imuGsy2ObservableField
                    imuGsy2ObservableField = imuCompassModel != null ? imuCompassModel.imuGsy2ObservableField : null;
                    // Moves listener slot 0 to the current field, or drops it when the field is
                    // null, so a replaced model's old field stops triggering rebinds.
                    updateRegistration(0, imuGsy2ObservableField);
                    imuGsy2 = imuGsy2ObservableField != null ? imuGsy2ObservableField.get() : null;
                    // A null value unboxes to 0, so a missing model or an empty field shows zero
                    // progress and sets null text.
                    imuGsy2Value = androidx.databinding.ViewDataBinding.safeUnbox(imuGsy2);
                    imuGsy2Text = imuGsy2 != null ? imuGsy2.toString() : null;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read imuCompassModel.imuGsy1ObservableField
                    imuGsy1ObservableField = imuCompassModel != null ? imuCompassModel.imuGsy1ObservableField : null;
                    updateRegistration(1, imuGsy1ObservableField);
                    imuGsy1 = imuGsy1ObservableField != null ? imuGsy1ObservableField.get() : null;
                    imuGsy1Text = imuGsy1 != null ? imuGsy1.toString() : null;
                    imuGsy1Value = androidx.databinding.ViewDataBinding.safeUnbox(imuGsy1);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read imuCompassModel.imuAcc2ObservableField
                    imuAcc2ObservableField = imuCompassModel != null ? imuCompassModel.imuAcc2ObservableField : null;
                    updateRegistration(2, imuAcc2ObservableField);
                    imuAcc2 = imuAcc2ObservableField != null ? imuAcc2ObservableField.get() : null;
                    imuAcc2Value = androidx.databinding.ViewDataBinding.safeUnbox(imuAcc2);
                    imuAcc2Text = imuAcc2 != null ? imuAcc2.toString() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read imuCompassModel.imuUsedHealthyStateObservableField
                    imuUsedHealthyStateObservableField = imuCompassModel != null ? imuCompassModel.imuUsedHealthyStateObservableField : null;
                    updateRegistration(3, imuUsedHealthyStateObservableField);
                    // The health state also falls back to 0 when the model or its value is null.
                    imuUsedHealthyState = androidx.databinding.ViewDataBinding.safeUnbox(imuUsedHealthyStateObservableField != null ? imuUsedHealthyStateObservableField.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read imuCompassModel.imuAcc1ObservableField
                    imuAcc1ObservableField = imuCompassModel != null ? imuCompassModel.imuAcc1ObservableField : null;
                    updateRegistration(4, imuAcc1ObservableField);
                    imuAcc1 = imuAcc1ObservableField != null ? imuAcc1ObservableField.get() : null;
                    imuAcc1Text = imuAcc1 != null ? imuAcc1.toString() : null;
                    imuAcc1Value = androidx.databinding.ViewDataBinding.safeUnbox(imuAcc1);
            }
            // The command is a plain field with no change listener, so it is re-read only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read imuCompassModel.bindingCommand
                    bindingCommand = imuCompassModel != null ? imuCompassModel.bindingCommand : null;
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // One health value drives both the status image and the left drawable of mboundView10;
            // the image URI argument is always null here.
            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgImuStatus, (java.lang.String) null, imuUsedHealthyState);
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setDrawableLeft(this.mboundView10, imuUsedHealthyState);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Acc 1 feeds progressBarHealthy and tvAccValue1, gyro 1 feeds progressBarHealthy1,
            // acc 2 feeds progressBarHealthy2, and gyro 2 feeds progressBarHealthy3. Each bar and
            // its text update together under the same mask.
            dji.v5.ux.core.base.custom.binding.viewadapter.progressbar.ViewAdapter.setProgressValue(this.progressBarHealthy, imuAcc1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccValue1, imuAcc1Text);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.progressbar.ViewAdapter.setProgressValue(this.progressBarHealthy1, imuGsy1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGyr1, imuGsy1Text);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.progressbar.ViewAdapter.setProgressValue(this.progressBarHealthy2, imuAcc2Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccValue2, imuAcc2Text);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.progressbar.ViewAdapter.setProgressValue(this.progressBarHealthy3, imuGsy2Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGyr2, imuGsy2Text);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Rebinds the calibrate tap to the model's command; a null model passes a null
            // command.
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCalibrateImu, bindingCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imuCompassModel.imuGsy2ObservableField
        flag 1 (0x2L): imuCompassModel.imuGsy1ObservableField
        flag 2 (0x4L): imuCompassModel.imuAcc2ObservableField
        flag 3 (0x8L): imuCompassModel.imuUsedHealthyStateObservableField
        flag 4 (0x10L): imuCompassModel.imuAcc1ObservableField
        flag 5 (0x20L): imuCompassModel
        flag 6 (0x40L): null
    flag mapping end*/
}
