/*
 * Gives the LED settings screen its layout and the binding variable for its LEDSettingsViewModel.
 * It has no logic of its own beyond that, and it is made through a static factory.
 */
package dji.v5.ux.core.ui.setting.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.ui.viewmodel.common.LEDSettingsViewModel;
import dji.v5.ux.databinding.FragmentLedSettingsBinding;

public class LEDSettingFragment extends UXBaseFragment<FragmentLedSettingsBinding, LEDSettingsViewModel> {

    public static LEDSettingFragment getLEDSettingFragment() {
        return new LEDSettingFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built from the fragment_led_settings layout.
        return R.layout.fragment_led_settings;
    }

    @Override
    public int initVariableId() {
        // The view model is bound under the variable named ledSettingsViewModel.
        return BR.ledSettingsViewModel;
    }


}
