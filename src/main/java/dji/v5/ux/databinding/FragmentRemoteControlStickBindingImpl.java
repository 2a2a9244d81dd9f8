/*
 * Binds the remote-control stick screen to two variables: an observable bean whose properties
 * supply eight image values and four texts, and a switch view model whose observed integer sets
 * the radio group's checked index and whose command handles checked changes. Setters and observer
 * callbacks only set bits in mDirtyFlags and call requestRebind. executeBindings later takes those
 * bits under the lock, clears them and writes only the views whose masks match. Each mask joins
 * one property bit with flag 0 (whole bean), flag 2 (whole model) or flag 15 (full pass), so
 * replacing a variable refreshes all its views.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;

public class FragmentRemoteControlStickBindingImpl extends FragmentRemoteControlStickBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views have ids but no binding expressions, so they are found by id and placed
        // in slots 14 to 19. Views bound to expressions fill the slots below 14, and slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftModel, 14);
        sViewsWithIds.put(R.id.tvLeftStick, 15);
        sViewsWithIds.put(R.id.imgLinkForward, 16);
        sViewsWithIds.put(R.id.rightModel, 17);
        sViewsWithIds.put(R.id.tvRightStick, 18);
        sViewsWithIds.put(R.id.imgRightLinkForward, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRemoteControlStickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 passed here is the slot count, indices 0 to 19, and must cover the highest index
        // used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteControlStickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches the bean and slot 1 watches the
        // model's checkedObservableField.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (dji.v5.ux.core.base.custom.widget.CustomRadioGroup) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // Bound views have their tags cleared after mapping; the id-only views in slots 14 to 19
        // are left as they are.
        this.imgForwards.setTag(null);
        this.imgLeftStick.setTag(null);
        this.imgLeftStick1.setTag(null);
        this.imgRightForwards.setTag(null);
        this.imgRightStick.setTag(null);
        this.imgRightStick1.setTag(null);
        this.imgTurnLeftRight.setTag(null);
        this.imgUpDown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgRemote.setTag(null);
        this.tvForwards.setTag(null);
        this.tvMoveLeftRight.setTag(null);
        this.tvRightForwards.setTag(null);
        this.tvTurnLeftRight.setTag(null);
        // Stores this binding on the root so later lookups on that view return this instance.
        setRootTag(root);
        // Schedules the first pass with every view dirty, even before any variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: flag 15 (0x8000) is in every mask in executeBindings,
                // so it alone makes the next pass rewrite every view.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than the two this layout declares, and casts without
     * checking, so a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.remoteModeOperateBean == variableId) {
            setRemoteModeOperateBean((dji.v5.ux.core.base.custom.observers.RemoteModeOperateObservable) variable);
        }
        else if (BR.remoteSwitchModel == variableId) {
            setRemoteSwitchModel((dji.v5.ux.core.ui.viewmodel.remote.RemoteSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRemoteModeOperateBean(@Nullable dji.v5.ux.core.base.custom.observers.RemoteModeOperateObservable RemoteModeOperateBean) {
        // Moves the slot 0 listener to the new bean, or drops it when the bean is null. Later
        // property changes on it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, RemoteModeOperateBean);
        this.mRemoteModeOperateBean = RemoteModeOperateBean;
        synchronized(this) {
            // Flag 0 is part of every bean mask, so a new bean re-reads all twelve of its
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.remoteModeOperateBean);
        super.requestRebind();
    }
    public void setRemoteSwitchModel(@Nullable dji.v5.ux.core.ui.viewmodel.remote.RemoteSwitchViewModel RemoteSwitchModel) {
        // The model object itself is not observed; only its checkedObservableField is registered,
        // and that happens in executeBindings.
        this.mRemoteSwitchModel = RemoteSwitchModel;
        synchronized(this) {
            // Flag 2 appears in both model masks (0x8006 and 0x8004), so a new model re-reads the
            // checked field and the command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.remoteSwitchModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls: 0 for the bean, 1 for the checked
        // field.
        switch (localFieldId) {
            case 0 :
                return onChangeRemoteModeOperateBean((dji.v5.ux.core.base.custom.observers.RemoteModeOperateObservable) object, fieldId);
            case 1 :
                return onChangeRemoteSwitchModelCheckedObservableField((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRemoteModeOperateBean(dji.v5.ux.core.base.custom.observers.RemoteModeOperateObservable RemoteModeOperateBean, int fieldId) {
        // A change reported as BR._all sets flag 0, so every bean getter and view is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.left1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.left2) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.left3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.left4) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.bottomLLeftText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.bottomLRightText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.right1) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.right2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.right3) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.right4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomRLeftText) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.bottomRRightText) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // An unknown property id returns false, so no rebind is requested for it.
        return false;
    }
    private boolean onChangeRemoteSwitchModelCheckedObservableField(androidx.databinding.ObservableField<java.lang.Integer> RemoteSwitchModelCheckedObservableField, int fieldId) {
        // Only BR._all is handled, which is how an ObservableField reports set(); it sets flag 1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locals start at 0 or null, so when the bean or model is null the matching views are
        // written with 0 or null.
        long dirtyFlags = 0;
        int remoteModeOperateBeanLeft1 = 0;
        int remoteModeOperateBeanRight1 = 0;
        int remoteModeOperateBeanLeft4 = 0;
        int remoteModeOperateBeanRight3 = 0;
        int remoteModeOperateBeanLeft3 = 0;
        java.lang.String remoteModeOperateBeanBottomLLeftText = null;
        int remoteModeOperateBeanRight4 = 0;
        java.lang.String remoteModeOperateBeanBottomLRightText = null;
        dji.v5.ux.core.base.custom.binding.command.BindingCommand remoteSwitchModelOnRGCheckedChangedCommand = null;
        int remoteModeOperateBeanRight2 = 0;
        java.lang.String remoteModeOperateBeanBottomRRightText = null;
        dji.v5.ux.core.base.custom.observers.RemoteModeOperateObservable remoteModeOperateBean = mRemoteModeOperateBean;
        int RemoteSwitchModelCheckedObservableTemp = 0;
        java.lang.Integer remoteSwitchModelCheckedObservableFieldGet1 = null;
        int remoteModeOperateBeanLeft2 = 0;
        java.lang.String remoteModeOperateBeanBottomRLeftText = null;
        dji.v5.ux.core.ui.viewmodel.remote.RemoteSwitchViewModel remoteSwitchModel = mRemoteSwitchModel;
        androidx.databinding.ObservableField<java.lang.Integer> remoteSwitchModelCheckedObservableField = null;

        synchronized(this) {
            // Taking a copy and clearing under the lock means changes that arrive during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xfff9 is every flag except 1 and 2, that is, any change that can involve the bean.
        if ((dirtyFlags & 0xfff9L) != 0) {


            // Each inner mask is one property bit plus 0x1 and 0x8000; for example 0xa001 = 0x8000
            // | 0x2000 | 0x1 covers bottomRLeftText, a whole-bean change or a full pass.
            if (((dirtyFlags & 0xa001L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.bottomRLeftText
                        remoteModeOperateBeanBottomRLeftText = remoteModeOperateBean.getBottomRLeftText();
                    }
            }
            if (((dirtyFlags & 0x8101L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.bottomLRightText
                        remoteModeOperateBeanBottomLRightText = remoteModeOperateBean.getBottomLRightText();
                    }
            }
            if (((dirtyFlags & 0x8801L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.right3
                        remoteModeOperateBeanRight3 = remoteModeOperateBean.getRight3();
                    }
            }
            if (((dirtyFlags & 0x8081L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.bottomLLeftText
                        remoteModeOperateBeanBottomLLeftText = remoteModeOperateBean.getBottomLLeftText();
                    }
            }
            if (((dirtyFlags & 0x8201L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.right1
                        remoteModeOperateBeanRight1 = remoteModeOperateBean.getRight1();
                    }
            }
            if (((dirtyFlags & 0x8041L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.left4
                        remoteModeOperateBeanLeft4 = remoteModeOperateBean.getLeft4();
                    }
            }
            if (((dirtyFlags & 0x8011L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.left2
                        remoteModeOperateBeanLeft2 = remoteModeOperateBean.getLeft2();
                    }
            }
            if (((dirtyFlags & 0xc001L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.bottomRRightText
                        remoteModeOperateBeanBottomRRightText = remoteModeOperateBean.getBottomRRightText();
                    }
            }
            if (((dirtyFlags & 0x8401L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.right2
                        remoteModeOperateBeanRight2 = remoteModeOperateBean.getRight2();
                    }
            }
            if (((dirtyFlags & 0x8021L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.left3
                        remoteModeOperateBeanLeft3 = remoteModeOperateBean.getLeft3();
                    }
            }
            if (((dirtyFlags & 0x9001L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.right4
                        remoteModeOperateBeanRight4 = remoteModeOperateBean.getRight4();
                    }
            }
            if (((dirtyFlags & 0x8009L) != 0)) {
                    if (remoteModeOperateBean != null) {
                        // read remoteModeOperateBean.left1
                        remoteModeOperateBeanLeft1 = remoteModeOperateBean.getLeft1();
                    }
            }
        }
        // 0x8006 matches a checked-field change (flag 1), a new model (flag 2) or a full pass
        // (flag 15).
        if (((dirtyFlags & 0x8006L) != 0)) {


                if (remoteSwitchModel != null) {
                    // read remoteSwitchModel.checkedObservableField
                    remoteSwitchModelCheckedObservableField = remoteSwitchModel.checkedObservableField;
                }
                // Re-registers slot 1 with the current model's field each time, so replacing the
                // model moves the listener and a null field removes it.
                updateRegistration(1, remoteSwitchModelCheckedObservableField);


                if (remoteSwitchModelCheckedObservableField != null) {
                    // read remoteSwitchModel.checkedObservableField.get()
                    remoteSwitchModelCheckedObservableFieldGet1 = remoteSwitchModelCheckedObservableField.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(remoteSwitchModel.checkedObservableField.get())
                RemoteSwitchModelCheckedObservableTemp = androidx.databinding.ViewDataBinding.safeUnbox(remoteSwitchModelCheckedObservableFieldGet1);
            // Unlike the checked index, the command is re-read only on a new model or a full pass;
            // a flag 1 change alone keeps the command already attached.
            if (((dirtyFlags & 0x8004L) != 0)) {

                    if (remoteSwitchModel != null) {
                        // read remoteSwitchModel.onRGCheckedChangedCommand
                        remoteSwitchModelOnRGCheckedChangedCommand = remoteSwitchModel.onRGCheckedChangedCommand;
                    }
            }
        }
        // Each image view gets a null URI string plus the int read from the bean. Here imgForwards
        // takes left3, and the views below take left1, left2, right3, right1, right2, left4 and
        // right4 in that order.
        if ((dirtyFlags & 0x8021L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgForwards, (java.lang.String) null, remoteModeOperateBeanLeft3);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgLeftStick, (java.lang.String) null, remoteModeOperateBeanLeft1);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgLeftStick1, (java.lang.String) null, remoteModeOperateBeanLeft2);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgRightForwards, (java.lang.String) null, remoteModeOperateBeanRight3);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgRightStick, (java.lang.String) null, remoteModeOperateBeanRight1);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgRightStick1, (java.lang.String) null, remoteModeOperateBeanRight2);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgTurnLeftRight, (java.lang.String) null, remoteModeOperateBeanLeft4);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.image.ViewAdapter.setImageUri(this.imgUpDown, (java.lang.String) null, remoteModeOperateBeanRight4);
        }
        if ((dirtyFlags & 0x8006L) != 0) {

            // The checked index is written before the command is attached when both apply in one
            // pass.
            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedIndex(this.rgRemote, RemoteSwitchModelCheckedObservableTemp);
        }
        if ((dirtyFlags & 0x8004L) != 0) {

            dji.v5.ux.core.base.custom.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.rgRemote, remoteSwitchModelOnRGCheckedChangedCommand);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            // Texts map as follows: tvForwards takes bottomLLeftText, tvMoveLeftRight takes
            // bottomRRightText, tvRightForwards takes bottomRLeftText and tvTurnLeftRight takes
            // bottomLRightText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvForwards, remoteModeOperateBeanBottomLLeftText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoveLeftRight, remoteModeOperateBeanBottomRRightText);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightForwards, remoteModeOperateBeanBottomRLeftText);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTurnLeftRight, remoteModeOperateBeanBottomLRightText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): remoteModeOperateBean
        flag 1 (0x2L): remoteSwitchModel.checkedObservableField
        flag 2 (0x4L): remoteSwitchModel
        flag 3 (0x8L): remoteModeOperateBean.left1
        flag 4 (0x10L): remoteModeOperateBean.left2
        flag 5 (0x20L): remoteModeOperateBean.left3
        flag 6 (0x40L): remoteModeOperateBean.left4
        flag 7 (0x80L): remoteModeOperateBean.bottomLLeftText
        flag 8 (0x100L): remoteModeOperateBean.bottomLRightText
        flag 9 (0x200L): remoteModeOperateBean.right1
        flag 10 (0x400L): remoteModeOperateBean.right2
        flag 11 (0x800L): remoteModeOperateBean.right3
        flag 12 (0x1000L): remoteModeOperateBean.right4
        flag 13 (0x2000L): remoteModeOperateBean.bottomRLeftText
        flag 14 (0x4000L): remoteModeOperateBean.bottomRRightText
        flag 15 (0x8000L): null
    flag mapping end*/
}
