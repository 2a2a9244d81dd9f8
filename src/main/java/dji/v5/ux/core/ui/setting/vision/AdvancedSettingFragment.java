/*
 * Shows the advanced obstacle-sensing page, and its layout binds ObstacleSensingViewModel through
 * the obstacleSensingModel variable. initData starts the view model's vision state with the value
 * 4, and initViewObservable subscribes to singleLiveEvent. Each integer that event sends opens a
 * tip dialog built by dialogAlertMsg. Confirming calls setVisionSystemEnable(false, false), and
 * cancelling a two-button prompt sets visionSystemEnable back to true.
 */
package dji.v5.ux.core.ui.setting.vision;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.base.custom.dialog.UsualDiaLog;
import dji.v5.ux.core.ui.viewmodel.vision.ObstacleSensingViewModel;
import dji.v5.ux.databinding.FragmentAdvanceSettingBinding;

public class AdvancedSettingFragment extends UXBaseFragment<FragmentAdvanceSettingBinding, ObstacleSensingViewModel> {

    /**
     * Set on every dialogAlertMsg call and read later by the cancel listener, so the value from
     * the most recent dialog decides.
     */
    private boolean isDialogAlert;

    public static AdvancedSettingFragment getAdvancedSettingFragment() {
        return new AdvancedSettingFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_advance_setting;
    }

    @Override
    public int initVariableId() {
        return BR.obstacleSensingModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.singleLiveEvent.observe(this, this::dialogAlertMsg);
    }

    /**
     * index is a 1-based position in obstacle_sensing_settings, so index 3 shows list[2], and the
     * index must be between 1 and the array length. Index 5 gives a centered notice whose only
     * button is "got it" and whose cancel leaves visionSystemEnable as it is.
     */
    private void dialogAlertMsg(int index) {
        String cancelStr = getString(R.string.str_cancel);
        String confirmStr = getString(R.string.str_ok);
        UsualDiaLog.Builder builder;
        String tip;
        isDialogAlert = true;
        int gravity = -1;
        if (index == 5) {
            isDialogAlert = false;
            confirmStr = null;
            cancelStr = getString(R.string.got_it);
            gravity = Gravity.CENTER;
        }
        String[] list = getResources().getStringArray(R.array.obstacle_sensing_settings);
        tip = list[index - 1];
        builder =
                UsualDiaLog.Builder(null).setMessage(tip).setMsgTextGravity(gravity).setOnConfirmClickListener(confirmStr, (v, dialog) -> {
                    viewModel.setVisionSystemEnable(false, false);
                    dialog.dismiss();
                }).setOnCancelClickListener(cancelStr, (v, dialog) -> {
                    // Setting visionSystemEnable back to true undoes the switch change the user
                    // just declined. The plain index-5 notice skips this step.
                    if (isDialogAlert) {
                        viewModel.visionSystemEnable.set(true);
                    }
                    dialog.dismiss();
                });

        // This page sets the title for every index, not only for index 4.
        builder.setTitle(R.string.tips).setTitleColor(Color.BLACK);


        builder.build().show();
    }

    @Override
    public void initData() {
        viewModel.initVisionSystem(4);
    }
}
