/*
 * Connects a live-stream settings screen to a LiveStreamSettingsViewModel: a CustomSwitchButton
 * shows the live-play state and reports toggles to a command, and a text view shows the RTMP
 * address and sends clicks to another command. The model setter, invalidateAll and the
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values to the
 * views. Bit 0x1 tracks the URL field, 0x2 the live-play field, 0x4 the model itself, and 0x8 is
 * the full-refresh bit set by invalidateAll.
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.v5.ux.BR;
import dji.v5.ux.R;

public class FragmentLiveStreamSettingsBindingImpl extends FragmentLiveStreamSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression get fixed slots in the bindings array; the
        // constructor reads slots 0, 1 and 2 as the root, the switch and the address text, so
        // these two views take 3 and 4.
        sViewsWithIds.put(R.id.rtmp_live_stream, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final dji.v5.ux.core.base.custom.widget.CustomSwitchButton mboundView1;

    public FragmentLiveStreamSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 5 views, one per slot 0–4,
        // which the private constructor then casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLiveStreamSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observable fields watched through
        // updateRegistration slots 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[1];
        this.mboundView1.setTag(null);
        this.tvRtmpAddress.setTag(null);
        setRootTag(root);
        // Starting with every value marked stale makes the first executeBindings fill all three
        // view groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because every mask tested in
                // executeBindings (0xc, 0xd, 0xe, 0xf) contains 0x8, so this one bit refreshes
                // commands, URL and switch state.
                mDirtyFlags = 0x8L;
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
        // Only the liveStreamSettingModel id is applied; any other id returns false so the caller
        // knows the variable was not taken.
        if (BR.liveStreamSettingModel == variableId) {
            setLiveStreamSettingModel((dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveStreamSettingModel(@Nullable dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel LiveStreamSettingModel) {
        this.mLiveStreamSettingModel = LiveStreamSettingModel;
        synchronized(this) {
            // Bit 0x4 appears in masks 0xc, 0xd and 0xe, so replacing the model re-reads its
            // commands, its URL field and its live-play field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.liveStreamSettingModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the RTMP URL field and 1 for
        // the live-play field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveStreamSettingModelObservableFieldRTMPUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLiveStreamSettingModelLivePlayObservable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveStreamSettingModelObservableFieldRTMPUrl(androidx.databinding.ObservableField<java.lang.String> LiveStreamSettingModelObservableFieldRTMPUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks the URL dirty; returning true tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveStreamSettingModelLivePlayObservable(androidx.databinding.ObservableField<java.lang.Boolean> LiveStreamSettingModelLivePlayObservable, int fieldId) {
        // Same rule as the URL callback, but for the live-play field, which sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving while the views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveStreamSettingModelObservableFieldRTMPUrlGet = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand liveStreamSettingModelBindingCommand = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand liveStreamSettingModelVideoConnectedCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> liveStreamSettingModelLivePlayObservable = null;
        dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel liveStreamSettingModel = mLiveStreamSettingModel;
        androidx.databinding.ObservableField<java.lang.String> liveStreamSettingModelObservableFieldRTMPUrl = null;
        java.lang.Boolean liveStreamSettingModelLivePlayObservableGet = null;

        // 0xf covers all four bits; with none set nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc is the model bit or the full-refresh bit: the two commands are plain fields
            // read from the model, so they are re-read only when the model itself changes.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (liveStreamSettingModel != null) {
                        // read liveStreamSettingModel.bindingCommand
                        liveStreamSettingModelBindingCommand = liveStreamSettingModel.bindingCommand;
                        // read liveStreamSettingModel.videoConnectedCommand
                        liveStreamSettingModelVideoConnectedCommand = liveStreamSettingModel.videoConnectedCommand;
                    }
            }
            // Mask 0xd: URL field changed, model replaced, or full refresh. For example, with only
            // 0x1 set, 0x1 & 0xd is 1 so the URL is re-read, while 0x1 & 0xc is 0 so the commands
            // are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (liveStreamSettingModel != null) {
                            // read liveStreamSettingModel.observableFieldRTMPUrl
                            liveStreamSettingModelObservableFieldRTMPUrl = liveStreamSettingModel.observableFieldRTMPUrl;
                        }
                        // Re-registering slot 0 with the current field, possibly null, moves the
                        // change listener to the new model's field; a null field leaves the text
                        // value null.
                        updateRegistration(0, liveStreamSettingModelObservableFieldRTMPUrl);


                        if (liveStreamSettingModelObservableFieldRTMPUrl != null) {
                            // read liveStreamSettingModel.observableFieldRTMPUrl.get()
                            liveStreamSettingModelObservableFieldRTMPUrlGet = liveStreamSettingModelObservableFieldRTMPUrl.get();
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                        if (liveStreamSettingModel != null) {
                            // read liveStreamSettingModel.livePlayObservable
                            liveStreamSettingModelLivePlayObservable = liveStreamSettingModel.livePlayObservable;
                        }
                        // Slot 1 is re-registered the same way for the live-play field, so later
                        // changes arrive through onFieldChange with localFieldId 1.
                        updateRegistration(1, liveStreamSettingModelLivePlayObservable);


                        if (liveStreamSettingModelLivePlayObservable != null) {
                            // read liveStreamSettingModel.livePlayObservable.get()
                            liveStreamSettingModelLivePlayObservableGet = liveStreamSettingModelLivePlayObservable.get();
                        }
            }
        }
        // Commands are attached only on model change or full refresh; a null model passes null
        // commands to both adapters.
        if ((dirtyFlags & 0xcL) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView1, liveStreamSettingModelVideoConnectedCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRtmpAddress, liveStreamSettingModelBindingCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing model or an empty field
            // shows the switch off.
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(liveStreamSettingModelLivePlayObservableGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs whenever bit 0x1, 0x4 or 0x8 is set, and shows null text when there is no model
            // or no URL.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRtmpAddress, liveStreamSettingModelObservableFieldRTMPUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveStreamSettingModel.observableFieldRTMPUrl
        flag 1 (0x2L): liveStreamSettingModel.livePlayObservable
        flag 2 (0x4L): liveStreamSettingModel
        flag 3 (0x8L): null
    flag mapping end*/
}
