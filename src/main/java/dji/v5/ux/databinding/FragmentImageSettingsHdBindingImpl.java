/*
 * Keeps the views of the HD image-settings screen in step with an HDViewModel. setHdModel and
 * changes to the model's eight observable fields each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and rereads only
 * the model values whose bits are set. It then re-registers listeners on the model's current
 * observables and pushes text, visibility, enabled state, switch state and commands into the
 * views. Bits 0x1 to 0x80 belong to observable slots 0 to 7, 0x100 to the model variable and 0x200
 * to a full invalidation.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.ui.viewmodel.hd.HDViewModel;

/**
 * The base class holds the views it exposes by name; this class adds private fields for the root
 * scroll view and four more bound views, and implements the dirty-bit tracking.
 */
public class FragmentImageSettingsHdBindingImpl extends FragmentImageSettingsHdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this screen.
        sIncludes = null;
        // Maps view ids to slots 17 to 25 of the bindings array; slots 0 to 16 hold the views that
        // carry binding expressions and are tagged null in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvOcusync, 17);
        sViewsWithIds.put(R.id.tvWorkFrequency, 18);
        sViewsWithIds.put(R.id.line4, 19);
        sViewsWithIds.put(R.id.tvSignalStrength, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.hdmi, 22);
        sViewsWithIds.put(R.id.switchBackHome, 23);
        sViewsWithIds.put(R.id.tip, 24);
        sViewsWithIds.put(R.id.line3, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slots 10 to 12 are three radio buttons that are enabled or disabled together from
     * observableFieldIsManualModel.
     */
    @NonNull
    private final android.widget.RadioButton mboundView10;
    @NonNull
    private final android.widget.RadioButton mboundView11;
    @NonNull
    private final android.widget.RadioButton mboundView12;
    /**
     * Slot 13 shows observableSignalStrengthStatus and runs bindingImageChannelModelCommand when
     * clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x200. Every read
     * and write of it is made under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentImageSettingsHdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 26-entry array, slots 0 to 25,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentImageSettingsHdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching cases 0 to 7 in onFieldChange and the slot
        // ids passed to updateRegistration.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (dji.v5.ux.core.base.custom.widget.CustomRadioGroup) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // Each view that receives bindings has its tag cleared once it has been picked up from the
        // bindings array.
        this.AddImageChannelDes.setTag(null);
        this.AddImageChannelHD.setTag(null);
        this.AddImageChannelPhone.setTag(null);
        this.downLink.setTag(null);
        this.imgTransmissionBitRate.setTag(null);
        this.line20.setTag(null);
        this.line21.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RadioButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RadioButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RadioButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.rgRemote.setTag(null);
        this.signalStrength.setTag(null);
        this.tvAddImageChannel.setTag(null);
        this.tvAddImageChannelAuthorize.setTag(null);
        this.tvAddImageChannelAuthorizeDes.setTag(null);
        // The root is tagged first, and invalidateAll then makes the first executeBindings pass
        // refresh every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x200 is inside every mask in executeBindings because
                // each mask contains 0x300, so every branch runs. For example, 0x200 & 0x304 =
                // 0x200, which is not 0.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a model change or field change that has not yet
            // reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the hdModel variable is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (BR.hdModel == variableId) {
            setHdModel((HDViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHdModel(@Nullable HDViewModel HdModel) {
        // The model is stored before the 0x100 bit is set, so the next executeBindings reads the
        // new one. Listeners stay on the old model's observables until that pass, where
        // updateRegistration moves each slot to the new model's fields.
        this.mHdModel = HdModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's hdModel property that it changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.hdModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case turns that slot into
        // its own dirty bit. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeHdModelObservableDownLinkBandWidth((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHdModelSwitchObservableFile((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeHdModelITEOEnabledObservableFile((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeHdModelObservableImageTransMissionRate((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeHdModelLteAuthenticatedPhoneNumberFiled((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeHdModelObservableSignalStrength((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeHdModelObservableFieldIsManualModel((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeHdModelObservableSignalStrengthStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHdModelObservableDownLinkBandWidth(ObservableField<String> HdModelObservableDownLinkBandWidth, int fieldId) {
        // Only whole-value notifications with property id BR._all mark the field dirty; returning
        // true tells the base class that a rebind is needed. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the handler above. Slot 1 sets bit 0x2, and the handlers that follow use
     * 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 for slots 2 to 7 in order.
     */
    private boolean onChangeHdModelSwitchObservableFile(ObservableField<Boolean> HdModelSwitchObservableFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHdModelITEOEnabledObservableFile(ObservableField<Boolean> HdModelITEOEnabledObservableFile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHdModelObservableImageTransMissionRate(ObservableField<String> HdModelObservableImageTransMissionRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHdModelLteAuthenticatedPhoneNumberFiled(ObservableField<String> HdModelLteAuthenticatedPhoneNumberFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHdModelObservableSignalStrength(ObservableField<String> HdModelObservableSignalStrength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, drives the enabled state of the three radio buttons.
     */
    private boolean onChangeHdModelObservableFieldIsManualModel(ObservableField<Boolean> HdModelObservableFieldIsManualModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHdModelObservableSignalStrengthStatus(ObservableField<String> HdModelObservableSignalStrengthStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * view binding method
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and cleared inside one lock. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its branch is skipped. That is harmless because every
        // view update below uses exactly the same mask as the branch that computes its value.
        boolean hdModelSwitchObservableFileGet = false;
        BindingCommand<String> hdModelRgSelectFrequencyCommand = null;
        java.lang.String hdModelLteAuthenticatedPhoneNumberFiledGet = null;
        java.lang.String hdModelObservableSignalStrengthStatusGet = null;
        BindingCommand<Void> hdModelClickBindImageChannelCommand = null;
        BindingCommand<Boolean> hdModelCheckedChangedCommand = null;
        java.lang.Boolean hdModelITEOEnabledObservableFileGet = null;
        java.lang.String hdModelObservableDownLinkBandWidthGet = null;
        java.lang.String hdModelObservableSignalStrengthGet = null;
        // The model is read once, so the whole pass works from a single snapshot of mHdModel.
        dji.v5.ux.core.ui.viewmodel.hd.HDViewModel hdModel = mHdModel;
        boolean hdModelObservableFieldIsManualModelNotNull = false;
        java.lang.String hdModelDownLinkBandWidthText = null;
        java.lang.String hdModelImageTransMissionRateText = null;

        // 0x3ff covers all ten dirty bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when the bandwidth field changed (0x1), the model was replaced (0x100) or all
            // was invalidated (0x200). For example, dirtyFlags 0x8 gives 0x8 & 0x301 = 0, so this
            // branch and the downLink update are skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<String> hdModelObservableDownLinkBandWidth = null;
                    if (hdModel != null) {
                        // read hdModel.observableDownLinkBandWidth
                        hdModelObservableDownLinkBandWidth = hdModel.observableDownLinkBandWidth;
                    }
                    // Points slot 0 at the current model's observable; passing null when there is
                    // no model drops the listener.
                    updateRegistration(0, hdModelObservableDownLinkBandWidth);
                    if (hdModelObservableDownLinkBandWidth != null) {
                        // read hdModel.observableDownLinkBandWidth.get()
                        hdModelObservableDownLinkBandWidthGet = hdModelObservableDownLinkBandWidth.get();
                    }
                    java.lang.String hdModelDownLinkBandWidthLabel = null;
                    if (hdModel != null) {
                        hdModelDownLinkBandWidthLabel = hdModel.getString(R.string.downlink_bandwidth);
                    }
                    // read (hdModel.getString(R.string.downlink_bandwidth)) + (hdModel.observableDownLinkBandWidth.get())
                    hdModelDownLinkBandWidthText = hdModelDownLinkBandWidthLabel + hdModelObservableDownLinkBandWidthGet;
            }

            // With dirtyFlags 0x8, 0x8 & 0x308 = 0x8, so only the bit-rate text is rebuilt here.
            if ((dirtyFlags & 0x308L) != 0) {
                    ObservableField<String> hdModelObservableImageTransMissionRate = null;
                    java.lang.String hdModelImageTransMissionRateLabel = null;
                    if (hdModel != null) {
                        // read hdModel.getString(R.string.image_transmission_bit_rate)
                        hdModelImageTransMissionRateLabel = hdModel.getString(R.string.image_transmission_bit_rate);
                        // read hdModel.observableImageTransMissionRate
                        hdModelObservableImageTransMissionRate = hdModel.observableImageTransMissionRate;
                    }
                    updateRegistration(3, hdModelObservableImageTransMissionRate);
                    // read (hdModel.getString(R.string.image_transmission_bit_rate)) + (hdModel.observableImageTransMissionRate.get())
                    hdModelImageTransMissionRateText = hdModelImageTransMissionRateLabel + (hdModelObservableImageTransMissionRate != null ? hdModelObservableImageTransMissionRate.get() : null);
            }

            if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<Boolean> hdModelSwitchObservableFile = null;
                    if (hdModel != null) {
                        // read hdModel.switchObservableFile
                        hdModelSwitchObservableFile = hdModel.switchObservableFile;
                    }
                    // Registered in slot 1 so that a set on switchObservableFile lands in
                    // onChangeHdModelSwitchObservableFile.
                    updateRegistration(1, hdModelSwitchObservableFile);
                    // unbox hdModel.switchObservableFile.get(), null as false
                    hdModelSwitchObservableFileGet = ViewDataBinding.safeUnbox(hdModelSwitchObservableFile != null ? hdModelSwitchObservableFile.get() : null);
            }

            if ((dirtyFlags & 0x304L) != 0) {
                    ObservableField<Boolean> hdModelITEOEnabledObservableFile = null;
                    if (hdModel != null) {
                        // read hdModel.ITEOEnabledObservableFile
                        hdModelITEOEnabledObservableFile = hdModel.ITEOEnabledObservableFile;
                    }
                    // The value stays a Boolean and may be null; it is passed as is to the eight
                    // visibility updates below.
                    updateRegistration(2, hdModelITEOEnabledObservableFile);
                    if (hdModelITEOEnabledObservableFile != null) {
                        // read hdModel.ITEOEnabledObservableFile.get()
                        hdModelITEOEnabledObservableFileGet = hdModelITEOEnabledObservableFile.get();
                    }
            }

            if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<String> hdModelLteAuthenticatedPhoneNumberFiled = null;
                    if (hdModel != null) {
                        // read hdModel.lteAuthenticatedPhoneNumberFiled
                        hdModelLteAuthenticatedPhoneNumberFiled = hdModel.lteAuthenticatedPhoneNumberFiled;
                    }
                    updateRegistration(4, hdModelLteAuthenticatedPhoneNumberFiled);
                    if (hdModelLteAuthenticatedPhoneNumberFiled != null) {
                        // read hdModel.lteAuthenticatedPhoneNumberFiled.get()
                        hdModelLteAuthenticatedPhoneNumberFiledGet = hdModelLteAuthenticatedPhoneNumberFiled.get();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<String> hdModelObservableSignalStrength = null;
                    if (hdModel != null) {
                        // read hdModel.observableSignalStrength
                        hdModelObservableSignalStrength = hdModel.observableSignalStrength;
                    }
                    updateRegistration(5, hdModelObservableSignalStrength);
                    if (hdModelObservableSignalStrength != null) {
                        // read hdModel.observableSignalStrength.get()
                        hdModelObservableSignalStrengthGet = hdModelObservableSignalStrength.get();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                    ObservableField<Boolean> hdModelObservableFieldIsManualModel = null;
                    if (hdModel != null) {
                        // read hdModel.observableFieldIsManualModel
                        hdModelObservableFieldIsManualModel = hdModel.observableFieldIsManualModel;
                    }
                    updateRegistration(6, hdModelObservableFieldIsManualModel);
                    // read (hdModel.observableFieldIsManualModel.get()) != (null)
                    hdModelObservableFieldIsManualModelNotNull = (hdModelObservableFieldIsManualModel != null ? hdModelObservableFieldIsManualModel.get() : null) != null;
            }

            if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<String> hdModelObservableSignalStrengthStatus = null;
                    if (hdModel != null) {
                        // read hdModel.observableSignalStrengthStatus
                        hdModelObservableSignalStrengthStatus = hdModel.observableSignalStrengthStatus;
                    }
                    updateRegistration(7, hdModelObservableSignalStrengthStatus);
                    if (hdModelObservableSignalStrengthStatus != null) {
                        // read hdModel.observableSignalStrengthStatus.get()
                        hdModelObservableSignalStrengthStatusGet = hdModelObservableSignalStrengthStatus.get();
                    }
            }

            // The three commands are read as plain model fields, not observables. They are
            // refreshed only when the model is replaced or all is invalidated, not when a field
            // bit alone is set.
            if ((dirtyFlags & 0x300L) != 0) {
                    if (hdModel != null) {
                        // read hdModel.rgSelectFrequencyCommand
                        hdModelRgSelectFrequencyCommand = hdModel.rgSelectFrequencyCommand;
                        // read hdModel.switchEnable4gImageChannelCommand
                        hdModelCheckedChangedCommand = hdModel.switchEnable4gImageChannelCommand;
                        // read hdModel.bindingImageChannelModelCommand
                        hdModelClickBindImageChannelCommand = hdModel.bindingImageChannelModelCommand;
                    }
            }
        }
        // One Boolean drives all eight views, so they always show or hide together.
        if ((dirtyFlags & 0x304L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.AddImageChannelDes, hdModelITEOEnabledObservableFileGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.AddImageChannelHD, hdModelITEOEnabledObservableFileGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.AddImageChannelPhone, hdModelITEOEnabledObservableFileGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.line20, hdModelITEOEnabledObservableFileGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.line21, hdModelITEOEnabledObservableFileGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvAddImageChannel, hdModelITEOEnabledObservableFileGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvAddImageChannelAuthorize, hdModelITEOEnabledObservableFileGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvAddImageChannelAuthorizeDes, hdModelITEOEnabledObservableFileGet);
        }
        // Command listeners are attached only on a model change or a full invalidation, matching
        // the branch that reads the commands.
        if ((dirtyFlags & 0x300L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.AddImageChannelHD, hdModelCheckedChangedCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, hdModelClickBindImageChannelCommand, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.rgRemote, hdModelRgSelectFrequencyCommand);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The switch's checked state comes from switchObservableFile, with a missing value
            // treated as false.
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.AddImageChannelHD, hdModelSwitchObservableFileGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.AddImageChannelPhone, hdModelLteAuthenticatedPhoneNumberFiledGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downLink, hdModelDownLinkBandWidthText);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgTransmissionBitRate, hdModelImageTransMissionRateText);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // All three radio buttons receive the same flag.
            this.mboundView10.setEnabled(hdModelObservableFieldIsManualModelNotNull);
            this.mboundView11.setEnabled(hdModelObservableFieldIsManualModelNotNull);
            this.mboundView12.setEnabled(hdModelObservableFieldIsManualModelNotNull);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // mboundView13 shows the status text, and its click command is attached above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, hdModelObservableSignalStrengthStatusGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // Written only when bit 0x20, 0x100 or 0x200 is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signalStrength, hdModelObservableSignalStrengthGet);
        }
    }
}
