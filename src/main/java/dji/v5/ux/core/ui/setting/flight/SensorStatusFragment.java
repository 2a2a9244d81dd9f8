/*
 * Hosts the IMU and compass status screens and switches between them with the rgb radio group.
 * Both child fragments are created once in initData and reused on every switch, and IMU status
 * shows first.
 */
package dji.v5.ux.core.ui.setting.flight;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseSampleFragment;
import dji.v5.ux.databinding.FragmentSensorStatusBinding;

public class SensorStatusFragment extends UXBaseSampleFragment<FragmentSensorStatusBinding> implements RadioGroup.OnCheckedChangeListener {

    /**
     * Each child is kept so that switching tabs reuses it rather than making a new one.
     */
    private IMUStatusFragment imuStatusFragment;
    private CompassStatusFragment compassStatusFragment;
    public static SensorStatusFragment getSensorStatusFragment() {
        return new SensorStatusFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sensor_status;
    }

    @Override
    public void initData() {
        // The listener is attached before the children exist. This is fine because initData runs
        // straight through, so no check can arrive in between.
        binding.rgb.setOnCheckedChangeListener(this);
        imuStatusFragment = IMUStatusFragment.getImuStatusFragment();
        compassStatusFragment = CompassStatusFragment.getCompassStatusFragment();
        showFragment(imuStatusFragment);
    }

    /**
     * This is the container id R.id.fbSetFragment, the same id that CommonSettingsFragment
     * returns.
     */
    @Override
    protected int fragmentId() {
        return R.id.fbSetFragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than imu or compass is ignored, so the current child stays shown.
        if (checkedId == R.id.imu) {
            showFragment(imuStatusFragment);
        } else if (checkedId == R.id.compass) {
            showFragment(compassStatusFragment);
        }
    }
}
