/*
 * Shows the gimbalCalibrateProgress text of a GimbalSettingsViewModel in the layout's TextView.
 * Setting the model, or the ObservableField reporting a new value, sets a dirty bit and requests a
 * rebind. executeBindings reads the field from the current model, re-registers its listener in
 * slot 0 and passes the string to TextViewBindingAdapter.setText.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;

public class LayoutProgressBindingImpl extends LayoutProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id; both views are found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  /**
   * 0x1 means the progress field changed, 0x2 a new model and 0x4 a full rebind; -1 holds until
   * invalidateAll replaces it.
   */
  private long mDirtyFlags = -1L;

  public LayoutProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        );
    // The root LinearLayout sits at index 0 and is already assigned by the superclass, so only its
    // tag is cleared here.
    this.dialogLoadingView.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.gimbalSettingViewModel == variableId) {
      setGimbalSettingViewModel((dji.v5.ux.core.ui.viewmodel.gimbal.GimbalSettingsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGimbalSettingViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.gimbal.GimbalSettingsViewModel GimbalSettingViewModel) {
    this.mGimbalSettingViewModel = GimbalSettingViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.gimbalSettingViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGimbalSettingViewModelGimbalCalibrateProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGimbalSettingViewModelGimbalCalibrateProgress(androidx.databinding.ObservableField<java.lang.String> GimbalSettingViewModelGimbalCalibrateProgress, int fieldId) {
    // Reacts only to BR._all, the id an ObservableField reports when set; returning true lets the
    // base class queue the rebind.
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
      // Takes and clears under the lock, so a flag raised during the pass triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dji.v5.ux.core.ui.viewmodel.gimbal.GimbalSettingsViewModel gimbalSettingViewModel = mGimbalSettingViewModel;
    java.lang.String gimbalSettingViewModelGimbalCalibrateProgressGet = null;
    androidx.databinding.ObservableField<java.lang.String> gimbalSettingViewModelGimbalCalibrateProgress = null;

    if ((dirtyFlags & 0x7L) != 0) {



        if (gimbalSettingViewModel != null) {
          // read GimbalSettingViewModel.gimbalCalibrateProgress
          gimbalSettingViewModelGimbalCalibrateProgress = gimbalSettingViewModel.gimbalCalibrateProgress;
        }
        // Replacing the model moves the listener to the new model's field, or removes it when
        // there is none.
        updateRegistration(0, gimbalSettingViewModelGimbalCalibrateProgress);


        // If the model or its field is null, setText receives null; for example clearing the model
        // sets 0x2, and the text is updated with null.
        if (gimbalSettingViewModelGimbalCalibrateProgress != null) {
          // read GimbalSettingViewModel.gimbalCalibrateProgress.get()
          gimbalSettingViewModelGimbalCalibrateProgressGet = gimbalSettingViewModelGimbalCalibrateProgress.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gimbalSettingViewModelGimbalCalibrateProgressGet);
    }
  }


}
