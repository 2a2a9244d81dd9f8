/*
 * Supplies the battery details screen with its layout and the binding variable for its view model.
 * It overrides initData with an empty body.
 */
package dji.v5.ux.core.ui.setting.battery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.ui.viewmodel.battery.BatteryDetailsViewModel;
import dji.v5.ux.databinding.FragmentDetailsBatteryBinding;

public class BatteryDetailsFragment extends UXBaseFragment<FragmentDetailsBatteryBinding, BatteryDetailsViewModel> {
    public static BatteryDetailsFragment getBatteryDetailsFragment() {
        // Each call returns a new instance that carries no arguments.
        return new BatteryDetailsFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built from the fragment_details_battery layout.
        return R.layout.fragment_details_battery;
    }

    @Override
    public int initVariableId() {
        // The view model is bound under the variable named viewModel.
        return BR.viewModel;
    }

    @Override
    public void initData() {

    }

}
