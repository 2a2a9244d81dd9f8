/*
 * Drives the sensor status page, opened from its row, by feeding IMU states through
 * SimulatedAircraft. The tests check the values shown for two IMUs and the health dot's colour.
 * They also check that calibration starts from its dialog, which then shows the failure.
 */
package dji.v5.ux.core.ui.setting.flight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.flightcontroller.IMUCalibrationState;
import dji.sdk.keyvalue.value.flightcontroller.IMUSensorState;
import dji.sdk.keyvalue.value.flightcontroller.IMUState;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.ux.R;
import dji.v5.ux.core.widget.setting.SettingsPanelHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SensorStatusFragmentTest extends SettingsPanelHost {
    /**
     * Builds an IMU state with a normal bias and no calibration; each test changes only the fields
     * it needs.
     */
    private static IMUState imu(int index, double accelerometerBias, double gyroscopeBias) {
        IMUState state = new IMUState();
        state.setIndex(index);
        state.setAccelerometerBias(accelerometerBias);
        state.setGyroscopeBias(gyroscopeBias);
        state.setAccelerometerState(IMUSensorState.NORMAL_BIAS);
        state.setCalibrationState(IMUCalibrationState.NONE);
        return state;
    }

    @Test
    public void imuPageShowsBothImus() {
        click(R.string.sensor_status);
        assertTrue(topPage() instanceof SensorStatusFragment);
        // Two IMUs with indexes 0 and 1, and a distinct bias value for each field.
        SimulatedAircraft.feed(FlightControllerKey.KeyIMUStatus, Arrays.asList(imu(0, 0.012, 0.021), imu(1, 0.034, 0.043)));
        idle();
        for (String value : new String[]{"0.012", "0.021", "0.034", "0.043"}) {
            // Each value must appear exactly once; the value itself is the failure message.
            assertEquals(value, 1, textsShowing(value).size());
        }
    }

    @Test
    public void imuHealthIsGreenForANormalBiasAndRedForALargeOne() {
        click(R.string.sensor_status);
        ImageView health = topPage().requireView().findViewById(R.id.imgImuStatus);
        IMUState large = imu(0, 0.5, 0.5);
        // LARGE_BIAS must turn the dot red.
        large.setAccelerometerState(IMUSensorState.LARGE_BIAS);
        SimulatedAircraft.feed(FlightControllerKey.KeyIMUStatus, Collections.singletonList(large));
        idle();
        // getCreatedFromResId tells which drawable resource the image was built from.
        assertEquals(R.drawable.bg_circle_red, shadowOf(health.getDrawable()).getCreatedFromResId());
        // Going back to a normal bias turns the dot green.
        SimulatedAircraft.feed(FlightControllerKey.KeyIMUStatus, Collections.singletonList(imu(0, 0.012, 0.021)));
        idle();
        assertEquals(R.drawable.bg_circle_green, shadowOf(health.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void imuCalibrationStartsFromItsDialog() {
        click(R.string.sensor_status);
        click(R.string.st_calibrate_imu);
        // The dialog's start button triggers KeyStartIMUCalibration, recorded as a performed
        // action.
        clickDialog(R.id.tvStart);
        assertTrue(SimulatedAircraft.performedActions().contains(KeyTools.createKey(FlightControllerKey.KeyStartIMUCalibration)));
        // The last steps of a calibration, then a failure before its end.
        IMUState state = imu(0, 0.012, 0.021);
        state.setCalibrationState(IMUCalibrationState.CALIBRATING);
        // Progress of 99 while calibrating comes first, so the later failure must replace an
        // almost-done state.
        state.setCalibrationProgress(99);
        SimulatedAircraft.feed(FlightControllerKey.KeyIMUStatus, Collections.singletonList(state));
        idle();
        state = imu(0, 0.012, 0.021);
        state.setCalibrationState(IMUCalibrationState.FAILED);
        state.setCalibrationProgress(95);
        SimulatedAircraft.feed(FlightControllerKey.KeyIMUStatus, Collections.singletonList(state));
        idle();
        // The dialog shows the failed text after the FAILED state arrives.
        TextView status = ShadowDialog.getLatestDialog().findViewById(R.id.tvCalibrationStatus);
        assertEquals(activity.getString(R.string.imu_calibration_failed), status.getText().toString());
    }
}
