/*
 * Binds a scrollable gimbal settings screen to a GimbalSettingsViewModel. Eight observable fields
 * drive seek bars and their labels, a switch, two radio buttons, a container's visibility and an
 * index label, and the view model's commands become click, seek and switch listeners. Setting the
 * view model, or a change in any observed field, only ORs a bit into mDirtyFlags and asks for a
 * rebind. The later executeBindings pass takes and clears those bits under the lock, re-reads only
 * the dirty fields, moves listeners onto them and pushes the values into the views.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;

/**
 * Keeps the views found by mapBindings and the dirty-bit state; mViewModel and the view references
 * handed to super are not declared here, so they live in FragmentGimbalSetBinding.
 */
public class FragmentGimbalSetBindingImpl extends FragmentGimbalSetBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 to 35 of the bindings array; these views are found by id, and none
     * of them is touched by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.des_gimbal_setting, 18);
        sViewsWithIds.put(R.id.line, 19);
        sViewsWithIds.put(R.id.gimbal_selection, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.tvGimbalModel, 22);
        sViewsWithIds.put(R.id.switchGimbalModel, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.title_pitch_smooth_start_stop, 25);
        sViewsWithIds.put(R.id.line4, 26);
        sViewsWithIds.put(R.id.title_max_gimbal_pitch_speed, 27);
        sViewsWithIds.put(R.id.line5, 28);
        sViewsWithIds.put(R.id.title_yaw_smooth_start_stop, 29);
        sViewsWithIds.put(R.id.line6, 30);
        sViewsWithIds.put(R.id.title_max_gimbal_yaw_speed, 31);
        sViewsWithIds.put(R.id.line7, 32);
        sViewsWithIds.put(R.id.line8, 33);
        sViewsWithIds.put(R.id.line9, 34);
        sViewsWithIds.put(R.id.line10, 35);
    }
    /**
     * Views bound here but not handed to the base class: the root scroll view (slot 0), the
     * container whose visibility follows module availability (slot 1) and the two radio buttons
     * checked from the gimbal mode (slots 4 and 5).
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    @NonNull
    private final android.widget.RadioButton mboundView5;
    // bits 0x1-0x80 track the observed fields, 0x100 the view model, 0x200 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 36-slot array: slots 0 to 17 hold views with bound
     * expressions, slots 18 to 35 the id-only views from sViewsWithIds.
     */
    public FragmentGimbalSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentGimbalSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange
        // and the updateRegistration calls; each cast takes a view from a fixed slot, so a layout
        // change that moves a slot must move the index here too.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[10]
            , (dji.v5.ux.core.base.custom.widget.CustomRadioGroup) bindings[23]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings used each bound view's tag to find its slot; once the view is stored in a
        // field, that tag is cleared.
        this.adjust.setTag(null);
        this.gimbalCalibration.setTag(null);
        this.maxPitchSeekBar.setTag(null);
        this.maxYawSeekBar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RadioButton) bindings[5];
        this.mboundView5.setTag(null);
        this.seekPitchSmoothStartStop.setTag(null);
        this.seekYawSmoothStartStop.setTag(null);
        this.switchPitchLimit.setTag(null);
        this.tvGimbalIndex.setTag(null);
        this.tvPitchSpeed.setTag(null);
        this.tvRecenterGimbalPan.setTag(null);
        this.tvResetGimbalParams.setTag(null);
        this.tvSmoothSpeed.setTag(null);
        this.tvYawSmoothSpeed.setTag(null);
        this.tvYawSpeed.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first pass with the full-rebind bit, so every view and listener is set even
        // before any view model exists; with none, commands are null and every seek type id stays
        // 0.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x200 alone is enough, since every mask tested in executeBindings
     * (0x3ff and each 0x3xx) contains it; for example 0x200 & 0x310 is nonzero, so the pitch speed
     * bar is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from any set bit, the all-ones starting value included, until executeBindings zeroes
     * the flags.
     */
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
     * Only BR.viewModel is known here; any other id returns false and leaves state alone, while a
     * value of the wrong type for that id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dji.v5.ux.core.ui.viewmodel.gimbal.GimbalSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.gimbal.GimbalSettingsViewModel ViewModel) {
        // The field is stored before the flag is set, so the pass that follows reads the new
        // model; null is allowed, and that pass then unregisters the old fields and falls back to
        // null, false and 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every read and apply mask, so a new model refreshes the whole
            // screen, its commands included.
            mDirtyFlags |= 0x100L;
        }
        // requestRebind queues executeBindings instead of running it here.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable changes; localFieldId is the slot
     * given to updateRegistration, and slot n sets bit 1 << n, so slot 4 (gimbalPitchMaxSpeed)
     * sets 0x10. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGimbalPitchLimitExtension((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGimbalModelFree((androidx.databinding.ObservableField<dji.sdk.keyvalue.value.gimbal.GimbalMode>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGimbalModuleAvailableObservableFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelGimbalYawSmooth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelGimbalPitchMaxSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelGimbalPitchSmooth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelGimbalYawMaxSpeed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelGimbalCalibrateIndex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot changes nothing and asks for no rebind.
        return false;
    }
    /**
     * All eight handlers share this shape: only BR._all counts, which is the id ObservableField
     * reports from set(); any other field id leaves the flags unchanged and returns false.
     */
    private boolean onChangeViewModelGimbalPitchLimitExtension(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGimbalPitchLimitExtension, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelGimbalModelFree(androidx.databinding.ObservableField<dji.sdk.keyvalue.value.gimbal.GimbalMode> ViewModelGimbalModelFree, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelIsGimbalModuleAvailableObservableFiled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGimbalModuleAvailableObservableFiled, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelGimbalYawSmooth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGimbalYawSmooth, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelGimbalPitchMaxSpeed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGimbalPitchMaxSpeed, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelGimbalPitchSmooth(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGimbalPitchSmooth, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelGimbalYawMaxSpeed(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGimbalYawMaxSpeed, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * 0x80 is the highest field bit, since 0x100 is already taken by the view model.
     */
    private boolean onChangeViewModelGimbalCalibrateIndex(androidx.databinding.ObservableField<java.lang.String> ViewModelGimbalCalibrateIndex, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Runs in two phases: first it reads values only for dirty fields into locals, then it applies
     * them only to the views whose mask matches those same bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set after this snapshot land in the now-zeroed mDirtyFlags and cause a further
        // pass, so a change made during binding is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or a field is null: for
        // example no model gives seek progress 0, an unchecked switch and null text.
        java.lang.Boolean viewModelIsGimbalModuleAvailableObservableFiledGet = null;
        java.lang.Integer viewModelGimbalPitchMaxSpeedGet = null;
        boolean viewModelGimbalCalibrateIndexLengthGreater0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalPitchLimitExtensionGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalPitchMaxSpeedGet = 0;
        dji.sdk.keyvalue.value.gimbal.GimbalMode viewModelGimbalModelFreeGet = null;
        java.lang.Integer viewModelGimbalYawSmoothGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalPitchSmoothGet = 0;
        java.lang.String viewModelGimbalCalibrateIndexGet = null;
        java.lang.Integer viewModelGimbalPitchSmoothGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGimbalPitchMaxSpeed = null;
        java.lang.Boolean viewModelGimbalPitchLimitExtensionGet = null;
        java.lang.String viewModelGimbalPitchMaxSpeedGetText = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalYawMaxSpeedGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalYawSmoothGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGimbalPitchLimitExtension = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGimbalModuleAvailableObservableFiled = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<dji.v5.ux.core.base.custom.even.UXBindBean> viewModelSeekBindCommand = null;
        boolean viewModelGimbalModelFreeGetGimbalModeFree = false;
        java.lang.String viewModelGimbalYawMaxSpeedGetText = null;
        dji.v5.ux.core.ui.viewmodel.gimbal.GimbalSettingsViewModel viewModel = mViewModel;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<android.view.View> viewModelClickRecenterGimbalPan = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> viewModelOnchangeStateBindingCommand = null;
        boolean viewModelGimbalModelFreeGetGimbalModeYawFollow = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGimbalYawSmooth = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGimbalPitchSmooth = null;
        java.lang.String viewModelGimbalPitchSmoothGetText = null;
        java.lang.String viewModelGimbalYawSmoothGetText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelGimbalYawMaxSpeed = null;
        androidx.databinding.ObservableField<dji.sdk.keyvalue.value.gimbal.GimbalMode> viewModelGimbalModelFree = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGimbalCalibrateIndex = null;
        java.lang.Integer viewModelGimbalYawMaxSpeedGet = null;
        // type ids handed to each seek bar command, left at 0 without a view model
        int viewModelPitchSmoothSeekType = 0;
        int viewModelMaxPitchSpeedSeekType = 0;
        int viewModelYawSmoothSeekType = 0;
        int viewModelMaxYawSpeedSeekType = 0;

        // 0x3ff covers all ten bits; when nothing is dirty, every read is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read mask is one field bit plus 0x300: a new model or full rebind re-reads
            // every field, while one field change re-reads only its own, so a dirty value of 0x10
            // passes 0x310 and no other field mask.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.gimbalPitchLimitExtension
                        viewModelGimbalPitchLimitExtension = viewModel.gimbalPitchLimitExtension;
                    }
                    // Runs even when the field is null: it moves slot 0's listener off any field
                    // registered earlier and onto this one, so a replaced view model no longer
                    // triggers rebinds.
                    updateRegistration(0, viewModelGimbalPitchLimitExtension);


                    // get() may give null, and safeUnbox turns a null Boolean into false.
                    if (viewModelGimbalPitchLimitExtension != null) {
                        // read viewModel.gimbalPitchLimitExtension.get()
                        viewModelGimbalPitchLimitExtensionGet = viewModelGimbalPitchLimitExtension.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gimbalPitchLimitExtension.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalPitchLimitExtensionGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGimbalPitchLimitExtensionGet);
            }
            // Commands and seek type ids hang only on the view model reference, with no observable
            // behind them, so they are re-read only on bit 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.clickRecenterGimbalPan
                        viewModelClickRecenterGimbalPan = viewModel.clickRecenterGimbalPan;
                        // read viewModel.seekBindCommand
                        viewModelSeekBindCommand = viewModel.seekBindCommand;
                        // read viewModel.onchangeStateBindingCommand
                        viewModelOnchangeStateBindingCommand = viewModel.onchangeStateBindingCommand;
                        viewModelPitchSmoothSeekType = 1;
                        viewModelMaxPitchSpeedSeekType = 2;
                        viewModelYawSmoothSeekType = 3;
                        viewModelMaxYawSpeedSeekType = 4;
                    }
            }
            // The mode is compared by enum identity: YAW_FOLLOW gives false and true, FREE gives
            // true and false, and null or any other mode leaves both radio buttons unchecked.
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gimbalModelFree
                        viewModelGimbalModelFree = viewModel.gimbalModelFree;
                    }
                    updateRegistration(1, viewModelGimbalModelFree);


                    if (viewModelGimbalModelFree != null) {
                        // read viewModel.gimbalModelFree.get()
                        viewModelGimbalModelFreeGet = viewModelGimbalModelFree.get();
                    }


                    // read viewModel.gimbalModelFree.get() == GimbalMode.FREE
                    viewModelGimbalModelFreeGetGimbalModeFree = (viewModelGimbalModelFreeGet) == (dji.sdk.keyvalue.value.gimbal.GimbalMode.FREE);
                    // read viewModel.gimbalModelFree.get() == GimbalMode.YAW_FOLLOW
                    viewModelGimbalModelFreeGetGimbalModeYawFollow = (viewModelGimbalModelFreeGet) == (dji.sdk.keyvalue.value.gimbal.GimbalMode.YAW_FOLLOW);
            }
            // Availability stays boxed here, with no safeUnbox, so a null value is passed to
            // isVisible as is.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isGimbalModuleAvailableObservableFiled
                        viewModelIsGimbalModuleAvailableObservableFiled = viewModel.isGimbalModuleAvailableObservableFiled;
                    }
                    updateRegistration(2, viewModelIsGimbalModuleAvailableObservableFiled);


                    if (viewModelIsGimbalModuleAvailableObservableFiled != null) {
                        // read viewModel.isGimbalModuleAvailableObservableFiled.get()
                        viewModelIsGimbalModuleAvailableObservableFiledGet = viewModelIsGimbalModuleAvailableObservableFiled.get();
                    }
            }
            // The label gets toString() or null, while the progress gets safeUnbox, so null
            // becomes 0; for example 12 gives the text "12" and progress 12.
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gimbalYawSmooth
                        viewModelGimbalYawSmooth = viewModel.gimbalYawSmooth;
                    }
                    updateRegistration(3, viewModelGimbalYawSmooth);


                    if (viewModelGimbalYawSmooth != null) {
                        // read viewModel.gimbalYawSmooth.get()
                        viewModelGimbalYawSmoothGet = viewModelGimbalYawSmooth.get();
                    }


                    // read viewModel.gimbalYawSmooth.get().toString()
                    viewModelGimbalYawSmoothGetText = (viewModelGimbalYawSmoothGet != null) ? viewModelGimbalYawSmoothGet.toString() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gimbalYawSmooth.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalYawSmoothGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGimbalYawSmoothGet);
            }
            // Same as the yaw smooth value, but the label adds a percent sign, so 50 gives "50%".
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gimbalPitchMaxSpeed
                        viewModelGimbalPitchMaxSpeed = viewModel.gimbalPitchMaxSpeed;
                    }
                    updateRegistration(4, viewModelGimbalPitchMaxSpeed);


                    if (viewModelGimbalPitchMaxSpeed != null) {
                        // read viewModel.gimbalPitchMaxSpeed.get()
                        viewModelGimbalPitchMaxSpeedGet = viewModelGimbalPitchMaxSpeed.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gimbalPitchMaxSpeed.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalPitchMaxSpeedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGimbalPitchMaxSpeedGet);


                    // read (viewModel.gimbalPitchMaxSpeed.get().toString()) + ("%")
                    viewModelGimbalPitchMaxSpeedGetText = ((viewModelGimbalPitchMaxSpeedGet != null) ? viewModelGimbalPitchMaxSpeedGet.toString() : null) + ("%");
            }
            // Mirrors the yaw smooth block for pitch: null gives progress 0 and null text.
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gimbalPitchSmooth
                        viewModelGimbalPitchSmooth = viewModel.gimbalPitchSmooth;
                    }
                    updateRegistration(5, viewModelGimbalPitchSmooth);


                    if (viewModelGimbalPitchSmooth != null) {
                        // read viewModel.gimbalPitchSmooth.get()
                        viewModelGimbalPitchSmoothGet = viewModelGimbalPitchSmooth.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gimbalPitchSmooth.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalPitchSmoothGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGimbalPitchSmoothGet);


                    // read viewModel.gimbalPitchSmooth.get().toString()
                    viewModelGimbalPitchSmoothGetText = (viewModelGimbalPitchSmoothGet != null) ? viewModelGimbalPitchSmoothGet.toString() : null;
            }
            // Mirrors the pitch speed block, so a yaw speed of 80 gives progress 80 and "80%".
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gimbalYawMaxSpeed
                        viewModelGimbalYawMaxSpeed = viewModel.gimbalYawMaxSpeed;
                    }
                    updateRegistration(6, viewModelGimbalYawMaxSpeed);


                    if (viewModelGimbalYawMaxSpeed != null) {
                        // read viewModel.gimbalYawMaxSpeed.get()
                        viewModelGimbalYawMaxSpeedGet = viewModelGimbalYawMaxSpeed.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.gimbalYawMaxSpeed.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalYawMaxSpeedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGimbalYawMaxSpeedGet);


                    // read (viewModel.gimbalYawMaxSpeed.get().toString()) + ("%")
                    viewModelGimbalYawMaxSpeedGetText = ((viewModelGimbalYawMaxSpeedGet != null) ? viewModelGimbalYawMaxSpeedGet.toString() : null) + ("%");
            }
            // Null and empty strings both give false, and "1" gives true; this flag drives the
            // label's visibility, while the raw string becomes its text.
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.gimbalCalibrateIndex
                        viewModelGimbalCalibrateIndex = viewModel.gimbalCalibrateIndex;
                    }
                    updateRegistration(7, viewModelGimbalCalibrateIndex);


                    if (viewModelGimbalCalibrateIndex != null) {
                        // read viewModel.gimbalCalibrateIndex.get()
                        viewModelGimbalCalibrateIndexGet = viewModelGimbalCalibrateIndex.get();
                    }


                    // read viewModel.gimbalCalibrateIndex.get().length() > 0
                    viewModelGimbalCalibrateIndexLengthGreater0 = (((viewModelGimbalCalibrateIndexGet) != null) ? (viewModelGimbalCalibrateIndexGet).length() : 0) > 0;
            }
        }

        // Listeners are attached only when the model changes or on a full rebind; the four seek
        // bars share one seekBindCommand and differ only in their literal arguments and their type
        // id from the block above.
        if ((dirtyFlags & 0x300L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.adjust, viewModelClickRecenterGimbalPan, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.gimbalCalibration, viewModelClickRecenterGimbalPan, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.maxPitchSeekBar, viewModelSeekBindCommand, 1, 1, viewModelMaxPitchSpeedSeekType);
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.maxYawSeekBar, viewModelSeekBindCommand, 1, 1, viewModelMaxYawSpeedSeekType);
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.seekPitchSmoothStartStop, viewModelSeekBindCommand, 0, 1, viewModelPitchSmoothSeekType);
            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.onSeekBarCommand(this.seekYawSmoothStartStop, viewModelSeekBindCommand, 0, 1, viewModelYawSmoothSeekType);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchPitchLimit, viewModelOnchangeStateBindingCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.tvRecenterGimbalPan, viewModelClickRecenterGimbalPan, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.tvResetGimbalParams, viewModelClickRecenterGimbalPan, false, false);
        }
        // Progress and label come from the same read of gimbalPitchMaxSpeed, so they always show
        // the same number after a pass.
        if ((dirtyFlags & 0x310L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.maxPitchSeekBar, androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalPitchMaxSpeedGet, 100, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPitchSpeed, viewModelGimbalPitchMaxSpeedGetText);
        }
        // Same pairing as for pitch, from gimbalYawMaxSpeed.
        if ((dirtyFlags & 0x340L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.maxYawSeekBar, androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalYawMaxSpeedGet, 100, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYawSpeed, viewModelGimbalYawMaxSpeedGetText);
        }
        // Shows or hides the whole settings container from the boxed availability flag.
        if ((dirtyFlags & 0x304L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelIsGimbalModuleAvailableObservableFiledGet);
        }
        // Both radio buttons are set in the same pass from a single mode read, so they are never
        // updated apart.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelGimbalModelFreeGetGimbalModeFree);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelGimbalModelFreeGetGimbalModeYawFollow);
        }
        // The smooth bars pass 30 and 0 where the speed bars pass 100 and 1; the values are handed
        // to the adapter unchanged.
        if ((dirtyFlags & 0x320L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.seekPitchSmoothStartStop, androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalPitchSmoothGet, 30, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmoothSpeed, viewModelGimbalPitchSmoothGetText);
        }
        // Same as pitch smoothing, from gimbalYawSmooth.
        if ((dirtyFlags & 0x308L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.seekbar.ViewAdapter.setProgressValue(this.seekYawSmoothStartStop, androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalYawSmoothGet, 30, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYawSmoothSpeed, viewModelGimbalYawSmoothGetText);
        }
        // In a full or model pass, the switch's change command is attached earlier in this method,
        // before this state is set.
        if ((dirtyFlags & 0x301L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchPitchLimit, androidxDatabindingViewDataBindingSafeUnboxViewModelGimbalPitchLimitExtensionGet);
        }
        // Text and visibility come from the same snapshot of gimbalCalibrateIndex, so a null or
        // empty index passes null text and false together.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGimbalIndex, viewModelGimbalCalibrateIndexGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvGimbalIndex, viewModelGimbalCalibrateIndexLengthGreater0);
        }
    }
}
