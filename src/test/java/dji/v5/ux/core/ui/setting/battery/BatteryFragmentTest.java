/*
 * Drives the battery settings page through SettingsPanelHost and SimulatedAircraft. feed supplies
 * values as if the aircraft reported them, and idle lets the page update. textsShowing counts
 * visible texts, and aircraft reads back what the page wrote. Tab 4 holds BatteryFragment. Values
 * fed before openTab are already there when the page opens; values fed after it test live updates.
 */
package dji.v5.ux.core.ui.setting.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dji.sdk.keyvalue.key.BatteryKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.ux.R;
import dji.v5.ux.core.widget.setting.SettingsPanelHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BatteryFragmentTest extends SettingsPanelHost {
    @Test
    public void showsTheFedBatteryLevelAndRemainingFlightTime() {
        openTab(4);
        assertTrue(topPage() instanceof BatteryFragment);
        SimulatedAircraft.battery(85);
        // 754 seconds is 12 minutes 34 seconds, shown as "12:34".
        SimulatedAircraft.feed(FlightControllerKey.KeyRemainingFlightTime, 754);
        idle();
        assertEquals(1, textsShowing("85%").size());
        assertEquals(1, textsShowing("12:34").size());
    }

    @Test
    public void batteriesThatConnectLateCountInTheTotalAndShowConnectedAgainAfterADrop() {
        // Battery 0 starts disconnected, so its connection arrives after the page is open.
        SimulatedAircraft.feed(BatteryKey.KeyConnection, false);
        SimulatedAircraft.battery(60);
        // createKey with index 1 addresses the second battery, at 40%.
        SimulatedAircraft.feed(KeyTools.createKey(BatteryKey.KeyChargeRemainingInPercent, 1), 40);
        openTab(4);
        SimulatedAircraft.feed(BatteryKey.KeyConnection, true);
        // Only battery 0 is connected: (60 + 0) / 2 = 30.
        idle();
        // Two batteries make an M300 whole, so the total is their sum halved.
        assertEquals(1, textsShowing("30%").size());
        SimulatedAircraft.feed(KeyTools.createKey(BatteryKey.KeyConnection, 1), true);
        idle();
        // With battery 1 connected as well, (60 + 40) / 2 = 50.
        assertEquals(1, textsShowing("50%").size());
        SimulatedAircraft.feed(BatteryKey.KeyConnection, false);
        idle();
        // Dropping battery 0 brings back the not-connected text.
        assertEquals(1, textsShowing(activity.getString(R.string.not_connected)).size());
        SimulatedAircraft.feed(BatteryKey.KeyConnection, true);
        idle();
        // Reconnecting battery 0 removes the not-connected text.
        assertEquals(0, textsShowing(activity.getString(R.string.not_connected)).size());
    }

    @Test
    public void detailsPageShowsEachBatterysSerialNumber() {
        // The serial number is fed before the page opens, so the details page has it to show.
        SimulatedAircraft.feed(BatteryKey.KeySerialNumber, "BAT-0001");
        openTab(4);
        // The row under the battery list opens the details page.
        textsShowing(activity.getString(R.string.st_battery_details)).get(0).performClick();
        idle();
        assertTrue(topPage() instanceof BatteryDetailsFragment);
        assertEquals(1, textsShowing("BAT-0001").size());
    }

    @Test
    public void selfDischargeDaysArePickedFromTheList() {
        SimulatedAircraft.feed(BatteryKey.KeyBatterySelfDischargeInDays, 5);
        openTab(4);
        // The row with id ll opens the self-discharge popup list.
        topPage().requireView().findViewById(R.id.ll).performClick();
        idle();
        View list = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        for (TextView day : views(list, TextView.class)) {
            // Each item reads as the number followed by the days string; the click goes to the
            // item's parent view.
            if (day.getText().toString().equals("8" + activity.getString(R.string.days))) {
                ((View) day.getParent()).performClick();
            }
        }
        idle();
        // Picking 8 writes 8 over the fed value of 5.
        assertEquals(Integer.valueOf(8), aircraft(BatteryKey.KeyBatterySelfDischargeInDays));
    }
}
