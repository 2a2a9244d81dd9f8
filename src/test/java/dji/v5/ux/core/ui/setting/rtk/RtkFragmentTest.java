/*
 * Checks the RTK page that tab index 6 opens. Its switch must turn the aircraft's RTK module on,
 * and picking custom network RTK from its popup must show the account form. rtkModuleEnabled reads
 * the module state back through the RTK center's callback.
 */
package dji.v5.ux.core.ui.setting.rtk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.aircraft.rtk.RTKCenter;
import dji.v5.ux.R;
import dji.v5.ux.core.widget.setting.SettingsPanelHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RtkFragmentTest extends SettingsPanelHost {
    /**
     * Returns the value only when onSuccess ran before getAircraftRTKModuleEnabled returned. A
     * failure, or an answer delivered later on another thread, leaves the reference empty and
     * gives null.
     */
    private static Boolean rtkModuleEnabled() {
        AtomicReference<Boolean> enabled = new AtomicReference<>();
        RTKCenter.getInstance().getAircraftRTKModuleEnabled(new CommonCallbacks.CompletionCallbackWithParam<Boolean>() {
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

    @Test
    public void rtkSwitchEnablesTheAircraftsRtkModule() throws InterruptedException {
        openTab(6);
        assertTrue(topPage() instanceof RtkFragment);
        CompoundButton rtkSwitch = topPage().requireView().findViewById(R.id.switchRTKButton);
        // await sleeps 20 ms and idles up to 100 times, about 2 s, until the module state can be
        // read. If it never can, await simply returns and the assertions that follow decide.
        await(() -> rtkModuleEnabled() != null);
        assertFalse(rtkSwitch.isChecked());
        rtkSwitch.performClick();
        idle();
        // After the click and an idle, the aircraft's module must read as enabled.
        assertEquals(Boolean.TRUE, rtkModuleEnabled());
    }

    @Test
    public void choosingCustomNetworkRtkShowsTheAccountForm() {
        openTab(6);
        View account = topPage().requireView().findViewById(R.id.account);
        assertFalse(account.isShown());
        topPage().requireView().findViewById(R.id.tvCustomNetWorkRTK).performClick();
        idle();
        // The popup is the latest one the application's shadow recorded, which is the one the
        // click on tvCustomNetWorkRTK opened.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.customNetWork).performClick();
        idle();
        assertTrue(account.isShown());
    }
}
