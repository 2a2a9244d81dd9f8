/*
 * Hosts a settings panel whose content area switches between eight top-level settings pages and a
 * set of detail pages. initData creates one instance of each top-level page, shows the
 * flight-controller page first and wires the close button. initViewObservable then reacts to two
 * view-model events: one swaps the visible top-level page with showFragment, the other pushes a
 * detail page with switchPopStackFragment. setFunctionEven lets outside code pass a selection to
 * the view model's onItemClick. Two activity-scoped view models also receive this fragment's
 * lifecycle callbacks.
 */
package dji.v5.ux.core.widget.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.UXSetting;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.base.custom.even.FunctionEven;
import dji.v5.ux.core.ui.setting.about.AboutFragment;
import dji.v5.ux.core.ui.setting.battery.BatteryDetailsFragment;
import dji.v5.ux.core.ui.setting.battery.BatteryFragment;
import dji.v5.ux.core.ui.setting.common.CommonSettingsFragment;
import dji.v5.ux.core.ui.setting.common.LEDSettingFragment;
import dji.v5.ux.core.ui.setting.flight.FCSettingFragment;
import dji.v5.ux.core.ui.setting.flight.SensorStatusFragment;
import dji.v5.ux.core.ui.setting.gimbal.GimbalSettingFragment;
import dji.v5.ux.core.ui.setting.hd.HDFragment;
import dji.v5.ux.core.ui.setting.hd.ImageChannelSelectionFragment;
import dji.v5.ux.core.ui.setting.live.LiveStreamSettingsFragment;
import dji.v5.ux.core.ui.setting.live.LiveUrlSettingFragment;
import dji.v5.ux.core.ui.setting.remote.RemoteControlStickFragment;
import dji.v5.ux.core.ui.setting.remote.RemoteFragment;
import dji.v5.ux.core.ui.setting.rtk.DRTK2ConnectedFragment;
import dji.v5.ux.core.ui.setting.rtk.RtkFragment;
import dji.v5.ux.core.ui.setting.vision.ObstacleSensingSettingsFragment;
import dji.v5.ux.core.ui.setting.vision.ObstaclesIntroduceFragment;
import dji.v5.ux.core.ui.viewmodel.flight.FunctionViewModel;
import dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel;
import dji.v5.ux.core.ui.viewmodel.rtk.UXRtkViewModel;
import dji.v5.ux.databinding.LayoutFunctionViewBinding;

public class MainFunctionSetFragment extends UXBaseFragment<LayoutFunctionViewBinding, FunctionViewModel> {

    //region fields
    private GimbalSettingFragment gimBalSettingFragment;
    /**
     * These page fields stay null until initData assigns them. Both the function-event observer
     * and the DEVICE_NAME branch dereference them, so they depend on initData having run first.
     */
    private ObstacleSensingSettingsFragment obstacleSensingSettingsFragment;
    private FCSettingFragment fcSettingFragment;
    private BatteryFragment batteryFragment;
    private CommonSettingsFragment settingsFragment;
    private HDFragment hdFragment;
    private RemoteFragment remoteFragment;
    private RtkFragment rtkFragment;
    //endregion

    //region lifecycle


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns only the layout resource id. The generic binding type LayoutFunctionViewBinding
        // has to match this layout.
        return R.layout.layout_function_view;
    }

    @Override
    public void bindInitViewModel() {
        // ViewModelProviders.of(requireActivity()) scopes the view model to the host activity, so
        // other fragments of that activity get the same instance. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        UavSetupViewModel viewModel = ViewModelProviders.of(requireActivity()).get(UavSetupViewModel.class);
        // Registering it on this fragment's lifecycle means it receives this fragment's start,
        // stop and destroy callbacks rather than the activity's.
        getLifecycle().addObserver(viewModel);
        UXRtkViewModel viewModel2 = ViewModelProviders.of(requireActivity()).get(UXRtkViewModel.class);
        getLifecycle().addObserver(viewModel2);

    }

    @Override
    public void initViewObservable() {
        // Observed with this fragment as owner, so delivery stops when the fragment is destroyed.
        // Each matched event shows the cached page with its title string. For example, BATTERY
        // shows batteryFragment under aircraft_battery. Types with no branch here, such as LED or
        // ABOUT, are ignored.
        viewModel.getUC().getFunctionEvenSingleLiveEvent().observe(this, functionEven -> {
            if (functionEven == FunctionEven.AIRCRAFT) {
                showFragment(fcSettingFragment, getString(R.string.flight_controller_settings));
            } else if (functionEven == FunctionEven.BATTERY) {
                showFragment(batteryFragment, getString(R.string.aircraft_battery));
            } else if (functionEven == FunctionEven.VISION) {
                showFragment(obstacleSensingSettingsFragment, getString(R.string.obstacle_sensing_settings));
            } else if (functionEven == FunctionEven.GIMBAL) {
                showFragment(gimBalSettingFragment, getString(R.string.gimbal_settings));
            } else if (functionEven == FunctionEven.RTK) {
                showFragment(rtkFragment, getString(R.string.rtk_settings));
            } else if (functionEven == FunctionEven.REMOTE) {
                showFragment(remoteFragment, getString(R.string.remote_controller_settings));
            } else if (functionEven == FunctionEven.HD) {
                showFragment(hdFragment, getString(R.string.image_transmission_settings));
            } else if (functionEven == FunctionEven.COMMON) {
                showFragment(settingsFragment, getString(R.string.common));
            }
        });
        // Tied to this fragment's lifecycle, so this observer is removed when the fragment is
        // destroyed. Each event pushes a detail page with
        // switchPopStackFragment and a title string.
        viewModel.getSingleCommentEven().observe(this, eventType -> {
            // The same event value means something different in this observer than in the first
            // one. AIRCRAFT here opens the sensor-status detail page, while the first observer
            // shows fcSettingFragment. Each page is obtained from its class's static getter.
            if (eventType == FunctionEven.AIRCRAFT) {
                SensorStatusFragment fragment = SensorStatusFragment.getSensorStatusFragment();
                switchPopStackFragment(fragment, R.string.sensor_status);
            } else if (eventType == FunctionEven.BATTERY) {
                BatteryDetailsFragment fragment = BatteryDetailsFragment.getBatteryDetailsFragment();
                switchPopStackFragment(fragment, R.string.aircraft_battery);
            } else if (eventType == FunctionEven.VISION) {
                ObstaclesIntroduceFragment introduceFragment = ObstaclesIntroduceFragment.getObstaclesIntroduceFragment();
                switchPopStackFragment(introduceFragment, R.string.obstacle_sensing_settings);
            } else if (eventType == FunctionEven.REMOTE) {
                RemoteControlStickFragment stickFragment = RemoteControlStickFragment.getRemoteControlStickFragment();
                switchPopStackFragment(stickFragment, R.string.control_stick_mode);
            } else if (eventType == FunctionEven.HD) {
                ImageChannelSelectionFragment selectionFragment = ImageChannelSelectionFragment.getImageChannelSelectionFragment();
                switchPopStackFragment(selectionFragment, R.string.image_transmission_code_rate);
            } else if (eventType == FunctionEven.LED) {
                LEDSettingFragment ledSettingFragment = LEDSettingFragment.getLEDSettingFragment();
                switchPopStackFragment(ledSettingFragment, R.string.led_settings);
            } else if (eventType == FunctionEven.RTK) {
                DRTK2ConnectedFragment connectedFragment = DRTK2ConnectedFragment.getDRTK2ConnectedFragment();
                switchPopStackFragment(connectedFragment, R.string.rtk_settings);
            } else if (eventType == FunctionEven.DEVICE_NAME) {
                // DEVICE_NAME pushes no page here. It delegates to the cached
                // CommonSettingsFragment and passes this fragment as the navigation host, so
                // settingsFragment must already be assigned.
                settingsFragment.toJumpDeviceFragment(this);
            } else if (eventType == FunctionEven.ABOUT) {
                AboutFragment aboutFragment = AboutFragment.getAboutFragment();
                switchPopStackFragment(aboutFragment, R.string.about);
            } else if (eventType == FunctionEven.LIVE) {
                LiveStreamSettingsFragment liveStreamSettingsFragment = LiveStreamSettingsFragment.getLiveStreamSettingsFragment();
                switchPopStackFragment(liveStreamSettingsFragment, R.string.live_stream_settings);
            } else if (eventType == FunctionEven.LIVE_URL_SETTINGS) {
                LiveUrlSettingFragment liveUrlSettingFragment = LiveUrlSettingFragment.getLiveUrlSettingFragment();
                switchPopStackFragment(liveUrlSettingFragment, R.string.rtmp_live_stream);
            }

        });
    }

    @Override
    public void initData() {
        addListenerBack();
        // Each top-level page is obtained once here and reused on every later switch.
        fcSettingFragment = FCSettingFragment.getFCSettingFragment();
        batteryFragment = BatteryFragment.getBatteryFragment();
        obstacleSensingSettingsFragment = ObstacleSensingSettingsFragment.getObstacleSensingSettingsFragment();
        gimBalSettingFragment = GimbalSettingFragment.getGimBalSettingFragment();
        rtkFragment = RtkFragment.getRtkFragment();
        remoteFragment = RemoteFragment.getRemoteFragment();
        hdFragment = HDFragment.getHDFragment();
        settingsFragment = CommonSettingsFragment.getCommonSettingsFragment();
        // The flight-controller page is shown by default, the same page the AIRCRAFT event selects
        // in the first observer.
        showFragment(fcSettingFragment, getString(R.string.flight_controller_settings));
        // The close button is looked up on the binding root. If the layout has no view with this
        // id, findViewById returns null and the setOnClickListener call throws.
        binding.getRoot().findViewById(R.id.closedRightFunctionSet).setOnClickListener(view -> {
            // The panel does not close itself. It posts UXSetting.CLOSE on the shared UXRxBus, and
            // closing is left to whoever subscribes to that bus.
            UXRxBus.getDefault().post(UXSetting.CLOSE);
        });
    }
    //endregion

    //region user operate

    public void setFunctionEven(FunctionEven functionEven) {
        // The selection is only forwarded to the view model's onItemClick. Nothing is switched
        // directly here.
        viewModel.onItemClick(functionEven);
    }
    //endregion

    //region utils
    @Override
    protected int fragmentId() {
        // Supplies R.id.fbSetFragment to the base class as this fragment's container id.
        return R.id.fbSetFragment;
    }
    //endregion

    @Override
    public int initVariableId() {
        // Binds the layout's viewModel data-binding variable to this fragment's FunctionViewModel.
        return BR.viewModel;
    }

}
