/*
 * Shows the downward obstacle-sensing page, bound to ObstacleSensingViewModel through
 * obstacleSensingModel, and starts its vision state with the value 3. Indices sent by the view
 * model's singleLiveEvent open a tip dialog. Confirming calls setVisionSystemEnable(false, false),
 * and cancelling a two-button prompt sets visionSystemEnable back to true. The dialog never gets a
 * title.
 */
package dji.v5.ux.core.ui.setting.vision;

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
import dji.v5.ux.databinding.VisionDownWardFragmentBinding;

/**
 * 向下避障
 */
public class ObstaclesDownwardFragment extends UXBaseFragment<VisionDownWardFragmentBinding, ObstacleSensingViewModel> {
    /**
     * True while the latest dialog is a two-button prompt; the cancel listener reads it later to
     * decide whether to restore the switch.
     */
    private boolean isDialogAlert;

    public static ObstaclesDownwardFragment getObstaclesDownwardFragment() {
        return new ObstaclesDownwardFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vision_down_ward_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.obstacleSensingModel;
    }

    @Override
    public void initData() {
        viewModel.initVisionSystem(3);
    }

    @Override
    public void initViewObservable() {
        viewModel.singleLiveEvent.observe(this, this::dialogAlertMsg);
    }

    /**
     * The message is list[index - 1] of obstacle_sensing_settings, so index 2 shows list[1]. Index
     * 5 drops the confirm button, labels the cancel button "got it" and centers the text.
     */
    private void dialogAlertMsg(int index) {
        String cancelStr = getString(R.string.str_cancel);
        String confirmStr = getString(R.string.str_ok);
        UsualDiaLog.Builder builder;
        String tip;
        // -1 is passed to setMsgTextGravity for every index except 5, which uses Gravity.CENTER.
        int gravity = -1;
        isDialogAlert = true;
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
                    // Restoring visionSystemEnable to true reverses the disable the user declined.
                    // For the index-5 notice it stays unchanged.
                    if (isDialogAlert) {
                        viewModel.visionSystemEnable.set(true);
                    }
                    dialog.dismiss();
                });
        // No setTitle call is made here, so downward dialogs show no title for any index.
        builder.build().show();
    }
}
