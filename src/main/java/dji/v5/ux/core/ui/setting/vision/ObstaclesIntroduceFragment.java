/*
 * Shows a static page that explains obstacle sensing. It only supplies the
 * fragment_obstacles_introduce layout, with no view model, observers or data setup.
 */
package dji.v5.ux.core.ui.setting.vision;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseSampleFragment;
import dji.v5.ux.databinding.FragmentObstaclesIntroduceBinding;

/**
 * 障碍物介绍
 */
public class ObstaclesIntroduceFragment extends UXBaseSampleFragment<FragmentObstaclesIntroduceBinding> {
    /**
     * Returns a new instance on each call, with no arguments attached.
     */
    public static ObstaclesIntroduceFragment getObstaclesIntroduceFragment() {
        return new ObstaclesIntroduceFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_obstacles_introduce;
    }
}
