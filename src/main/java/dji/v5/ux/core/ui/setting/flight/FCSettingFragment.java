/*
 * Builds the flight controller settings screen. initData shares the activity-scoped
 * UavSetupViewModel with both the layout and FCFunctionViewModel. A view-model event opens a popup
 * anchored to the tapped view. The popup offers three failsafe actions for signal loss, and
 * choosing one stores it and closes the popup.
 */
package dji.v5.ux.core.ui.setting.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import dji.sdk.keyvalue.value.flightcontroller.FailsafeAction;
import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.base.custom.utils.PPUtils;
import dji.v5.ux.core.ui.viewmodel.flight.FCFunctionViewModel;
import dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel;
import dji.v5.ux.databinding.FragmentFcSettingBinding;

public class FCSettingFragment extends UXBaseFragment<FragmentFcSettingBinding, FCFunctionViewModel> {


    public static FCSettingFragment getFCSettingFragment() {
        return new FCSettingFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_fc_setting;
    }

    @Override
    public void initViewObservable() {
        // The event carries the tapped view, which anchors the popup.
        viewModel.singleLiveEvent.observe(this, view -> {
            // The popup content is inflated fresh for each event, so the click listeners below
            // belong to that one popup.
            View view1 = View.inflate(getContext(), R.layout.pp_rc_signal_view, null);
            PPUtils.showLocation(view, view1);
            TextView hover = view1.findViewById(R.id.hover);
            TextView landing = view1.findViewById(R.id.landing);
            TextView return_to_home = view1.findViewById(R.id.return_to_home);
            // Hover, landing and return-to-home each map to a FailsafeAction value. After each
            // choice PPUtils.closePP is called to close the popup.
            hover.setOnClickListener(view3 -> {
                viewModel.setLostAction(FailsafeAction.HOVER);
                PPUtils.closePP();
            });
            landing.setOnClickListener(view3 -> {
                viewModel.setLostAction(FailsafeAction.LANDING);
                PPUtils.closePP();
            });
            return_to_home.setOnClickListener(view3 -> {
                viewModel.setLostAction(FailsafeAction.GOHOME);
                PPUtils.closePP();
            });
        });
    }

    @Override
    public void initData() {
        UavSetupViewModel uavSetupViewModel = ViewModelProviders.of(requireActivity()).get(UavSetupViewModel.class);
        // The layout and the function view model share the same UavSetupViewModel instance, so
        // what one shows matches what the other updates.
        binding.setFlightModel(uavSetupViewModel);
        viewModel.setFlightModel(uavSetupViewModel);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
