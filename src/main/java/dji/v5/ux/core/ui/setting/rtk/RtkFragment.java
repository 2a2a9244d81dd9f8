/*
 * Shows the RTK settings screen by binding its layout to an activity-scoped UXRtkViewModel and two
 * of its observables. Two view-model events drive the rest of the screen. One opens a drop-down
 * popup of connection options anchored near the tapped view. The other delivers base-station info,
 * which is formatted into temperature, current, voltage and charge text.
 */
package dji.v5.ux.core.ui.setting.rtk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseSampleFragment;
import dji.v5.ux.core.base.custom.observers.RTkStateObservable;
import dji.v5.ux.core.base.custom.observers.UserRtkAccountObservable;
import dji.v5.ux.core.base.custom.utils.PPUtils;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.core.ui.viewmodel.rtk.UXRtkViewModel;
import dji.v5.ux.databinding.FragmentRtkSettingsBinding;
import dji.v5.ux.databinding.PpRtkConnectedWayBinding;

public class RtkFragment extends UXBaseSampleFragment<FragmentRtkSettingsBinding> {
    public static RtkFragment getRtkFragment() {
        return new RtkFragment();
    }

    private UXRtkViewModel rtkViewModel;
    private TextView tvDyValue, tvDLValue, tvWDValue, tvPowerValue;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rtk_settings;
    }

    @Override
    public void initData() {
        // Scoped to the activity, so the same view model instance outlives this fragment's view
        // and is shared with anything else that requests it from that activity.
        rtkViewModel = ViewModelProviders.of(requireActivity()).get(UXRtkViewModel.class);

        binding.setRtkViewModel(rtkViewModel);
        UserRtkAccountObservable userRtkAccountObservable = rtkViewModel.userRtkAccountObservable;
        RTkStateObservable rTkStateObservable = rtkViewModel.rTkStateObservable;
        binding.setUserRtkAccountObservable(userRtkAccountObservable);
        binding.setRtkStateObservable(rTkStateObservable);
        rtkViewModel.singleLiveEvent.observe(this, view -> {
            // The popup anchors on the referencePoint view found in the tapped view's parent, and
            // that parent is stored as the tag of llTag inside the popup.
            final ViewGroup vParent = (ViewGroup) view.getParent();
            final View vTag = vParent.findViewById(R.id.referencePoint);
            PpRtkConnectedWayBinding ppBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pp_rtk_connected_way, null, false);
            ppBinding.setRtkViewModel(rtkViewModel);
            View ppView = ppBinding.getRoot();
            ppBinding.llTag.setTag(vParent);
            PopupWindow popupWindow = PPUtils.showViewDropDown(vTag, ppView);
            // On dismiss, the popup binding is released and the view model clears focus from the
            // tapped view.
            popupWindow.setOnDismissListener(() -> {
                ppBinding.unbind();
                rtkViewModel.clearFocus(view);
            });
        });

        tvDyValue = binding.getRoot().findViewById(R.id.tvDYValue);
        tvDLValue = binding.getRoot().findViewById(R.id.tvDLValue);
        tvWDValue = binding.getRoot().findViewById(R.id.tvWDValue);
        tvPowerValue = binding.getRoot().findViewById(R.id.tvPowerValue);
        rtkViewModel.rtkStationInfoSingleLiveEvent.observe(this, rtkStationInfo -> {
            // The station reports the temperature in whole degrees.
            float kzqWD = rtkStationInfo.getBatteryTemperature().intValue();
            // Voltage and current are divided by 1000 before formatting, so a voltage of 12500
            // becomes 12.5 before save2Point and the V suffix are applied.
            int kzqDY = rtkStationInfo.getBatteryVoltage();
            int kzqPower = rtkStationInfo.getBatteryCapacityPercent();
            int kzqDL = rtkStationInfo.getBatteryCurrent();

            tvWDValue.setText(UXUtils.save2Point(kzqWD) + "℃");
            // Math.abs drops the sign of the current, so a value of -1500 is shown the same as
            // 1500, as 1.5 before formatting.
            tvDLValue.setText(UXUtils.save2Point(Math.abs(kzqDL) / 1000.0f) + "A");
            tvDyValue.setText(UXUtils.save2Point(kzqDY / 1000f) + "V");
            tvPowerValue.setText(kzqPower + "%");
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases this fragment's layout binding when its view is destroyed, after the base class
        // has handled its own teardown.
        binding.unbind();
    }

}
