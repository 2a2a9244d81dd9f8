/*
 * Supplies the layout and binding variable for the RTMP address settings screen, using the same
 * LiveStreamSettingsViewModel type as the outer live-stream screen. On data initialization it only
 * refreshes which view is shown; unlike the outer screen it registers no end-of-stream listener
 * and keeps the inherited back handling.
 */
package dji.v5.ux.core.ui.setting.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel;
import dji.v5.ux.databinding.FragmentRtmpLiveSettingsBinding;

/**
 * 类概述：RTMP网址的设置界面
 */

public class LiveUrlSettingFragment extends UXBaseFragment<FragmentRtmpLiveSettingsBinding, LiveStreamSettingsViewModel> {

    public static LiveUrlSettingFragment getLiveUrlSettingFragment() {
        return new LiveUrlSettingFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_rtmp_live_settings;
    }

    @Override
    public int initVariableId() {
        return BR.liveStreamSettingModel;
    }

    @Override
    public void initData() {
        viewModel.updateShowView();
    }
}
