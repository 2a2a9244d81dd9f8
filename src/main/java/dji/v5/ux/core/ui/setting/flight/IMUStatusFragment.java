/*
 * Shows IMU status by binding the imuCompassModel field of the UavSetupViewModel, which is scoped
 * to the host activity.
 */
package dji.v5.ux.core.ui.setting.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseSampleFragment;
import dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel;
import dji.v5.ux.databinding.FragmentImuStatusBinding;

public class IMUStatusFragment extends UXBaseSampleFragment<FragmentImuStatusBinding> {


    public static IMUStatusFragment getImuStatusFragment() {
        return new IMUStatusFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_imu_status;
    }

    @Override
    public void initData() {
        // This returns the activity-wide instance that the compass and flight fragments also read.
        // It throws if the fragment is not attached.
        UavSetupViewModel uavSetupViewModel = ViewModelProviders.of(requireActivity()).get(UavSetupViewModel.class);
       // Only the imuCompassModel field is handed to the layout.
       binding. setImuCompassModel(uavSetupViewModel.imuCompassModel);
    }

}
