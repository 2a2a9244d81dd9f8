/*
 * Keeps the downward obstacle-sensing views in step with an ObstacleSensingViewModel: a switch, an
 * image, and braking and warning distances, each shown as a seek bar plus an edit box. The model
 * setter and four field listeners only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask they
 * hit. Bits 0x1, 0x2, 0x4 and 0x8 mark the enable, unit, braking and warning fields, 0x10 a new
 * model and 0x20 a full invalidation.
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class VisionDownWardFragmentBindingImpl extends VisionDownWardFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title and the divider need an id lookup; the other bound views are found
        // through their binding tags, and mapBindings fills 12 slots with the root at 0.
        sViewsWithIds.put(R.id.tvDesTitle, 10);
        sViewsWithIds.put(R.id.view5, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public VisionDownWardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VisionDownWardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, slots 0 to 3, one for each ObservableField that executeBindings
        // registers.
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
        // Clears the binding tags that mapping relied on; setRootTag then ties this binding to the
        // root view.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every dirty mask tested in executeBindings
                // includes it, so a full invalidation refreshes every view.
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
        // Any other id returns false, so a caller can tell that the variable does not belong to
        // this layout.
        if (BR.obstacleSensingModel == variableId) {
            setObstacleSensingModel((dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObstacleSensingModel(@Nullable dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel ObstacleSensingModel) {
        this.mObstacleSensingModel = ObstacleSensingModel;
        synchronized(this) {
            // Like 0x20, bit 0x10 is in every mask, so a new model rebinds all views and
            // re-registers the four field listeners; a null model leaves every field unread, so
            // the views get false, zero or null values.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding learn that obstacleSensingModel changed; requestRebind then
        // schedules the pass instead of running it here.
        notifyPropertyChanged(BR.obstacleSensingModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 enable, 1
        // unit, 2 braking, 3 warning), and each handler sets only its own dirty bit.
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
    private boolean onChangeObstacleSensingModelVisionSystemEnable(androidx.databinding.ObservableField<java.lang.Boolean> ObstacleSensingModelVisionSystemEnable, int fieldId) {
        // Only a whole-value change, reported with BR._all, marks the enable bit; any other
        // property id is ignored and returns false.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass, instead of being lost with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObstacleSensingViewModel obstacleSensingModel = mObstacleSensingModel;
        int tipIconRes = 0;
        String tipText = null;
        Boolean obstacleSensingModelVisionSystemEnableGet = null;
        boolean obstacleSensingModelVisionSystemEnable = false;
        boolean obstacleSensingModelIsMetricObservableField = false;
        ObservableField<Boolean> obstacleSensingModelVisionSystemEnable1 = null;
        ObservableField<Boolean> obstacleSensingModelIsMetricObservableField1 = null;
        ObservableField<Float> obstacleSensingModelVisionBreakSystem1 = null;
        ObservableField<Float> obstacleSensingModelVisionWarnSystem1 = null;
        Float obstacleSensingModelVisionBreakSystemGet = null;
        Float obstacleSensingModelVisionWarnSystemGet = null;
        BindingCommand<UXBindBean> obstacleSensingModelSeekBarWarnBindingCommand = null;
        BindingCommand<UXBindBean> obstacleSensingModelSeekBarBreakBindingCommand = null;
        BindingCommand<Void> obstacleSensingModelBindingCommand = null;
        BindingCommand<Boolean> obstacleSensingModelOnSwitchBindingCommand = null;
        int breakMinValue = 0;
        int breakMaxValue = 0;
        int warnMinValue = 0;
        int warnMaxValue = 0;
        int breakProgress = 0;
        int warnProgress = 0;
        String breakValueText = null;
        String warnValueText = null;

        // The tip icon and text are fixed resources, so they are refreshed only on a new model or
        // a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            tipIconRes = R.mipmap.unlocknfz_info;
            tipText = UXUtils.getTxt(R.string.tips_downward_obstacles);
        }

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (obstacleSensingModel != null) {
                        // read obstacleSensingModel.visionSystemEnable
                        obstacleSensingModelVisionSystemEnable1 = obstacleSensingModel.visionSystemEnable;
                    }
                    // Points listener slot 0 at the current model's enable field, so later changes
                    // to it reach onFieldChange with id 0; with a null model the slot is given
                    // null.
                    updateRegistration(0, obstacleSensingModelVisionSystemEnable1);


                    if (obstacleSensingModelVisionSystemEnable1 != null) {
                        // read obstacleSensingModel.visionSystemEnable.get()
                        obstacleSensingModelVisionSystemEnableGet = obstacleSensingModelVisionSystemEnable1.get();
                    }


                    // read safeUnbox(obstacleSensingModel.visionSystemEnable.get())
                    obstacleSensingModelVisionSystemEnable = ViewDataBinding.safeUnbox(obstacleSensingModelVisionSystemEnableGet);
                // These branch bits are set only on the local copy: 0x200 when enabled and 0x100
                // when disabled, and they later choose the downward or the disabled image.
                // safeUnbox turns a null value into false, so a missing field selects the disabled
                // image.
                if((dirtyFlags & 0x31L) != 0) {
                    if(obstacleSensingModelVisionSystemEnable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }


            // The two seek-bar commands depend only on the model object, but they are read under
            // 0x32, the same mask as the block that attaches them to views.
            if ((dirtyFlags & 0x32L) != 0) {



                    if (obstacleSensingModel != null) {
                        // read obstacleSensingModel.seekBarWarnBindingCommand
                        obstacleSensingModelSeekBarWarnBindingCommand = obstacleSensingModel.seekBarWarnBindingCommand;
                        // read obstacleSensingModel.seekBarBreakBindingCommand
                        obstacleSensingModelSeekBarBreakBindingCommand = obstacleSensingModel.seekBarBreakBindingCommand;
                    }
            }


            // 0x3e covers every input that depends on the unit flag: unit, braking, warning, a new
            // model or a full invalidation.
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (obstacleSensingModel != null) {
                        // read obstacleSensingModel.isMetricObservableField
                        obstacleSensingModelIsMetricObservableField1 = obstacleSensingModel.isMetricObservableField;
                    }
                    // Slot 1 follows the unit field; a null field unboxes to false, which selects
                    // the feet ranges and titles.
                    updateRegistration(1, obstacleSensingModelIsMetricObservableField1);


                    // read safeUnbox(obstacleSensingModel.isMetricObservableField.get())
                    obstacleSensingModelIsMetricObservableField = ViewDataBinding.safeUnbox(obstacleSensingModelIsMetricObservableField1 != null ? obstacleSensingModelIsMetricObservableField1.get() : null);
                if((dirtyFlags & 0x36L) != 0) {
                    if(obstacleSensingModelIsMetricObservableField) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(obstacleSensingModelIsMetricObservableField) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Metric sets 0x8000 and 0x80000 and feet sets 0x4000 and 0x40000; these bits
                // choose the braking and warning title strings further down.
                if((dirtyFlags & 0x32L) != 0) {
                    if(obstacleSensingModelIsMetricObservableField) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // braking distance range, in metres or feet
                if ((dirtyFlags & 0x36L) != 0) {
                    // This runs whenever 0x36 is set, and 0x36 contains every bit of 0x32, so the
                    // ranges are current whenever the commands are attached below; a braking-only
                    // change (0x4) also recomputes them for setProgressValue.
                    breakMinValue = obstacleSensingModelIsMetricObservableField ? 5 : 17;
                    breakMaxValue = obstacleSensingModelIsMetricObservableField ? 30 : 98;
                }
                // warning distance range, in metres or feet
                if ((dirtyFlags & 0x3aL) != 0) {
                    warnMaxValue = obstacleSensingModelIsMetricObservableField ? 300 : 984;
                    warnMinValue = obstacleSensingModelIsMetricObservableField ? 6 : 20;
                }
            }


            if ((dirtyFlags & 0x36L) != 0) {

                    if (obstacleSensingModel != null) {
                        // read obstacleSensingModel.visionBreakSystem
                        obstacleSensingModelVisionBreakSystem1 = obstacleSensingModel.visionBreakSystem;
                    }
                    // Slot 2 follows the braking field, so setting a new braking value marks bit
                    // 0x4.
                    updateRegistration(2, obstacleSensingModelVisionBreakSystem1);


                    if (obstacleSensingModelVisionBreakSystem1 != null) {
                        // read obstacleSensingModel.visionBreakSystem.get()
                        obstacleSensingModelVisionBreakSystemGet = obstacleSensingModelVisionBreakSystem1.get();
                    }


                    // read safeUnbox(obstacleSensingModel.visionBreakSystem.get()) * 10
                    breakProgress = (int) (ViewDataBinding.safeUnbox(obstacleSensingModelVisionBreakSystemGet) * 10.0f);
                // Progress above is the braking value times ten, truncated to an int: 12.57 gives
                // 125. The text is rebuilt only on braking, model or full changes (0x34), not on a
                // unit change.
                if ((dirtyFlags & 0x34L) != 0) {
                    // read UXUtils.save1Point(obstacleSensingModel.visionBreakSystem.get())
                    breakValueText = UXUtils.save1Point(obstacleSensingModelVisionBreakSystemGet);
                }
            }


            // The switch and tip commands are read only on 0x30, matching the block that attaches
            // them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (obstacleSensingModel != null) {
                        // read obstacleSensingModel.onSwitchBindingCommand
                        obstacleSensingModelOnSwitchBindingCommand = obstacleSensingModel.onSwitchBindingCommand;
                        // read obstacleSensingModel.bindingCommand
                        obstacleSensingModelBindingCommand = obstacleSensingModel.bindingCommand;
                    }
            }


            if ((dirtyFlags & 0x3aL) != 0) {

                    if (obstacleSensingModel != null) {
                        // read obstacleSensingModel.visionWarnSystem
                        obstacleSensingModelVisionWarnSystem1 = obstacleSensingModel.visionWarnSystem;
                    }
                    // Slot 3 follows the warning field, so setting a new warning value marks bit
                    // 0x8.
                    updateRegistration(3, obstacleSensingModelVisionWarnSystem1);


                    if (obstacleSensingModelVisionWarnSystem1 != null) {
                        // read obstacleSensingModel.visionWarnSystem.get()
                        obstacleSensingModelVisionWarnSystemGet = obstacleSensingModelVisionWarnSystem1.get();
                    }


                // The warning text skips unit changes because 0x38 lacks 0x2. The warning progress
                // below is recomputed on any 0x3a change, and a null warning value gives progress
                // 0.
                if((dirtyFlags & 0x38L) != 0) {
                    // read UXUtils.save1Point(obstacleSensingModel.visionWarnSystem.get())
                    warnValueText = UXUtils.save1Point(obstacleSensingModelVisionWarnSystemGet);
                }


                    // read safeUnbox(obstacleSensingModel.visionWarnSystem.get()) * 10
                    warnProgress = (int) (ViewDataBinding.safeUnbox(obstacleSensingModelVisionWarnSystemGet) * 10.0f);
            }
        }

        // Each resource is non-zero only if its branch bit was set during this pass, so an
        // alternative that was not chosen stays 0.
        int breakDistanceMetricRes = (dirtyFlags & 0x8000L) != 0 ? R.string.tip_downward_obstacle_break_distance : 0;
        int breakDistanceFtRes = (dirtyFlags & 0x4000L) != 0 ? R.string.tip_downward_obstacle_break_distance_ft : 0;
        int perceptionDisableRes = (dirtyFlags & 0x100L) != 0 ? R.mipmap.pfd_vertical_perception_disable : 0;
        int warnDistanceMetricRes = (dirtyFlags & 0x80000L) != 0 ? R.string.tip_downward_obstacle_warning_distance : 0;
        int warnDistanceFtRes = (dirtyFlags & 0x40000L) != 0 ? R.string.tip_downward_obstacle_warning_distance_ft : 0;
        int perceptionDownwardRes = (dirtyFlags & 0x200L) != 0 ? R.mipmap.pfd_vertical_perception_downward : 0;

        // The image resource is resolved only under 0x31; otherwise the view block that would use
        // it is skipped as well.
        int visionSystemImageRes = 0;
        if ((dirtyFlags & 0x31L) != 0) {
            visionSystemImageRes = obstacleSensingModelVisionSystemEnable ? perceptionDownwardRes : perceptionDisableRes;
        }
        int warnTitleRes = 0;
        int breakTitleRes = 0;
        if ((dirtyFlags & 0x32L) != 0) {
            warnTitleRes = obstacleSensingModelIsMetricObservableField ? warnDistanceMetricRes : warnDistanceFtRes;
            breakTitleRes = obstacleSensingModelIsMetricObservableField ? breakDistanceMetricRes : breakDistanceFtRes;
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The visibility calls get the boxed enable value, which may be null, while the switch
            // gets the unboxed value, so a null field leaves the switch unchecked.
            ViewAdapter.setImageUri(this.imgVisionSystem, (String) null, visionSystemImageRes);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.seekBarBraking, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.seekBarWarn, obstacleSensingModelVisionSystemEnableGet);
            CompoundButtonBindingAdapter.setChecked(this.switchButton, obstacleSensingModelVisionSystemEnable);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDesBreak, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDesWarn, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvEtWarnValue, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvObstacleValue, obstacleSensingModelVisionSystemEnableGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Each seek bar is paired with an edit box through one command: braking with
            // tvObstacleValue and warning with tvEtWarnValue. Each call also passes the current
            // lower bound and the value 10, which is also the factor that scales progress.
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.seekBarBraking, obstacleSensingModelSeekBarBreakBindingCommand, breakMinValue, 10, 0);
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.seekBarWarn, obstacleSensingModelSeekBarWarnBindingCommand, warnMinValue, 10, 0);
            this.tvDesBreak.setText(breakTitleRes);
            this.tvDesWarn.setText(warnTitleRes);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.onEditTextCommand(this.tvEtWarnValue, obstacleSensingModelSeekBarWarnBindingCommand, warnMinValue, warnMaxValue, 10, (String) null);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.onEditTextCommand(this.tvObstacleValue, obstacleSensingModelSeekBarBreakBindingCommand, breakMinValue, breakMaxValue, 10, (String) null);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // The bounds passed are the ones just computed for the current unit; with metric and a
            // braking value of 12.5 this passes progress 125, max 30 and min 5.
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.seekBarBraking, breakProgress, breakMaxValue, breakMinValue);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.seekBarWarn, warnProgress, warnMaxValue, warnMinValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchButton, obstacleSensingModelOnSwitchBindingCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextView(this.tvDes, obstacleSensingModelBindingCommand, tipText, tipIconRes);
        }
        // The edit box gets the formatted warning value only when the warning value, the model or
        // the whole binding changed.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvEtWarnValue, warnValueText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvObstacleValue, breakValueText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20 before any
     * binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
