/*
 * Checks the settings panel itself: each of its eight tabs opens the expected page and shows that
 * page's title, and the close button posts UXSetting.CLOSE on the UX bus.
 */
package dji.v5.ux.core.widget.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import dji.v5.ux.R;
import dji.v5.ux.core.base.UXSetting;
import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.ui.setting.battery.BatteryFragment;
import dji.v5.ux.core.ui.setting.common.CommonSettingsFragment;
import dji.v5.ux.core.ui.setting.flight.FCSettingFragment;
import dji.v5.ux.core.ui.setting.gimbal.GimbalSettingFragment;
import dji.v5.ux.core.ui.setting.hd.HDFragment;
import dji.v5.ux.core.ui.setting.remote.RemoteFragment;
import dji.v5.ux.core.ui.setting.rtk.RtkFragment;
import dji.v5.ux.core.ui.setting.vision.ObstacleSensingSettingsFragment;
import io.reactivex.rxjava3.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainFunctionSetFragmentTest extends SettingsPanelHost {
    @Test
    public void eachTabOpensItsPageUnderItsTitle() {
        // Before any tab is clicked, the panel already shows the flight controller page.
        assertTrue(topPage() instanceof FCSettingFragment);
        // pages and titles are parallel arrays, indexed by tab position.
        Class<?>[] pages = {FCSettingFragment.class, ObstacleSensingSettingsFragment.class, RemoteFragment.class,
                HDFragment.class, BatteryFragment.class, GimbalSettingFragment.class, RtkFragment.class,
                CommonSettingsFragment.class};
        int[] titles = {R.string.flight_controller_settings, R.string.obstacle_sensing_settings,
                R.string.remote_controller_settings, R.string.image_transmission_settings, R.string.aircraft_battery,
                R.string.gimbal_settings, R.string.rtk_settings, R.string.common};
        // The tab list is the first child of the panel's root view, the same list openTab clicks.
        RecyclerView tabs = (RecyclerView) ((ViewGroup) panel.requireView()).getChildAt(0);
        assertEquals(8, tabs.getChildCount());
        // Runs from the last tab to the first, so each click switches away from the page shown
        // before. For example, index 7 (common) is opened first, while the flight controller page
        // is still showing.
        for (int i = pages.length - 1; i >= 0; i--) {
            openTab(i);
            Fragment page = topPage();
            assertSame(pages[i], page.getClass());
            assertTrue(page.requireView().isShown());
            // tvTitle is found in the panel's view and must show the title string of the tab just
            // opened.
            assertEquals(activity.getString(titles[i]), ((TextView) find(R.id.tvTitle)).getText().toString());
        }
    }

    @Test
    public void closeButtonAsksTheScreenToCloseThePanel() {
        List<Object> posted = new ArrayList<>();
        // Subscribes before the click so the posted event is captured, and disposes right after so
        // the subscription does not outlive this test.
        Disposable d = UXRxBus.getDefault().toObservable(UXSetting.class).subscribe(posted::add);
        find(R.id.closedRightFunctionSet).performClick();
        d.dispose();
        // Exactly one event must arrive, and it must be CLOSE.
        assertEquals(List.of(UXSetting.CLOSE), posted);
    }
}
