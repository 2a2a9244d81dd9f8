/*
 * Hosts the obstacle-sensing settings screen, where a radio group of four tabs picks which child
 * page showFragment places into the container R.id.obstacle. Each selection builds a new instance
 * of the chosen page. Registering the listener before checking the horizontal button makes the
 * first page load through onCheckedChanged.
 */
package dji.v5.ux.core.ui.setting.vision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseSampleFragment;
import dji.v5.ux.databinding.FragmentObstacleSensingSettingsBinding;

/**
 * 障碍物避障系统设置主页面
 */
public class ObstacleSensingSettingsFragment extends UXBaseSampleFragment<FragmentObstacleSensingSettingsBinding> implements
        RadioGroup.OnCheckedChangeListener {

    public static ObstacleSensingSettingsFragment getObstacleSensingSettingsFragment() {
        return new ObstacleSensingSettingsFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_obstacle_sensing_settings;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        // The listener is attached first so that the setChecked call below fires onCheckedChanged
        // and shows the horizontal page.
        binding.rgb.setOnCheckedChangeListener(this);
        binding.rbHorizontal.setChecked(true);
    }

    @Override
    protected int fragmentId() {
        return R.id.obstacle;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The mapping uses the checked button's position among rgb's children, not its id.
        // Reordering the buttons in the layout changes which page opens, and any position other
        // than 0 to 3 shows nothing.
        int index = group.indexOfChild(group.findViewById(checkedId));
        if (index == 0) {
            binding.rbHorizontal.setChecked(true);
            showFragment(ObstaclesHorizontalFragment.getObstaclesHorizontalFragment());
        } else if (index == 1) {
            showFragment(ObstaclesUpwardFragment.getObstaclesUpwardFragment());
        } else if (index == 2) {
            showFragment(ObstaclesDownwardFragment.getObstaclesDownwardFragment());
        } else if (index == 3) {
            showFragment(AdvancedSettingFragment.getAdvancedSettingFragment());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before the reset check, so returning the group to horizontal
        // while the view is torn down does not call showFragment.
        binding.rgb.setOnCheckedChangeListener(null);
        binding.rgb.check(R.id.rb_horizontal);
    }
}
