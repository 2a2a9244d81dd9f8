/*
 * Connects a LiveStreamSettingsViewModel to the fragment_rtmp_live_settings layout. The model's
 * RTMP URL observable field supplies an EditText's text, and the model's binding command is
 * attached to that EditText as a text-change handler. Three dirty bits record what changed: the
 * URL field, the model, or a full invalidate. The setter and the field listener set these bits and
 * request a rebind. executeBindings then reads and clears the bits under the lock and reapplies
 * only what they cover. The URL field is watched through observable slot 0, which is why
 * onFieldChange routes slot 0 back into bit 0x1.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;

public class FragmentRtmpLiveSettingsBindingImpl extends FragmentRtmpLiveSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 (the root and the EditText)
        // are not listed because the library finds those views by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rtmp_live_stream, 2);
        sViewsWithIds.put(R.id.tvTitleRtmpLive, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;

    public FragmentRtmpLiveSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-slot array. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentRtmpLiveSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; executeBindings uses slot 0 for the URL field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed to locate these views, so they are cleared once the references
        // are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on that root returns this instance
        // instead of building another.
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first pass. Until that pass runs, the
        // EditText has neither the URL text nor the handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 & 0x7 and 0x4 & 0x6 are both nonzero, so one full
                // invalidate reapplies both the text and the handler.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this layout has no included
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.liveStreamSettingModel == variableId) {
            setLiveStreamSettingModel((dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLiveStreamSettingModel(@Nullable dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel LiveStreamSettingModel) {
        this.mLiveStreamSettingModel = LiveStreamSettingModel;
        synchronized(this) {
            // ORing keeps a pending URL bit (0x1) alongside the new model bit, so neither update
            // is lost before the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.liveStreamSettingModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds only the ObservableField registered by updateRegistration(0, ...),
                // and the unchecked cast relies on that.
                return onChangeLiveStreamSettingModelObservableFieldRTMPUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveStreamSettingModelObservableFieldRTMPUrl(androidx.databinding.ObservableField<java.lang.String> LiveStreamSettingModelObservableFieldRTMPUrl, int fieldId) {
        // ObservableField reports a set with BR._all, which marks bit 0x1. Any other field id is
        // ignored, and false tells the caller no rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel liveStreamSettingModel = mLiveStreamSettingModel;
        java.lang.String liveStreamSettingModelObservableFieldRTMPUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> liveStreamSettingModelObservableFieldRTMPUrl = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand liveStreamSettingModelBindingCommandRTMPUrl = null;

        // 0x7 covers a URL change, a new model or a full invalidate. Example: a URL change alone
        // gives 0x1, and 0x1 & 0x7 = 1, so the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (liveStreamSettingModel != null) {
                    // read liveStreamSettingModel.observableFieldRTMPUrl
                    liveStreamSettingModelObservableFieldRTMPUrl = liveStreamSettingModel.observableFieldRTMPUrl;
                }
                // Registration runs even when the field is null, which drops the listener on a
                // previous model's field so the old model stops triggering rebinds.
                updateRegistration(0, liveStreamSettingModelObservableFieldRTMPUrl);


                if (liveStreamSettingModelObservableFieldRTMPUrl != null) {
                    // read liveStreamSettingModel.observableFieldRTMPUrl.get()
                    liveStreamSettingModelObservableFieldRTMPUrlGet = liveStreamSettingModelObservableFieldRTMPUrl.get();
                }
        }
        // 0x6 leaves out the URL bit. With dirtyFlags 0x1, 0x1 & 0x6 = 0, so a text change alone
        // does not fetch or reattach the command.
        if ((dirtyFlags & 0x6L) != 0) {



                if (liveStreamSettingModel != null) {
                    // read liveStreamSettingModel.bindingCommandRTMPUrl
                    liveStreamSettingModelBindingCommandRTMPUrl = liveStreamSettingModel.bindingCommandRTMPUrl;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the model or its field is null, null is passed through as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, liveStreamSettingModelObservableFieldRTMPUrlGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only for a new model or a full invalidate; with a null model the adapter
            // receives a null command.
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView1, liveStreamSettingModelBindingCommandRTMPUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveStreamSettingModel.observableFieldRTMPUrl
        flag 1 (0x2L): liveStreamSettingModel
        flag 2 (0x4L): null
    flag mapping end*/
}
