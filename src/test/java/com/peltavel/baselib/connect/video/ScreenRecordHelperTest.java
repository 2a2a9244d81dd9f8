/*
 * Follows BaseCustomActivity's screen recording under Robolectric. startRecord asks for capture
 * with an activity for result: a canceled result starts no service, while an OK result starts
 * RecordScreenServer. Started by hand, that service shows a foreground notification, and
 * stopRecord then stops the same component. The recording switch is turned on in MMKV first, and
 * the activity subclass opts in through isNeedRecordVideo.
 */
package com.peltavel.baselib.connect.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.peltavel.baselib.connect.MMKvUtils;
import com.peltavel.baselib.connect.app.BaseApplication;
import com.peltavel.baselib.connect.base.BaseCustomActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ScreenRecordHelperTest {

    /**
     * A minimal activity whose only change is to opt in to recording.
     */
    public static class RecordingActivity extends BaseCustomActivity {
        @Override
        protected boolean isNeedRecordVideo() {
            return true;
        }
    }

    @Test
    public void grantedCaptureRunsTheForegroundRecordServiceUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        // MMKV is initialized before MMKvUtils writes the switch.
        MMKV.initialize(app);
        MMKvUtils.putSwitchRecordListener(true);
        ActivityController<RecordingActivity> controller = Robolectric.buildActivity(RecordingActivity.class).setup();
        RecordingActivity activity = controller.get();
        ShadowApplication shadowApp = shadowOf(app);

        activity.startRecord();
        // The capture request is read back so that both results below can be delivered to it.
        ShadowActivity.IntentForResult ask = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(ask);
        // A refused capture starts nothing.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_CANCELED, new Intent());
        // peek checks the started-service queue without removing anything from it.
        assertNull(shadowApp.peekNextStartedService());

        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, new Intent());
        Intent service = shadowApp.getNextStartedService();
        assertEquals(RecordScreenServer.class.getName(), service.getComponent().getClassName());
        // Robolectric records the start but does not run the service, so it is built and started
        // from the recorded intent.
        RecordScreenServer server = Robolectric.buildService(RecordScreenServer.class, service).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(server).getLastForegroundNotification());

        activity.stopRecord();
        // The stopped component must match the one that was started.
        assertEquals(service.getComponent(), shadowApp.getNextStoppedService().getComponent());
        controller.destroy();
    }
}
