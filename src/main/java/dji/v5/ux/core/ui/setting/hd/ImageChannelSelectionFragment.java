/*
 * Connects an ImageChannelSelectionWidget to HDViewModel in both directions. initData turns on the
 * view model's frequency-data notifications, sets the widget's interference scale and registers
 * this fragment as the widget's callback. initViewObservable forwards interference info, channel
 * number, bandwidth and the change-mode flag from view model events into the widget. When the user
 * picks a frequency, the widget calls onUpdateFrequency, which passes it to setChannelNumber.
 */
package dji.v5.ux.core.ui.setting.hd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.base.widget.ImageChannelSelectionWidget;
import dji.v5.ux.core.ui.viewmodel.hd.HDViewModel;
import dji.v5.ux.databinding.FragmentImageChannelSelectionBinding;

public class ImageChannelSelectionFragment extends UXBaseFragment<FragmentImageChannelSelectionBinding, HDViewModel>
        implements ImageChannelSelectionWidget.CallBack {
    /**
     * Taken from the binding in initData; the observers below use it, so initData must run before
     * any event is delivered.
     */
    private ImageChannelSelectionWidget imageChannelSelectionWidget;

    public static ImageChannelSelectionFragment getImageChannelSelectionFragment() {
        return new ImageChannelSelectionFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_image_channel_selection;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        //获取干扰频率
        viewModel.getFrequencyInterferenceSingleLiveEvent().observe(this, frequencyInterferenceInfos -> {
            imageChannelSelectionWidget.setFrequencyInterference(frequencyInterferenceInfos);
        });
        //设置频率
        viewModel.getUC().getIntegerSingleLiveEvent().observe(this, centerFrequency -> {
            imageChannelSelectionWidget.setChannelNumber(centerFrequency);
        });
        //获取带宽
        viewModel.getBranWidthSingleLiveEvent().observe(this, integer -> {
            imageChannelSelectionWidget.setBrandWith(integer);
        });
        // Lets the view model enable or disable mode changes inside the widget.
        viewModel.isEnableChangeModeLiveEvent.observe(this, aBoolean -> {
            imageChannelSelectionWidget.setEnableChangeModel(aBoolean);
        });
    }

    @Override
    public void initData() {
        //设置自动获取频率数据
        viewModel.setNeedNotifyLineData(true);
        imageChannelSelectionWidget = binding.imageChannelSelectionWidget;
        //干扰值刻度
        imageChannelSelectionWidget.setMarkList(-110, -90, -70, -50);

        imageChannelSelectionWidget.setSelectChannelCallBack(this);
    }

    @Override
    public void onUpdateFrequency(int frequency) {
        // Hands the frequency chosen in the widget to the view model as the new channel number.
        viewModel.setChannelNumber(frequency);
    }
}
