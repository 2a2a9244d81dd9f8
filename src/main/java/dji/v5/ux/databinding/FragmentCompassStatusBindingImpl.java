/*
 * Binds a CompassModel to the compass status layout. Three observable integer fields drive the
 * status image, the hint drawable, two progress bars and their value texts, and a plain command
 * field drives the calibrate button's click. setCompassModel, or a change reported by one of the
 * three watched observables, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * then takes and clears the flags under the lock, re-reads only the model fields whose bits are
 * set, re-registers the observables and pushes the values to the views. While no model is set,
 * every text and command reads as null and every integer as zero.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;

public class FragmentCompassStatusBindingImpl extends FragmentCompassStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots (8 to 15) in the
        // bindings array. The bound views in slots 0 to 7 are located through their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCompass, 8);
        sViewsWithIds.put(R.id.tvGyroscope, 9);
        sViewsWithIds.put(R.id.interference, 10);
        sViewsWithIds.put(R.id.note, 11);
        sViewsWithIds.put(R.id.tvCompass1, 12);
        sViewsWithIds.put(R.id.tvCompass2, 13);
        sViewsWithIds.put(R.id.ll, 14);
        sViewsWithIds.put(R.id.line, 15);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCompassHint;

    public FragmentCompassStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized to 16 slots: 0 is the root, 1 to 7 are the bound views, and 8 to 15
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCompassStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, and it matches the registration ids 0, 1 and 2
        // used in executeBindings and onFieldChange. The array entries must be passed in the
        // superclass constructor's parameter order, or views get swapped.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags that mapBindings used to find the bound views, so the views'
        // tags are free for other uses.
        this.imgCompassStatus.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompassHint = (android.widget.TextView) bindings[6];
        this.tvCompassHint.setTag(null);
        this.progressBarHealthy.setTag(null);
        this.progressBarHealthy1.setTag(null);
        this.tvCalibrateCompass.setTag(null);
        this.tvCompassValue1.setTag(null);
        this.tvCompassValue2.setTag(null);
        // Ties the root view to this binding. invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which has no expression of its own. Every mask tested in
                // executeBindings (0x1f, 0x19, 0x18, 0x1a, 0x1c) contains it, so this value alone
                // forces every branch to run. Assigning it instead of OR-ing therefore loses no
                // pending work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bare 0x10 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.compassModel == variableId) {
            setCompassModel((dji.v5.ux.core.base.custom.model.CompassModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompassModel(@Nullable dji.v5.ux.core.base.custom.model.CompassModel CompassModel) {
        // The field is stored before the flag is raised, so the rebind reads the new model. Bit
        // 0x8 is part of every branch mask, which means replacing the model refreshes every view.
        this.mCompassModel = CompassModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.compassModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. A true result tells the base class
        // that the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCompassModelCompassUsedHealthyStateObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCompassModelCompass2Observable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeCompassModelCompass1Observable((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCompassModelCompassUsedHealthyStateObservableField(androidx.databinding.ObservableField<java.lang.Integer> compassModelCompassUsedHealthyStateObservableField, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty. A notification carrying
        // a specific property id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompassModelCompass2Observable(androidx.databinding.ObservableField<java.lang.Integer> compassModelCompass2Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCompassModelCompass1Observable(androidx.databinding.ObservableField<java.lang.Integer> compassModelCompass1Observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared inside the lock. A change that arrives while
            // the views are being set raises fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer compassModelCompassUsedHealthyStateObservableFieldGet = null;
        dji.v5.ux.core.base.custom.model.CompassModel compassModel = mCompassModel;
        java.lang.Integer compassModelCompass2ObservableGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxCompassModelCompass2ObservableGet = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCompassModelCompassUsedHealthyStateObservableFieldGet = 0;
        androidx.databinding.ObservableField<java.lang.Integer> compassModelCompassUsedHealthyStateObservableField = null;
        androidx.databinding.ObservableField<java.lang.Integer> compassModelCompass2Observable = null;
        androidx.databinding.ObservableField<java.lang.Integer> compassModelCompass1Observable = null;
        int androidxDatabindingViewDataBindingSafeUnboxCompassModelCompass1ObservableGet = 0;
        java.lang.Integer compassModelCompass1ObservableGet = null;
        BindingCommand compassModelBindingCommand = null;
        java.lang.String compassModelCompass2ObservableToString = null;
        java.lang.String compassModelCompass1ObservableToString = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is health-state changed, model replaced, or full invalidate. For example, if
            // only compass1 changed, the flags are 0x4, so only the 0x1c blocks run and this one
            // is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (compassModel != null) {
                        // read compassModel.compassUsedHealthyStateObservableField
                        compassModelCompassUsedHealthyStateObservableField = compassModel.compassUsedHealthyStateObservableField;
                    }
                    // Registering under id 0 makes later set() calls on this field reach
                    // onFieldChange case 0. Passing null, when there is no model, drops the
                    // listener from the previously observed field.
                    updateRegistration(0, compassModelCompassUsedHealthyStateObservableField);


                    if (compassModelCompassUsedHealthyStateObservableField != null) {
                        // read compassModel.compassUsedHealthyStateObservableField.get()
                        compassModelCompassUsedHealthyStateObservableFieldGet = compassModelCompassUsedHealthyStateObservableField.get();
                    }
                // safeUnbox turns a null Integer into 0, so a missing model or an empty field
                // feeds 0 to the image and drawable adapters.
                androidxDatabindingViewDataBindingSafeUnboxCompassModelCompassUsedHealthyStateObservableFieldGet = androidx.databinding.ViewDataBinding.safeUnbox(compassModelCompassUsedHealthyStateObservableFieldGet);
            }
            // bindingCommand is a plain field, not an observable, so it is re-read only when the
            // model is replaced or everything is invalidated (0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (compassModel != null) {
                        // read compassModel.bindingCommand
                        compassModelBindingCommand = compassModel.bindingCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (compassModel != null) {
                        // read compassModel.compass2Observable
                        compassModelCompass2Observable = compassModel.compass2Observable;
                    }
                    updateRegistration(1, compassModelCompass2Observable);


                    if (compassModelCompass2Observable != null) {
                        // read compassModel.compass2Observable.get()
                        compassModelCompass2ObservableGet = compassModelCompass2Observable.get();
                    }
                // The unboxed value (null becomes 0) feeds the progress bar, while the text below
                // stays null when the Integer is null.
                androidxDatabindingViewDataBindingSafeUnboxCompassModelCompass2ObservableGet = androidx.databinding.ViewDataBinding.safeUnbox(compassModelCompass2ObservableGet);



                    // read compassModel.compass2Observable.get().toString()
                    compassModelCompass2ObservableToString = compassModelCompass2ObservableGet != null ? compassModelCompass2ObservableGet.toString() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (compassModel != null) {
                        // read compassModel.compass1Observable
                        compassModelCompass1Observable = compassModel.compass1Observable;
                    }
                    updateRegistration(2, compassModelCompass1Observable);


                    if (compassModelCompass1Observable != null) {
                        // read compassModel.compass1Observable.get()
                        compassModelCompass1ObservableGet = compassModelCompass1Observable.get();
                    }
                // Like compass2, this gives 0 to the progress bar but null text when the field or
                // the model is absent.
                androidxDatabindingViewDataBindingSafeUnboxCompassModelCompass1ObservableGet = androidx.databinding.ViewDataBinding.safeUnbox(compassModelCompass1ObservableGet);



                    // read compassModel.compass1Observable.get().toString()
                    compassModelCompass1ObservableToString = compassModelCompass1ObservableGet != null ? compassModelCompass1ObservableGet.toString() : null;
            }
        }
        // Example: if only the health state changed, the flags are 0x1. This mask (0x19) matches,
        // while 0x1c, 0x1a and 0x18 do not, so only the image and the hint are touched.
        if ((dirtyFlags & 0x19L) != 0) {
            // The image adapter is passed a null URI together with the health state integer.
            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgCompassStatus, (java.lang.String) null, androidxDatabindingViewDataBindingSafeUnboxCompassModelCompassUsedHealthyStateObservableFieldGet);
            dji.v5.ux.core.base.custom.binding.viewadapter.textview.ViewAdapter.setDrawableLeft(this.tvCompassHint, androidxDatabindingViewDataBindingSafeUnboxCompassModelCompassUsedHealthyStateObservableFieldGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.progressbar.ViewAdapter.setProgressValue2(this.progressBarHealthy, androidxDatabindingViewDataBindingSafeUnboxCompassModelCompass1ObservableGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompassValue1, compassModelCompass1ObservableToString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            dji.v5.ux.core.base.custom.binding.viewadapter.progressbar.ViewAdapter.setProgressValue2(this.progressBarHealthy1, androidxDatabindingViewDataBindingSafeUnboxCompassModelCompass2ObservableGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompassValue2, compassModelCompass2ObservableToString);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click command is rebound only when the model is replaced or on a full
            // invalidate. A null command is passed through when there is no model.
            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvCalibrateCompass, compassModelBindingCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): compassModel.compassUsedHealthyStateObservableField
        flag 1 (0x2L): compassModel.compass2Observable
        flag 2 (0x4L): compassModel.compass1Observable
        flag 3 (0x8L): compassModel
        flag 4 (0x10L): null
    flag mapping end*/
}
