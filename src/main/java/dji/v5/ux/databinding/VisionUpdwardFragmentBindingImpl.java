/*
 * Binds an ObstacleSensingViewModel to the upward obstacle-sensing settings screen: an enable
 * switch and image, braking and warning seek bars with matching edit boxes, and their description
 * labels. Observable fields of the model report changes through onFieldChange, which sets bits in
 * mDirtyFlags; setObstacleSensingModel and invalidateAll set bits directly, and each path asks for
 * a rebind. executeBindings then takes and clears the bits, recomputes only the values whose
 * inputs are marked, and pushes them into the views through the binding adapters. mDirtyFlags is
 * the shared state between these paths and is only read or written inside synchronized(this).
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter;
import dji.v5.ux.core.base.custom.even.UXBindBean;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel;

/**
 * Dirty bits 0x1 to 0x20 are the inputs listed in the flag mapping at the end; bits from 0x40
 * upward are set only on the local copy inside executeBindings and pick which resource ids apply
 * in that pass.
 */
public class VisionUpdwardFragmentBindingImpl extends VisionUpdwardFragmentBinding  {

    /**
     * No included layouts, so mapBindings gets null for this argument.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives the tvDesTitle and view5 ids slots 10 and 11 in the bindings array, so mapBindings
        // finds those two views by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDesTitle, 10);
        sViewsWithIds.put(R.id.view5, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root view and fills a 12-slot array, slots 0 to 11, which the private
     * constructor then unpacks by index.
     */
    public VisionUpdwardFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VisionUpdwardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 3 in updateRegistration and onFieldChange; each bindings index cast below
        // must line up with the parent's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.SeekBar) bindings[8]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, so the views keep no
        // binding markers in their tags.
        this.imgVisionSystem.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBarBraking.setTag(null);
        this.seekBarWarn.setTag(null);
        this.switchButton.setTag(null);
        this.tvDes.setTag(null);
        this.tvDesBreak.setTag(null);
        this.tvDesWarn.setTag(null);
        this.tvEtWarnValue.setTag(null);
        this.tvObstacleValue.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then marks everything dirty
        // so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 32L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.obstacleSensingModel == variableId) {
            setObstacleSensingModel((dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObstacleSensingModel(@androidx.annotation.Nullable dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel ObstacleSensingModel) {
        this.mObstacleSensingModel = ObstacleSensingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.obstacleSensingModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObstacleSensingModelVisionSystemEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeObstacleSensingModelIsMetricObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeObstacleSensingModelVisionBreakSystem((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeObstacleSensingModelVisionWarnSystem((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id ObservableField.set reports; any other fieldId returns false
     * and sets no bit. The three handlers below follow the same pattern with bits 0x2, 0x4 and
     * 0x8.
     */
    private boolean onChangeObstacleSensingModelVisionSystemEnable(androidx.databinding.ObservableField<java.lang.Boolean> ObstacleSensingModelVisionSystemEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObstacleSensingModelIsMetricObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ObstacleSensingModelIsMetricObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObstacleSensingModelVisionBreakSystem(androidx.databinding.ObservableField<java.lang.Float> ObstacleSensingModelVisionBreakSystem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObstacleSensingModelVisionWarnSystem(androidx.databinding.ObservableField<java.lang.Float> ObstacleSensingModelVisionWarnSystem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every block in this pass sees the same model even if a new one
        // is set meanwhile.
        ObstacleSensingViewModel obstacleSensingModel = mObstacleSensingModel;
        int tvDesIconRes = 0;
        java.lang.String tvDesText = null;
        java.lang.Boolean obstacleSensingModelVisionSystemEnableGet = null;
        boolean obstacleSensingModelVisionSystemEnableUnboxed = false;
        BindingCommand<UXBindBean> obstacleSensingModelSeekBarWarnBindingCommand = null;
        BindingCommand<UXBindBean> obstacleSensingModelSeekBarBreakBindingCommand = null;
        boolean obstacleSensingModelIsMetricObservableFieldGet = false;
        int breakMax = 0;
        int breakMin = 0;
        int warnMin = 0;
        int warnMax = 0;
        int breakProgress = 0;
        java.lang.String breakValueText = null;
        BindingCommand<java.lang.Boolean> obstacleSensingModelOnSwitchBindingCommand = null;
        BindingCommand<java.lang.Void> obstacleSensingModelBindingCommand = null;
        int warnProgress = 0;
        java.lang.String warnValueText = null;

        // The description text and icon do not depend on any observable field, so they are
        // refreshed only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            tvDesIconRes = R.mipmap.unlocknfz_info;
            tvDesText = UXUtils.getTxt(R.string.tips_upward_obstacles);
        }
        // 0x3f covers all six input bits; the inner blocks narrow this down to the views each
        // input feeds.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 groups the enable field with model and full refreshes. With a null model, or a
            // field that holds null, safeUnbox yields false, so the disabled image and an
            // unchecked switch are used.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<java.lang.Boolean> obstacleSensingModelVisionSystemEnable = null;
                if (obstacleSensingModel != null) {
                    // read obstacleSensingModel.visionSystemEnable
                    obstacleSensingModelVisionSystemEnable = obstacleSensingModel.visionSystemEnable;
                }
                // Slot 0 now listens to this field; passing null when the model is absent removes
                // the old listener, so a replaced model stops driving the views.
                updateRegistration(0, obstacleSensingModelVisionSystemEnable);

                if (obstacleSensingModelVisionSystemEnable != null) {
                    // read obstacleSensingModel.visionSystemEnable.get()
                    obstacleSensingModelVisionSystemEnableGet = obstacleSensingModelVisionSystemEnable.get();
                }

                // read safeUnbox(obstacleSensingModel.visionSystemEnable.get())
                obstacleSensingModelVisionSystemEnableUnboxed = ViewDataBinding.safeUnbox(obstacleSensingModelVisionSystemEnableGet);
                // Marks 0x80 for enabled or 0x40 for disabled on the local copy only; the image
                // choice further down reads these bits.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (obstacleSensingModelVisionSystemEnableUnboxed) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // With no model both commands stay null and are passed to the adapters as null.
            if ((dirtyFlags & 0x32L) != 0 && obstacleSensingModel != null) {
                // read obstacleSensingModel.seekBarWarnBindingCommand
                obstacleSensingModelSeekBarWarnBindingCommand = obstacleSensingModel.seekBarWarnBindingCommand;
                // read obstacleSensingModel.seekBarBreakBindingCommand
                obstacleSensingModelSeekBarBreakBindingCommand = obstacleSensingModel.seekBarBreakBindingCommand;
            }
            // 0x3e covers every input that needs the unit setting: seek bar ranges, label texts
            // and the commands block.
            if ((dirtyFlags & 0x3eL) != 0) {
                ObservableField<java.lang.Boolean> obstacleSensingModelIsMetricObservableField = null;
                if (obstacleSensingModel != null) {
                    // read obstacleSensingModel.isMetricObservableField
                    obstacleSensingModelIsMetricObservableField = obstacleSensingModel.isMetricObservableField;
                }
                // Slot 1 tracks the unit field, so switching units rebinds the ranges and the
                // label texts.
                updateRegistration(1, obstacleSensingModelIsMetricObservableField);

                // read safeUnbox(obstacleSensingModel.isMetricObservableField.get())
                obstacleSensingModelIsMetricObservableFieldGet = ViewDataBinding.safeUnbox(obstacleSensingModelIsMetricObservableField != null ? obstacleSensingModelIsMetricObservableField.get() : null);
                if ((dirtyFlags & 0x36L) != 0) {
                    if (obstacleSensingModelIsMetricObservableFieldGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x3aL) != 0) {
                    if (obstacleSensingModelIsMetricObservableFieldGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // These are the derived bits read later: 0x20000 and 0x80000 pick the metric label
                // strings, 0x10000 and 0x40000 pick the feet strings.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (obstacleSensingModelIsMetricObservableFieldGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // ranges are in meters when metric, otherwise in feet
                if ((dirtyFlags & 0x36L) != 0) {
                    // Worked values: metric gives braking 10 to 100 and warning 11 to 300;
                    // otherwise braking 33 to 328 and warning 37 to 984.
                    breakMax = ((obstacleSensingModelIsMetricObservableFieldGet) ? (100) : (328));
                    breakMin = ((obstacleSensingModelIsMetricObservableFieldGet) ? (10) : (33));
                }
                if ((dirtyFlags & 0x3aL) != 0) {
                    warnMin = ((obstacleSensingModelIsMetricObservableFieldGet) ? (11) : (37));
                    warnMax = ((obstacleSensingModelIsMetricObservableFieldGet) ? (300) : (984));
                }
            }
            // 0x36 covers the braking value, the unit setting, the model and a full refresh, so
            // the braking progress and range are recomputed together.
            if ((dirtyFlags & 0x36L) != 0) {
                ObservableField<java.lang.Float> obstacleSensingModelVisionBreakSystem = null;
                if (obstacleSensingModel != null) {
                    // read obstacleSensingModel.visionBreakSystem
                    obstacleSensingModelVisionBreakSystem = obstacleSensingModel.visionBreakSystem;
                }
                updateRegistration(2, obstacleSensingModelVisionBreakSystem);

                java.lang.Float obstacleSensingModelVisionBreakSystemGet = null;
                if (obstacleSensingModelVisionBreakSystem != null) {
                    // read obstacleSensingModel.visionBreakSystem.get()
                    obstacleSensingModelVisionBreakSystemGet = obstacleSensingModelVisionBreakSystem.get();
                }

                // seek bar progress holds the distance in tenths
                breakProgress = (int) (ViewDataBinding.safeUnbox(obstacleSensingModelVisionBreakSystemGet) * 10f);
                // 0x34 leaves out the unit bit, so a units change alone does not rewrite the
                // braking text box.
                if ((dirtyFlags & 0x34L) != 0) {
                    breakValueText = UXUtils.save1Point(obstacleSensingModelVisionBreakSystemGet);
                }
            }
            // The switch and description commands depend only on which model is bound, hence the
            // narrower 0x30 mask.
            if ((dirtyFlags & 0x30L) != 0 && obstacleSensingModel != null) {
                // read obstacleSensingModel.onSwitchBindingCommand
                obstacleSensingModelOnSwitchBindingCommand = obstacleSensingModel.onSwitchBindingCommand;
                // read obstacleSensingModel.bindingCommand
                obstacleSensingModelBindingCommand = obstacleSensingModel.bindingCommand;
            }
            // Same steps as the braking block, with listener slot 3 and the warning value.
            if ((dirtyFlags & 0x3aL) != 0) {
                ObservableField<java.lang.Float> obstacleSensingModelVisionWarnSystem = null;
                if (obstacleSensingModel != null) {
                    // read obstacleSensingModel.visionWarnSystem
                    obstacleSensingModelVisionWarnSystem = obstacleSensingModel.visionWarnSystem;
                }
                updateRegistration(3, obstacleSensingModelVisionWarnSystem);

                java.lang.Float obstacleSensingModelVisionWarnSystemGet = null;
                if (obstacleSensingModelVisionWarnSystem != null) {
                    // read obstacleSensingModel.visionWarnSystem.get()
                    obstacleSensingModelVisionWarnSystemGet = obstacleSensingModelVisionWarnSystem.get();
                }

                // The text is built only under 0x38; a pass that only changed units leaves
                // warnValueText null, but the text box is not written in that case.
                warnValueText = ((dirtyFlags & 0x38L) != 0) ? UXUtils.save1Point(obstacleSensingModelVisionWarnSystemGet) : null;
                // A warning value of 12.5f gives progress 125; a null value unboxes to 0 and gives
                // progress 0.
                warnProgress = (int) (ViewDataBinding.safeUnbox(obstacleSensingModelVisionWarnSystemGet) * 10f);
            }
        }
        // Each resource id is nonzero only when its derived bit was set in this pass, so a ternary
        // choosing between two of them returns the branch that was actually marked.
        int warnTipMetricRes = ((dirtyFlags & 0x20000L) != 0) ? R.string.tip_upward_obstacle_warning_distance : 0;
        int breakTipMetricRes = ((dirtyFlags & 0x80000L) != 0) ? R.string.tip_hor_obstacle_break_distance : 0;
        int visionDisabledRes = ((dirtyFlags & 0x40L) != 0) ? R.mipmap.pfd_vertical_perception_disable : 0;
        int visionUpwardRes = ((dirtyFlags & 0x80L) != 0) ? R.mipmap.pfd_vertical_perception_upward : 0;
        int breakTipFtRes = ((dirtyFlags & 0x40000L) != 0) ? R.string.tip_hor_obstacle_break_distance_ft : 0;
        int warnTipFtRes = ((dirtyFlags & 0x10000L) != 0) ? R.string.tip_upward_obstacle_warning_distance_ft : 0;

        int imgVisionSystemRes = 0;
        // Example: enabled sets 0x80, so visionUpwardRes holds the upward image while
        // visionDisabledRes stays 0, and the true branch selects the upward image.
        if ((dirtyFlags & 0x31L) != 0) {
            // read safeUnbox(obstacleSensingModel.visionSystemEnable.get()) ? @mipmap/pfd_vertical_perception_upward : @mipmap/pfd_vertical_perception_disable
            imgVisionSystemRes = ((obstacleSensingModelVisionSystemEnableUnboxed) ? (visionUpwardRes) : (visionDisabledRes));
        }
        int tvDesBreakTextRes = 0;
        int tvDesWarnTextRes = 0;
        // With metric false the feet strings are chosen, and they are the ones whose bits 0x10000
        // and 0x40000 were set above.
        if ((dirtyFlags & 0x32L) != 0) {
            tvDesBreakTextRes = ((!obstacleSensingModelIsMetricObservableFieldGet) ? (breakTipFtRes) : (breakTipMetricRes));
            tvDesWarnTextRes = ((!obstacleSensingModelIsMetricObservableFieldGet) ? (warnTipFtRes) : (warnTipMetricRes));
        }
        // The raw Boolean, which may be null, goes to the visibility adapter, while the switch
        // gets the unboxed value, false when the field is null.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            ViewAdapter.setImageUri(this.imgVisionSystem, (java.lang.String) null, imgVisionSystemRes);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.seekBarBraking, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.seekBarWarn, obstacleSensingModelVisionSystemEnableGet);
            CompoundButtonBindingAdapter.setChecked(this.switchButton, obstacleSensingModelVisionSystemEnableUnboxed);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDesBreak, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDesWarn, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvEtWarnValue, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvObstacleValue, obstacleSensingModelVisionSystemEnableGet);
        }
        // Wires each seek bar to its model command along with its lower bound; the 10 passed here
        // is the same factor applied to the progress values.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.seekBarBraking, obstacleSensingModelSeekBarBreakBindingCommand, breakMin, 10, 0);
            // The warning seek bar gets the warning command and the warning lower bound.
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.seekBarWarn, obstacleSensingModelSeekBarWarnBindingCommand, warnMin, 10, 0);
            this.tvDesBreak.setText(tvDesBreakTextRes);
            this.tvDesWarn.setText(tvDesWarnTextRes);
            // Each edit box shares its seek bar's command and gets both bounds, so typed values
            // and dragged values feed the same model command.
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.onEditTextCommand(this.tvEtWarnValue, obstacleSensingModelSeekBarWarnBindingCommand, warnMin, warnMax, 10, (java.lang.String) null);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.onEditTextCommand(this.tvObstacleValue, obstacleSensingModelSeekBarBreakBindingCommand, breakMin, breakMax, 10, (java.lang.String) null);
        }
        // Pushes the scaled braking progress together with the braking range computed for the
        // current units.
        if ((dirtyFlags & 0x36L) != 0) {
            // api target 1

            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.seekBarBraking, breakProgress, breakMax, breakMin);
        }
        // Same for the warning bar, using the warning range and progress.
        if ((dirtyFlags & 0x3aL) != 0) {
            // api target 1

            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.seekBarWarn, warnProgress, warnMax, warnMin);
        }
        // Hooks the switch's check changes to the model's switch command; runs only when the model
        // is replaced or on a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchButton, obstacleSensingModelOnSwitchBindingCommand);
            // Sets the fixed description text and icon together with the model's click command.
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextView(this.tvDes, obstacleSensingModelBindingCommand, tvDesText, tvDesIconRes);
        }
        // Runs on a warning value change, a new model or a full refresh.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvEtWarnValue, warnValueText);
        }
        // Runs on a braking value change, a new model or a full refresh.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvObstacleValue, breakValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): obstacleSensingModel.visionSystemEnable
        flag 1 (0x2L): obstacleSensingModel.isMetricObservableField
        flag 2 (0x4L): obstacleSensingModel.visionBreakSystem
        flag 3 (0x8L): obstacleSensingModel.visionWarnSystem
        flag 4 (0x10L): obstacleSensingModel
        flag 5 (0x20L): null
    flag mapping end*/
}
