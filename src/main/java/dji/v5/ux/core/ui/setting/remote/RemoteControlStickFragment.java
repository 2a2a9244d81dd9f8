/*
 * Shows the remote controller stick-mode settings screen, with a view model obtained through
 * ViewModelProviders and scoped to this fragment. When the view model emits a requested mode
 * through singleLiveEvent, a confirmation dialog opens. Confirming passes that mode to
 * switchModel, and cancelling puts back the selection held in checkedObservableField. initData
 * binds remoteModeOperateObservable to the layout as a second variable next to remoteSwitchModel.
 */
package dji.v5.ux.core.ui.setting.remote;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProviders;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.base.custom.dialog.UsualDiaLog;
import dji.v5.ux.core.ui.viewmodel.remote.RemoteSwitchViewModel;
import dji.v5.ux.databinding.FragmentRemoteControlStickBinding;

/**
 * 类概述：遥控器的杆量设置df_remote_control_stick
 */

public class RemoteControlStickFragment extends UXBaseFragment<FragmentRemoteControlStickBinding, RemoteSwitchViewModel> {


    public static RemoteControlStickFragment getRemoteControlStickFragment() {
        return new RemoteControlStickFragment();
    }

    @Override
    public RemoteSwitchViewModel initViewModel() {
        return ViewModelProviders.of(this).get(RemoteSwitchViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_remote_control_stick;
    }

    @Override
    public void initViewObservable() {
        viewModel.singleLiveEvent.observe(this, mode -> {
            ObservableField<Integer> checkedObservableField = viewModel.checkedObservableField;
            // The selection is captured when the event arrives, before the dialog opens, so cancel
            // can restore it even if the binding has already moved checkedObservableField to the
            // new choice.
            Integer oldCheckedId = checkedObservableField.get();

            UsualDiaLog.Builder singleTipDialogBuilder = UsualDiaLog.Builder(null);

            UsualDiaLog usualDiaLog = singleTipDialogBuilder
                    .setMessage(R.string.remote_switch_mode)
                    .setOnConfirmClickListener(R.string.str_ok, ((view1, tipDialog) -> {
                        tipDialog.dismiss();
                        // The dialog is dismissed first and then the mode carried by this event is
                        // applied; the captured old selection is not used on this path.
                        viewModel.switchModel(mode);
                    }))
                    .setTitleColor(Color.BLACK)
                    .setTitle(R.string.tips)
                    .setRightTextColor(Color.BLUE)
                    .setOnCancelClickListener(R.string.str_cancel, ((view1, tipDialog) -> {
                        tipDialog.dismiss();
                        // Restore the previous selection when the switch is cancelled
                        checkedObservableField.set(oldCheckedId);
                    }))
                    .build();
            usualDiaLog.shown();
        });
    }

    @Override
    public int initVariableId() {
        return BR.remoteSwitchModel;
    }

    @Override
    public void initData() {
        binding.setRemoteModeOperateBean(viewModel.remoteModeOperateObservable);
    }
}
