/*
 * Keeps the calibration dialog's views in step with a BaseUavSetUpViewModel, using a bit mask of
 * what changed so that only the affected views are redrawn. setBaseFlightModel and invalidateAll
 * mark bits and request a rebind, and onFieldChange marks one bit for each observed
 * ObservableField that reports a change. executeBindings then takes and clears the mask and
 * reapplies status texts, text styles, button enablement and click commands. Bits 0x1, 0x2, 0x4
 * and 0x8 stand for the location, hover, click-availability and wind fields, 0x10 for a new model
 * and 0x20 for a full invalidate. After construction, every read and write of the mask happens
 * inside synchronized(this).
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter;
import dji.v5.ux.core.ui.viewmodel.flight.BaseUavSetUpViewModel;

public class DialogCenterGravityAutoCalibrationBindingImpl extends DialogCenterGravityAutoCalibrationBinding {
    /**
     * No included layouts are merged into this binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions get the fixed slots 6 and 7 in the array that
     * mapBindings fills. Slots 0 to 5 are found by their binding tags, which the constructor later
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_message, 7);
    }

    /**
     * These are the three status text views with no ids: executeBindings writes hover state to
     * view 1, location to view 2 and wind to view 3.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Starts with every bit set, so a pending binding is reported even before the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;

    public DialogCenterGravityAutoCalibrationBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array whose indices are the slot
        // numbers that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogCenterGravityAutoCalibrationBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The count of 4 matches registration slots 0 to 3, which executeBindings uses for the
        // four observed fields. Slot 0 is the root LinearLayout, slots 4 and 5 are the buttons, 7
        // is the message and 6 is the title.
        super(bindingComponent, root, 4
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.ll.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root so that a later bind() on the same view can find this binding instead of
        // creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x20 falls inside every section mask used in
            // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30), so the next pass recomputes
            // every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes the mask and zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the baseFlightModel id is handled. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (BR.baseFlightModel == variableId) {
            setBaseFlightModel((BaseUavSetUpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBaseFlightModel(@Nullable BaseUavSetUpViewModel BaseFlightModel) {
        // The field is stored before the bit is marked, so a pass triggered by the bit reads the
        // new model.
        this.mBaseFlightModel = BaseFlightModel;
        synchronized (this) {
            // Like 0x20, bit 0x10 sits inside every section mask, so a new model (or null)
            // refreshes all views and re-registers all four field listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.baseFlightModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each cast relies on that slot
        // holding an ObservableField<Boolean>, and unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeBaseFlightModelIsLocationAvailableObservableFiled((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeBaseFlightModelIsHoverNormalObservableFiled((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeBaseFlightModelIsClickedAvailableObservable((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeBaseFlightModelIsWindNormalObservableFiled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseFlightModelIsLocationAvailableObservableFiled(
            ObservableField<Boolean> BaseFlightModelIsLocationAvailableObservableFiled, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the location bit. Any
        // other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseFlightModelIsHoverNormalObservableFiled(
            ObservableField<Boolean> BaseFlightModelIsHoverNormalObservableFiled, int fieldId) {
        // Same rule as the location handler, but it marks the hover bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseFlightModelIsClickedAvailableObservable(
            ObservableField<Boolean> BaseFlightModelIsClickedAvailableObservable, int fieldId) {
        // Marks 0x4, which drives only the confirm button's enablement and style.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBaseFlightModelIsWindNormalObservableFiled(
            ObservableField<Boolean> BaseFlightModelIsWindNormalObservableFiled, int fieldId) {
        // Marks the wind bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean baseFlightModelIsLocationAvailableGet = false;
        boolean baseFlightModelIsHoverNormalGet = false;
        boolean baseFlightModelIsClickedAvailableGet = false;
        boolean baseFlightModelIsWindNormalGet = false;
        // A local copy keeps the whole pass working on one model even if the setter runs
        // concurrently.
        BaseUavSetUpViewModel baseFlightModel = mBaseFlightModel;
        ObservableField<Boolean> baseFlightModelIsLocationAvailableObservableFiled = null;
        ObservableField<Boolean> baseFlightModelIsHoverNormalObservableFiled = null;
        ObservableField<Boolean> baseFlightModelIsClickedAvailableObservable = null;
        ObservableField<Boolean> baseFlightModelIsWindNormalObservableFiled = null;
        BindingCommand<View> baseFlightModelCalibrationGravityCommand1 = null;

        // 0x3f covers all six input bits. The derived bits (0x40 and up) are only ever added to
        // the local copy below and never to mMask.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (baseFlightModel != null) {
                    // read BaseFlightModel.isLocationAvailableObservableFiled
                    baseFlightModelIsLocationAvailableObservableFiled = baseFlightModel.isLocationAvailableObservableFiled;
                }
                // Moves listener slot 0 onto the current field, or drops it when the model or
                // field is null, so later set() calls reach onFieldChange case 0.
                updateRegistration(0, baseFlightModelIsLocationAvailableObservableFiled);


                if (baseFlightModelIsLocationAvailableObservableFiled != null) {
                    // read BaseFlightModel.isLocationAvailableObservableFiled.get()
                    baseFlightModelIsLocationAvailableGet = ViewDataBinding.safeUnbox(baseFlightModelIsLocationAvailableObservableFiled.get());
                }


                if ((dirtyFlags & 0x31L) != 0) {
                    // Records which branch the text will take: 0x80 for true and 0x40 for false.
                    // Hover uses 0x800 and 0x400, and wind uses 0x200 and 0x100. These bits only
                    // decide which string ids are loaded below.
                    if (baseFlightModelIsLocationAvailableGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (baseFlightModel != null) {
                    // read BaseFlightModel.isHoverNormalObservableFiled
                    baseFlightModelIsHoverNormalObservableFiled = baseFlightModel.isHoverNormalObservableFiled;
                }
                updateRegistration(1, baseFlightModelIsHoverNormalObservableFiled);


                if (baseFlightModelIsHoverNormalObservableFiled != null) {
                    // read BaseFlightModel.isHoverNormalObservableFiled.get()
                    baseFlightModelIsHoverNormalGet = ViewDataBinding.safeUnbox(baseFlightModelIsHoverNormalObservableFiled.get());
                }


                if ((dirtyFlags & 0x32L) != 0) {
                    if (baseFlightModelIsHoverNormalGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (baseFlightModel != null) {
                    // read BaseFlightModel.isClickedAvailableObservable
                    baseFlightModelIsClickedAvailableObservable = baseFlightModel.isClickedAvailableObservable;
                }
                // Click availability feeds booleans directly into the confirm button, so it needs
                // no branch bits.
                updateRegistration(2, baseFlightModelIsClickedAvailableObservable);


                if (baseFlightModelIsClickedAvailableObservable != null) {
                    // read BaseFlightModel.isClickedAvailableObservable.get()
                    baseFlightModelIsClickedAvailableGet = ViewDataBinding.safeUnbox(baseFlightModelIsClickedAvailableObservable.get());
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (baseFlightModel != null) {
                    // read BaseFlightModel.isWindNormalObservableFiled
                    baseFlightModelIsWindNormalObservableFiled = baseFlightModel.isWindNormalObservableFiled;
                }
                updateRegistration(3, baseFlightModelIsWindNormalObservableFiled);


                if (baseFlightModelIsWindNormalObservableFiled != null) {
                    // read BaseFlightModel.isWindNormalObservableFiled.get()
                    baseFlightModelIsWindNormalGet = ViewDataBinding.safeUnbox(baseFlightModelIsWindNormalObservableFiled.get());
                }


                if ((dirtyFlags & 0x38L) != 0) {
                    if (baseFlightModelIsWindNormalGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // The command is a plain field with no listener, so it is re-read only on a new model
            // or a full invalidate (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                if (baseFlightModel != null) {
                    // read BaseFlightModel.calibrationGravityCommand
                    baseFlightModelCalibrationGravityCommand1 = baseFlightModel.calibrationGravityCommand;
                }
            }
        }
        int baseFlightModelIsLocationAvailableBaseFlightModelIsLocationAvailableViewDrawableBadBaseFlightModelIsLocationAvailableViewDrawableGood = 0;
        // 0xa80 is 0x80 | 0x200 | 0x800, so R.string.normal is loaded only if some field took its
        // true branch. 0x540 does the same for false and R.string.ab_normal. For example, if only
        // 0x1 is dirty and location is false, 0x40 is set, the ab_normal id is loaded, and the
        // normal id stays 0 but is not used.
        if ((dirtyFlags & 0xa80L) != 0) {
            baseFlightModelIsLocationAvailableBaseFlightModelIsLocationAvailableViewDrawableBadBaseFlightModelIsLocationAvailableViewDrawableGood =
                    R.string.normal;
        }
        int baseFlightModelIsLocationAvailableBaseFlightModelIsLocationAvailableViewDrawableBadBaseFlightModelIsLocationAvailableViewDrawableBad = 0;
        if ((dirtyFlags & 0x540L) != 0) {
            baseFlightModelIsLocationAvailableBaseFlightModelIsLocationAvailableViewDrawableBadBaseFlightModelIsLocationAvailableViewDrawableBad =
                    R.string.ab_normal;
        }
        int locationAvailableBadGoodBad = 0;
        int windNormalGoodBad = 0;
        int hoverNormalGoodBad = 0;

        // Each selection runs only when its own section ran, so a field that did not change keeps
        // its current text.
        if ((dirtyFlags & 0x31L) != 0) {
            // read BaseFlightModel.isLocationAvailableObservableFiled.get() ? @string/normal : @string/ab_normal
            locationAvailableBadGoodBad = baseFlightModelIsLocationAvailableGet
                    ? baseFlightModelIsLocationAvailableBaseFlightModelIsLocationAvailableViewDrawableBadBaseFlightModelIsLocationAvailableViewDrawableGood
                    : baseFlightModelIsLocationAvailableBaseFlightModelIsLocationAvailableViewDrawableBadBaseFlightModelIsLocationAvailableViewDrawableBad;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // read BaseFlightModel.isWindNormalObservableFiled.get() ? @string/normal : @string/ab_normal
            windNormalGoodBad = baseFlightModelIsWindNormalGet
                    ? baseFlightModelIsLocationAvailableBaseFlightModelIsLocationAvailableViewDrawableBadBaseFlightModelIsLocationAvailableViewDrawableGood
                    : baseFlightModelIsLocationAvailableBaseFlightModelIsLocationAvailableViewDrawableBadBaseFlightModelIsLocationAvailableViewDrawableBad;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read BaseFlightModel.isHoverNormalObservableFiled.get() ? @string/normal : @string/ab_normal
            hoverNormalGoodBad = baseFlightModelIsHoverNormalGet
                    ? baseFlightModelIsLocationAvailableBaseFlightModelIsLocationAvailableViewDrawableBadBaseFlightModelIsLocationAvailableViewDrawableGood
                    : baseFlightModelIsLocationAvailableBaseFlightModelIsLocationAvailableViewDrawableBadBaseFlightModelIsLocationAvailableViewDrawableBad;
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // Both buttons receive the model's calibrationGravityCommand. It is null when the
            // model is null.
            ViewAdapter.onClickCommandView(this.btnCancel, baseFlightModelCalibrationGravityCommand1, false, false);
            ViewAdapter.onClickCommandView(this.btnConfirm, baseFlightModelCalibrationGravityCommand1, false, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Clickable and enabled follow the same flag. setTextStyle gets that flag with two
            // fixed int values.
            this.btnConfirm.setClickable(baseFlightModelIsClickedAvailableGet);
            this.btnConfirm.setEnabled(baseFlightModelIsClickedAvailableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextStyle(this.btnConfirm, baseFlightModelIsClickedAvailableGet, -7829368, -14703626);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Hover status goes to view 1: a string id chosen above, and a style keyed on the same
            // boolean.
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextCustomId(this.mboundView1, hoverNormalGoodBad);
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextStyle(this.mboundView1, baseFlightModelIsHoverNormalGet, -65536, -16711936);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Location status goes to view 2, and is redrawn only for bits 0x1, 0x10 or 0x20.
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextCustomId(this.mboundView2, locationAvailableBadGoodBad);

            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextStyle(this.mboundView2, baseFlightModelIsLocationAvailableGet, -65536, -16711936);

        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Wind status goes to view 3, and is redrawn only for bits 0x8, 0x10 or 0x20.
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextCustomId(this.mboundView3, windNormalGoodBad);
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextStyle(this.mboundView3, baseFlightModelIsWindNormalGet, -65536, -16711936);
        }
    }
}
