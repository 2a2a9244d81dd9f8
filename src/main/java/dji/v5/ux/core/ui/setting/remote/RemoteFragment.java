/*
 * Builds the remote controller settings screen, whose radio group stores one boolean focus
 * preference in the UXLocalDataSourceImpl singleton. initData first checks the button that matches
 * the stored value and then attaches the listener that writes later changes back.
 */
package dji.v5.ux.core.ui.setting.remote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioButton;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.base.custom.data.UXLocalDataSourceImpl;
import dji.v5.ux.core.ui.viewmodel.remote.RemoteViewModel;
import dji.v5.ux.databinding.FragmentRemoteControllerSettingsBinding;

/**
 * 类概述：遥控设置界面的处理
 */

public class RemoteFragment extends UXBaseFragment<FragmentRemoteControllerSettingsBinding, RemoteViewModel> {


    public static RemoteFragment getRemoteFragment() {
        return new RemoteFragment();
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_remote_controller_settings;
    }

    @Override
    public void initData() {
        UXLocalDataSourceImpl instance = UXLocalDataSourceImpl.getInstance();
        boolean focus = instance.isFOCUS();
        RadioButton rbLeft = binding.rbFocus;
        RadioButton rbRight = binding.switchWideZoom;
        // A stored true checks rbFocus and false checks switchWideZoom, so one of the two buttons
        // starts checked.
        if (focus) {
            rbLeft.setChecked(true);
        } else {
            rbRight.setChecked(true);

        }
        // The listener is attached after the initial check, so the setChecked call above does not
        // write back. Any checked id other than rbFocus, including switchWideZoom, stores false.
        binding.rgRemote.setOnCheckedListener((group, checkedId) -> instance.setFocus(checkedId == R.id.rbFocus));
    }

}
