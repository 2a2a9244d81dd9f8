/*
 * Binds the RTK settings screen's views to three sources. A UXRtkViewModel supplies click and
 * switch commands and one observable accuracy-mode flag. A UserRtkAccountObservable holds the
 * network account fields. An RTkStateObservable holds connection status, position, heading,
 * satellite counts and standard deviation. Setters and field-change callbacks record which inputs
 * changed as bits in one long dirty mask and request a rebind; executeBindings later takes and
 * clears that mask, reads only the values whose bits are set and writes them into the views. Six
 * inverse listeners copy text typed into the views back into the observables, and the constructor
 * ends with invalidateAll so the first pass fills every view and installs the text watchers.
 */
package dji.v5.ux.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;

/**
 * Keeps the views the base binding does not expose, the six inverse listeners and the dirty mask
 * that links the change callbacks to executeBindings; every read and write of that mask after
 * construction happens inside a synchronized(this) block.
 */
public class FragmentRtkSettingsBindingImpl extends FragmentRtkSettingsBinding {

    /**
     * Null because this layout binds no included layouts; it is handed to mapBindings as it is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression, so mapBindings puts them at indices 37 to 84; slots 0 to 36 are found through
     * the layout's binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Set once when the class loads and shared by every instance, since the layout's structure
        // is the same for each inflation.
        sIncludes = null;
        // Each put pairs an R.id with the array slot the constructor later casts from, so changing
        // a number here must be matched by the same index in the constructor's argument list, or a
        // view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 37 becomes the root_view ConstraintLayout passed to the base constructor; slot 0,
        // filled from a binding tag, holds the NestedScrollView kept as mboundView0.
        sViewsWithIds.put(R.id.root_view, 37);
        sViewsWithIds.put(R.id.rtkPosition, 38);
        sViewsWithIds.put(R.id.tip, 39);
        sViewsWithIds.put(R.id.line, 40);
        sViewsWithIds.put(R.id.rtkAccuracyModel, 41);
        sViewsWithIds.put(R.id.tipAccuracyModel, 42);
        sViewsWithIds.put(R.id.lineAccuracyModel, 43);
        sViewsWithIds.put(R.id.tvSelectRTKServiceType, 44);
        sViewsWithIds.put(R.id.referencePoint, 45);
        sViewsWithIds.put(R.id.tipRTKServiceType, 46);
        sViewsWithIds.put(R.id.line1, 47);
        sViewsWithIds.put(R.id.tvNtripHost, 48);
        sViewsWithIds.put(R.id.tvPort, 49);
        sViewsWithIds.put(R.id.tvUser, 50);
        sViewsWithIds.put(R.id.tvPassword, 51);
        sViewsWithIds.put(R.id.tvMountPoint, 52);
        sViewsWithIds.put(R.id.tvDes1, 53);
        sViewsWithIds.put(R.id.line5, 54);
        sViewsWithIds.put(R.id.tvDes2, 55);
        sViewsWithIds.put(R.id.line6, 56);
        sViewsWithIds.put(R.id.tvDes3, 57);
        sViewsWithIds.put(R.id.line2, 58);
        sViewsWithIds.put(R.id.tvOrientation, 59);
        sViewsWithIds.put(R.id.tvPosition, 60);
        sViewsWithIds.put(R.id.line3, 61);
        sViewsWithIds.put(R.id.tvLatitude, 62);
        sViewsWithIds.put(R.id.tvLongitude, 63);
        sViewsWithIds.put(R.id.tvEllipsoidalHeight, 64);
        sViewsWithIds.put(R.id.tvCourseAngle, 65);
        sViewsWithIds.put(R.id.line4, 66);
        // The antenna views sit at slots 67 and 68 and are handed to the base class as plain
        // TextViews; no binding writes to them here.
        sViewsWithIds.put(R.id.antenna_1, 67);
        sViewsWithIds.put(R.id.antenna_2, 68);
        sViewsWithIds.put(R.id.tvGps, 69);
        sViewsWithIds.put(R.id.tvBeidou, 70);
        sViewsWithIds.put(R.id.tvGlonass, 71);
        sViewsWithIds.put(R.id.tvGalileo, 72);
        sViewsWithIds.put(R.id.tvSignalStrength, 73);
        sViewsWithIds.put(R.id.tvStandardDeviation, 74);
        // Slots 75 to 84 cover the battery section; none of them receives a binding value in this
        // class.
        sViewsWithIds.put(R.id.drk2TitleBattery, 75);
        sViewsWithIds.put(R.id.lineView, 76);
        sViewsWithIds.put(R.id.tvPower, 77);
        sViewsWithIds.put(R.id.tvDV, 78);
        sViewsWithIds.put(R.id.tvDL, 79);
        sViewsWithIds.put(R.id.tvWD, 80);
        sViewsWithIds.put(R.id.tvPowerValue, 81);
        sViewsWithIds.put(R.id.tvDYValue, 82);
        sViewsWithIds.put(R.id.tvDLValue, 83);
        // The last id takes slot 84, which is why the public constructor asks mapBindings for 85
        // slots; adding an id means raising that count too.
        sViewsWithIds.put(R.id.tvWDValue, 84);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The only numbered view given a click command: executeBindings attaches
     * rtkViewModel.bindingCommand to it whenever the view model changes.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Slots 15 through 35 are plain TextViews that only receive text from the state observable;
     * slot 15 shows the orientation string and slot 16 the positioning name.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Slots 17 and 18 show aircraft and base-station latitude, 19 and 20 the matching longitudes,
     * each turned from a double into text.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Slot 21 shows the ellipsoid height and slot 22 the heading, both converted from float to
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Slots 23 to 25 show the two GPS satellite counts and the base-station receiver's GPS count
     * as decimal text of an int.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * Slots 26 to 28 show the two BeiDou counts and the station receiver's BeiDou count.
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * Slots 29 to 31 show the two GLONASS values and the receiver's GLONASS count.
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Slots 32 to 34 show the two Galileo counts and the base-station receiver's Galileo count.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Slot 35 shows standardDeviation, which is already a String and is written without any
     * conversion.
     */
    @NonNull
    private final android.widget.TextView mboundView35;

    // listeners
    private androidx.databinding.InverseBindingListener edTextHostandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edTextHost's text changes, through the watcher installed in the one-time block
        // of executeBindings; it reads the current text with getTextString and hands it to
        // setHost, and when no account observable is bound the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of userRtkAccountObservable.host
            //         is userRtkAccountObservable.setHost((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edTextHost);
            // localize variables for thread safety
            // userRtkAccountObservable
            dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable userRtkAccountObservable = mUserRtkAccountObservable;
            // userRtkAccountObservable != null
            boolean userRtkAccountObservableJavaLangObjectNull = false;

            // Tests the local copy, not the field, so the null check and the setter call act on
            // the same object even if setUserRtkAccountObservable swaps it meanwhile.
            userRtkAccountObservableJavaLangObjectNull = (userRtkAccountObservable) != (null);
            if (userRtkAccountObservableJavaLangObjectNull) {
                // If setHost notifies BR.host, onChangeUserRtkAccountObservable sets bit 0x20 and
                // the next pass writes the same text back; TextViewBindingAdapter.setText returns
                // without touching the view when the text is unchanged, which keeps the cursor in
                // place and ends the round trip.
                userRtkAccountObservable.setHost(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for etPortValue: the port is stored as the raw text, so an empty field gives an
     * empty string rather than a number, and any parsing is left to the observable's users.
     */
    private androidx.databinding.InverseBindingListener etPortValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userRtkAccountObservable.port
            //         is userRtkAccountObservable.setPort((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPortValue);
            // localize variables for thread safety
            // userRtkAccountObservable != null
            boolean userRtkAccountObservableJavaLangObjectNull = false;
            // userRtkAccountObservable
            dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable userRtkAccountObservable = mUserRtkAccountObservable;

            // A null observable drops the edit; the view keeps whatever the user typed until a
            // later pass overwrites it.
            userRtkAccountObservableJavaLangObjectNull = (userRtkAccountObservable) != (null);
            if (userRtkAccountObservableJavaLangObjectNull) {
                userRtkAccountObservable.setPort(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies etUserValue's text into the account property, the same property that etUserValue
     * displays through getAccount, so both directions use one field.
     */
    private androidx.databinding.InverseBindingListener etUserValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userRtkAccountObservable.account
            //         is userRtkAccountObservable.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUserValue);
            // localize variables for thread safety
            // userRtkAccountObservable != null
            boolean userRtkAccountObservableJavaLangObjectNull = false;
            // userRtkAccountObservable
            dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable userRtkAccountObservable = mUserRtkAccountObservable;

            userRtkAccountObservableJavaLangObjectNull = (userRtkAccountObservable) != (null);
            if (userRtkAccountObservableJavaLangObjectNull) {
                userRtkAccountObservable.setAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * tvConnectStatus also gets an inverse watcher, so any text set on it, including the setText
     * under bit 0x800 in executeBindings, reaches setConnectedStatus on the bound
     * RTkStateObservable with that same text.
     */
    private androidx.databinding.InverseBindingListener tvConnectStatusandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of rtkStateObservable.connectedStatus
            //         is rtkStateObservable.setConnectedStatus((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvConnectStatus);
            // localize variables for thread safety
            // rtkStateObservable != null
            boolean RTkStateObservableJavaLangObjectNull = false;
            // rtkStateObservable
            dji.v5.ux.core.base.custom.observers.RTkStateObservable rtkStateObservable = mRtkStateObservable;

            // When no state observable has been set, the text change is not recorded anywhere.
            RTkStateObservableJavaLangObjectNull = (rtkStateObservable) != (null);
            if (RTkStateObservableJavaLangObjectNull) {
                rtkStateObservable.setConnectedStatus(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies tvMountPointValue's text into mountPoint; on the way in, bit 0x200 drives the
     * matching setText.
     */
    private androidx.databinding.InverseBindingListener tvMountPointValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userRtkAccountObservable.mountPoint
            //         is userRtkAccountObservable.setMountPoint((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvMountPointValue);
            // localize variables for thread safety
            // userRtkAccountObservable != null
            boolean userRtkAccountObservableJavaLangObjectNull = false;
            // userRtkAccountObservable
            dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable userRtkAccountObservable = mUserRtkAccountObservable;

            // Same null rule as the other listeners: without an account observable the change is
            // ignored.
            userRtkAccountObservableJavaLangObjectNull = (userRtkAccountObservable) != (null);
            if (userRtkAccountObservableJavaLangObjectNull) {
                userRtkAccountObservable.setMountPoint(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Hands the password text to setPwd exactly as typed; the display direction uses bit 0x100.
     */
    private androidx.databinding.InverseBindingListener tvPwdValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userRtkAccountObservable.pwd
            //         is userRtkAccountObservable.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPwdValue);
            // localize variables for thread safety
            // userRtkAccountObservable
            dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable userRtkAccountObservable = mUserRtkAccountObservable;
            // userRtkAccountObservable != null
            boolean userRtkAccountObservableJavaLangObjectNull = false;

            userRtkAccountObservableJavaLangObjectNull = (userRtkAccountObservable) != (null);
            if (userRtkAccountObservableJavaLangObjectNull) {
                userRtkAccountObservable.setPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public constructor: mapBindings walks root once and collects the 85 views into an array
     * indexed by binding tag number or by the sViewsWithIds slot; the private constructor then
     * unpacks that array.
     */
    public FragmentRtkSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 85, sIncludes, sViewsWithIds));
    }
    /**
     * Order matters here: super stores the exposed views, then the numbered views are assigned and
     * their tags cleared, and only after every view is in place does invalidateAll request the
     * first binding pass.
     */
    private FragmentRtkSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register: 0 for the account
        // observable, 1 for the accuracy-mode field and 2 for the state observable, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[75]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[61]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[2]
            , (dji.v5.ux.core.base.custom.widget.CustomSwitchButton) bindings[1]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[52]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[81]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views;
        // edTextHost's tag is set again with a ValidFormat in the first executeBindings pass.
        this.account.setTag(null);
        this.edTextHost.setTag(null);
        this.etPortValue.setTag(null);
        this.etUserValue.setTag(null);
        this.imgConnectedStation.setTag(null);
        this.llNetWorkMsg.setTag(null);
        // Slot 0 holds the NestedScrollView; like the other numbered views it is cast from the
        // array and kept in a final field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        // The two switches at slots 1 and 2 are CustomSwitchButton views that get both a
        // checked-change command and a switch state from executeBindings.
        this.switchRTKAccuracyModel.setTag(null);
        this.switchRTKButton.setTag(null);
        this.tvConnectStatus.setTag(null);
        this.tvCustomNetWorkRTK.setTag(null);
        this.tvMountPointValue.setTag(null);
        this.tvPwdValue.setTag(null);
        this.tvRTKStatus.setTag(null);
        this.uxsdkDrtk2Info.setTag(null);
        // setRootTag marks root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // Sets bit 34 only; because every condition in executeBindings includes that bit, the
        // first pass reads every value and also runs the one-time watcher and tip-view setup.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask: bit 34 alone already makes every test in executeBindings
     * pass, so the other bits add nothing. Calling it again also reinstalls the text watchers and
     * tip views, since that setup block depends on bit 34 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000L;
        }
        // requestRebind is called after the lock is released and schedules the pass through the
        // base class rather than binding here.
        requestRebind();
    }

    /**
     * Reports any nonzero bit; with no included bindings there is nothing else to check, so once
     * executeBindings clears the mask this returns false until a setter, a field change or
     * invalidateAll marks a bit again.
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
     * Routes a generic BR id to the typed setter. A value of the wrong type throws
     * ClassCastException at the cast, while an unknown id returns false so the caller can tell
     * this layout declares no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rtkViewModel == variableId) {
            setRtkViewModel((dji.v5.ux.core.ui.viewmodel.rtk.UXRtkViewModel) variable);
        }
        else if (BR.userRtkAccountObservable == variableId) {
            setUserRtkAccountObservable((dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable) variable);
        }
        else if (BR.rtkStateObservable == variableId) {
            setRtkStateObservable((dji.v5.ux.core.base.custom.observers.RTkStateObservable) variable);
        }
        else {
            // Unknown ids leave the dirty mask untouched and request no rebind.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8 without registering the view model itself, since only its
     * isOnMaintainAccuracyModel field is observed and that registration is made inside
     * executeBindings. Changing fields of the same view model object therefore does not refresh
     * the commands until this setter or invalidateAll runs again.
     */
    @Override
    public void setRtkViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.rtk.UXRtkViewModel RtkViewModel) {
        this.mRtkViewModel = RtkViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // The binding is itself observable, so this notifies anyone listening on it for
        // BR.rtkViewModel, separate from the view update that requestRebind schedules.
        notifyPropertyChanged(BR.rtkViewModel);
        super.requestRebind();
    }
    /**
     * updateRegistration(0, ...) drops the listener on any previous account observable and listens
     * to the new one, so later property changes arrive at onFieldChange with localFieldId 0;
     * passing null only removes the old listener.
     */
    @Override
    public void setUserRtkAccountObservable(@Nullable dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable UserRtkAccountObservable) {
        updateRegistration(0, UserRtkAccountObservable);
        this.mUserRtkAccountObservable = UserRtkAccountObservable;
        synchronized(this) {
            // Bit 0x1 is tested by every account read and write mask, so a new object refreshes
            // host, port, user, password, mount point and the account-type views together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userRtkAccountObservable);
        super.requestRebind();
    }
    /**
     * Slot 2 ties RTkStateObservable notifications to onChangeRtkStateObservable; bit 0x4 marks
     * the whole object dirty, so every state-driven view is rewritten on the next pass.
     */
    @Override
    public void setRtkStateObservable(@Nullable dji.v5.ux.core.base.custom.observers.RTkStateObservable RtkStateObservable) {
        updateRegistration(2, RtkStateObservable);
        this.mRtkStateObservable = RtkStateObservable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rtkStateObservable);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by its slot number; returning true tells the
     * base class to request a rebind, false that the change needs none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserRtkAccountObservable((dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable) object, fieldId);
            case 1 :
                // The unchecked cast is sound because slot 1 is registered only in
                // executeBindings, and only with the view model's ObservableField<Boolean> or
                // null.
                return onChangeRtkViewModelIsOnMaintainAccuracyModel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRtkStateObservable((dji.v5.ux.core.base.custom.observers.RTkStateObservable) object, fieldId);
        }
        // Only slots 0 to 2 are ever registered in this class, so this default return covers ids
        // no registration produced.
        return false;
    }
    /**
     * Turns one account property id into its own bit, 0x10 through 0x200, or into bit 0x1 for
     * BR._all, which says every property may have changed; an id not listed is ignored and causes
     * no rebind.
     */
    private boolean onChangeUserRtkAccountObservable(dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable UserRtkAccountObservable, int fieldId) {
        // BR._all sets the object bit, and each account read and write mask also contains 0x1, so
        // this one bit refreshes all account-driven views at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.serverAccountType) {
            // serverAccountType has its own bit because it feeds three outputs: the two view-model
            // visibility checks, the NONE comparison and the text of tvCustomNetWorkRTK.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.host) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.port) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.pwd) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.mountPoint) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableField reports its changes as BR._all, so that is the only id handled here and
     * any other id returns false.
     */
    private boolean onChangeRtkViewModelIsOnMaintainAccuracyModel(androidx.databinding.ObservableField<java.lang.Boolean> RtkViewModelIsOnMaintainAccuracyModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme for the state observable: BR._all sets 0x4, which every state mask in
     * executeBindings tests, and each named property gets one bit from 0x400 up to 0x200000000.
     */
    private boolean onChangeRtkStateObservable(dji.v5.ux.core.base.custom.observers.RTkStateObservable RtkStateObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.isRtkSwitch) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.connectedStatus) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.statusColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.orientation) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.positioningName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.aircraftLatitude) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.baseStationLatitude) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.aircraftLongitude) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.baseStationLongitude) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.ellipsoidHeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.heading) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.gpsInfoSatelliteCount1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.gpsInfoSatelliteCount2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.baseStationReceiverGPSInfoSatelliteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.beiDouInfoSatelliteCount1) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.beiDouInfoSatelliteCount2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.stationReceiverBeiDouInfoSatelliteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.glonass1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.glonass2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.receiverGLONASSInfoSatelliteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.galileo1SatelliteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.galileo2SatelliteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.baseStationReceiverGalileoInfoSatelliteCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.standardDeviation) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty mask and clears it under the lock, then works only from that
     * snapshot, so changes that arrive while the pass runs set fresh bits and lead to another pass
     * instead of being lost. Values are first read into locals for each dirty group, then written
     * to the views in a second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is cleared at the start rather than at the end; clearing it afterwards would
        // erase bits set during the pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // rtkViewModel
        dji.v5.ux.core.ui.viewmodel.rtk.UXRtkViewModel rtkViewModel = mRtkViewModel;
        // userRtkAccountObservable
        dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable userRtkAccountObservable = mUserRtkAccountObservable;
        // rtkStateObservable
        dji.v5.ux.core.base.custom.observers.RTkStateObservable rtkStateObservable = mRtkStateObservable;
        // rtkViewModel.bindingCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<android.view.View> rtkViewModelBindingCommand = null;
        // rtkViewModel.bindingResetConnected
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<android.view.View> rtkViewModelBindingResetConnected = null;
        // rtkViewModel.switchAccuracyModel
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> rtkViewModelSwitchAccuracyModel = null;
        // rtkViewModel.switchBindCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<java.lang.Boolean> rtkViewModelSwitchBindCommand = null;
        // rtkViewModel.clickViewBindingCommand
        dji.v5.ux.core.base.custom.binding.command.BindingCommand<android.view.View> rtkViewModelClickViewBindingCommand = null;
        // rtkViewModel.isOnMaintainAccuracyModel
        androidx.databinding.ObservableField<java.lang.Boolean> rtkViewModelIsOnMaintainAccuracyModel = null;
        // rtkViewModel.isOnMaintainAccuracyModel.get()
        boolean rtkViewModelIsOnMaintainAccuracyModelGet = false;
        // userRtkAccountObservable.serverAccountType
        java.lang.String userRtkAccountObservableServerAccountType = null;
        // rtkViewModel.isShowCustomAccountMsg(serverAccountType)
        boolean rtkViewModelIsShowCustomAccountMsgServerAccountType = false;
        // rtkViewModel.isShowBaseStation(serverAccountType)
        boolean rtkViewModelIsShowBaseStationServerAccountType = false;
        // serverAccountType.equals("NONE")
        boolean userRtkAccountObservableServerAccountTypeEqualsNone = false;
        // !serverAccountType.equals("NONE")
        boolean userRtkAccountObservableServerAccountTypeNotNone = false;
        // userRtkAccountObservable.account
        java.lang.String userRtkAccountObservableAccount = null;
        // userRtkAccountObservable.host
        java.lang.String userRtkAccountObservableHost = null;
        // userRtkAccountObservable.port
        java.lang.String userRtkAccountObservablePort = null;
        // userRtkAccountObservable.pwd
        java.lang.String userRtkAccountObservablePwd = null;
        // userRtkAccountObservable.mountPoint
        java.lang.String userRtkAccountObservableMountPoint = null;
        // rtkStateObservable.isRtkSwitch
        boolean rtkStateObservableIsRtkSwitch = false;
        // rtkStateObservable.connectedStatus
        java.lang.String rtkStateObservableConnectedStatus = null;
        // rtkStateObservable.statusColor
        int rtkStateObservableStatusColorInt = 0;
        // rtkStateObservable.orientation
        java.lang.String rtkStateObservableOrientation = null;
        // rtkStateObservable.positioningName
        java.lang.String rtkStateObservablePositioningName = null;
        // rtkStateObservable.standardDeviation
        java.lang.String rtkStateObservableStandardDeviation = null;
        // rtkStateObservable.aircraftLatitude
        double rtkStateObservableAircraftLatitude = 0.0;
        // Text forms of the numeric fields come from concatenating with an empty string: a
        // latitude of 22.5 becomes "22.5", and with no state observable the default 0.0 shows as
        // "0.0".
        java.lang.String rtkStateObservableAircraftLatitudeJavaLangString = null;
        // rtkStateObservable.baseStationLatitude
        double rtkStateObservableBaseStationLatitude = 0.0;
        java.lang.String rtkStateObservableBaseStationLatitudeJavaLangString = null;
        // rtkStateObservable.aircraftLongitude
        double rtkStateObservableAircraftLongitude = 0.0;
        java.lang.String rtkStateObservableAircraftLongitudeJavaLangString = null;
        // rtkStateObservable.baseStationLongitude
        double rtkStateObservableBaseStationLongitude = 0.0;
        java.lang.String rtkStateObservableBaseStationLongitudeJavaLangString = null;
        // rtkStateObservable.ellipsoidHeight
        float rtkStateObservableEllipsoidHeight = 0f;
        // Float fields become text the same way, so a heading of 90f shows as "90.0" with at least
        // one decimal place.
        java.lang.String rtkStateObservableEllipsoidHeightJavaLangString = null;
        // rtkStateObservable.heading
        float rtkStateObservableHeading = 0f;
        java.lang.String rtkStateObservableHeadingJavaLangString = null;
        // rtkStateObservable.gpsInfoSatelliteCount1
        int rtkStateObservableGpsInfoSatelliteCount1 = 0;
        // Int counts show without decimals, for example 12 becomes "12"; when rtkStateObservable
        // is null each count shows "0".
        java.lang.String rtkStateObservableGpsInfoSatelliteCount1JavaLangString = null;
        // rtkStateObservable.gpsInfoSatelliteCount2
        int rtkStateObservableGpsInfoSatelliteCount2 = 0;
        java.lang.String rtkStateObservableGpsInfoSatelliteCount2JavaLangString = null;
        // rtkStateObservable.baseStationReceiverGPSInfoSatelliteCount
        int rtkStateObservableBaseStationReceiverGPSInfoSatelliteCount = 0;
        java.lang.String rtkStateObservableBaseStationReceiverGPSInfoSatelliteCountJavaLangString = null;
        // rtkStateObservable.beiDouInfoSatelliteCount1
        int rtkStateObservableBeiDouInfoSatelliteCount1 = 0;
        java.lang.String rtkStateObservableBeiDouInfoSatelliteCount1JavaLangString = null;
        // rtkStateObservable.beiDouInfoSatelliteCount2
        int rtkStateObservableBeiDouInfoSatelliteCount2 = 0;
        java.lang.String rtkStateObservableBeiDouInfoSatelliteCount2JavaLangString = null;
        // rtkStateObservable.stationReceiverBeiDouInfoSatelliteCount
        int rtkStateObservableStationReceiverBeiDouInfoSatelliteCount = 0;
        java.lang.String rtkStateObservableStationReceiverBeiDouInfoSatelliteCountJavaLangString = null;
        // rtkStateObservable.glonass1
        int rtkStateObservableGlonass1 = 0;
        java.lang.String rtkStateObservableGlonass1JavaLangString = null;
        // rtkStateObservable.glonass2
        int rtkStateObservableGlonass2 = 0;
        java.lang.String rtkStateObservableGlonass2JavaLangString = null;
        // rtkStateObservable.receiverGLONASSInfoSatelliteCount
        int rtkStateObservableReceiverGLONASSInfoSatelliteCount = 0;
        java.lang.String rtkStateObservableReceiverGLONASSInfoSatelliteCountJavaLangString = null;
        // rtkStateObservable.galileo1SatelliteCount
        int rtkStateObservableGalileo1SatelliteCount = 0;
        java.lang.String rtkStateObservableGalileo1SatelliteCountJavaLangString = null;
        // rtkStateObservable.galileo2SatelliteCount
        int rtkStateObservableGalileo2SatelliteCount = 0;
        java.lang.String rtkStateObservableGalileo2SatelliteCountJavaLangString = null;
        // rtkStateObservable.baseStationReceiverGalileoInfoSatelliteCount
        int rtkStateObservableBaseStationReceiverGalileoInfoSatelliteCount = 0;
        java.lang.String rtkStateObservableBaseStationReceiverGalileoInfoSatelliteCountJavaLangString = null;

        // The outer test joins bits 0, 1, 3, 4 and 34; when none is set the view-model group is
        // skipped and its locals keep their defaults, which is harmless because the matching
        // writes below use the same inner masks.
        if ((dirtyFlags & 0x40000001bL) != 0) {
            // The five command objects are read only when the view model reference changes or on a
            // full refresh; a null view model leaves them null, and they are then passed on to the
            // adapters as null.
            if ((dirtyFlags & 0x400000008L) != 0) {
                if (rtkViewModel != null) {
                    // read rtkViewModel.bindingCommand
                    rtkViewModelBindingCommand = rtkViewModel.bindingCommand;
                    // read rtkViewModel.bindingResetConnected
                    rtkViewModelBindingResetConnected = rtkViewModel.bindingResetConnected;
                    // read rtkViewModel.switchAccuracyModel
                    rtkViewModelSwitchAccuracyModel = rtkViewModel.switchAccuracyModel;
                    // read rtkViewModel.switchBindCommand
                    rtkViewModelSwitchBindCommand = rtkViewModel.switchBindCommand;
                    // read rtkViewModel.clickViewBindingCommand
                    rtkViewModelClickViewBindingCommand = rtkViewModel.clickViewBindingCommand;
                }
            }
            // Runs when the view model is replaced (bit 0x8) or its accuracy field reports a
            // change (bit 0x2), plus a full refresh.
            if ((dirtyFlags & 0x40000000aL) != 0) {
                if (rtkViewModel != null) {
                    // read rtkViewModel.isOnMaintainAccuracyModel
                    rtkViewModelIsOnMaintainAccuracyModel = rtkViewModel.isOnMaintainAccuracyModel;
                }
                // Re-registers slot 1 on each such pass so the listener follows the field of the
                // current view model; with a null view model this registers null, which removes
                // the old listener, and safeUnbox then turns a missing field or null Boolean into
                // false.
                updateRegistration(1, rtkViewModelIsOnMaintainAccuracyModel);

                // read rtkViewModel.isOnMaintainAccuracyModel.get()
                rtkViewModelIsOnMaintainAccuracyModelGet = androidx.databinding.ViewDataBinding.safeUnbox(rtkViewModelIsOnMaintainAccuracyModel != null ? rtkViewModelIsOnMaintainAccuracyModel.get() : null);
            }
        }
        // Account group: runs when any of bits 0, 3 through 9, or 34 is set.
        if ((dirtyFlags & 0x4000003f9L) != 0) {
            if ((dirtyFlags & 0x400000081L) != 0) {
                // A null account observable leaves account text null, and setText then clears the
                // field.
                if (userRtkAccountObservable != null) {
                    // read userRtkAccountObservable.account
                    userRtkAccountObservableAccount = userRtkAccountObservable.getAccount();
                }
            }
            // serverAccountType is re-read when the account object, its type (0x10) or the view
            // model (0x8) changes, because the two visibility answers come from passing the type
            // to isShowCustomAccountMsg and isShowBaseStation.
            if ((dirtyFlags & 0x400000019L) != 0) {
                if (userRtkAccountObservable != null) {
                    // read userRtkAccountObservable.serverAccountType
                    userRtkAccountObservableServerAccountType = userRtkAccountObservable.getServerAccountType();
                }
                // With no view model both visibility answers stay false whatever the type is.
                if (rtkViewModel != null) {
                    // read rtkViewModel.isShowCustomAccountMsg(serverAccountType)
                    rtkViewModelIsShowCustomAccountMsgServerAccountType = rtkViewModel.isShowCustomAccountMsg(userRtkAccountObservableServerAccountType);
                    // read rtkViewModel.isShowBaseStation(serverAccountType)
                    rtkViewModelIsShowBaseStationServerAccountType = rtkViewModel.isShowBaseStation(userRtkAccountObservableServerAccountType);
                }
                // The NONE comparison uses only account bits, not 0x8, as it does not involve the
                // view model. A null type leaves the equality false, so NotNone is true: a null
                // type passes true to isVisible for llNetWorkMsg, tvConnectStatus and tvRTKStatus,
                // while "NONE" passes false.
                if ((dirtyFlags & 0x400000011L) != 0) {
                    if (userRtkAccountObservableServerAccountType != null) {
                        // read serverAccountType.equals("NONE")
                        userRtkAccountObservableServerAccountTypeEqualsNone = userRtkAccountObservableServerAccountType.equals("NONE");
                    }
                    // read !serverAccountType.equals("NONE")
                    userRtkAccountObservableServerAccountTypeNotNone = !userRtkAccountObservableServerAccountTypeEqualsNone;
                }
            }
            // Each account property below is read under its own bit together with bit 0x1 and bit
            // 34, matching the write masks further down.
            if ((dirtyFlags & 0x400000021L) != 0) {
                if (userRtkAccountObservable != null) {
                    // read userRtkAccountObservable.host
                    userRtkAccountObservableHost = userRtkAccountObservable.getHost();
                }
            }
            if ((dirtyFlags & 0x400000201L) != 0) {
                if (userRtkAccountObservable != null) {
                    // read userRtkAccountObservable.mountPoint
                    userRtkAccountObservableMountPoint = userRtkAccountObservable.getMountPoint();
                }
            }
            if ((dirtyFlags & 0x400000101L) != 0) {
                if (userRtkAccountObservable != null) {
                    // read userRtkAccountObservable.pwd
                    userRtkAccountObservablePwd = userRtkAccountObservable.getPwd();
                }
            }
            if ((dirtyFlags & 0x400000041L) != 0) {
                if (userRtkAccountObservable != null) {
                    // read userRtkAccountObservable.port
                    userRtkAccountObservablePort = userRtkAccountObservable.getPort();
                }
            }
        }
        // State group: runs for bit 2 or any of bits 10 to 34 (mask 0x7fffffc04); each inner test
        // pairs bits 2 and 34 with that property's own bit.
        if ((dirtyFlags & 0x7fffffc04L) != 0) {
            // For instance, with only bit 0x8000 set, 0x8000 & 0x400008004 is nonzero, so the
            // aircraft latitude is read and turned into text while the other state fields keep
            // their defaults and their views are not written.
            if ((dirtyFlags & 0x400008004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.aircraftLatitude
                    rtkStateObservableAircraftLatitude = rtkStateObservable.getAircraftLatitude();
                }
                // read rtkStateObservable.aircraftLatitude.toString()
                rtkStateObservableAircraftLatitudeJavaLangString = (rtkStateObservableAircraftLatitude) + ("");
            }
            if ((dirtyFlags & 0x400020004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.aircraftLongitude
                    rtkStateObservableAircraftLongitude = rtkStateObservable.getAircraftLongitude();
                }
                // read rtkStateObservable.aircraftLongitude.toString()
                rtkStateObservableAircraftLongitudeJavaLangString = (rtkStateObservableAircraftLongitude) + ("");
            }
            // standardDeviation is a String and passes through unchanged, so a null value reaches
            // setText as null.
            if ((dirtyFlags & 0x600000004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.standardDeviation
                    rtkStateObservableStandardDeviation = rtkStateObservable.getStandardDeviation();
                }
            }
            if ((dirtyFlags & 0x401000004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.beiDouInfoSatelliteCount1
                    rtkStateObservableBeiDouInfoSatelliteCount1 = rtkStateObservable.getBeiDouInfoSatelliteCount1();
                }
                // read rtkStateObservable.beiDouInfoSatelliteCount1.toString()
                rtkStateObservableBeiDouInfoSatelliteCount1JavaLangString = (rtkStateObservableBeiDouInfoSatelliteCount1) + ("");
            }
            if ((dirtyFlags & 0x400200004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.gpsInfoSatelliteCount1
                    rtkStateObservableGpsInfoSatelliteCount1 = rtkStateObservable.getGpsInfoSatelliteCount1();
                }
                // read rtkStateObservable.gpsInfoSatelliteCount1.toString()
                rtkStateObservableGpsInfoSatelliteCount1JavaLangString = (rtkStateObservableGpsInfoSatelliteCount1) + ("");
            }
            if ((dirtyFlags & 0x440000004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.galileo1SatelliteCount
                    rtkStateObservableGalileo1SatelliteCount = rtkStateObservable.getGalileo1SatelliteCount();
                }
                // read rtkStateObservable.galileo1SatelliteCount.toString()
                rtkStateObservableGalileo1SatelliteCountJavaLangString = (rtkStateObservableGalileo1SatelliteCount) + ("");
            }
            if ((dirtyFlags & 0x420000004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.receiverGLONASSInfoSatelliteCount
                    rtkStateObservableReceiverGLONASSInfoSatelliteCount = rtkStateObservable.getReceiverGLONASSInfoSatelliteCount();
                }
                // read rtkStateObservable.receiverGLONASSInfoSatelliteCount.toString()
                rtkStateObservableReceiverGLONASSInfoSatelliteCountJavaLangString = (rtkStateObservableReceiverGLONASSInfoSatelliteCount) + ("");
            }
            if ((dirtyFlags & 0x400040004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.baseStationLongitude
                    rtkStateObservableBaseStationLongitude = rtkStateObservable.getBaseStationLongitude();
                }
                // read rtkStateObservable.baseStationLongitude.toString()
                rtkStateObservableBaseStationLongitudeJavaLangString = (rtkStateObservableBaseStationLongitude) + ("");
            }
            if ((dirtyFlags & 0x400400004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.gpsInfoSatelliteCount2
                    rtkStateObservableGpsInfoSatelliteCount2 = rtkStateObservable.getGpsInfoSatelliteCount2();
                }
                // read rtkStateObservable.gpsInfoSatelliteCount2.toString()
                rtkStateObservableGpsInfoSatelliteCount2JavaLangString = (rtkStateObservableGpsInfoSatelliteCount2) + ("");
            }
            if ((dirtyFlags & 0x400010004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.baseStationLatitude
                    rtkStateObservableBaseStationLatitude = rtkStateObservable.getBaseStationLatitude();
                }
                // read rtkStateObservable.baseStationLatitude.toString()
                rtkStateObservableBaseStationLatitudeJavaLangString = (rtkStateObservableBaseStationLatitude) + ("");
            }
            // The color int is read as it is and handed to the text-color adapter; with no state
            // observable it stays 0.
            if ((dirtyFlags & 0x400001004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.statusColor
                    rtkStateObservableStatusColorInt = rtkStateObservable.getStatusColor();
                }
            }
            if ((dirtyFlags & 0x400100004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.heading
                    rtkStateObservableHeading = rtkStateObservable.getHeading();
                }
                // read rtkStateObservable.heading.toString()
                rtkStateObservableHeadingJavaLangString = (rtkStateObservableHeading) + ("");
            }
            if ((dirtyFlags & 0x408000004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.glonass1
                    rtkStateObservableGlonass1 = rtkStateObservable.getGlonass1();
                }
                // read rtkStateObservable.glonass1.toString()
                rtkStateObservableGlonass1JavaLangString = (rtkStateObservableGlonass1) + ("");
            }
            if ((dirtyFlags & 0x400004004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.positioningName
                    rtkStateObservablePositioningName = rtkStateObservable.getPositioningName();
                }
            }
            if ((dirtyFlags & 0x400080004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.ellipsoidHeight
                    rtkStateObservableEllipsoidHeight = rtkStateObservable.getEllipsoidHeight();
                }
                // read rtkStateObservable.ellipsoidHeight.toString()
                rtkStateObservableEllipsoidHeightJavaLangString = (rtkStateObservableEllipsoidHeight) + ("");
            }
            if ((dirtyFlags & 0x500000004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.baseStationReceiverGalileoInfoSatelliteCount
                    rtkStateObservableBaseStationReceiverGalileoInfoSatelliteCount = rtkStateObservable.getBaseStationReceiverGalileoInfoSatelliteCount();
                }
                // read rtkStateObservable.baseStationReceiverGalileoInfoSatelliteCount.toString()
                rtkStateObservableBaseStationReceiverGalileoInfoSatelliteCountJavaLangString = (rtkStateObservableBaseStationReceiverGalileoInfoSatelliteCount) + ("");
            }
            // connectedStatus is a String like orientation and positioningName; null is passed on
            // as null.
            if ((dirtyFlags & 0x400000804L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.connectedStatus
                    rtkStateObservableConnectedStatus = rtkStateObservable.getConnectedStatus();
                }
            }
            if ((dirtyFlags & 0x480000004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.galileo2SatelliteCount
                    rtkStateObservableGalileo2SatelliteCount = rtkStateObservable.getGalileo2SatelliteCount();
                }
                // read rtkStateObservable.galileo2SatelliteCount.toString()
                rtkStateObservableGalileo2SatelliteCountJavaLangString = (rtkStateObservableGalileo2SatelliteCount) + ("");
            }
            // With no state observable isRtkSwitch stays false, so the RTK switch is set
            // unchecked.
            if ((dirtyFlags & 0x400000404L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.isRtkSwitch
                    rtkStateObservableIsRtkSwitch = rtkStateObservable.getIsRtkSwitch();
                }
            }
            if ((dirtyFlags & 0x400002004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.orientation
                    rtkStateObservableOrientation = rtkStateObservable.getOrientation();
                }
            }
            if ((dirtyFlags & 0x400800004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.baseStationReceiverGPSInfoSatelliteCount
                    rtkStateObservableBaseStationReceiverGPSInfoSatelliteCount = rtkStateObservable.getBaseStationReceiverGPSInfoSatelliteCount();
                }
                // read rtkStateObservable.baseStationReceiverGPSInfoSatelliteCount.toString()
                rtkStateObservableBaseStationReceiverGPSInfoSatelliteCountJavaLangString = (rtkStateObservableBaseStationReceiverGPSInfoSatelliteCount) + ("");
            }
            if ((dirtyFlags & 0x410000004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.glonass2
                    rtkStateObservableGlonass2 = rtkStateObservable.getGlonass2();
                }
                // read rtkStateObservable.glonass2.toString()
                rtkStateObservableGlonass2JavaLangString = (rtkStateObservableGlonass2) + ("");
            }
            if ((dirtyFlags & 0x404000004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.stationReceiverBeiDouInfoSatelliteCount
                    rtkStateObservableStationReceiverBeiDouInfoSatelliteCount = rtkStateObservable.getStationReceiverBeiDouInfoSatelliteCount();
                }
                // read rtkStateObservable.stationReceiverBeiDouInfoSatelliteCount.toString()
                rtkStateObservableStationReceiverBeiDouInfoSatelliteCountJavaLangString = (rtkStateObservableStationReceiverBeiDouInfoSatelliteCount) + ("");
            }
            if ((dirtyFlags & 0x402000004L) != 0) {
                if (rtkStateObservable != null) {
                    // read rtkStateObservable.beiDouInfoSatelliteCount2
                    rtkStateObservableBeiDouInfoSatelliteCount2 = rtkStateObservable.getBeiDouInfoSatelliteCount2();
                }
                // read rtkStateObservable.beiDouInfoSatelliteCount2.toString()
                rtkStateObservableBeiDouInfoSatelliteCount2JavaLangString = (rtkStateObservableBeiDouInfoSatelliteCount2) + ("");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400000019L) != 0) {
            // These writes use the same mask as the serverAccountType read, so visibility always
            // matches the latest answers; imgConnectedStation and uxsdkDrtk2Info share the
            // isShowBaseStation result, while account follows isShowCustomAccountMsg.
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.account, rtkViewModelIsShowCustomAccountMsgServerAccountType);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.imgConnectedStation, rtkViewModelIsShowBaseStationServerAccountType);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.uxsdkDrtk2Info, rtkViewModelIsShowBaseStationServerAccountType);
        }
        // Runs only when bit 34 is set, which only invalidateAll does. It gives edTextHost its
        // ValidFormat tag, adds the tip views and attaches the watchers that feed the inverse
        // listeners above.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // one-time setup of validators and inverse text watchers
            this.edTextHost.setTag(dji.v5.ux.core.base.custom.even.ValidFormat.NTR_IP_HOST);
            // Only the host field is given a ValidFormat; port, user, mount point and password
            // pass null as the format.
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.addTipErrorView(this.edTextHost, true, dji.v5.ux.core.base.custom.even.ValidFormat.NTR_IP_HOST);
            // Only the last watcher slot is filled; the before, on and after callbacks are null,
            // so each text change just reaches the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edTextHost, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.edTextHostandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPortValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.etPortValueandroidTextAttrChanged);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.addTipErrorView(this.etPortValue, true, (dji.v5.ux.core.base.custom.even.ValidFormat)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUserValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.etUserValueandroidTextAttrChanged);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.addTipErrorView(this.etUserValue, true, (dji.v5.ux.core.base.custom.even.ValidFormat)null);
            // tvConnectStatus gets a watcher but no tip view, unlike the editable fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvConnectStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.tvConnectStatusandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMountPointValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.tvMountPointValueandroidTextAttrChanged);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.addTipErrorView(this.tvMountPointValue, true, (dji.v5.ux.core.base.custom.even.ValidFormat)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPwdValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.tvPwdValueandroidTextAttrChanged);
            dji.v5.ux.core.base.custom.binding.viewadapter.edittext.ViewAdapter.addTipErrorView(this.tvPwdValue, true, (dji.v5.ux.core.base.custom.even.ValidFormat)null);
        }
        // Account text is written after the watchers exist, so on the first pass these setText
        // calls can reach the inverse listeners; any write-back carries the same text that was
        // just read from the observable.
        if ((dirtyFlags & 0x400000021L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTextHost, userRtkAccountObservableHost);
        }
        if ((dirtyFlags & 0x400000041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPortValue, userRtkAccountObservablePort);
        }
        if ((dirtyFlags & 0x400000081L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserValue, userRtkAccountObservableAccount);
        }
        // Command bindings refresh only with bit 0x8 or 34. bindingResetConnected is attached to
        // three views, imgConnectedStation, tvConnectStatus and tvRTKStatus; the two booleans are
        // passed to onClickCommandView as written, and mboundView10 is the only view given true
        // for the second one.
        if ((dirtyFlags & 0x400000008L) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.imgConnectedStation, rtkViewModelBindingResetConnected, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.mboundView10, rtkViewModelBindingCommand, false, true);
            // The two switches receive checked-change commands; with a null view model both
            // commands are null.
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchRTKAccuracyModel, rtkViewModelSwitchAccuracyModel);
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.switchRTKButton, rtkViewModelSwitchBindCommand);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.tvConnectStatus, rtkViewModelBindingResetConnected, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.tvCustomNetWorkRTK, rtkViewModelClickViewBindingCommand, false, false);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.tvRTKStatus, rtkViewModelBindingResetConnected, false, false);
        }
        // tvCustomNetWorkRTK shows the raw type string, so a null type reaches setText as null,
        // while the three visibility calls share the NotNone result.
        if ((dirtyFlags & 0x400000011L) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.llNetWorkMsg, userRtkAccountObservableServerAccountTypeNotNone);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvConnectStatus, userRtkAccountObservableServerAccountTypeNotNone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomNetWorkRTK, userRtkAccountObservableServerAccountType);
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.isVisible(this.tvRTKStatus, userRtkAccountObservableServerAccountTypeNotNone);
        }
        // From here each state view is written only under its own property bit plus bits 2 and 34,
        // matching the read masks above, so the local it uses was always set earlier in this pass.
        if ((dirtyFlags & 0x400002004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, rtkStateObservableOrientation);
        }
        if ((dirtyFlags & 0x400004004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, rtkStateObservablePositioningName);
        }
        if ((dirtyFlags & 0x400008004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, rtkStateObservableAircraftLatitudeJavaLangString);
        }
        if ((dirtyFlags & 0x400010004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, rtkStateObservableBaseStationLatitudeJavaLangString);
        }
        if ((dirtyFlags & 0x400020004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, rtkStateObservableAircraftLongitudeJavaLangString);
        }
        if ((dirtyFlags & 0x400040004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, rtkStateObservableBaseStationLongitudeJavaLangString);
        }
        if ((dirtyFlags & 0x400080004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, rtkStateObservableEllipsoidHeightJavaLangString);
        }
        if ((dirtyFlags & 0x400100004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, rtkStateObservableHeadingJavaLangString);
        }
        if ((dirtyFlags & 0x400200004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, rtkStateObservableGpsInfoSatelliteCount1JavaLangString);
        }
        if ((dirtyFlags & 0x400400004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, rtkStateObservableGpsInfoSatelliteCount2JavaLangString);
        }
        if ((dirtyFlags & 0x400800004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, rtkStateObservableBaseStationReceiverGPSInfoSatelliteCountJavaLangString);
        }
        if ((dirtyFlags & 0x401000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, rtkStateObservableBeiDouInfoSatelliteCount1JavaLangString);
        }
        if ((dirtyFlags & 0x402000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, rtkStateObservableBeiDouInfoSatelliteCount2JavaLangString);
        }
        if ((dirtyFlags & 0x404000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, rtkStateObservableStationReceiverBeiDouInfoSatelliteCountJavaLangString);
        }
        if ((dirtyFlags & 0x408000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, rtkStateObservableGlonass1JavaLangString);
        }
        if ((dirtyFlags & 0x410000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, rtkStateObservableGlonass2JavaLangString);
        }
        if ((dirtyFlags & 0x420000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, rtkStateObservableReceiverGLONASSInfoSatelliteCountJavaLangString);
        }
        if ((dirtyFlags & 0x440000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, rtkStateObservableGalileo1SatelliteCountJavaLangString);
        }
        if ((dirtyFlags & 0x480000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, rtkStateObservableGalileo2SatelliteCountJavaLangString);
        }
        if ((dirtyFlags & 0x500000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, rtkStateObservableBaseStationReceiverGalileoInfoSatelliteCountJavaLangString);
        }
        if ((dirtyFlags & 0x600000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, rtkStateObservableStandardDeviation);
        }
        // The switch state uses the unboxed value, so a missing field or null Boolean sets the
        // accuracy switch to false.
        if ((dirtyFlags & 0x40000000aL) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchRTKAccuracyModel, rtkViewModelIsOnMaintainAccuracyModelGet);
        }
        if ((dirtyFlags & 0x400000404L) != 0) {
            // switchRTKButton follows isRtkSwitch; its checked-change command is bound separately
            // under bit 0x8.
            dji.v5.ux.core.base.custom.binding.viewadapter.mswitch.ViewAdapter.setSwitchState(this.switchRTKButton, rtkStateObservableIsRtkSwitch);
        }
        // Because tvConnectStatus carries an inverse watcher, text written here is passed back to
        // setConnectedStatus on the same observable.
        if ((dirtyFlags & 0x400000804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectStatus, rtkStateObservableConnectedStatus);
        }
        // Text and color of tvConnectStatus have separate bits, so a color change alone leaves the
        // text untouched.
        if ((dirtyFlags & 0x400001004L) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setTextColor(this.tvConnectStatus, rtkStateObservableStatusColorInt);
        }
        // Mount point is written under bits 0x200, 0x1 or 34; its watcher sends the text back to
        // setMountPoint.
        if ((dirtyFlags & 0x400000201L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMountPointValue, userRtkAccountObservableMountPoint);
        }
        // The password is written as plain text under bits 0x100, 0x1 or 34, the last write of the
        // pass.
        if ((dirtyFlags & 0x400000101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPwdValue, userRtkAccountObservablePwd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): userRtkAccountObservable
        flag 1 (0x2L): rtkViewModel.isOnMaintainAccuracyModel
        flag 2 (0x4L): rtkStateObservable
        flag 3 (0x8L): rtkViewModel
        flag 4 (0x10L): userRtkAccountObservable.serverAccountType
        flag 5 (0x20L): userRtkAccountObservable.host
        flag 6 (0x40L): userRtkAccountObservable.port
        flag 7 (0x80L): userRtkAccountObservable.account
        flag 8 (0x100L): userRtkAccountObservable.pwd
        flag 9 (0x200L): userRtkAccountObservable.mountPoint
        flag 10 (0x400L): rtkStateObservable.isRtkSwitch
        flag 11 (0x800L): rtkStateObservable.connectedStatus
        flag 12 (0x1000L): rtkStateObservable.statusColor
        flag 13 (0x2000L): rtkStateObservable.orientation
        flag 14 (0x4000L): rtkStateObservable.positioningName
        flag 15 (0x8000L): rtkStateObservable.aircraftLatitude
        flag 16 (0x10000L): rtkStateObservable.baseStationLatitude
        flag 17 (0x20000L): rtkStateObservable.aircraftLongitude
        flag 18 (0x40000L): rtkStateObservable.baseStationLongitude
        flag 19 (0x80000L): rtkStateObservable.ellipsoidHeight
        flag 20 (0x100000L): rtkStateObservable.heading
        flag 21 (0x200000L): rtkStateObservable.gpsInfoSatelliteCount1
        flag 22 (0x400000L): rtkStateObservable.gpsInfoSatelliteCount2
        flag 23 (0x800000L): rtkStateObservable.baseStationReceiverGPSInfoSatelliteCount
        flag 24 (0x1000000L): rtkStateObservable.beiDouInfoSatelliteCount1
        flag 25 (0x2000000L): rtkStateObservable.beiDouInfoSatelliteCount2
        flag 26 (0x4000000L): rtkStateObservable.stationReceiverBeiDouInfoSatelliteCount
        flag 27 (0x8000000L): rtkStateObservable.glonass1
        flag 28 (0x10000000L): rtkStateObservable.glonass2
        flag 29 (0x20000000L): rtkStateObservable.receiverGLONASSInfoSatelliteCount
        flag 30 (0x40000000L): rtkStateObservable.galileo1SatelliteCount
        flag 31 (0x80000000L): rtkStateObservable.galileo2SatelliteCount
        flag 32 (0x100000000L): rtkStateObservable.baseStationReceiverGalileoInfoSatelliteCount
        flag 33 (0x200000000L): rtkStateObservable.standardDeviation
        flag 34 (0x400000000L): null
    flag mapping end*/
}
