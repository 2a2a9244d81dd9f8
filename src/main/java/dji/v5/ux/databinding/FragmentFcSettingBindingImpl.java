/*
 * Binds a flight-control settings screen of 23 views to two view models. The first is a
 * UavSetupViewModel (flightModel), whose eight observable fields supply text, text colors, switch
 * states, radio checks, visibility and an image. The second is an FCFunctionViewModel (viewModel),
 * whose two commands handle row clicks. Setters, field-change callbacks and invalidateAll each OR
 * a bit into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and refreshes only the views whose masks overlap them. Four text watchers copy edited text back
 * into their observable fields, and two click callbacks route through _internalCallbackOnClick to
 * the flight model's fcSettingModel.
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;

/**
 * onFieldChange casts a plain Object to parameterized ObservableField types; because generic types
 * are erased at runtime, those casts cannot be checked, and this annotation silences the resulting
 * warnings.
 */
@SuppressWarnings("unchecked")
public class FragmentFcSettingBindingImpl extends FragmentFcSettingBinding implements dji.v5.ux.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null, so mapBindings receives nothing beyond the root, the view
     * count of 23 and these two nulls.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds bindings[N] from mapBindings. Index 5 has no field here because that
     * view is the radio group the superclass holds as switchGimbalModel.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView10 and mboundView12 both show the altitude-limit string from Tools, and
     * mboundView17 shows the distance-limit string; all three are refreshed together under mask
     * 0x540.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * mboundView11 shows RTHObservableField and is colored by its value. It sends edits back
     * through mboundView11androidTextAttrChanged and runs maxGoHomeDistanceCommand on editor
     * actions.
     */
    @NonNull
    private final android.widget.EditText mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * mboundView13 pairs with maxObservableField and maxAltitudeBindCommand, the same way
     * mboundView11 pairs with its field and command.
     */
    @NonNull
    private final android.widget.EditText mboundView13;
    /**
     * Shows isDistanceLimitObservableField as its switch state and runs limitBindCommand when
     * toggled; the same value decides the visibility of mboundView15 and mboundView16.
     */
    @NonNull
    private final dji.v5.ux.core.base.custom.widget.CustomSwitchButton mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * mboundView18 pairs with distanceObservableField for text, color and inverse binding, and
     * with maxDistanceBindCommand for editor actions.
     */
    @NonNull
    private final android.widget.EditText mboundView18;
    /**
     * mboundView19 and mboundView20 are the two rows wired to viewModel's bindingCommand and
     * checkRecModel; they are the only views that depend on viewModel.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    /**
     * mboundView1 and mboundView2 get the click listeners mCallback1 and mCallback2, which call
     * setFlightLocation(1) and setFlightLocation(0) on the flight model's fcSettingModel.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Although mboundView21 is a TextView, it gets both the lostModelActionObservableField text
     * and a text watcher that writes changes back into that field.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Clicks on mboundView22 run flightModel.calibrationGravityCommand through onClickCommandView.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Shows enableMultipleFlightModeObservableFiled as its switch state and runs
     * enableMultipleFlightModelCommand when toggled; the same value decides the visibility of
     * mboundView4 and mboundView8.
     */
    @NonNull
    private final dji.v5.ux.core.base.custom.widget.CustomSwitchButton mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView6 and mboundView7 are checked as opposites from
     * toggleAttitudeFlightModeObservableFiled, and mboundView9 shows the image picked from the
     * same value.
     */
    @NonNull
    private final android.widget.RadioButton mboundView6;
    @NonNull
    private final android.widget.RadioButton mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the text of mboundView11 changes, once executeBindings has installed the
        // watcher. It reads the current text and stores it in RTHObservableField, so edits typed
        // in the view reach the model. If flightModel or its field is null, the edit is dropped
        // and the model is not touched.
        @Override
        public void onChange() {
            // Inverse of flightModel.RTHObservableField
            //         is flightModel.RTHObservableField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // flightModel
            dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel mViewModelFlightModel = mFlightModel;
            // flightModel != null
            boolean mViewModelFlightModelJavaLangObjectNull = false;
            // flightModel.RTHObservableField
            androidx.databinding.ObservableField<java.lang.String> mViewModelFlightModelRTHObservableField = null;
            // flightModel.RTHObservableField != null
            boolean mViewModelFlightModelRTHObservableFieldJavaLangObjectNull = false;

            // mFlightModel is read once into a local, so the null check and the later dereference
            // see the same object even if setFlightModel runs in between.
            mViewModelFlightModelJavaLangObjectNull = (mViewModelFlightModel) != (null);
            if (mViewModelFlightModelJavaLangObjectNull) {

                mViewModelFlightModelRTHObservableField = mViewModelFlightModel.RTHObservableField;

                mViewModelFlightModelRTHObservableFieldJavaLangObjectNull = (mViewModelFlightModelRTHObservableField) != (null);
                if (mViewModelFlightModelRTHObservableFieldJavaLangObjectNull) {

                    // When the value changes, the field notifies this binding through local id 4,
                    // which sets bit 0x10 and schedules a rebind that writes the text back into
                    // mboundView11. TextViewBindingAdapter.setText skips the write when the text
                    // has not changed, so the round trip does not loop.
                    mViewModelFlightModelRTHObservableField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView13's text into maxObservableField under the same null rules. The field's
     * change notification comes back as local id 5, which sets bit 0x20.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of flightModel.maxObservableField
            //         is flightModel.maxObservableField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // flightModel
            dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel mViewModelFlightModel = mFlightModel;
            // flightModel != null
            boolean mViewModelFlightModelJavaLangObjectNull = false;
            // flightModel.maxObservableField != null
            boolean mViewModelFlightModelMaxObservableFieldJavaLangObjectNull = false;
            // flightModel.maxObservableField
            androidx.databinding.ObservableField<java.lang.String> mViewModelFlightModelMaxObservableField = null;

            mViewModelFlightModelJavaLangObjectNull = (mViewModelFlightModel) != (null);
            if (mViewModelFlightModelJavaLangObjectNull) {

                mViewModelFlightModelMaxObservableField = mViewModelFlightModel.maxObservableField;

                mViewModelFlightModelMaxObservableFieldJavaLangObjectNull = (mViewModelFlightModelMaxObservableField) != (null);
                if (mViewModelFlightModelMaxObservableFieldJavaLangObjectNull) {

                    mViewModelFlightModelMaxObservableField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView18's text into distanceObservableField under the same null rules. The
     * field's change notification comes back as local id 0, which sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener mboundView18androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of flightModel.distanceObservableField
            //         is flightModel.distanceObservableField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // flightModel
            dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel mViewModelFlightModel = mFlightModel;
            // flightModel != null
            boolean mViewModelFlightModelJavaLangObjectNull = false;
            // flightModel.distanceObservableField
            androidx.databinding.ObservableField<java.lang.String> mViewModelFlightModelDistanceObservableField = null;
            // flightModel.distanceObservableField != null
            boolean mViewModelFlightModelDistanceObservableFieldJavaLangObjectNull = false;

            mViewModelFlightModelJavaLangObjectNull = (mViewModelFlightModel) != (null);
            if (mViewModelFlightModelJavaLangObjectNull) {

                mViewModelFlightModelDistanceObservableField = mViewModelFlightModel.distanceObservableField;

                mViewModelFlightModelDistanceObservableFieldJavaLangObjectNull = (mViewModelFlightModelDistanceObservableField) != (null);
                if (mViewModelFlightModelDistanceObservableFieldJavaLangObjectNull) {

                    mViewModelFlightModelDistanceObservableField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView21's text into lostModelActionObservableField under the same null rules.
     * The field's change notification comes back as local id 1, which sets bit 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of flightModel.lostModelActionObservableField
            //         is flightModel.lostModelActionObservableField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // flightModel.lostModelActionObservableField
            androidx.databinding.ObservableField<java.lang.String> mViewModelFlightModelLostModelActionObservableField = null;
            // flightModel.lostModelActionObservableField != null
            boolean mViewModelFlightModelLostModelActionObservableFieldJavaLangObjectNull = false;
            // flightModel
            dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel mViewModelFlightModel = mFlightModel;
            // flightModel != null
            boolean mViewModelFlightModelJavaLangObjectNull = false;

            mViewModelFlightModelJavaLangObjectNull = (mViewModelFlightModel) != (null);
            if (mViewModelFlightModelJavaLangObjectNull) {

                mViewModelFlightModelLostModelActionObservableField = mViewModelFlightModel.lostModelActionObservableField;

                mViewModelFlightModelLostModelActionObservableFieldJavaLangObjectNull = (mViewModelFlightModelLostModelActionObservableField) != (null);
                if (mViewModelFlightModelLostModelActionObservableFieldJavaLangObjectNull) {

                    mViewModelFlightModelLostModelActionObservableField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback declarations
    private final dji.v5.ux.generated.callback.OnClickListener mCallback2;
    /**
     * Each listener carries a source id and forwards the click, with that id, to
     * _internalCallbackOnClick on this object. Both are created once in the constructor and
     * attached only when bit 0x400 is set.
     */
    private final dji.v5.ux.generated.callback.OnClickListener mCallback1;

    // Methods
    public FragmentFcSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 23 views, indexed to match the
        // mboundView fields; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFcSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 8 is the number of observable slots, matching local ids 0 to 7 used by
        // updateRegistration and onFieldChange. bindings[5], cast to CustomRadioGroup, becomes
        // switchGimbalModel in the superclass.
        super(bindingComponent, root, 8
            , (dji.v5.ux.core.base.custom.widget.CustomRadioGroup) bindings[5]
            );
        // Each cast assumes the layout places that view type at that index; a mismatch throws
        // ClassCastException during construction.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RadioButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RadioButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.switchGimbalModel.setTag(null);
        // setRootTag stores this binding on the root view, which is how the data-binding library
        // finds the binding from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new dji.v5.ux.generated.callback.OnClickListener(this, 2);
        // Ids 1 and 2 are exactly the sourceId values that _internalCallbackOnClick switches on.
        mCallback1 = new dji.v5.ux.generated.callback.OnClickListener(this, 1);
        // Marks every block dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    /**
     * Bits 0x1 to 0x80 track the eight observable fields (local ids 0 to 7). Bit 0x100 tracks
     * flightModel, 0x200 tracks viewModel, and 0x400 means everything is dirty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are overwritten rather than OR-ed in, and 0x400 alone selects every
                // block, because each mask tested in executeBindings contains 0x400.
                mDirtyFlags = 0x400L;
        }
        // requestRebind schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones initial value that exists before the
     * constructor calls invalidateAll.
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
     * Dispatches on the BR id. Ids other than flightModel and viewModel return false, so the
     * caller can tell the variable was not applied. A value of the wrong type throws
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flightModel == variableId) {
            setFlightModel((dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((dji.v5.ux.core.ui.viewmodel.flight.FCFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightModel(@Nullable dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel FlightModel) {
        // The model is stored before bit 0x100 is raised, so the rebind reads the new object. Bit
        // 0x100 is in every flightModel mask (0x501 to 0x580) but not in 0x600, so only
        // flightModel views refresh. With null, those views get default values and the old fields
        // are unregistered.
        this.mFlightModel = FlightModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding are told first, and then super.requestRebind schedules the
        // view refresh.
        notifyPropertyChanged(BR.flightModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.flight.FCFunctionViewModel ViewModel) {
        // Bit 0x200 is tested only by mask 0x600, so changing viewModel rewires only the clicks on
        // mboundView19 and mboundView20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the library when an observable registered through updateRegistration(localFieldId,
     * ...) notifies. A true result makes the library request a rebind; an unknown id returns
     * false. Example: a change to distanceObservableField arrives as localFieldId 0 and sets bit
     * 0x1.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlightModelDistanceObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFlightModelLostModelActionObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFlightModelToggleAttitudeFlightModeObservableFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFlightModelIsDistanceLimitObservableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFlightModelRTHObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFlightModelMaxObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFlightModelDistanceUnitObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeFlightModelEnableMultipleFlightModeObservableFiled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField sends from set; any other fieldId returns
     * false and leaves the flags unchanged. Bit 0x1 selects the 0x501 blocks, which reread
     * mboundView18's text and color.
     */
    private boolean onChangeFlightModelDistanceObservableField(androidx.databinding.ObservableField<java.lang.String> FlightModelDistanceObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 sets bit 0x2, which selects the 0x502 blocks that refresh mboundView21's text.
     */
    private boolean onChangeFlightModelLostModelActionObservableField(androidx.databinding.ObservableField<java.lang.String> FlightModelLostModelActionObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 sets bit 0x4, which selects the 0x504 blocks for radio buttons 6 and 7 and the
     * image in mboundView9.
     */
    private boolean onChangeFlightModelToggleAttitudeFlightModeObservableFiled(androidx.databinding.ObservableField<java.lang.Boolean> FlightModelToggleAttitudeFlightModeObservableFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 sets bit 0x8, which selects the 0x508 blocks for switch 14 and the visibility of
     * views 15 and 16.
     */
    private boolean onChangeFlightModelIsDistanceLimitObservableField(androidx.databinding.ObservableField<java.lang.Boolean> FlightModelIsDistanceLimitObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 sets bit 0x10, which selects the 0x510 blocks that refresh mboundView11's text
     * and color.
     */
    private boolean onChangeFlightModelRTHObservableField(androidx.databinding.ObservableField<java.lang.String> FlightModelRTHObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 sets bit 0x20, which selects the 0x520 blocks that refresh mboundView13's text
     * and color.
     */
    private boolean onChangeFlightModelMaxObservableField(androidx.databinding.ObservableField<java.lang.String> FlightModelMaxObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 sets bit 0x40, which selects the 0x540 blocks that recompute the limit strings
     * shown in views 10, 12 and 17.
     */
    private boolean onChangeFlightModelDistanceUnitObservableField(androidx.databinding.ObservableField<java.lang.Integer> FlightModelDistanceUnitObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 sets bit 0x80, which selects the 0x580 blocks for switch 3 and the visibility of
     * views 4 and 8.
     */
    private boolean onChangeFlightModelEnableMultipleFlightModeObservableFiled(androidx.databinding.ObservableField<java.lang.Boolean> FlightModelEnableMultipleFlightModeObservableFiled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. First it computes each value whose mask overlaps the snapshot; then it
     * applies values to views using the same masks. A value left at its default is therefore never
     * written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so bits raised while this method runs
        // are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // flightModel
        dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel viewModelFlightModel = mFlightModel;
        // viewModel
        dji.v5.ux.core.ui.viewmodel.flight.FCFunctionViewModel viewModel = mViewModel;
        // flightModel.distanceObservableField
        androidx.databinding.ObservableField<java.lang.String> flightModelDistanceObservableField = null;
        // flightModel.distanceObservableField.get()
        java.lang.String flightModelDistanceObservableFieldGet = null;
        // text color for the distance value
        int flightModelDistanceTextColor = 0;
        // flightModel.lostModelActionObservableField
        androidx.databinding.ObservableField<java.lang.String> flightModelLostModelActionObservableField = null;
        // flightModel.lostModelActionObservableField.get()
        java.lang.String flightModelLostModelActionObservableFieldGet = null;
        // flightModel.calibrationGravityCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<android.view.View> flightModelCalibrationGravityCommand = null;
        // flightModel.limitBindCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> flightModelLimitBindCommand = null;
        // flightModel.maxDistanceBindCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Integer> flightModelMaxDistanceBindCommand = null;
        // flightModel.toggleAttitudeFlightModeBindCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.String> flightModelToggleAttitudeFlightModeBindCommand = null;
        // flightModel.maxAltitudeBindCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Integer> flightModelMaxAltitudeBindCommand = null;
        // flightModel.maxGoHomeDistanceCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Integer> flightModelMaxGoHomeDistanceCommand = null;
        // flightModel.enableMultipleFlightModelCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> flightModelEnableMultipleFlightModelCommand = null;
        // flightModel.toggleAttitudeFlightModeObservableFiled
        androidx.databinding.ObservableField<java.lang.Boolean> flightModelToggleAttitudeFlightModeObservableFiled = null;
        // flightModel.toggleAttitudeFlightModeObservableFiled.get()
        boolean flightModelToggleAttitudeFlightModeObservableFiledGet = false;
        // !flightModel.toggleAttitudeFlightModeObservableFiled.get()
        boolean flightModelToggleAttitudeFlightModeObservableFiledNullFlightModelToggleAttitudeFlightModeObservableFiledGet = false;
        // image for the selected attitude flight mode
        int flightModelAttitudeImageResource = 0;
        // flightModel.isDistanceLimitObservableField
        androidx.databinding.ObservableField<java.lang.Boolean> flightModelIsDistanceLimitObservableField = null;
        // flightModel.isDistanceLimitObservableField.get()
        java.lang.Boolean flightModelDistanceLimitBoolean = null;
        // safeUnbox(flightModel.isDistanceLimitObservableField.get())
        boolean flightModelDistanceLimitBooleanBoolean = false;
        // flightModel.RTHObservableField
        androidx.databinding.ObservableField<java.lang.String> flightModelRTHObservableField = null;
        // flightModel.RTHObservableField.get()
        java.lang.String flightModelRTHObservableFieldGet = null;
        // text color for the return-to-home value
        int flightModelRthTextColor = 0;
        // flightModel.maxObservableField
        androidx.databinding.ObservableField<java.lang.String> flightModelMaxObservableField = null;
        // flightModel.maxObservableField.get()
        java.lang.String flightModelMaxObservableFieldGet = null;
        // text color for the max altitude value
        int flightModelMaxTextColor = 0;
        // flightModel.distanceUnitObservableField
        androidx.databinding.ObservableField<java.lang.Integer> flightModelDistanceUnitObservableField = null;
        // Tools.getDistanceLimit(distance unit)
        java.lang.String flightModelDistanceLimitGet = null;
        // Tools.getAltitudeLimit(distance unit)
        java.lang.String flightModelAltitudeLimitGet = null;
        // flightModel.enableMultipleFlightModeObservableFiled
        androidx.databinding.ObservableField<java.lang.Boolean> flightModelEnableMultipleFlightModeObservableFiled = null;
        // flightModel.enableMultipleFlightModeObservableFiled.get()
        java.lang.Boolean flightModelEnableMultipleFlightModeBoolean = null;
        // safeUnbox(flightModel.enableMultipleFlightModeObservableFiled.get())
        boolean flightModelEnableMultipleFlightModeBooleanBoolean = false;
        // viewModel.bindingCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Void> viewModelBindingCommand = null;
        // viewModel.checkRecModel
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<android.view.View> viewModelCheckRecModel = null;

        // 0x5ff is 0x400, 0x100 and 0xff combined: every bit that can require reading flightModel.
        if ((dirtyFlags & 0x5ffL) != 0) {

                // Example: if only distanceObservableField changed, the snapshot is 0x1. This mask
                // matches, while 0x502 through 0x580 and 0x600 do not.
                if ((dirtyFlags & 0x501L) != 0) {
                        if (viewModelFlightModel != null) {
                            // read flightModel.distanceObservableField
                            flightModelDistanceObservableField = viewModelFlightModel.distanceObservableField;
                        }
                        // Ties local id 0 to the field object that is current now. If flightModel
                        // was replaced or is null, the previous field's listener is removed, so an
                        // old model's field no longer triggers rebinds.
                        updateRegistration(0, flightModelDistanceObservableField);

                        if (flightModelDistanceObservableField != null) {
                            // read flightModel.distanceObservableField.get()
                            flightModelDistanceObservableFieldGet = flightModelDistanceObservableField.get();
                        }
                    // The color comes from Tools using the text and the fixed pair 15 and 8000;
                    // null text is passed when the model or field is missing.
                    flightModelDistanceTextColor = dji.v5.ux.core.base.custom.utils.Tools.getTextColorByParamValue(flightModelDistanceObservableFieldGet, 15, 8000);
                }
                if ((dirtyFlags & 0x502L) != 0) {
                        if (viewModelFlightModel != null) {
                            // read flightModel.lostModelActionObservableField
                            flightModelLostModelActionObservableField = viewModelFlightModel.lostModelActionObservableField;
                        }
                        updateRegistration(1, flightModelLostModelActionObservableField);

                        if (flightModelLostModelActionObservableField != null) {
                            // read flightModel.lostModelActionObservableField.get()
                            flightModelLostModelActionObservableFieldGet = flightModelLostModelActionObservableField.get();
                        }
                }
                // The seven commands are plain references, not observables, so they are reread
                // only when flightModel changes or everything is invalidated. A null model leaves
                // all of them null when they reach the adapters.
                if ((dirtyFlags & 0x500L) != 0) {

                        if (viewModelFlightModel != null) {
                            // read flightModel.calibrationGravityCommand
                            flightModelCalibrationGravityCommand = viewModelFlightModel.calibrationGravityCommand;
                            // read flightModel.limitBindCommand
                            flightModelLimitBindCommand = viewModelFlightModel.limitBindCommand;
                            // read flightModel.maxDistanceBindCommand
                            flightModelMaxDistanceBindCommand = viewModelFlightModel.maxDistanceBindCommand;
                            // read flightModel.toggleAttitudeFlightModeBindCommand
                            flightModelToggleAttitudeFlightModeBindCommand = viewModelFlightModel.toggleAttitudeFlightModeBindCommand;
                            // read flightModel.maxAltitudeBindCommand
                            flightModelMaxAltitudeBindCommand = viewModelFlightModel.maxAltitudeBindCommand;
                            // read flightModel.maxGoHomeDistanceCommand
                            flightModelMaxGoHomeDistanceCommand = viewModelFlightModel.maxGoHomeDistanceCommand;
                            // read flightModel.enableMultipleFlightModelCommand
                            flightModelEnableMultipleFlightModelCommand = viewModelFlightModel.enableMultipleFlightModelCommand;
                        }
                }
                // Example: with no model, safeUnbox turns the missing Boolean into false.
                // mboundView6 ends up checked, mboundView7 unchecked, and mboundView9 shows
                // setting_ui_flyc_rm500_rc_mode.
                if ((dirtyFlags & 0x504L) != 0) {

                        if (viewModelFlightModel != null) {
                            // read flightModel.toggleAttitudeFlightModeObservableFiled
                            flightModelToggleAttitudeFlightModeObservableFiled = viewModelFlightModel.toggleAttitudeFlightModeObservableFiled;
                        }
                        // Registration happens before the read, so later changes to this field
                        // arrive as local id 2.
                        updateRegistration(2, flightModelToggleAttitudeFlightModeObservableFiled);

                        // read safeUnbox(flightModel.toggleAttitudeFlightModeObservableFiled.get())
                        flightModelToggleAttitudeFlightModeObservableFiledGet = ViewDataBinding.safeUnbox(flightModelToggleAttitudeFlightModeObservableFiled != null ? flightModelToggleAttitudeFlightModeObservableFiled.get() : null);
                    if((dirtyFlags & 0x504L) != 0) {
                        if(flightModelToggleAttitudeFlightModeObservableFiledGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read !flightModel.toggleAttitudeFlightModeObservableFiled.get()
                    flightModelToggleAttitudeFlightModeObservableFiledNullFlightModelToggleAttitudeFlightModeObservableFiledGet = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!flightModelToggleAttitudeFlightModeObservableFiledGet));
                    // The image follows the same boolean that checks mboundView7, so the picture
                    // always matches the selected radio button.
                    flightModelAttitudeImageResource = flightModelToggleAttitudeFlightModeObservableFiledGet ? R.mipmap.setting_ui_flyc_rm500_rc_mode_aps : R.mipmap.setting_ui_flyc_rm500_rc_mode;
                }
                if ((dirtyFlags & 0x508L) != 0) {

                        if (viewModelFlightModel != null) {
                            // read flightModel.isDistanceLimitObservableField
                            flightModelIsDistanceLimitObservableField = viewModelFlightModel.isDistanceLimitObservableField;
                        }
                        updateRegistration(3, flightModelIsDistanceLimitObservableField);

                        if (flightModelIsDistanceLimitObservableField != null) {
                            // read flightModel.isDistanceLimitObservableField.get()
                            flightModelDistanceLimitBoolean = flightModelIsDistanceLimitObservableField.get();
                        }
                        // Both forms are kept: the unboxed value, where null becomes false, drives
                        // the switch, and the raw Boolean, which may be null, goes to isVisible.
                        flightModelDistanceLimitBooleanBoolean = ViewDataBinding.safeUnbox(flightModelDistanceLimitBoolean);
                }
                if ((dirtyFlags & 0x510L) != 0) {

                        if (viewModelFlightModel != null) {
                            // read flightModel.RTHObservableField
                            flightModelRTHObservableField = viewModelFlightModel.RTHObservableField;
                        }
                        updateRegistration(4, flightModelRTHObservableField);

                        if (flightModelRTHObservableField != null) {
                            // read flightModel.RTHObservableField.get()
                            flightModelRTHObservableFieldGet = flightModelRTHObservableField.get();
                        }
                    // Same Tools color rule as for distance, but with the pair 20 and 1500, which
                    // the max-altitude color below also uses.
                    flightModelRthTextColor = dji.v5.ux.core.base.custom.utils.Tools.getTextColorByParamValue(flightModelRTHObservableFieldGet, 20, 1500);
                }
                if ((dirtyFlags & 0x520L) != 0) {

                        if (viewModelFlightModel != null) {
                            // read flightModel.maxObservableField
                            flightModelMaxObservableField = viewModelFlightModel.maxObservableField;
                        }
                        updateRegistration(5, flightModelMaxObservableField);

                        if (flightModelMaxObservableField != null) {
                            // read flightModel.maxObservableField.get()
                            flightModelMaxObservableFieldGet = flightModelMaxObservableField.get();
                        }
                    flightModelMaxTextColor = dji.v5.ux.core.base.custom.utils.Tools.getTextColorByParamValue(flightModelMaxObservableFieldGet, 20, 1500);
                }
                // A null model or field unboxes to 0, and that 0 is the unit value passed to
                // Tools.
                if ((dirtyFlags & 0x540L) != 0) {

                        if (viewModelFlightModel != null) {
                            // read flightModel.distanceUnitObservableField
                            flightModelDistanceUnitObservableField = viewModelFlightModel.distanceUnitObservableField;
                        }
                        updateRegistration(6, flightModelDistanceUnitObservableField);

                        // read flightModel.distanceUnitObservableField.get()
                        int flightModelDistanceUnitGet = ViewDataBinding.safeUnbox(flightModelDistanceUnitObservableField != null ? flightModelDistanceUnitObservableField.get() : null);

                    // Both limit strings come from the same unit value; the altitude string is
                    // later written to two views.
                    flightModelDistanceLimitGet = dji.v5.ux.core.base.custom.utils.Tools.getDistanceLimit(flightModelDistanceUnitGet);
                    flightModelAltitudeLimitGet = dji.v5.ux.core.base.custom.utils.Tools.getAltitudeLimit(flightModelDistanceUnitGet);
                }
                if ((dirtyFlags & 0x580L) != 0) {

                        if (viewModelFlightModel != null) {
                            // read flightModel.enableMultipleFlightModeObservableFiled
                            flightModelEnableMultipleFlightModeObservableFiled = viewModelFlightModel.enableMultipleFlightModeObservableFiled;
                        }
                        updateRegistration(7, flightModelEnableMultipleFlightModeObservableFiled);

                        if (flightModelEnableMultipleFlightModeObservableFiled != null) {
                            // read flightModel.enableMultipleFlightModeObservableFiled.get()
                            flightModelEnableMultipleFlightModeBoolean = flightModelEnableMultipleFlightModeObservableFiled.get();
                        }
                        // As with the distance limit, the unboxed value goes to the switch and the
                        // raw Boolean goes to the visibility adapters.
                        flightModelEnableMultipleFlightModeBooleanBoolean = ViewDataBinding.safeUnbox(flightModelEnableMultipleFlightModeBoolean);
                }
        }
        // 0x600 is 0x400 plus 0x200, so a change of flightModel alone never reaches this block.
        if ((dirtyFlags & 0x600L) != 0) {

                // A null viewModel leaves both commands null, which unbinds the row clicks.
                if (viewModel != null) {
                    // read viewModel.bindingCommand
                    viewModelBindingCommand = viewModel.bindingCommand;
                    // read viewModel.checkRecModel
                    viewModelCheckRecModel = viewModel.checkRecModel;
                }
        }

        // Listeners are attached only when everything is invalidated, because they do not depend
        // on either model. The watchers and click callbacks read mFlightModel at event time, so
        // swapping the model needs no rewiring.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            // Only the after-change slot is filled. setTextWatcher tracks the previous watcher and
            // replaces it, so repeated invalidateAll calls do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mboundView13androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, mboundView18androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, mboundView21androidTextAttrChanged);
        }
        // One altitude-limit string fills both mboundView10 and mboundView12; the distance-limit
        // string fills mboundView17.
        if ((dirtyFlags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, flightModelAltitudeLimitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, flightModelAltitudeLimitGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, flightModelDistanceLimitGet);
        }
        // Text and color are written together from the same snapshot of RTHObservableField.
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, flightModelRTHObservableFieldGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView11, flightModelRthTextColor);
        }
        // Runs on a new flightModel or full invalidation. It wires three editor-action commands,
        // two switch commands, one click command and the radio-group command, passing null when
        // the model is null.
        if ((dirtyFlags & 0x500L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.onEditorActionListener(this.mboundView11, flightModelMaxGoHomeDistanceCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.onEditorActionListener(this.mboundView13, flightModelMaxAltitudeBindCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView14, flightModelLimitBindCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.onEditorActionListener(this.mboundView18, flightModelMaxDistanceBindCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.mboundView22, flightModelCalibrationGravityCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView3, flightModelEnableMultipleFlightModelCommand);
            // switchGimbalModel changes go to toggleAttitudeFlightModeBindCommand, while the same
            // field's value sets the buttons inside that group in the 0x504 pass.
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.switchGimbalModel, flightModelToggleAttitudeFlightModeBindCommand);
        }
        // Text and color are written together from the same snapshot of maxObservableField.
        if ((dirtyFlags & 0x520L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, flightModelMaxObservableFieldGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView13, flightModelMaxTextColor);
        }
        // Switch 14 gets the unboxed value, and views 15 and 16 get the raw Boolean, which may be
        // null.
        if ((dirtyFlags & 0x508L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView14, flightModelDistanceLimitBooleanBoolean);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, flightModelDistanceLimitBoolean);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, flightModelDistanceLimitBoolean);
        }
        // Text and color are written together from the same snapshot of distanceObservableField.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, flightModelDistanceObservableFieldGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextColor(this.mboundView18, flightModelDistanceTextColor);
        }
        // Row clicks are rewired only for viewModel changes or full invalidation; onClickCommand
        // and onClickCommandView receive their extra boolean arguments as fixed literals.
        if ((dirtyFlags & 0x600L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView19, viewModelBindingCommand, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.mboundView20, viewModelCheckRecModel, false, false);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, flightModelLostModelActionObservableFieldGet);
        }
        // Switch 3 gets the unboxed value, and views 4 and 8 get the raw Boolean, which may be
        // null.
        if ((dirtyFlags & 0x580L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.mboundView3, flightModelEnableMultipleFlightModeBooleanBoolean);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, flightModelEnableMultipleFlightModeBoolean);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, flightModelEnableMultipleFlightModeBoolean);
        }
        // mboundView6 gets the negated value and mboundView7 the value itself, so exactly one of
        // them is checked. mboundView9 gets a null URI and the chosen resource id.
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, flightModelToggleAttitudeFlightModeObservableFiledNullFlightModelToggleAttitudeFlightModeObservableFiledGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, flightModelToggleAttitudeFlightModeObservableFiledGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView9, (java.lang.String)null, flightModelAttitudeImageResource);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // flightModel
        dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel viewModelFlightModel = null;
        // flightModel != null
        boolean viewModelFlightModelJavaLangObjectNull = false;
        // flightModel.fcSettingModel
        dji.v5.ux.core.base.custom.model.FCSettingModel viewModelFlightModelFcSettingModel = null;
        // flightModel.fcSettingModel != null
        boolean viewModelFlightModelFcSettingModelJavaLangObjectNull = false;

        // The sourceId comes from mCallback1 or mCallback2; any other id falls through and does
        // nothing.
        switch(sourceId) {
            // A click on mboundView2 sets flight location 0. The model is read at click time, and
            // nothing happens if flightModel or its fcSettingModel is null.
            case 2: {
                // flightModel
                viewModelFlightModel = mFlightModel;
                // flightModel != null
                viewModelFlightModelJavaLangObjectNull = (viewModelFlightModel) != (null);
                if (viewModelFlightModelJavaLangObjectNull) {

                    // flightModel.fcSettingModel
                    viewModelFlightModelFcSettingModel = viewModelFlightModel.fcSettingModel;
                    // flightModel.fcSettingModel != null
                    viewModelFlightModelFcSettingModelJavaLangObjectNull = (viewModelFlightModelFcSettingModel) != (null);
                    if (viewModelFlightModelFcSettingModelJavaLangObjectNull) {

                        viewModelFlightModelFcSettingModel.setFlightLocation(0);
                    }
                }
                break;
            }
            // A click on mboundView1 sets flight location 1, under the same null rules as source
            // 2.
            case 1: {
                // flightModel
                viewModelFlightModel = mFlightModel;
                // flightModel != null
                viewModelFlightModelJavaLangObjectNull = (viewModelFlightModel) != (null);
                if (viewModelFlightModelJavaLangObjectNull) {

                    // flightModel.fcSettingModel
                    viewModelFlightModelFcSettingModel = viewModelFlightModel.fcSettingModel;
                    // flightModel.fcSettingModel != null
                    viewModelFlightModelFcSettingModelJavaLangObjectNull = (viewModelFlightModelFcSettingModel) != (null);
                    if (viewModelFlightModelFcSettingModelJavaLangObjectNull) {

                        viewModelFlightModelFcSettingModel.setFlightLocation(1);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
