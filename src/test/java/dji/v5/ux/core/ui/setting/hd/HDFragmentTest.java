/*
 * Checks the image transmission page that the panel's tab at index 3 opens. It covers picking a
 * frequency band, switching the channel page to custom selection and picking a channel by touching
 * its chart, and the phone verification dialog of the enhanced link. Each test starts from the
 * panel that SettingsPanelHost opens after beforeOpen has fed the simulated aircraft its band
 * range, current band and channel mode. It then drives views by their shown text or id and reads
 * the result back from the aircraft's key values or from the views on screen.
 */
package dji.v5.ux.core.ui.setting.hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import dji.sdk.keyvalue.key.AirLinkKey;
import dji.sdk.keyvalue.value.airlink.Bandwidth;
import dji.sdk.keyvalue.value.airlink.ChannelSelectionMode;
import dji.sdk.keyvalue.value.airlink.FrequencyBand;
import dji.sdk.keyvalue.value.airlink.FrequencyInterferenceInfo;
import dji.sdk.keyvalue.value.airlink.WlmDongleInfo;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.manager.aircraft.lte.LTEManager;
import dji.v5.ux.R;
import dji.v5.ux.core.widget.setting.SettingsPanelHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HDFragmentTest extends SettingsPanelHost {
    /**
     * Runs before the activity and panel are built, so the page reads these values when it first
     * opens. The 2.4G band and AUTO mode are the starting state that the tests change.
     */
    @Override
    protected void beforeOpen() {
        SimulatedAircraft.feed(AirLinkKey.KeyFrequencyBandRange,
                Arrays.asList(FrequencyBand.BAND_2_DOT_4G, FrequencyBand.BAND_5_DOT_8G, FrequencyBand.BAND_MULTI));
        SimulatedAircraft.feed(AirLinkKey.KeyFrequencyBand, FrequencyBand.BAND_2_DOT_4G);
        SimulatedAircraft.feed(AirLinkKey.KeyChannelSelectionMode, ChannelSelectionMode.AUTO);
    }

    @Test
    public void choosingABandSetsTheImageLinkFrequencyBand() {
        openTab(3);
        assertTrue(topPage() instanceof HDFragment);
        // click finds the shown text and climbs to the nearest ancestor that has a click listener,
        // so this activates the 5.8G option even if the text view itself is not clickable.
        click(R.string._5_8g);
        assertEquals(FrequencyBand.BAND_5_DOT_8G, aircraft(AirLinkKey.KeyFrequencyBand));
    }

    @Test
    public void channelPageSwitchesToCustomChannelSelection() {
        openTab(3);
        // The signal quality row opens the channel page.
        click(R.string.good);
        assertTrue(topPage() instanceof ImageChannelSelectionFragment);
        click(R.string.custom);
        // Choosing custom on the channel page must set the aircraft's channel selection mode to
        // MANUAL, away from the AUTO that beforeOpen fed.
        assertEquals(ChannelSelectionMode.MANUAL, aircraft(AirLinkKey.KeyChannelSelectionMode));
    }

    @Test
    public void touchingTheChannelChartInCustomModeSetsTheChannel() {
        // Builds one reading every 2 MHz from 2400 to 2480 inclusive (41 points), all at -100
        // RSSI, so the chart spans 2400–2480 with no channel standing out.
        List<FrequencyInterferenceInfo> measured = new ArrayList<>();
        for (int mhz = 2400; mhz <= 2480; mhz += 2) {
            FrequencyInterferenceInfo info = new FrequencyInterferenceInfo();
            info.setFrequencyTo((double) mhz);
            info.setRssi(-100);
            measured.add(info);
        }
        openTab(3);
        click(R.string.good);
        // The chart follows the measurements the link reports while the page is open.
        SimulatedAircraft.feed(AirLinkKey.KeyBandwidth, Bandwidth.BANDWIDTH_20MHZ);
        SimulatedAircraft.feed(AirLinkKey.KeyFrequencyInterference, measured);
        // idle runs the main looper three times for 100 ms each, long enough for the page to
        // rebind to the bandwidth and measurements just fed.
        idle();
        View chart = topPage().requireView().findViewById(R.id.imageChannelSelectionWidget);
        // Touches the horizontal middle of the chart. The final assertion expects 2440, the
        // midpoint of the 2400–2480 span: (2400 + 2480) / 2 = 2440.
        touch(chart, chart.getWidth() / 2f);
        // Only in custom mode does a touch pick the channel.
        assertEquals(null, aircraft(AirLinkKey.KeyFrequencyPoint));
        click(R.string.custom);
        touch(chart, chart.getWidth() / 2f);
        assertEquals(Integer.valueOf(2440), aircraft(AirLinkKey.KeyFrequencyPoint));
    }

    /**
     * Sends an ACTION_DOWN then an ACTION_UP at x and y = 10, with zero event times and meta
     * state, then idles so that work the chart posts to the main looper runs before the caller
     * asserts.
     */
    private static void touch(View view, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        idle();
    }

    /** Opens the enhanced link's phone page from the HD tab, with one dongle present. */
    private DialogFragment openPhonePage() {
        // Feeds the LTE manager one default WlmDongleInfo and an empty second list, and idles so
        // the HD page shows the phone entry before it is clicked.
        openTab(3);
        ((LTEManager) LTEManager.getInstance()).feedDongles(Collections.singletonList(new WlmDongleInfo()), Collections.emptyList());
        idle();
        ((HDFragment) topPage()).requireView().findViewById(R.id.AddImageChannelPhone).performClick();
        idle();
        // The dialog is looked up by the tag equal to IdentificationFragment's class name;
        // assertNotNull fails the test when the click did not show it.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(IdentificationFragment.class.getName());
        assertNotNull(dialog);
        return dialog;
    }

    @Test
    public void phoneAndCodeAuthenticateTheEnhancedLink() {
        DialogFragment dialog = openPhonePage();
        EditText input = dialog.requireView().findViewById(R.id.inputPhone);
        input.setText("13800000000");
        dialog.requireView().findViewById(R.id.tvNextStep).performClick();
        idle();
        // The second step uses the code that the LTE manager reports as sent for the first step.
        input.setText(((LTEManager) LTEManager.getInstance()).sentVerificationCode());
        dialog.requireView().findViewById(R.id.tvNextStep).performClick();
        idle();
        // Exactly one shown text view on the top page must read the phone number after the code is
        // accepted.
        assertEquals(1, textsShowing("13800000000").size());
    }

    @Test
    public void closingThePhonePageBeforeTheCodeIsSentKeepsTheScreenRunning() {
        DialogFragment dialog = openPhonePage();
        ((EditText) dialog.requireView().findViewById(R.id.inputPhone)).setText("13800000000");
        // Back is clicked right after Next with no idle in between, so the dialog goes away while
        // the code request is still outstanding.
        dialog.requireView().findViewById(R.id.tvNextStep).performClick();
        dialog.requireView().findViewById(R.id.imgBack).performClick();
        // The page closes before the SDK's answer is handled.
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
        // The test passes when the dialog is no longer added and handling the late answer threw
        // nothing.
        assertFalse(dialog.isAdded());
    }
}
