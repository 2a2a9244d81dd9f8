/*
 * Drives an HD settings screen with an HDMI switch, a frequency band radio group and a button that
 * opens IdentificationFragment as a dialog. initData creates and registers an HDMIStateObserver
 * and makes this fragment its callback. Reported HDMI state then sets the switch through
 * onSuccess, and user toggles go back through setHDMIEnable. The view model posts a pair of the
 * current band and the supported bands. updateRadioGroupFrequencyBand lays out three fixed buttons
 * to match and checks the one whose tag equals the current band's name.
 */
package dji.v5.ux.core.ui.setting.hd;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import dji.sdk.keyvalue.value.airlink.FrequencyBand;
import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.broadcast.HDMIStateObserver;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;
import dji.v5.ux.core.base.custom.widget.CustomSwitchButton;
import dji.v5.ux.core.ui.viewmodel.hd.HDViewModel;
import dji.v5.ux.databinding.FragmentImageSettingsHdBinding;

public class HDFragment extends UXBaseFragment<FragmentImageSettingsHdBinding, HDViewModel>
        implements HDMIStateObserver.SystemSettingsBoolCallback, CustomSwitchButton.OnCheckedChangeListener {
    /**
     * Lives from initData until onDestroyView, where it is unregistered.
     */
    private HDMIStateObserver hdmiStateObserver;

    public static HDFragment getHDFragment() {
        return new HDFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_image_settings_hd;
    }

    @Override
    public int initVariableId() {
        return BR.hdModel;
    }

    @Override
    public void initData() {
        hdmiStateObserver = new HDMIStateObserver();
        hdmiStateObserver.registerHDMIStateObserver();
        hdmiStateObserver.setSystemSettingsBoolCallback(this);
        binding.switchBackHome.setOnCheckedListener(this);
        binding.AddImageChannelPhone.setOnClickListener(view -> {
            IdentificationFragment fragment = new IdentificationFragment();
            fragment.show(requireActivity().getSupportFragmentManager(), IdentificationFragment.class.getName());
        });
    }

    @Override
    public void initViewObservable() {
        // Each posted pair carries the current band first and the supported bands second.
        viewModel.ocuSyncFrequencyBandLiveDate.observe(this, pair-> updateRadioGroupFrequencyBand(pair.first,pair.second));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hdmiStateObserver.unregisterHDMIStateObserver();
    }

    @Override
    public void onSuccess(boolean state) {
        // Mirrors the state reported by the observer onto the switch.
        binding.switchBackHome.setChecked(state);
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // Sends the user's toggle to the observer, which applies the HDMI setting.
        hdmiStateObserver.setHDMIEnable(isChecked);
    }

    public void updateRadioGroupFrequencyBand(FrequencyBand currentFREEQ, FrequencyBand[] supportFreEQ) {
        // If either value is missing, the radio group is left exactly as it was.
        if (currentFREEQ == null || supportFreEQ == null) {
            return;
        }

        CustomRadioGroup radioGroup = binding.rgRemote;
        RadioButton button0 = (RadioButton) radioGroup.getChildAt(0);
        RadioButton button1 = (RadioButton) radioGroup.getChildAt(1);
        RadioButton button2 = (RadioButton) radioGroup.getChildAt(2);

        // Only the number of supported bands is consulted, not which bands they are. With three,
        // the buttons are tagged in order as 2.4G, 5.8G and multi-band.
        if (supportFreEQ.length == 3) {
            button0.setTag(FrequencyBand.BAND_2_DOT_4G.name());
            button1.setTag(FrequencyBand.BAND_5_DOT_8G.name());
            button2.setTag(FrequencyBand.BAND_MULTI.name());

            button0.setVisibility(View.VISIBLE);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.VISIBLE);
            button1.setText(R.string._5_8g);
            button2.setText(R.string.dual_band);

        } else if (supportFreEQ.length == 2) {
            // With two bands the middle button is hidden and the third is relabelled and retagged
            // as 5.8G, so the visible pair is always 2.4G and 5.8G.
            button0.setVisibility(View.VISIBLE);
            // A hidden button keeps any tag set by an earlier call, and the loop below still sets
            // its checked state.
            button1.setVisibility(View.GONE);
            button2.setVisibility(View.VISIBLE);
            button0.setTag(FrequencyBand.BAND_2_DOT_4G.name());
            button2.setTag(FrequencyBand.BAND_5_DOT_8G.name());
            button2.setText(R.string._5_8g);

        } else {
            // Any other count (0, 1 or more than 3) shows only the middle button. It is labelled
            // from the first supported entry when that entry is 5.8G or 2.4G, and with an empty
            // array it gets no new tag in this call.
            button0.setVisibility(View.GONE);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);

            if (supportFreEQ.length > 0 && supportFreEQ[0] == FrequencyBand.BAND_5_DOT_8G) {
                button1.setText(R.string._5_8g);
                button1.setTag(FrequencyBand.BAND_5_DOT_8G.name());
            }
            if (supportFreEQ.length > 0 && supportFreEQ[0] == FrequencyBand.BAND_2_DOT_4G) {
                button1.setTag(FrequencyBand.BAND_2_DOT_4G.name());
                button1.setText(R.string._2_4g);
            }
        }

        String tag = currentFREEQ.name();
        // Every tagged child is explicitly checked or unchecked against the current band's name,
        // and untagged children are skipped. For example, a current BAND_5_DOT_8G with two
        // supported bands checks the third button and unchecks the first.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
            Object tagObject = radioButton.getTag();
            if (!UXUtils.isNull(tagObject)) {
                radioButton.setChecked(tagObject.toString().equals(tag));
            }
        }
    }
}
