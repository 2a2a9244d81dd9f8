/*
 * Connects a FunctionViewModel to the RecyclerView of layout_function_view. Setting the model, or
 * a change reported by its observable items list, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads itemBinding and items
 * from the model, moves the list listener onto the current list and passes both to
 * BindingRecyclerViewAdapters.setAdapter.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;

public class LayoutFunctionViewBindingImpl extends LayoutFunctionViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // fbSetFragment is found by id rather than by binding tag; 3 is its slot in the array
    // mapBindings fills.
    sViewsWithIds.put(R.id.fbSetFragment, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;
  @NonNull
  private final android.widget.LinearLayout mboundView2;

  /**
   * Bit 0x1 marks a list change, 0x2 a new model and 0x4 a full rebind; every pass tests against
   * these masks.
   */
  private long mDirtyFlags = -1L;

  public LayoutFunctionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutFunctionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, leaving only 0x4, which passes both the 0x7 and the 0x4 checks in
      // executeBindings.
      mDirtyFlags = 4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((dji.v5.ux.core.ui.viewmodel.flight.FunctionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.flight.FunctionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the items list, registered by updateRegistration(0, ...) in executeBindings.
        return onChangeViewModelItems((androidx.databinding.ObservableList<dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableList<dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel> ViewModelItems, int fieldId) {
    // Only a whole-object notification marks the list dirty; returning true lets the base class
    // schedule the rebind.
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
      // Copying and clearing in one locked step means a bit set while views update starts another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dji.v5.ux.core.ui.viewmodel.flight.FunctionViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel> viewModelItemBinding = null;
    androidx.databinding.ObservableList<dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel> viewModelItems = null;

    if ((dirtyFlags & 0x7L) != 0) {



        // With no model both values stay null, and null is handed to the adapter setter.
        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
          // read viewModel.items
          viewModelItems = viewModel.items;
        }
        // Re-pointing slot 0 here keeps the listener on the model's current list after the model
        // is replaced.
        updateRegistration(0, viewModelItems);


    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Runs on the first pass and after invalidateAll; for example a list change alone gives
      // flags 0x1, and 0x1 & 0x4 is 0, so the layout manager is kept.
      dji.v5.ux.core.base.custom.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, dji.v5.ux.core.base.custom.binding.viewadapter.recyclerview.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x7L) != 0) {

      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel>) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig<dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel>) null);
    }
  }


}
