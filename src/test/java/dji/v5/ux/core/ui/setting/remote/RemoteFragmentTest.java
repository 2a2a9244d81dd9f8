/*
 * Checks the remote controller page that tab index 2 opens. The stick mode changes only after the
 * confirmation dialog, pairing ends once the remote reports paired, and the calibration row leaves
 * the page in place. beforeOpen feeds control mode JP so that switching to mode 2, held as USA,
 * shows up as a change.
 */
package dji.v5.ux.core.ui.setting.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.key.RemoteControllerKey;
import dji.sdk.keyvalue.value.remotecontroller.ControlMode;
import dji.sdk.keyvalue.value.remotecontroller.PairingState;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.ux.R;
import dji.v5.ux.core.widget.setting.SettingsPanelHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoteFragmentTest extends SettingsPanelHost {
    @Override
    protected void beforeOpen() {
        SimulatedAircraft.feed(RemoteControllerKey.KeyControlMode, ControlMode.JP);
    }

    @Test
    public void stickModeChangesAfterTheUserConfirms() {
        openTab(2);
        click(R.string.control_stick_mode);
        assertTrue(topPage() instanceof RemoteControlStickFragment);
        click(R.string.mode_2);
        // Picking mode 2 alone must not change the aircraft; it still holds JP until the dialog's
        // confirm button is clicked.
        assertEquals(ControlMode.JP, aircraft(RemoteControllerKey.KeyControlMode));
        clickDialog(R.id.btn_confirm);
        assertEquals(ControlMode.USA, aircraft(RemoteControllerKey.KeyControlMode));
    }

    @Test
    public void pairingShowsItsProgressUntilTheRemoteIsPaired() {
        openTab(2);
        click(R.string.st_rc_pairing);
        // Clicking the pairing row must put the aircraft's pairing state into PAIRING.
        assertEquals(PairingState.PAIRING, aircraft(RemoteControllerKey.KeyPairingStatus));
        SimulatedAircraft.feed(RemoteControllerKey.KeyPairingStatus, PairingState.PAIRED);
        idle();
        // After PAIRED is fed and the looper idles, the page must have performed the stop pairing
        // action on the aircraft.
        assertTrue(SimulatedAircraft.performedActions().contains(KeyTools.createKey(RemoteControllerKey.KeyStopPairing)));
    }

    @Test
    public void calibrationRowWithoutAPairingDialogDoesNotFail() {
        openTab(2);
        click(R.string.st_rc_calibration);
        // The calibration click must leave RemoteFragment as the top page and must not throw.
        assertTrue(topPage() instanceof RemoteFragment);
    }
}
