package com.lanlera.mpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.brisavan.android.MPush;
import com.brisavan.server.PushServer;
import com.lanlera.PluginHost;
import com.lanlera.PluginHost.Answer;
import com.lanlera.mpushAct.active.MPushActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/** The push plugins against the push server's stand-in, called as the page calls them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushPluginsTest {
    private PushServer server;

    @Before
    public void setUp() throws Exception {
        server = PushServer.start();
        // The client keeps the first context it is given; each test has a new application.
        Field context = MPush.class.getDeclaredField("context");
        context.setAccessible(true);
        context.set(MPush.I, null);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void mPushToastBindsAndWhatItSendsComesBackAsAPush() throws Exception {
        PluginHost host = PluginHost.start();
        Answer bind = new Answer();
        assertTrue(host.plugin("MPushToast").execute("bind", new JSONArray().put("user-0").put(server.address()), bind));
        PluginHost.await(() -> server.boundUsers().contains("user-0"));
        assertTrue(server.tags("user-0").matches("mpush:\\d"));

        Answer send = new Answer();
        assertTrue(host.plugin("MPushToast").execute("send", new JSONArray(), send));
        PluginHost.await(() -> pushed() != null);
        assertTrue("send answers no error", send.results.isEmpty());
        JSONObject message = new JSONObject(new String(pushed().getByteArrayExtra("push_message"), StandardCharsets.UTF_8));
        assertEquals("user-0", message.getString("userId"));
        assertTrue(message.getString("hello").endsWith("hello world"));
    }

    @Test
    public void lanleraMPushServiceBindsTheUserAtTheGivenServer() throws Exception {
        PluginHost host = PluginHost.start();
        assertTrue(host.plugin("LanleraMPushService").execute("bind", new JSONArray().put(server.allotUrl()).put("user-7"), new Answer()));
        PluginHost.await(() -> server.boundUsers().contains("user-7"));
    }

    @Test
    public void pushToastOpensTheMessageScreenAndRefusesSend() throws Exception {
        PluginHost host = PluginHost.start();
        Answer answer = new Answer();
        assertTrue(host.plugin("PushToast").execute("openActivity", new JSONArray(), answer));
        assertEquals(MPushActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertFalse(host.plugin("PushToast").execute("send", new JSONArray(), answer));
        assertEquals("error", answer.message());
    }

    private Intent pushed() {
        for (Intent intent : shadowOf((Application) RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("com.brisavan.MESSAGE_RECEIVED".equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }
}
