/*
 * Two-way binds the device-name EditText to the model's airNameObservableField, and binds the save
 * TextView's click to clickSaveCommand. From model to view, executeBindings writes the field's
 * text into the EditText whenever any flag is dirty. From view to model, a text watcher installed
 * on full invalidation calls editNameChanged, which writes the typed text back into the field.
 * That write notifies the field's listeners, which sets flag 0 and schedules another rebind.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;

public class FragmentDeviceNameBindingImpl extends FragmentDeviceNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold the id-only views with no binding expression. The bound views use
        // slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDeviceName, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.EditText etDeviceName;
    @NonNull
    private final android.widget.TextView tvSave;
    // Inverse Binding Event Handlers
    private InverseBindingListener editNameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceNameModel.airNameObservableField.get()
            //         is deviceNameModel.airNameObservableField.set((java.lang.String) callbackArg_0)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeviceName);
            // deviceNameModel
            dji.v5.ux.core.ui.viewmodel.common.DeviceNameViewModel deviceNameModel = mDeviceNameModel;
            // deviceNameModel != null
            boolean deviceNameModelJavaLangObjectNull = false;
            // deviceNameModel.airNameObservableField
            androidx.databinding.ObservableField<java.lang.String> deviceNameModelAirNameObservableField = null;
            // deviceNameModel.airNameObservableField != null
            boolean deviceNameModelAirNameObservableFieldJavaLangObjectNull1 = false;



            // The model is checked before its field is read, and the field before set() is called,
            // so a missing model or field ends the write-back quietly.
            deviceNameModelJavaLangObjectNull = (deviceNameModel) != (null);
            if (deviceNameModelJavaLangObjectNull) {




                deviceNameModelAirNameObservableField = deviceNameModel.airNameObservableField;

                deviceNameModelAirNameObservableFieldJavaLangObjectNull1 = (deviceNameModelAirNameObservableField) != (null);
                if (deviceNameModelAirNameObservableFieldJavaLangObjectNull1) {




                    deviceNameModelAirNameObservableField.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    public FragmentDeviceNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 EditText, 2 save TextView, 3 llDeviceName, 4 line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for airNameObservableField at registration id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etDeviceName = (android.widget.EditText) bindings[1];
        this.etDeviceName.setTag(null);
        this.tvSave = (android.widget.TextView) bindings[2];
        this.tvSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the expression-less flag. It alone installs the text watcher and is
                // included in every other mask, so it forces a full bind.
                mDirtyFlags = 0x4L;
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
        if (BR.deviceNameModel == variableId) {
            setDeviceNameModel((dji.v5.ux.core.ui.viewmodel.common.DeviceNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceNameModel(@Nullable dji.v5.ux.core.ui.viewmodel.common.DeviceNameViewModel DeviceNameModel) {
        this.mDeviceNameModel = DeviceNameModel;
        synchronized(this) {
            // Bit 0x2 refreshes the text and the save command. It does not reinstall the watcher,
            // which reads the model at change time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.deviceNameModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceNameModelAirNameObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceNameModelAirNameObservableField(androidx.databinding.ObservableField<java.lang.String> deviceNameModelAirNameObservableField, int fieldId) {
        // Only BR._all notifications mark the field dirty. Notifications carrying other ids return
        // false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a text write-back during binding raise a new bit for a
            // later pass.
            mDirtyFlags = 0;
        }
        java.lang.String deviceNameModelAirNameObservableFieldGet = null;
        dji.v5.ux.core.ui.viewmodel.common.DeviceNameViewModel deviceNameModel = mDeviceNameModel;
        androidx.databinding.ObservableField<java.lang.String> deviceNameModelAirNameObservableField = null;
        BindingCommand deviceNameModelClickSaveCommand = null;

        // 0x7 means any flag, so the field is re-read on every rebind.
        if ((dirtyFlags & 0x7L) != 0) {


            if (deviceNameModel != null) {
                // read deviceNameModel.airNameObservableField
                deviceNameModelAirNameObservableField = deviceNameModel.airNameObservableField;
            }
            // Keeps listening to the current field so that set() calls, including those made by
            // editNameChanged, reach onFieldChange case 0. Passing null unregisters the old field.
            updateRegistration(0, deviceNameModelAirNameObservableField);


            if (deviceNameModelAirNameObservableField != null) {
                // read deviceNameModel.airNameObservableField.get()
                deviceNameModelAirNameObservableFieldGet = deviceNameModelAirNameObservableField.get();
            }


            // The save command is a plain field, so it is re-read only when the model is replaced
            // or on a full invalidate (0x6).
            if ((dirtyFlags & 0x6L) != 0) {



                    if (deviceNameModel != null) {
                        // read deviceNameModel.clickSaveCommand
                        deviceNameModelClickSaveCommand = deviceNameModel.clickSaveCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for every dirty bit. A null model or field passes null text to the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeviceName, deviceNameModelAirNameObservableFieldGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on full invalidation, so the watcher is attached once. The three null
            // callbacks leave only the after-change path, which calls editNameChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeviceName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Rebinds the save click to the current command, or to null when there is no model.
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSave, deviceNameModelClickSaveCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceNameModel.airNameObservableField
        flag 1 (0x2L): deviceNameModel
        flag 2 (0x4L): null
    flag mapping end*/
}
