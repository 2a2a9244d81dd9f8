/*
 * Concrete binding that copies ObstacleSensingViewModel state into the horizontal obstacle-sensing
 * views and wires the model's commands to them. Pending work is kept as bits in mDirtyFlags: 0x1
 * to 0x8 mark the four observed ObservableFields (vision enable, metric flag, braking value,
 * warning value), 0x10 a new model and 0x20 a full invalidate. onFieldChange,
 * setObstacleSensingModel and invalidateAll set bits and request a rebind. executeBindings then
 * takes and clears the flags, reads only the model values those bits need, re-registers the
 * observed fields and updates the affected views.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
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

public class VisionHorFragmentBindingImpl extends VisionHorFragmentBinding {

    /**
     * No included layouts, so mapBindings has nothing to resolve from sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views with no bound expressions, tvDesTitle and view5, to binding
     * slots 10 and 11; mapBindings fills the remaining slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDesTitle, 10);
        sViewsWithIds.put(R.id.view5, 11);
    }
    /**
     * Root ConstraintLayout, binding slot 0; it has no public field in the parent class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated tree into a 12-element array, one slot per view, indexed 0 to
     * 11.
     */
    public VisionHorFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order: 0 root, 1 tvDes, 2 imgVisionSystem, 3 switchButton, 4 tvDesBreak, 5
     * seekBarBraking, 6 tvObstacleValue, 7 tvDesWarn, 8 seekBarWarn, 9 tvEtWarnValue, 10
     * tvDesTitle, 11 view5. The count 4 matches the registration slots 0 to 3 used in
     * executeBindings.
     */
    private VisionHorFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that located the bound views, leaving them free for other use;
        // tvDesTitle and view5 were found by id, so their tags are left alone.
        this.imgVisionSystem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBarBraking.setTag(null);
        this.seekBarWarn.setTag(null);
        this.switchButton.setTag(null);
        this.tvDes.setTag(null);
        this.tvDesBreak.setTag(null);
        this.tvDesWarn.setTag(null);
        this.tvEtWarnValue.setTag(null);
        this.tvObstacleValue.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Forces the first executeBindings to write every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 alone already covers everything: every
                // group mask in executeBindings (0x30, 0x31, 0x32, 0x34, 0x36, 0x38, 0x3a, 0x3e,
                // 0x3f) contains 0x20.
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
        if (BR.obstacleSensingModel == variableId) {
            setObstacleSensingModel((dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x10 makes the next executeBindings re-read every model-backed value and re-register
     * all four fields. With null, those fields are unregistered, and the view values fall back to
     * false, 0 or null through safeUnbox and the null checks.
     */
    public void setObstacleSensingModel(@Nullable dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel ObstacleSensingModel) {
        this.mObstacleSensingModel = ObstacleSensingModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells anyone observing this binding that the bindable model property changed, before the
        // rebind is scheduled.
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
    private boolean onChangeObstacleSensingModelVisionSystemEnable(androidx.databinding.ObservableField<java.lang.Boolean> ObstacleSensingModelVisionSystemEnable, int fieldId) {
        // ObservableField reports a set as a change of BR._all, so only that id marks the field
        // dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObstacleSensingModelIsMetricObservableField(androidx.databinding.ObservableField<java.lang.Boolean> ObstacleSensingModelIsMetricObservableField, int fieldId) {
        // Same rule as the enable field; bit 0x2 feeds every group that depends on the unit,
        // including ranges, tips and seek bar commands.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObstacleSensingModelVisionBreakSystem(androidx.databinding.ObservableField<java.lang.Float> ObstacleSensingModelVisionBreakSystem, int fieldId) {
        // Bit 0x4 refreshes the braking progress and text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObstacleSensingModelVisionWarnSystem(androidx.databinding.ObservableField<java.lang.Float> ObstacleSensingModelVisionWarnSystem, int fieldId) {
        // Bit 0x8 refreshes the warning progress and text.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObstacleSensingViewModel obstacleSensingModel = mObstacleSensingModel;
        ObservableField<Boolean> obstacleSensingModelVisionSystemEnable = null;
        Boolean obstacleSensingModelVisionSystemEnableGet = null;
        boolean visionSystemEnabled = false;
        ObservableField<Boolean> obstacleSensingModelIsMetricObservableField = null;
        boolean isMetric = false;
        ObservableField<Float> obstacleSensingModelVisionBreakSystem = null;
        Float obstacleSensingModelVisionBreakSystemGet = null;
        ObservableField<Float> obstacleSensingModelVisionWarnSystem = null;
        Float obstacleSensingModelVisionWarnSystemGet = null;
        BindingCommand<UXBindBean> seekBarWarnBindingCommand = null;
        BindingCommand<UXBindBean> seekBarBreakBindingCommand = null;
        BindingCommand<Boolean> onSwitchBindingCommand = null;
        BindingCommand<Void> viewModelBindingCommand = null;
        String tipsHorObstaclesText = null;
        int tipsHorObstaclesIcon = 0;
        int visionSystemImage = 0;
        int breakDistanceTip = 0;
        int warnDistanceTip = 0;
        int breakMax = 0;
        int breakMin = 0;
        int warnMin = 0;
        int warnMax = 0;
        int breakProgress = 0;
        int warnProgress = 0;
        String breakText = null;
        String warnText = null;

        // Static tip text and icon are only read when the model is replaced or everything is
        // invalid (0x30).
        if ((dirtyFlags & 0x30L) != 0) {
                // read @string/tips_hor_obstacles
                tipsHorObstaclesText = UXUtils.getTxt(R.string.tips_hor_obstacles);
                // read @mipmap/unlocknfz_info
                tipsHorObstaclesIcon = R.mipmap.unlocknfz_info;
        }

        // 0x3f is any of the six tracked bits; with none set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31: the enable field changed, the model changed or everything is invalid.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (obstacleSensingModel != null) {
                        // read visionSystemEnable
                        obstacleSensingModelVisionSystemEnable = obstacleSensingModel.visionSystemEnable;
                    }
                    // Re-points registration slot 0 at the current model's field, dropping any
                    // field from a previous model; with null, it only stops listening.
                    updateRegistration(0, obstacleSensingModelVisionSystemEnable);

                    if (obstacleSensingModelVisionSystemEnable != null) {
                        // read ObstacleSensingModel.visionSystemEnable.get()
                        obstacleSensingModelVisionSystemEnableGet = obstacleSensingModelVisionSystemEnable.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ObstacleSensingModel.visionSystemEnable.get())
                    visionSystemEnabled = ViewDataBinding.safeUnbox(obstacleSensingModelVisionSystemEnableGet);
                if((dirtyFlags & 0x31L) != 0) {
                    if(visionSystemEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ObstacleSensingModel.visionSystemEnable.get()) ? @mipmap/hsi_perception_visual_only : @mipmap/hsi_perception_disable
                    visionSystemImage = visionSystemEnabled ? R.mipmap.hsi_perception_visual_only : R.mipmap.hsi_perception_disable;
            }
            // The braking and warning commands are re-read on a model change and also on a unit
            // change, since both are rebound with unit-specific limits below.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (obstacleSensingModel != null) {
                        // read ObstacleSensingModel.seekBarWarnBindingCommand
                        seekBarWarnBindingCommand = obstacleSensingModel.seekBarWarnBindingCommand;
                        // read ObstacleSensingModel.seekBarBreakBindingCommand
                        seekBarBreakBindingCommand = obstacleSensingModel.seekBarBreakBindingCommand;
                    }
            }
            // The metric flag is read for any group that uses unit-dependent values: tips and
            // commands (0x32), braking (0x36) or warning (0x3a).
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (obstacleSensingModel != null) {
                        // read isMetricObservableField
                        obstacleSensingModelIsMetricObservableField = obstacleSensingModel.isMetricObservableField;
                    }
                    // Registration slot 1 keeps this binding listening to the current model's
                    // metric flag.
                    updateRegistration(1, obstacleSensingModelIsMetricObservableField);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ObstacleSensingModel.isMetricObservableField.get())
                    isMetric = ViewDataBinding.safeUnbox(obstacleSensingModelIsMetricObservableField != null ? obstacleSensingModelIsMetricObservableField.get() : null);
                if((dirtyFlags & 0x36L) != 0) {
                    if(isMetric) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    if(isMetric) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(isMetric) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // braking and warning ranges are in tenths of the current unit (metres or feet)
                if((dirtyFlags & 0x36L) != 0) {
                    // Example: metric gives a braking range of 10 to 100 tenths, i.e. 1.0 to 10.0;
                    // imperial gives 33 to 328, i.e. 3.3 to 32.8.
                    breakMax = isMetric ? 100 : 328;
                    breakMin = isMetric ? 10 : 33;
                }
                if((dirtyFlags & 0x3aL) != 0) {
                    // Example: metric gives a warning range of 11 to 400 tenths (1.1 to 40.0);
                    // imperial gives 37 to 1312 (3.7 to 131.2).
                    warnMin = isMetric ? 11 : 37;
                    warnMax = isMetric ? 400 : 1312;
                }

                if((dirtyFlags & 0x32L) != 0) {
                    // Picks the metre or feet versions of both tip strings. Whenever 0x32 is set,
                    // 0x3e is set too, so these ids are always assigned before setText uses them.
                    breakDistanceTip = isMetric ? R.string.tip_hor_obstacle_break_distance : R.string.tip_hor_obstacle_break_distance_ft;
                    warnDistanceTip = isMetric ? R.string.tip_hor_obstacle_warning_distance : R.string.tip_hor_obstacle_warning_distance_ft;
                }
            }
            // 0x36: the braking value, the metric flag, the model or everything changed.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (obstacleSensingModel != null) {
                        // read ObstacleSensingModel.visionBreakSystem
                        obstacleSensingModelVisionBreakSystem = obstacleSensingModel.visionBreakSystem;
                    }
                    // Registration slot 2 listens to the current braking ObservableField.
                    updateRegistration(2, obstacleSensingModelVisionBreakSystem);

                    if (obstacleSensingModelVisionBreakSystem != null) {
                        // read ObstacleSensingModel.visionBreakSystem.get()
                        obstacleSensingModelVisionBreakSystemGet = obstacleSensingModelVisionBreakSystem.get();
                    }

                    // Converts to the tenths scale of the ranges. Example: 2.5f becomes 25; 2.57f
                    // becomes 25 because the int cast truncates; null becomes 0.
                    breakProgress = (int) (ViewDataBinding.safeUnbox(obstacleSensingModelVisionBreakSystemGet) * 10.0F);
                // 0x34: the braking text is rebuilt only when the braking value, the model or
                // everything changed.
                if((dirtyFlags & 0x34L) != 0) {
                    // read UXUtils.save1Point(ObstacleSensingModel.visionBreakSystem.get())
                    breakText = UXUtils.save1Point(obstacleSensingModelVisionBreakSystemGet);
                }
            }
            // Switch and description commands are read only on a model change or full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (obstacleSensingModel != null) {
                        // read ObstacleSensingModel.onSwitchBindingCommand
                        onSwitchBindingCommand = obstacleSensingModel.onSwitchBindingCommand;
                        // read ObstacleSensingModel.bindingCommand
                        viewModelBindingCommand = obstacleSensingModel.bindingCommand;
                    }
            }
            // 0x3a: the warning value, the metric flag, the model or everything changed.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (obstacleSensingModel != null) {
                        // read visionWarnSystem
                        obstacleSensingModelVisionWarnSystem = obstacleSensingModel.visionWarnSystem;
                    }
                    // Registration slot 3 listens to the current warning ObservableField.
                    updateRegistration(3, obstacleSensingModelVisionWarnSystem);

                    if (obstacleSensingModelVisionWarnSystem != null) {
                        // read ObstacleSensingModel.visionWarnSystem.get()
                        obstacleSensingModelVisionWarnSystemGet = obstacleSensingModelVisionWarnSystem.get();
                    }
                // 0x38: the warning text is rebuilt only when the warning value, the model or
                // everything changed.
                if((dirtyFlags & 0x38L) != 0) {

                        // read UXUtils.save1Point(ObstacleSensingModel.visionWarnSystem.get())
                        warnText = UXUtils.save1Point(obstacleSensingModelVisionWarnSystemGet);
                }
                    // Same tenths scale as the braking progress; for example 15.0f gives 150.
                    warnProgress = (int) (ViewDataBinding.safeUnbox(obstacleSensingModelVisionWarnSystemGet) * 10.0F);
            }
        }

        // On enable changes, the image and switch use the unboxed flag, while the visibility
        // adapters get the boxed Boolean, which can be null.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewAdapter.setImageUri(this.imgVisionSystem, (String) null, visionSystemImage);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.seekBarBraking, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.seekBarWarn, obstacleSensingModelVisionSystemEnableGet);
            CompoundButtonBindingAdapter.setChecked(this.switchButton, visionSystemEnabled);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDesBreak, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvDesWarn, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvEtWarnValue, obstacleSensingModelVisionSystemEnableGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvObstacleValue, obstacleSensingModelVisionSystemEnableGet);
        }
        // The braking seek bar and tvObstacleValue share seekBarBreakBindingCommand, and the
        // warning pair share seekBarWarnBindingCommand, so both input routes reach the same model
        // command. They are rebound with the current unit's minimum and maximum.
        if ((dirtyFlags & 0x32L) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.seekBarBraking, seekBarBreakBindingCommand, breakMin, 10, 0);
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.seekBarWarn, seekBarWarnBindingCommand, warnMin, 10, 0);
            // These are string resource ids; a value of 0 would fail, but the 0x32 branch above
            // always assigns them.
            this.tvDesBreak.setText(breakDistanceTip);
            this.tvDesWarn.setText(warnDistanceTip);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.onEditTextCommand(this.tvEtWarnValue, seekBarWarnBindingCommand, warnMin, warnMax, 10, (java.lang.String) null);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.onEditTextCommand(this.tvObstacleValue, seekBarBreakBindingCommand, breakMin, breakMax, 10, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Applies the braking progress together with the current unit's bounds, so a unit
            // change also rescales the seek bar.
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.seekBarBraking, breakProgress, breakMax, breakMin);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Same as braking, using the warning progress and warning bounds.
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.seekBarWarn, warnProgress, warnMax, warnMin);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Attaches the model's switch command; with a null model, a null command is passed.
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchButton, onSwitchBindingCommand);
            // Sets the description text and its icon along with the model's generic command.
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextView(this.tvDes, viewModelBindingCommand, tipsHorObstaclesText, tipsHorObstaclesIcon);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvEtWarnValue, warnText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvObstacleValue, breakText);
        }
    }
    /**
     * Starts at all ones so hasPendingBindings is true from construction. Every read and write
     * outside construction happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
