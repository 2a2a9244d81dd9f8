/*
 * Connects an HDViewModel to the channel selection layout. It caches the views, watches four
 * observable fields of the model, and pushes their values and a selection command into the views.
 * setViewModel, onFieldChange and invalidateAll each set their own bit in mDirtyFlags and then ask
 * for a rebind. executeBindings later takes and clears those bits under the object lock. It
 * re-reads only the parts of the model whose bits are set, moves its observers to the fields it
 * read, and updates only the views that depend on them.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter;

public class FragmentImageChannelSelectionBindingImpl extends FragmentImageChannelSelectionBinding {

    /**
     * No included layouts are used, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 26 of the bindings array. Slots 0 to 6 hold the root and the
        // views that carry expressions, and those are located through their binding tags, not
        // through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvChannelModel, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.sub_custom_model_title, 9);
        sViewsWithIds.put(R.id.tvChart, 10);
        sViewsWithIds.put(R.id.imageChannelSelectionWidget, 11);
        sViewsWithIds.put(R.id.rl, 12);
        sViewsWithIds.put(R.id.clRssiProgress, 13);
        sViewsWithIds.put(R.id.llProgressHeight, 14);
        sViewsWithIds.put(R.id.line1, 15);
        sViewsWithIds.put(R.id.tvRssiValue, 16);
        sViewsWithIds.put(R.id.tvFromFrequency, 17);
        sViewsWithIds.put(R.id.tvToFrequency, 18);
        sViewsWithIds.put(R.id.tvMHz, 19);
        sViewsWithIds.put(R.id.tvMinorInterference, 20);
        sViewsWithIds.put(R.id.gradientLine, 21);
        sViewsWithIds.put(R.id.tvStrongInterference, 22);
        sViewsWithIds.put(R.id.tvSelectChannelDes, 23);
        sViewsWithIds.put(R.id.tvBandWidth, 24);
        sViewsWithIds.put(R.id.line3, 25);
        sViewsWithIds.put(R.id.imageTransMissionCodeRate, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The views in slots 0 and 2 to 6 are held here because the base class has no field for them.
     * Slots 2 to 6 receive model values in executeBindings.
     */
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final dji.v5.ux.core.base.custom.widget.CustomRadioGroup mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag bits: 0x1..0x8 observable fields, 0x10 viewModel, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates all 27 view slots under root in one pass, then hands the array to the private
     * constructor.
     */
    public FragmentImageChannelSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentImageChannelSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields tracked, matching the slots 0 to 3 used by
        // updateRegistration and onFieldChange. Each array index must match the slot given in the
        // id table above.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[21]
            , (dji.v5.ux.core.base.widget.ImageChannelSelectionWidget) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[14]
            , (dji.v5.ux.core.base.custom.widget.CustomRadioGroup) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags used to find the bound views during mapping are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (dji.v5.ux.core.base.custom.widget.CustomRadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rgChannelHD.setTag(null);
        // Links the root view to this binding, so DataBindingUtil.getBinding can later find the
        // binding from the view.
        setRootTag(root);
        // Requests a first full pass, so every view gets a value even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x20 falls inside every mask
                // tested in executeBindings and so covers all pending work.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do. The flags stay nonzero
            // from construction until the first pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id leaves the binding untouched and
        // returns false, so callers can tell the value was not applied.
        if (BR.viewModel == variableId) {
            // A non-null value of another type fails this cast with ClassCastException.
            setViewModel((dji.v5.ux.core.ui.viewmodel.hd.HDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.hd.HDViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model. A null model is accepted, and the pass then binds null texts, index 0 and no
        // command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so the case numbers must stay in
        // step with the registrations in executeBindings. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableDownLinkBandWidth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableFieldBrandWidthIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelHdChannelModelObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableImageTransMissionRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableDownLinkBandWidth(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableDownLinkBandWidth, int fieldId) {
        // Only a whole-field change marks the field dirty; ObservableField.set reports that as
        // BR._all. Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableFieldBrandWidthIndex(androidx.databinding.ObservableField<java.lang.Integer> ViewModelObservableFieldBrandWidthIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHdChannelModelObservableField(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHdChannelModelObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableImageTransMissionRate(androidx.databinding.ObservableField<java.lang.String> ViewModelObservableImageTransMissionRate, int fieldId) {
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
        // The flags are copied and cleared under the same lock the setters use. A change that
        // arrives during this pass therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from a single model
        // reference.
        dji.v5.ux.core.ui.viewmodel.hd.HDViewModel viewModel = mViewModel;
        BindingCommand<String> viewModelBindingSelectModelCommand = null;
        java.lang.String viewModelObservableDownLinkBandWidthGet = null;
        java.lang.String viewModelObservableImageTransMissionRateGet = null;
        int viewModelObservableFieldBrandWidthIndexGet = 0;
        int viewModelHdChannelModel = 0;
        boolean viewModelHdChannelModelEquals0 = false;
        boolean viewModelHdChannelModelEquals1 = false;
        boolean viewModelHdChannelModelNotEquals = false;

        // The reads below run only for groups whose own bit is set, or when a new model or a full
        // refresh (0x30) is pending. Example: after only the bandwidth field changes, the flags
        // are 0x1, so only the 0x31 group re-reads and only mboundView4's text is reset.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.bindingSelectModelCommand
                            viewModelBindingSelectModelCommand = viewModel.bindingSelectModelCommand;
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {

                        // read ViewModel.observableDownLinkBandWidth
                        ObservableField<String> viewModelObservableDownLinkBandWidth = null;
                        if (viewModel != null) {
                            viewModelObservableDownLinkBandWidth = viewModel.observableDownLinkBandWidth;
                        }
                        // Moves the slot 0 observer to the current field. A null field, as with no
                        // model, drops the earlier registration, so a field of an old model no
                        // longer triggers rebinds.
                        updateRegistration(0, viewModelObservableDownLinkBandWidth);
                        if (viewModelObservableDownLinkBandWidth != null) {
                            // read ViewModel.observableDownLinkBandWidth.get()
                            viewModelObservableDownLinkBandWidthGet = viewModelObservableDownLinkBandWidth.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        // read ViewModel.observableFieldBrandWidthIndex
                        ObservableField<Integer> viewModelObservableFieldBrandWidthIndex = null;
                        if (viewModel != null) {
                            viewModelObservableFieldBrandWidthIndex = viewModel.observableFieldBrandWidthIndex;
                        }
                        // safeUnbox turns a missing field or a null value into 0, so in those
                        // cases the radio group below is checked at index 0.
                        updateRegistration(1, viewModelObservableFieldBrandWidthIndex);
                        // read ViewModel.observableFieldBrandWidthIndex.get()
                        viewModelObservableFieldBrandWidthIndexGet = ViewDataBinding.safeUnbox(viewModelObservableFieldBrandWidthIndex != null
                                ? viewModelObservableFieldBrandWidthIndex.get() : null);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        // read ViewModel.hdChannelModelObservableField
                        ObservableField<Integer> viewModelHdChannelModelObservableField = null;
                        if (viewModel != null) {
                            viewModelHdChannelModelObservableField = viewModel.hdChannelModelObservableField;
                        }
                        updateRegistration(2, viewModelHdChannelModelObservableField);
                        // read ViewModel.hdChannelModelObservableField.get()
                        viewModelHdChannelModel = ViewDataBinding.safeUnbox(viewModelHdChannelModelObservableField != null
                                ? viewModelHdChannelModelObservableField.get() : null);

                        // Example: a value of 0 gives equals0 true, equals1 false and notEquals
                        // true. A value of -1 makes all three false and so disables both radio
                        // buttons. A null value counts as 0.
                        viewModelHdChannelModelEquals0 = viewModelHdChannelModel == 0;
                        viewModelHdChannelModelNotEquals = viewModelHdChannelModel != -1;
                        viewModelHdChannelModelEquals1 = viewModelHdChannelModel == 1;
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        // read ViewModel.observableImageTransMissionRate
                        ObservableField<String> viewModelObservableImageTransMissionRate = null;
                        if (viewModel != null) {
                            viewModelObservableImageTransMissionRate = viewModel.observableImageTransMissionRate;
                        }
                        // Slot 3 watches the transmission rate field in the same way; its text
                        // stays null when the field or the model is missing.
                        updateRegistration(3, viewModelObservableImageTransMissionRate);
                        if (viewModelObservableImageTransMissionRate != null) {
                            // read ViewModel.observableImageTransMissionRate.get()
                            viewModelObservableImageTransMissionRateGet = viewModelObservableImageTransMissionRate.get();
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x34L) != 0) {
            // Both radio buttons are enabled for every channel model value except -1.
            this.mboundView2.setEnabled(viewModelHdChannelModelNotEquals);
            this.mboundView3.setEnabled(viewModelHdChannelModelNotEquals);
            // mboundView4 and mboundView5 get opposite flags only for the values 0 and 1; any
            // other value passes false to both.
            ViewAdapter.isVisible(this.mboundView4, viewModelHdChannelModelEquals0);
            ViewAdapter.isVisible(this.mboundView5, viewModelHdChannelModelEquals1);
            // rgChannelHD is given the model value itself as its checked index, for example -1
            // when the value is -1.
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedIndex(this.rgChannelHD, viewModelHdChannelModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null string from a missing model or field is passed straight to the text adapter.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelObservableDownLinkBandWidthGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedIndex(this.mboundView5, viewModelObservableFieldBrandWidthIndexGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same command is attached to both radio groups. It is replaced only when the
            // model changes or everything is invalidated, and null is passed when there is no
            // model.
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.mboundView5, viewModelBindingSelectModelCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.rgChannelHD, viewModelBindingSelectModelCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Runs only for a slot 3 change, a new model or a full refresh.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelObservableImageTransMissionRateGet);
        }
    }
}
