/*
 * Drives the launcher's push plugins MPushToast, LanleraMPushService and PushToast through
 * Launcher.plugin and Launcher.call, against a PushServer started for each test and closed after
 * it. A bind is confirmed by polling the server's bound users. A message is confirmed from the
 * receiving side, either as the MESSAGE_RECEIVED broadcast or as a notification plus an entry in
 * MainActivity.messages. The MPush client's context field is cleared before each test.
 */
package com.lanlera.mpush;

import static com.lanlera.app.xjbuav.DroneTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.brisavan.android.MPush;
import com.brisavan.server.PushServer;
import com.lanlera.app.xjb.Launcher;
import com.lanlera.app.xjb.Launcher.Answer;
import com.lanlera.app.xjb.MainActivity;
import com.lanlera.mpushAct.active.MPushActivity;
import com.peltavel.baselib.connect.SPUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/** The push plugins of the running launcher against the push server's stand-in, called as the page calls them. */
@RunWith(RobolectricTestRunner.class)
public class PushPluginsTest {
    private PushServer server;

    @Before
    public void setUp() throws Exception {
        server = PushServer.start();
        // The client keeps the first context it is given; each test has a new application.
        Field context = MPush.class.getDeclaredField("context");
        // The field is private, so the access check must be lifted before it can be set.
        context.setAccessible(true);
        context.set(MPush.I, null);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void mPushToastBindsAndWhatItSendsComesBackAsAPush() throws Exception {
        MainActivity host = Launcher.start();
        Answer bind = new Answer();
        // bind takes the user id and then the server address; assertTrue checks that execute
        // accepted the action.
        assertTrue(Launcher.plugin(host, "MPushToast").execute("bind", new JSONArray().put("user-0").put(server.address()), bind));
        waitFor(() -> server.boundUsers().contains("user-0"));
        // The server keeps the tags the client bound with; the pattern wants "mpush:" followed by
        // a single digit.
        assertTrue(server.tags("user-0").matches("mpush:\\d"));

        Answer send = new Answer();
        assertTrue(Launcher.plugin(host, "MPushToast").execute("send", new JSONArray(), send));
        // pushed() returns null until a MESSAGE_RECEIVED broadcast has gone out, so this waits for
        // the message that send pushed to come back.
        waitFor(() -> pushed() != null);
        assertTrue("send answers no error", send.results.isEmpty());
        // The broadcast carries the push as UTF-8 JSON bytes in the push_message extra.
        JSONObject message = new JSONObject(new String(pushed().getByteArrayExtra("push_message"), StandardCharsets.UTF_8));
        assertEquals("user-0", message.getString("userId"));
        assertTrue(message.getString("hello").endsWith("hello world"));
    }

    @Test
    public void mPushToastOpensTheMessageScreen() throws Exception {
        MainActivity host = Launcher.start();
        assertEquals("success", Launcher.call(host, "MPushToast", "openActivity").message());
        assertEquals(MPushActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lanleraMPushServiceBindsTheUserAtTheGivenServer() throws Exception {
        MainActivity host = Launcher.start();
        // This plugin takes its arguments the other way round: the allot URL first, then the user.
        assertTrue(Launcher.plugin(host, "LanleraMPushService").execute("bind", new JSONArray().put(server.allotUrl()).put("user-7"), new Answer()));
        waitFor(() -> server.boundUsers().contains("user-7"));
    }

    @Test
    public void pushToastBindsAtItsSettingAndAPushShowsANotificationAndIsKept() throws Exception {
        MainActivity host = Launcher.start();
        // PushToast reads its server from the push_server setting, so the setting is written
        // before showToast binds.
        SPUtils.putString("push_server", server.allotUrl());
        // messages is static, so it is emptied first to keep entries from earlier tests out of the
        // checks.
        MainActivity.messages.clear();
        assertTrue(Launcher.call(host, "PushToast", "showToast").handled);
        waitFor(() -> server.boundUsers().contains("demo-user"));

        // Split on '&', the expected pieces are: the first field becomes the content, the sixth
        // (c1) is the key in messages, and the last is the notification title.
        String text = "巡检任务已下发&o1&m1&admin&demo-user&c1&任务通知";
        // The payload nests JSON: the outer content is itself a JSON string holding the text and
        // nid, and nid 3 is the id the notification is looked up under.
        String content = new JSONObject().put("content", new JSONObject().put("content", text).put("nid", 3).toString()).toString();
        // The server answers 1 here, matching the one client bound as demo-user.
        assertEquals(1, server.push("demo-user", content.getBytes(StandardCharsets.UTF_8)));
        waitFor(() -> MainActivity.messages.containsKey("c1"));
        assertEquals("巡检任务已下发", MainActivity.messages.get("c1").getContent());
        Notification shown = shadowOf(host.getSystemService(NotificationManager.class)).getNotification(3);
        assertEquals("任务通知", shown.extras.getString(Notification.EXTRA_TITLE));

        Answer answer = Launcher.call(host, "PushToast", "openActivity");
        assertEquals(MPushActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // PushToast reports send as not handled.
        assertFalse(Launcher.call(host, "PushToast", "send").handled);
        assertEquals("success", answer.message());
    }

    @Test
    public void pushToastBindsWithoutThePhoneStatePermission() throws Exception {
        MainActivity host = Launcher.start();
        SPUtils.putString("push_server", server.allotUrl());
        // From here on the shadow TelephonyManager refuses phone-state reads; the bind to
        // demo-user is still expected.
        shadowOf(host.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
        try {
            assertTrue(Launcher.call(host, "PushToast", "showToast").handled);
            waitFor(() -> server.boundUsers().contains("demo-user"));
        } finally {
            // Restored in finally, so it runs even when the wait fails.
            shadowOf(host.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(true);
        }
    }

    /**
     * Scans the broadcasts the application has sent and returns the first MESSAGE_RECEIVED one, or
     * null when none has gone out yet.
     */
    private Intent pushed() {
        for (Intent intent : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.brisavan.MESSAGE_RECEIVED".equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }
}
