/*
 * Keeps a battery-details card in sync with a BatteryDetailsItemViewModel. The name, connect
 * status, power, temperature, voltage, cycle count, serial and production-date texts come from the
 * BatteryObservable held in the view model's entity field. The llPowerDetails container is filled
 * from the view model's voltage item list. Three observer slots track the entity field (0), the
 * BatteryObservable inside it (1) and the list (2), and each reported change ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, re-reads only the
 * getters whose masks are hit, refreshes the registrations and writes only the affected views.
 */
package dji.v5.ux.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.viewadapter.viewgroup.IBindingItemViewModel;
import dji.v5.ux.core.base.custom.binding.viewadapter.viewgroup.ViewAdapter;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ItemBattryDetailsViewBindingImpl extends ItemBattryDetailsViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids but no expressions fill slots 10 to 16, after the root (0) and the nine
    // tagged views (1 to 9).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llViewLine, 10);
    sViewsWithIds.put(R.id.power, 11);
    sViewsWithIds.put(R.id.temperature, 12);
    sViewsWithIds.put(R.id.voltage, 13);
    sViewsWithIds.put(R.id.cycleCounts, 14);
    sViewsWithIds.put(R.id.llViewLine2, 15);
    sViewsWithIds.put(R.id.tvSerialNumber, 16);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  /**
   * Bits: 0x1 entity field replaced, 0x2 whole BatteryObservable change, 0x4 voltage list changed,
   * 0x8 new view model, 0x10 to 0x800 one per BatteryObservable property in the order tested in
   * onChangeBatteryItemViewModelEntityGet, 0x1000 full invalidation; -1L keeps all bits set until
   * the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemBattryDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemBattryDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order. The public power, temperature, voltage and
    // cycleCounts fields get the untagged views 11 to 14, while the power, temp and voltage values
    // go to the private mboundView4 to mboundView6, and the cycle count goes to tvBatteryPower.
    super(bindingComponent, root, 3
            , (TextView) bindings[1]
      , (TextView) bindings[14]
      , (LinearLayout) bindings[3]
      , (View) bindings[10]
      , (View) bindings[15]
      , (TextView) bindings[11]
            , (TextView) bindings[9]
      , (TextView) bindings[12]
      , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
    );
    // Clears the marker tags on every view that has a binding expression.
    this.batteryName.setTag(null);
    this.llPowerDetails.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.productionDate.setTag(null);
    this.tvBatteryPower.setTag(null);
    this.tvSerialNumberValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1000 is part of every mask in executeBindings, so a full invalidation refreshes every
      // view and the list.
      mDirtyFlags = 0x1000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.batteryItemViewModel == variableId) {
      setBatteryItemViewModel((dji.v5.ux.core.ui.viewmodel.battery.BatteryDetailsItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBatteryItemViewModel(
      @Nullable dji.v5.ux.core.ui.viewmodel.battery.BatteryDetailsItemViewModel BatteryItemViewModel) {
    this.mBatteryItemViewModel = BatteryItemViewModel;
    synchronized (this) {
      // 0x8 is in every mask, so a new view model, even null, re-reads the entity, all texts and
      // the list.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.batteryItemViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 for the entity field,
    // 1 for its current value, 2 for the list.
    switch (localFieldId) {
      case 0: {
        return onChangeBatteryItemViewModelEntity((androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.BatteryObservable>) object, fieldId);
      }
      case 1: {
        return onChangeBatteryItemViewModelEntityGet((dji.v5.ux.core.base.custom.observers.BatteryObservable) object, fieldId);
      }
      case 2: {
        return onChangeBatteryItemViewModelItemBatteryVoltageModels((ObservableList<IBindingItemViewModel>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeBatteryItemViewModelEntity(
      androidx.databinding.ObservableField<dji.v5.ux.core.base.custom.observers.BatteryObservable> BatteryItemViewModelEntity,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBatteryItemViewModelEntityGet(
      dji.v5.ux.core.base.custom.observers.BatteryObservable BatteryItemViewModelEntityGet,
      int fieldId) {
    // The BatteryObservable reports the id of the property it changed, and each id maps to its own
    // bit so only the matching text is re-read. BR._all sets 0x2, which every text mask contains.
    // Unrecognised ids return false and cause no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BR.batteryName) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    } else if (fieldId == BR.connectStatus) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    } else if (fieldId == BR.power) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    } else if (fieldId == BR.temp) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    } else if (fieldId == BR.voltage) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    } else if (fieldId == BR.cycleCounts) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    } else if (fieldId == BR.batterySerial) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    } else if (fieldId == BR.productionData) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeBatteryItemViewModelItemBatteryVoltageModels(
      ObservableList<IBindingItemViewModel> BatteryItemViewModelItemBatteryVoltageModels,
      int fieldId) {
    // Only a BR._all notification marks the list dirty and triggers the container rebuild.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Same locked take-and-clear as in the other bindings, so changes arriving mid-bind get
      // their own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dji.v5.ux.core.ui.viewmodel.battery.BatteryDetailsItemViewModel batteryItemViewModel = mBatteryItemViewModel;
    java.lang.String batteryItemViewModelEntityGetConnectStatus = null;
    java.lang.String batteryItemViewModelEntityGetPower = null;
    java.lang.String batteryItemViewModelEntityGetVoltage = null;
    ObservableList<IBindingItemViewModel> batteryItemViewModelItemBatteryVoltageModels =
        null;
    dji.v5.ux.core.base.custom.observers.BatteryObservable batteryItemViewModelEntityGet = null;
    java.lang.String batteryItemViewModelEntityGetCycleCounts = null;
    ObservableField<dji.v5.ux.core.base.custom.observers.BatteryObservable> batteryItemViewModelEntity =
        null;
    java.lang.String batteryItemViewModelEntityGetBatterySerial = null;
    ItemBinding<IBindingItemViewModel> batteryItemViewModelItemBatteryVoltageItemBatteryVoltage =
        null;
    java.lang.String batteryItemViewModelEntityGetProductionData = null;
    java.lang.String batteryItemViewModelEntityGetTemp = null;
    java.lang.String batteryItemViewModelEntityGetBatteryName = null;

    // 0x1fff covers every bit; when none is set, no view is touched.
    if ((dirtyFlags & 0x1fffL) != 0) {


      // 0x1ffb is every bit except 0x4, so a change that only touches the voltage list skips
      // reading the entity and its getters.
      if ((dirtyFlags & 0x1ffbL) != 0) {


        if (batteryItemViewModel != null) {
          // read BatteryItemViewModel.entity
          batteryItemViewModelEntity = batteryItemViewModel.entity;
        }
        // The entity field is registered first, so replacing its BatteryObservable raises 0x1. The
        // next registration then moves the property listener from the old object to the new one.
        updateRegistration(0, batteryItemViewModelEntity);


        if (batteryItemViewModelEntity != null) {
          // read BatteryItemViewModel.entity.get()
          batteryItemViewModelEntityGet = batteryItemViewModelEntity.get();
        }
        updateRegistration(1, batteryItemViewModelEntityGet);


        // Each text mask is its property bit plus the shared 0x1000, 0x8, 0x2 and 0x1; 0x104b adds
        // 0x40 for power. Example: if only BR.temp fires (0x80), only the 0x108b block calls
        // getTemp and only mboundView5 is written.
        if ((dirtyFlags & 0x104bL) != 0) {

          // If the view model, its entity or the entity's value is null, the string stays null and
          // null is passed to setText.
          if (batteryItemViewModelEntityGet != null) {
            // read BatteryItemViewModel.entity.get().getPower()
            batteryItemViewModelEntityGetPower = batteryItemViewModelEntityGet.getPower();
          }
        }
        if ((dirtyFlags & 0x180bL) != 0) {

          if (batteryItemViewModelEntityGet != null) {
            // read BatteryItemViewModel.entity.get().getProductionData()
            batteryItemViewModelEntityGetProductionData =
                batteryItemViewModelEntityGet.getProductionData();
          }
        }
        if ((dirtyFlags & 0x110bL) != 0) {

          if (batteryItemViewModelEntityGet != null) {
            // read BatteryItemViewModel.entity.get().getVoltage()
            batteryItemViewModelEntityGetVoltage = batteryItemViewModelEntityGet.getVoltage();
          }
        }
        if ((dirtyFlags & 0x120bL) != 0) {

          if (batteryItemViewModelEntityGet != null) {
            // read BatteryItemViewModel.entity.get().getCycleCounts()
            batteryItemViewModelEntityGetCycleCounts = batteryItemViewModelEntityGet.getCycleCounts();
          }
        }
        if ((dirtyFlags & 0x140bL) != 0) {

          if (batteryItemViewModelEntityGet != null) {
            // read BatteryItemViewModel.entity.get().getBatterySerial()
            batteryItemViewModelEntityGetBatterySerial =
                batteryItemViewModelEntityGet.getBatterySerial();
          }
        }
        if ((dirtyFlags & 0x108bL) != 0) {

          if (batteryItemViewModelEntityGet != null) {
            // read BatteryItemViewModel.entity.get().getTemp()
            batteryItemViewModelEntityGetTemp = batteryItemViewModelEntityGet.getTemp();
          }
        }
        if ((dirtyFlags & 0x101bL) != 0) {

          if (batteryItemViewModelEntityGet != null) {
            // read BatteryItemViewModel.entity.get().getBatteryName()
            batteryItemViewModelEntityGetBatteryName = batteryItemViewModelEntityGet.getBatteryName();
          }
        }
        if ((dirtyFlags & 0x102bL) != 0) {

          if (batteryItemViewModelEntityGet != null) {
            // read BatteryItemViewModel.entity.get().getConnectStatus()
            batteryItemViewModelEntityGetConnectStatus =
                batteryItemViewModelEntityGet.getConnectStatus();
          }
        }
      }
      // 0x100c covers a full invalidation, a new view model or a list change; it leaves out 0x1
      // and 0x2, so replacing the entity does not rebuild the list.
      if ((dirtyFlags & 0x100cL) != 0) {


        if (batteryItemViewModel != null) {
          // read BatteryItemViewModel.itemBatteryVoltage
          batteryItemViewModelItemBatteryVoltageItemBatteryVoltage =
              batteryItemViewModel.itemBatteryVoltage;
          // read BatteryItemViewModel.itemBatteryVoltageModels
          batteryItemViewModelItemBatteryVoltageModels =
              batteryItemViewModel.itemBatteryVoltageModels;
        }
        // Passes null when there is no view model, which only drops the previous list listener.
        updateRegistration(2, batteryItemViewModelItemBatteryVoltageModels);
      }
    }
    if ((dirtyFlags & 0x101bL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.batteryName,
          batteryItemViewModelEntityGetBatteryName);
    }
    if ((dirtyFlags & 0x100cL) != 0) {

      // addViews receives the item binding and the current list, either of which may be null,
      // together with the constant 26 as given.
      ViewAdapter.addViews(this.llPowerDetails,
          batteryItemViewModelItemBatteryVoltageItemBatteryVoltage, batteryItemViewModelItemBatteryVoltageModels,
          26);
    }
    if ((dirtyFlags & 0x102bL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2,
          batteryItemViewModelEntityGetConnectStatus);
    }
    if ((dirtyFlags & 0x104bL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4,
          batteryItemViewModelEntityGetPower);
    }
    if ((dirtyFlags & 0x108bL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5,
          batteryItemViewModelEntityGetTemp);
    }
    if ((dirtyFlags & 0x110bL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6,
          batteryItemViewModelEntityGetVoltage);
    }
    if ((dirtyFlags & 0x180bL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productionDate,
          batteryItemViewModelEntityGetProductionData);
    }
    if ((dirtyFlags & 0x120bL) != 0) {

      // tvBatteryPower shows the cycle count string, not the power string.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatteryPower,
          batteryItemViewModelEntityGetCycleCounts);
    }
    if ((dirtyFlags & 0x140bL) != 0) {

      // The serial value view is written only when 0x400, or one of the shared bits, is set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialNumberValue,
          batteryItemViewModelEntityGetBatterySerial);
    }
  }

}
