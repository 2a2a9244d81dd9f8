/*
 * Checks that turning horizontal obstacle avoidance off on the vision page, tab index 1, waits for
 * the user to confirm a warning. beforeOpen enables horizontal avoidance so the switch starts
 * checked. horizontalAvoidance reads the state back from the perception manager, and the test
 * compares it before and after the dialog's confirm button.
 */
package dji.v5.ux.core.ui.setting.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.aircraft.perception.data.PerceptionDirection;
import dji.v5.manager.aircraft.perception.PerceptionManager;
import dji.v5.ux.R;
import dji.v5.ux.core.widget.setting.SettingsPanelHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ObstacleSensingSettingsFragmentTest extends SettingsPanelHost {
    /**
     * Returns null unless onSuccess ran before getObstacleAvoidanceEnabled returned; a failure
     * leaves the reference empty.
     */
    private static Boolean horizontalAvoidance() {
        AtomicReference<Boolean> enabled = new AtomicReference<>();
        PerceptionManager.getInstance().getObstacleAvoidanceEnabled(PerceptionDirection.HORIZONTAL,
                new CommonCallbacks.CompletionCallbackWithParam<Boolean>() {
                    @Override
                    public void onSuccess(Boolean value) {
                        enabled.set(value);
                    }

                    @Override
                    public void onFailure(IDJIError error) {
                    }
                });
        return enabled.get();
    }

    @Override
    protected void beforeOpen() {
        // Both callbacks are empty, so a failed set goes unnoticed here and surfaces only as the
        // later isChecked assertion failing.
        PerceptionManager.getInstance().setObstacleAvoidanceEnabled(true, PerceptionDirection.HORIZONTAL, new CommonCallbacks.CompletionCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(IDJIError error) {
            }
        });
    }

    @Test
    public void turningHorizontalAvoidanceOffTakesEffectOnlyAfterTheWarningIsConfirmed() {
        openTab(1);
        assertTrue(topPage() instanceof ObstacleSensingSettingsFragment);
        // Takes the first CompoundButton in layout order whose class simple name is
        // CustomSwitchButton. views walks the page depth-first, and get() throws when no such
        // switch exists.
        CompoundButton sw = views(topPage().requireView(), CompoundButton.class).stream()
                .filter(b -> b.getClass().getSimpleName().equals("CustomSwitchButton")).findFirst().get();
        assertTrue(sw.isChecked());
        sw.performClick();
        idle();
        // Right after the click, avoidance must still be on: the click only shows the warning
        // dialog.
        assertEquals(Boolean.TRUE, horizontalAvoidance());
        // The expected warning is the first entry of the obstacle_sensing_settings string array,
        // compared with the tv_message text of the latest dialog.
        String warning = activity.getResources().getStringArray(R.array.obstacle_sensing_settings)[0];
        assertEquals(warning, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        clickDialog(R.id.btn_confirm);
        assertEquals(Boolean.FALSE, horizontalAvoidance());
    }
}
