/*
 * Checks that the gimbal settings page, tab 5, writes the mode the user picks to the simulated
 * aircraft.
 */
package dji.v5.ux.core.ui.setting.gimbal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dji.sdk.keyvalue.key.GimbalKey;
import dji.sdk.keyvalue.value.gimbal.GimbalMode;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.ux.R;
import dji.v5.ux.core.widget.setting.SettingsPanelHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GimbalSettingFragmentTest extends SettingsPanelHost {
    @Override
    protected void beforeOpen() {
        // The gimbal starts in FREE, so a YAW_FOLLOW result can only come from the click.
        SimulatedAircraft.feed(GimbalKey.KeyGimbalMode, GimbalMode.FREE);
    }

    @Test
    public void choosingYawFollowSetsTheGimbalMode() {
        openTab(5);
        click(R.string.st_gimbal_yaw_follow);
        // Clicking the yaw-follow option writes YAW_FOLLOW to the aircraft.
        assertEquals(GimbalMode.YAW_FOLLOW, aircraft(GimbalKey.KeyGimbalMode));
    }
}
