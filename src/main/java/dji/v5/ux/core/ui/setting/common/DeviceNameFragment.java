/*
 * Shows the device-name editor and loads the view model with the name it was given under the
 * "deviceName" argument.
 */
package dji.v5.ux.core.ui.setting.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.ui.viewmodel.common.DeviceNameViewModel;
import dji.v5.ux.databinding.FragmentDeviceNameBinding;

public class DeviceNameFragment extends UXBaseFragment<FragmentDeviceNameBinding, DeviceNameViewModel> {


    public static DeviceNameFragment getDeviceNameFragment() {
        return new DeviceNameFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_device_name;
    }

    @Override
    public int initVariableId() {
        return BR.deviceNameModel;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // This stays null when the fragment was created without arguments.
        String deviceName = null;
        if (arguments != null) {
            deviceName = arguments.getString("deviceName");
        }
        // The view model always gets called, even with null, when no name arrived.
        viewModel.setDeviceName(deviceName);
    }
}
