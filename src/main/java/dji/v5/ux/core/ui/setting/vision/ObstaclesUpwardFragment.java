/*
 * Shows the upward obstacle-sensing page, bound to ObstacleSensingViewModel through
 * obstacleSensingModel, and starts its vision state with the value 2. singleLiveEvent indices are
 * turned into tip dialogs by dialogAlertMsg. Confirming calls setVisionSystemEnable(false, false),
 * and cancelling a prompt restores visionSystemEnable to true. Only index 4 gets a title.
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
import dji.v5.ux.databinding.VisionUpdwardFragmentBinding;

/**
 * 向上避障
 */
public class ObstaclesUpwardFragment extends UXBaseFragment<VisionUpdwardFragmentBinding, ObstacleSensingViewModel> {
    /**
     * Holds whether the open dialog is a confirm-or-cancel prompt, so the cancel listener knows
     * whether to restore the switch.
     */
    private boolean isDialogAlert;

    public static ObstaclesUpwardFragment getObstaclesUpwardFragment() {
        return new ObstaclesUpwardFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.vision_updward_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.obstacleSensingModel;
    }

    @Override
    public void initData() {
        viewModel.initVisionSystem(2);
    }

    @Override
    public void initViewObservable() {
        viewModel.singleLiveEvent.observe(this, this::dialogAlertMsg);
    }

    /**
     * The tip is list[index - 1], so index 1 shows the first array entry. Index 5 switches to a
     * centered notice with only a "got it" button.
     */
    private void dialogAlertMsg(int index) {
        String cancelStr = getString(R.string.str_cancel);
        String confirmStr = getString(R.string.str_ok);
        String tip;
        // Every index except 5 passes -1 to setMsgTextGravity.
        int gravity = -1;
        UsualDiaLog.Builder builder;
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
                    // Restores visionSystemEnable to true when a prompt is declined. The index-5
                    // notice changes nothing.
                    if (isDialogAlert) {
                        viewModel.visionSystemEnable.set(true);
                    }
                    dialog.dismiss();
                });
        // The black "tips" title is added only for index 4.
        if (index == 4) {
            builder.setTitle(R.string.tips).setTitleColor(Color.BLACK);
        }
        builder.build().show();
    }
}
