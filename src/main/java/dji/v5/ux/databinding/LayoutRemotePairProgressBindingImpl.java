/*
 * Binds a RemoteViewModel to two TextViews in layout_remote_pair_progress: the first shows the
 * string in observableField and the second runs bindingCommand on click. The setter and changes to
 * the observed field set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits, reads only what the set bits require, and updates the views.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;

public class LayoutRemotePairProgressBindingImpl extends LayoutRemotePairProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * 0x1 marks an observableField change, 0x2 a new model and 0x4 a full rebind.
   */
  private long mDirtyFlags = -1L;

  public LayoutRemotePairProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout and the two TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutRemotePairProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        );
    this.dialogLoadingView.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all bits with 0x4, which passes both the 0x7 and the 0x6 masks, so the text and
      // the click command are both reapplied.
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
    if (BR.remoteModel == variableId) {
      setRemoteModel((dji.v5.ux.core.ui.viewmodel.remote.RemoteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRemoteModel(@Nullable dji.v5.ux.core.ui.viewmodel.remote.RemoteViewModel RemoteModel) {
    this.mRemoteModel = RemoteModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.remoteModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRemoteModelObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRemoteModelObservableField(androidx.databinding.ObservableField<java.lang.String> RemoteModelObservableField, int fieldId) {
    // Only BR._all, which an ObservableField reports when set, counts as a change; returning true
    // lets the base class queue the rebind.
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
      mDirtyFlags = 0;
    }
    dji.v5.ux.core.ui.viewmodel.remote.RemoteViewModel remoteModel = mRemoteModel;
    java.lang.String remoteModelObservableFieldGet = null;
    dji.v5.ux.core.base.custom.binding.command.BindingCommand remoteModelBindingCommand = null;
    androidx.databinding.ObservableField<java.lang.String> remoteModelObservableField = null;

    if ((dirtyFlags & 0x7L) != 0) {


      // The command is reread only for a new model or a full rebind; a field change alone gives
      // 0x1, and 0x1 & 0x6 is 0.
      if ((dirtyFlags & 0x6L) != 0) {

        if (remoteModel != null) {
          // read RemoteModel.bindingCommand
          remoteModelBindingCommand = remoteModel.bindingCommand;
        }
      }

        if (remoteModel != null) {
          // read RemoteModel.observableField
          remoteModelObservableField = remoteModel.observableField;
        }
        // Keeps the listener on the field of the current model, dropping it when there is no
        // field.
        updateRegistration(0, remoteModelObservableField);


        // A null model or field leaves the text null, which is what setText then receives.
        if (remoteModelObservableField != null) {
          // read RemoteModel.observableField.get()
          remoteModelObservableFieldGet = remoteModelObservableField.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, remoteModelObservableFieldGet);
    }
    // Skipped when only the field changed, so the click binding is not rebuilt for each text
    // update.
    if ((dirtyFlags & 0x6L) != 0) {

      dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.onClickCommandView(this.mboundView2, remoteModelBindingCommand, false, false);
    }
  }


}
