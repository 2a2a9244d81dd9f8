/*
 * Builds the battery settings screen and reacts to two view-model events. A self-discharge event
 * opens a data-bound picker list next to the tapped view. A smart-mode event asks the user to
 * confirm turning smart return-to-home off. The BatteryViewModel is shared with the layout and
 * with the picker's own binding.
 */
package dji.v5.ux.core.ui.setting.battery;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.base.custom.dialog.UsualDiaLog;
import dji.v5.ux.core.base.custom.utils.PPUtils;
import dji.v5.ux.core.ui.viewmodel.battery.BatteryViewModel;
import dji.v5.ux.databinding.DialogSelfDischargeBinding;
import dji.v5.ux.databinding.FragmentBatteryBinding;

public class BatteryFragment extends UXBaseFragment<FragmentBatteryBinding, BatteryViewModel> {
    public static BatteryFragment getBatteryFragment() {
        return new BatteryFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_battery;
    }

    @Override
    public void initParam() {
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The event carries the view that was tapped, and that view later anchors the picker.
        viewModel.singleLiveEvent.observe(this, view -> {
            int initData;
            // The R.id.ll view asks the view model for item 1's state, and any other view asks for
            // item 2. The returned int is used as the list position to scroll to.
            if (view.getId() == R.id.ll) {
                initData = viewModel.initItemSelfDischarge(1);
            } else {
                initData = viewModel.initItemSelfDischarge(2);
            }
            // The picker layout is inflated with no parent and not attached, so it stays free
            // until the popup shows it.
            DialogSelfDischargeBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_self_discharge, null, false);
            // The picker binds to the same view model as the screen, so any choice made there goes
            // to the same state.
            inflate.setVariable(BR.viewModel, viewModel);
            View view1 = inflate.getRoot();
            inflate.rvSelfDischarge.smoothScrollToPosition(initData);
            // Unbinding on dismiss detaches the short-lived picker binding from the view model.
            PPUtils.showLocation(view, view1).setOnDismissListener(() -> inflate.unbind());
        });
        viewModel.liveEventClosedSmartMode.observe(this, liveEvent -> {
            UsualDiaLog build = UsualDiaLog.Builder(null)
                    .setMessage(R.string.closed_smart_back)
                    .setOnConfirmClickListener(R.string.str_ok, (view, dialog) -> {
                        dialog.dismiss();
                        // Confirming turns smart return-to-home off through the view model.
                        viewModel.setSmartToHomeStatus(false);
                    }).setRightTextColor(Color.BLUE)
                    .setOnCancelClickListener(R.string.str_cancel, (view, dialog) -> {
                        dialog.dismiss();
                        // Cancelling sets switchObservableFile to true and leaves the smart status
                        // alone.
                        viewModel.switchObservableFile.set(true);
                    })
                    .build();
            build.shown();
        });
    }
}
