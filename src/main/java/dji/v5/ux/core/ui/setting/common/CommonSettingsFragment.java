/*
 * Builds the common settings screen and opens the device-name editor. It passes the editor the
 * name held in CommonViewModel as a "deviceName" argument, which DeviceNameFragment reads back in
 * its initData.
 */
package dji.v5.ux.core.ui.setting.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.ui.viewmodel.common.CommonViewModel;
import dji.v5.ux.databinding.FragmentCommonSettingsBinding;

public class CommonSettingsFragment extends UXBaseFragment<FragmentCommonSettingsBinding, CommonViewModel> {


    public static CommonSettingsFragment getCommonSettingsFragment() {
        return new CommonSettingsFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_common_settings;
    }

    @Override
    public int initVariableId() {
        return BR.commonModel;
    }


    /**
     * The caller's fragment does the navigation. The new screen is pushed through that fragment's
     * switchPopStackFragment with the device_name title.
     */
    public void toJumpDeviceFragment(UXBaseFragment fragment) {
        DeviceNameFragment deviceNameFragment = DeviceNameFragment.getDeviceNameFragment();
        Bundle bundle = new Bundle();
        // The key must match the one DeviceNameFragment reads. The value may be null if the
        // observable field is empty.
        bundle.putString("deviceName", viewModel.deviceNameObservableField.get());
        deviceNameFragment.setArguments(bundle);
        fragment.switchPopStackFragment(deviceNameFragment, R.string.device_name);

    }

    @Override
    protected int fragmentId() {
        return R.id.fbSetFragment;
    }
}
