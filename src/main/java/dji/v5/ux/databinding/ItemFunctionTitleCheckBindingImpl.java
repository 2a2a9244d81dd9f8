/*
 * Binds one toggle row to a FunctionItemViewModel and an OnItemClick listener: the root
 * LinearLayout takes its height from the held FunctionStateObservable's viewHeight, and the
 * ImageView shows one of two resource ids chosen by its check flag. Setters and observer callbacks
 * only raise bits in mDirtyFlags. executeBindings takes and clears them under the lock, re-walks
 * the view model, entity field and held observable, re-registers observers on the last two and
 * applies only the bindings whose masks overlap. A click on the image goes through mCallback3 to
 * _internalCallbackOnClick, which reads the listener and entity at click time.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;

public class ItemFunctionTitleCheckBindingImpl extends ItemFunctionTitleCheckBinding implements dji.v5.ux.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both array slots hold bound views; no view is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemFunctionTitleCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFunctionTitleCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 watches the entity field and 1 the FunctionStateObservable it
        // holds, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new dji.v5.ux.generated.callback.OnClickListener(this, 1);
        // The pass requested here sees flag 0x20 and attaches mCallback3, built just above with
        // this binding and id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is in every mask, including the one that attaches the click
                // listener, so this bit alone makes the next pass set the height, the image and
                // the listener.
                mDirtyFlags = 0x20L;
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
        // Two variable ids are known; any other returns false and changes nothing.
        if (BR.listener == variableId) {
            setListener((dji.v5.ux.core.ui.viewmodel.flight.OnItemClick) variable);
        }
        else if (BR.functionItemViewModel == variableId) {
            setFunctionItemViewModel((dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable dji.v5.ux.core.ui.viewmodel.flight.OnItemClick Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 overlaps none of the masks in executeBindings, so a new listener updates no
            // view; it still takes effect because the click handler reads mListener when the click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setFunctionItemViewModel(@Nullable dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel FunctionItemViewModel) {
        this.mFunctionItemViewModel = FunctionItemViewModel;
        synchronized(this) {
            // Bit 0x8 is in the height and image masks, so a new view model re-reads the chain,
            // moves both observer registrations and resets height and image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.functionItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the held observable and slot 0 its ObservableField, as registered in
        // executeBindings; true requests a rebind.
        switch (localFieldId) {
            case 1 :
                return onChangeFunctionItemViewModelEntityGet((dji.v5.ux.core.base.custom.observers.FunctionStateObservable) object, fieldId);
            case 0 :
                return onChangeFunctionItemViewModelEntity((androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.FunctionStateObservable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFunctionItemViewModelEntity(androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.FunctionStateObservable> FunctionItemViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionItemViewModelEntityGet(dji.v5.ux.core.base.custom.observers.FunctionStateObservable FunctionItemViewModelEntityGet, int fieldId) {
        // BR._all sets 0x2 and BR.check sets 0x10; any other property id returns false and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Copying and clearing under the lock keeps bits raised during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        dji.v5.ux.core.ui.viewmodel.flight.OnItemClick listener = mListener;
        dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel functionItemViewModel = mFunctionItemViewModel;
        int functionItemViewModelEntityGetResId = 0;
        int viewAdapterSetViewHeightFunctionItemViewModelEntityGetViewHeight = 0;
        boolean functionItemViewModelEntityGetCheck = false;
        androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.FunctionStateObservable> functionItemViewModelEntity = null;
        dji.v5.ux.core.base.custom.observers.FunctionStateObservable functionItemViewModelEntityGet = null;
        int functionItemViewModelEntityGetUnResId = 0;

        // 0x3b is every tracked flag except the listener bit 0x4, so the chain is walked for any
        // change but a listener swap.
        if ((dirtyFlags & 0x3bL) != 0) {



                if (functionItemViewModel != null) {
                    // read functionItemViewModel.entity
                    functionItemViewModelEntity = functionItemViewModel.entity;
                }
                // Re-registering each pass keeps slot 0 on the current entity field and drops it
                // when the field is null.
                updateRegistration(0, functionItemViewModelEntity);


                if (functionItemViewModelEntity != null) {
                    // read functionItemViewModel.entity.get()
                    functionItemViewModelEntityGet = functionItemViewModelEntity.get();
                }
                // Slot 1 follows the object the field now holds, so check events come from the
                // current observable.
                updateRegistration(1, functionItemViewModelEntityGet);


                // Height is re-read for 0x20, 0x8, 0x2 or 0x1; a check-only change (0x10) is
                // outside 0x2b and leaves it as it was.
                if ((dirtyFlags & 0x2bL) != 0) {

                        if (functionItemViewModelEntityGet != null) {
                            // read functionItemViewModel.entity.get().viewHeight
                            viewAdapterSetViewHeightFunctionItemViewModelEntityGetViewHeight = functionItemViewModelEntityGet.getViewHeight();
                        }
                }
                // check is read on every pass through this block because it chooses the image id
                // below; it stays false when any link is null.
                if (functionItemViewModelEntityGet != null) {
                    // read functionItemViewModel.entity.get().check
                    functionItemViewModelEntityGetCheck = functionItemViewModelEntityGet.isCheck();
                }
            if((dirtyFlags & 0x3bL) != 0) {
                if(functionItemViewModelEntityGetCheck) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if ((dirtyFlags & 0x3bL) != 0) {

                        // check can only be true if the observable was read, so getResId() needs
                        // no null test here; otherwise unResId is read when the observable exists.
                        if (functionItemViewModelEntityGetCheck) {
                            // read functionItemViewModel.entity.get().resId
                            functionItemViewModelEntityGetResId = functionItemViewModelEntityGet.getResId();
                        }
                        else if (functionItemViewModelEntityGet != null) {
                            // read functionItemViewModel.entity.get().unResId
                            functionItemViewModelEntityGetUnResId = functionItemViewModelEntityGet.getUnResId();
                        }
                }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.view.ViewAdapter.setViewHeight(this.mboundView0, viewAdapterSetViewHeightFunctionItemViewModelEntityGetViewHeight);
        }
        // Set only on a full invalidate: mCallback3 never changes and reads the listener itself at
        // click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // unResId is passed when non-zero, else resId: with check true unResId stays 0, so
            // resId is used; with check false resId stays 0, so unResId is used. With a null link
            // both are 0 and 0 is passed.
            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, (java.lang.String) null, functionItemViewModelEntityGetUnResId == 0 ? functionItemViewModelEntityGetResId : functionItemViewModelEntityGetUnResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): functionItemViewModel.entity
        flag 1 (0x2L): functionItemViewModel.entity.get()
        flag 2 (0x4L): listener
        flag 3 (0x8L): functionItemViewModel
        flag 4 (0x10L): functionItemViewModel.entity.get().check
        flag 5 (0x20L): null
        flag 6 (0x40L): !functionItemViewModel.entity.get().check
        flag 7 (0x80L): functionItemViewModel.entity.get().check
    flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        dji.v5.ux.core.ui.viewmodel.flight.OnItemClick listener = mListener;
        // functionItemViewModel != null
        boolean functionItemViewModelJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // functionItemViewModel
        dji.v5.ux.core.ui.viewmodel.flight.FunctionItemViewModel functionItemViewModel = mFunctionItemViewModel;



        // Nothing is sent without a listener, and a null view model, entity field or held
        // observable also sends nothing; sourceId is not checked, as mCallback3 is this binding's
        // only callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            functionItemViewModelJavaLangObjectNull = (functionItemViewModel) != (null);
            if (functionItemViewModelJavaLangObjectNull) {


                // functionItemViewModel.entity
                androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.FunctionStateObservable> functionItemViewModelEntity = functionItemViewModel.entity;
                if (functionItemViewModelEntity != null) {
                    // functionItemViewModel.entity.get()
                    dji.v5.ux.core.base.custom.observers.FunctionStateObservable functionItemViewModelEntityGet = functionItemViewModelEntity.get();
                    if (functionItemViewModelEntityGet != null) {
                        // The listener gets the observable's getFunctionEven() value rather than
                        // the view model.
                        listener.onItemClick(functionItemViewModelEntityGet.getFunctionEven());
                    }
                }
            }
        }
    }
}
