/*
 * Keeps twelve TextViews in step with the AboutObservable held by the AboutViewModel. Changes
 * arrive as dirty bits set under the object's lock by setAutoModel, invalidateAll or
 * onFieldChange, each followed by a rebind request; executeBindings later takes and clears the
 * bits in one step and, if any of the three is set, re-registers on the current observable and
 * writes every text. The constructor tags the views and the root before invalidateAll schedules
 * the first pass.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;

/**
 * Binds AboutViewModel's aboutObservable to the version and serial number texts. Local field 0 is
 * aboutObservable: any of its properties marks bit 0x1, which re-reads every text; bit 0x2 is the
 * model and bit 0x4 is a full refresh.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here carries an expression, so none is looked up by id: the root is slot 0
        // and the twelve texts are slots 1 to 12.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Index i holds the TextView that receives texts[i] in executeBindings, from getAppVision at 0
     * to getBattery2Version at 11.
     */
    @NonNull
    private final android.widget.TextView[] mboundTexts = new android.widget.TextView[12];

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count mapBindings fills: the ScrollView root plus the twelve texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < mboundTexts.length; i++) {
            // Slot i + 1 holds the text of column i of the executeBindings list below.
            this.mboundTexts[i] = (android.widget.TextView) bindings[i + 1];
            this.mboundTexts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by the full-refresh bit,
                // which still passes the 0x7 check in executeBindings.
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
        if (BR.autoModel == variableId) {
            setAutoModel((dji.v5.ux.core.ui.viewmodel.common.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // False for any variable id other than autoModel, which is then left unset.
            return variableSet;
    }

    @Override
    public void setAutoModel(@Nullable dji.v5.ux.core.ui.viewmodel.common.AboutViewModel AutoModel) {
        this.mAutoModel = AutoModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reaches this binding's own property listeners; the texts change
        // only in the rebind requested next.
        notifyPropertyChanged(BR.autoModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAutoModelAboutObservable((dji.v5.ux.core.base.custom.observers.AboutObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoModelAboutObservable(dji.v5.ux.core.base.custom.observers.AboutObservable AutoModelAboutObservable, int fieldId) {
        // Whichever property changed, all texts are re-read from the observable.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // True for every fieldId, not only BR._all, so a change to any single property re-reads
        // all twelve texts; the true result is what makes the library request a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change reported while texts are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dji.v5.ux.core.ui.viewmodel.common.AboutViewModel autoModel = mAutoModel;
        dji.v5.ux.core.base.custom.observers.AboutObservable autoModelAboutObservable = null;
        java.lang.String[] texts = new java.lang.String[12];

        if ((dirtyFlags & 0x7L) != 0) {
                if (autoModel != null) {
                    // read autoModel.aboutObservable
                    autoModelAboutObservable = autoModel.aboutObservable;
                }
                // Passing null when the model or its observable is absent drops the listener from
                // the previous observable, so its changes stop reaching this binding.
                updateRegistration(0, autoModelAboutObservable);
                // Without an observable every entry stays null, and the loop below passes null for
                // each text.
                if (autoModelAboutObservable != null) {
                    texts[0] = autoModelAboutObservable.getAppVision();
                    texts[1] = autoModelAboutObservable.getAirVision();
                    texts[2] = autoModelAboutObservable.getFlightSn();
                    texts[3] = autoModelAboutObservable.getRemoteVision();
                    texts[4] = autoModelAboutObservable.getRemoteSn();
                    texts[5] = autoModelAboutObservable.getGimbalVision();
                    texts[6] = autoModelAboutObservable.getCameraName();
                    texts[7] = autoModelAboutObservable.getCameraVersionName();
                    texts[8] = autoModelAboutObservable.getCameraName1();
                    texts[9] = autoModelAboutObservable.getCameraVersionName1();
                    texts[10] = autoModelAboutObservable.getBattery1Version();
                    texts[11] = autoModelAboutObservable.getBattery2Version();
                }
            for (int i = 0; i < texts.length; i++) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundTexts[i], texts[i]);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autoModel.aboutObservable
        flag 1 (0x2L): autoModel
        flag 2 (0x4L): null
    flag mapping end*/
}
