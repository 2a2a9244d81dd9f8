/*
 * Drives the flight controller settings page through SettingsPanelHost. These tests open no tab,
 * so they act on the page the host shows first. They cover the return-home height, with its range
 * check, and the signal-lost action popup. They also read the LED icon the UavSetupViewModel
 * derives from the fed LED settings.
 */
package dji.v5.ux.core.ui.setting.flight;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProviders;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.value.flightcontroller.FailsafeAction;
import dji.sdk.keyvalue.value.flightcontroller.LEDsSettings;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.ux.R;
import dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel;
import dji.v5.ux.core.widget.setting.SettingsPanelHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FCSettingFragmentTest extends SettingsPanelHost {
    @Override
    protected void beforeOpen() {
        // The fed height of 100 is what the first edit field must show.
        SimulatedAircraft.feed(FlightControllerKey.KeyGoHomeHeight, 100);
    }

    @Test
    public void returnHomeHeightIsWrittenToTheAircraftAndOutOfRangeIsRefused() {
        // The page's edit fields: return-home height, height limit, distance limit.
        List<EditText> fields = views(topPage().requireView(), EditText.class);
        EditText returnHome = fields.get(0);
        assertEquals("100", returnHome.getText().toString());

        // 120 is accepted and written to the aircraft.
        enter(returnHome, "120");
        assertEquals(Integer.valueOf(120), aircraft(FlightControllerKey.KeyGoHomeHeight));

        // 10 is refused: the aircraft keeps 120 and a not_in_the_range toast appears.
        enter(returnHome, "10");
        assertEquals(Integer.valueOf(120), aircraft(FlightControllerKey.KeyGoHomeHeight));
        assertEquals(activity.getString(R.string.not_in_the_range), ShadowToast.getTextOfLatestToast());
        // The refused value stays in the field, marked red.
        assertEquals(Color.RED, returnHome.getCurrentTextColor());
    }

    @Test
    public void signalLostActionIsPickedFromThePopup() {
        // The signal-lost row opens a popup whose hover item writes FailsafeAction.HOVER.
        click(R.string.st_rc_signal_lost);
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.hover).performClick();
        idle();
        assertEquals(FailsafeAction.HOVER, aircraft(FlightControllerKey.KeyFailsafeAction));
        // After the choice, the row shows the hover label.
        assertEquals(1, textsShowing(activity.getString(R.string.hover)).size());
    }

    @Test
    public void theLedIconShowsDiscreetModeWhileALightIsOffAndTheActiveNightLightWhenAllAreOn() {
        // Gets the UavSetupViewModel scoped to the activity to read its LED icon field.
        UavSetupViewModel model = ViewModelProviders.of(activity).get(UavSetupViewModel.class);
        // The first light is off, so the icon is leds_hide_mode.
        SimulatedAircraft.feed(FlightControllerKey.KeyLEDsSettings, new LEDsSettings(false, true, true, true));
        idle();
        assertEquals(Integer.valueOf(R.mipmap.leds_hide_mode), model.sensorErrorModel.ledImgResField.get());
        // All four lights on gives night_light_active.
        SimulatedAircraft.feed(FlightControllerKey.KeyLEDsSettings, new LEDsSettings(true, true, true, true));
        idle();
        assertEquals(Integer.valueOf(R.mipmap.night_light_active), model.sensorErrorModel.ledImgResField.get());
    }
}
