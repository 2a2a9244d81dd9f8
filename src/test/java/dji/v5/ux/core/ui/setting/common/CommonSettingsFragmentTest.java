/*
 * Drives the common settings page, tab 7, through SettingsPanelHost. beforeOpen feeds the beep
 * switch, name, firmware and top light mode, so the page shows them when it opens. Each test opens
 * a sub-page or flips a control and then reads what was written to the simulated aircraft, what is
 * shown or what was posted on UXRxBus.
 */
package dji.v5.ux.core.ui.setting.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import dji.sdk.keyvalue.key.FlightAssistantKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.ProductKey;
import dji.sdk.keyvalue.value.flightassistant.AuxiliaryLightMode;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.ux.R;
import dji.v5.ux.core.ui.setting.about.AboutFragment;
import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.base.custom.even.VideoStatus;
import dji.v5.ux.core.ui.setting.live.LiveStreamSettingsFragment;
import dji.v5.ux.core.ui.setting.live.LiveUrlSettingFragment;
import dji.v5.ux.core.widget.setting.SettingsPanelHost;
import io.reactivex.rxjava3.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CommonSettingsFragmentTest extends SettingsPanelHost {
    @Override
    protected void beforeOpen() {
        // Beeping starts off, so one click must write true.
        SimulatedAircraft.feed(FlightControllerKey.KeyESCBeepEnabled, false);
        SimulatedAircraft.feed(FlightControllerKey.KeyAircraftName, "M300");
        SimulatedAircraft.feed(ProductKey.KeyFirmwareVersion, "04.01.0100");
        SimulatedAircraft.feed(FlightAssistantKey.KeyTopAuxiliaryLightMode, AuxiliaryLightMode.AUTO);
    }

    @Test
    public void escBeepingSwitchIsWrittenToTheAircraft() {
        openTab(7);
        CompoundButton beeping = topPage().requireView().findViewById(R.id.switchEscBeeping);
        // The click flips the fed false to true, and idle lets the write reach the aircraft.
        beeping.performClick();
        idle();
        assertEquals(Boolean.TRUE, aircraft(FlightControllerKey.KeyESCBeepEnabled));
    }

    @Test
    public void deviceNamePageRenamesTheAircraft() {
        openTab(7);
        // The row showing the fed name "M300" opens the rename page.
        click("M300");
        assertTrue(topPage() instanceof DeviceNameFragment);
        EditText name = views(topPage().requireView(), EditText.class).get(0);
        assertEquals("M300", name.getText().toString());
        name.setText("Tower 7");
        // Save writes the edited text as the aircraft name.
        click(R.string.st_save);
        assertEquals("Tower 7", aircraft(FlightControllerKey.KeyAircraftName));
    }

    @Test
    public void ledPageSetsTheTopAuxiliaryLight() {
        openTab(7);
        click(R.string.led_settings);
        assertTrue(topPage() instanceof LEDSettingFragment);
        // The top light's buttons come first: auto, on, off.
        textsShowing(activity.getString(R.string.led_off)).get(0).performClick();
        // Picking off for the top light writes OFF over the fed AUTO.
        idle();
        assertEquals(AuxiliaryLightMode.OFF, aircraft(FlightAssistantKey.KeyTopAuxiliaryLightMode));
    }

    @Test
    public void aboutPageShowsTheAircraftFirmware() {
        openTab(7);
        click(R.string.about);
        assertTrue(topPage() instanceof AboutFragment);
        // The fed firmware version appears once on the about page.
        assertEquals(1, textsShowing("04.01.0100").size());
    }

    /**
     * Without an RTMP address, switching live on shows the rtmp_error toast and posts nothing.
     * After an address is entered on the URL page, the same switch posts VideoStatus.ON.
     */
    @Test
    public void liveStreamStartsOnlyWithAnRtmpAddress() {
        openTab(7);
        click(R.string.live_stream_settings);
        assertTrue(topPage() instanceof LiveStreamSettingsFragment);
        List<VideoStatus> posted = new ArrayList<>();
        // The subscription on the default bus is made before any click so every post is captured,
        // and it is disposed before reading.
        Disposable d = UXRxBus.getDefault().toObservable(VideoStatus.class).subscribe(posted::add);
        CompoundButton live = views(topPage().requireView(), CompoundButton.class).get(0);
        live.performClick();
        idle();
        assertEquals(activity.getString(R.string.rtmp_error), ShadowToast.getTextOfLatestToast());
        assertTrue(posted.isEmpty());
        live.performClick();
        idle();

        // The address opens the page that edits it.
        topPage().requireView().findViewById(R.id.tvRtmpAddress).performClick();
        idle();
        assertTrue(topPage() instanceof LiveUrlSettingFragment);
        views(topPage().requireView(), EditText.class).get(0).setText("rtmp://127.0.0.1/live/7");
        // The back button returns to the live stream page, which then has the entered address.
        find(R.id.imgBack).performClick();
        idle();
        assertTrue(topPage() instanceof LiveStreamSettingsFragment);
        live.performClick();
        idle();
        // Disposing before reading stops later posts from changing the list during the checks.
        d.dispose();
        // ON asks the live stream to start; whoever runs it reports its progress after it.
        assertEquals(VideoStatus.ON, posted.get(0));
    }
}
