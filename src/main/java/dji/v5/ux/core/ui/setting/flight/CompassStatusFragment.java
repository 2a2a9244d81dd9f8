/*
 * Shows compass status by binding the compass model held in the UavSetupViewModel, which is scoped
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
import dji.v5.ux.databinding.FragmentCompassStatusBinding;

public class CompassStatusFragment extends UXBaseSampleFragment<FragmentCompassStatusBinding> {


    public static CompassStatusFragment getCompassStatusFragment() {
        return new CompassStatusFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_compass_status;
    }

    @Override
    public void initData() {
        // This is scoped to the activity, so it returns the same instance that the flight and IMU
        // fragments use. requireActivity throws if the fragment is not attached.
        UavSetupViewModel uavSetupViewModel = ViewModelProviders.of(requireActivity()).get(UavSetupViewModel.class);
        // Only the compassModel field is handed to the layout, not the whole view model.
        binding.setCompassModel(uavSetupViewModel.compassModel);
    }

}
