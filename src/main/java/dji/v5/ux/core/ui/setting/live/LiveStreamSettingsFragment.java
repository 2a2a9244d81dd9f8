/*
 * Supplies the layout and data-binding variable for the outer live-stream settings screen, backed
 * by a LiveStreamSettingsViewModel. On data initialization it refreshes the shown view and
 * registers an end-of-stream listener, and a back press goes to the same refresh.
 */
package dji.v5.ux.core.ui.setting.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.ui.viewmodel.common.LiveStreamSettingsViewModel;
import dji.v5.ux.databinding.FragmentLiveStreamSettingsBinding;

/**
 * 类概述：UX_直播的最外层设置界面
 */

public class LiveStreamSettingsFragment extends UXBaseFragment<FragmentLiveStreamSettingsBinding, LiveStreamSettingsViewModel> {


    public static LiveStreamSettingsFragment getLiveStreamSettingsFragment() {
        return new LiveStreamSettingsFragment();
    }

    @Override
    public int initVariableId() {
        return BR.liveStreamSettingModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_stream_settings;
    }

    @Override
    protected void backCurrentFragment() {
        // Back handling only asks the view model to recompute which view is visible; no fragment
        // transaction is made here.
        viewModel.updateShowView();
    }

    @Override
    public void initData() {
        viewModel.updateShowView();
        viewModel.addEndLiveStreamListener();
    }
}
