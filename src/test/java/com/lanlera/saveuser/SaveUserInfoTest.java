/*
 * Calls the SaveUserInfo plugin's coolMethod, whose first argument picks serverinfo or userinfo,
 * and reads back what was stored. The server is read through SettingUtils.getServerInfo, and the
 * user is read from the private userinfo file as a serialized User. Settings come from an
 * InspectionServer the test starts. A code set there is returned, while an unset code, an empty
 * code or a closed server each give null.
 */
package com.lanlera.saveuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.InspectionServer;
import com.lanlera.app.xjb.Launcher;
import com.lanlera.app.xjb.Launcher.Answer;
import com.lanlera.app.xjb.MainActivity;
import com.lanlera.util.SettingUtils;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ObjectInputStream;

/** The page saves the server and the user (SaveUserInfo); the settings are fetched from that server. */
@RunWith(RobolectricTestRunner.class)
public class SaveUserInfoTest {

    @Test
    public void savedServerIsWhereTheSettingsComeFrom() throws Exception {
        InspectionServer backEnd = InspectionServer.start();
        backEnd.setting("wake_lock_flag", "1");
        try {
            MainActivity host = Launcher.start();
            String url = backEnd.httpServer();
            Answer answer = new Answer();
            // serverinfo takes the URL and then the display name; the answer echoes the URL.
            assertTrue(Launcher.plugin(host, "SaveUserInfo").execute("coolMethod", new JSONArray().put("serverinfo").put(url).put("巡检平台"), answer));
            assertEquals(url, answer.message());

            // The saved server's URL is what the setting lookups below are sent to.
            Server server = SettingUtils.getServerInfo(host);
            assertEquals("巡检平台", server.getServerName());
            assertEquals("1", SettingUtils.getSettingByCode("wake_lock_flag", server.getServerUrl()));
            assertNull(SettingUtils.getSettingByCode("allow_flag_secure", server.getServerUrl()));
            assertNull("refused without a code", SettingUtils.getSettingByCode("", server.getServerUrl()));
        } finally {
            backEnd.close();
        }
        // After close, the same lookup returns null rather than throwing.
        assertNull("server gone", SettingUtils.getSettingByCode("wake_lock_flag", backEnd.httpServer()));
    }

    @Test
    public void userIsSavedOnlyWithIdAndGroupAndIncompleteServerIsNotSaved() throws Exception {
        MainActivity host = Launcher.start();
        Answer answer = new Answer();
        // After userinfo come the user id, the group id, the name and two more fields; the answer
        // echoes the id.
        Launcher.plugin(host, "SaveUserInfo").execute("coolMethod", new JSONArray().put("userinfo").put("u1").put("g1").put("张三").put("pw").put("10.0.0.1"), answer);
        assertEquals("u1", answer.message());
        // The user is read back as a Java-serialized User object from the app-private file
        // userinfo.
        try (ObjectInputStream in = new ObjectInputStream(host.openFileInput("userinfo"))) {
            User user = (User) in.readObject();
            assertEquals("g1", user.getGroupid());
            assertEquals("张三", user.getEmpName());
        }

        // With an empty user id the save is refused and the answer is not ok.
        Launcher.plugin(host, "SaveUserInfo").execute("coolMethod", new JSONArray().put("userinfo").put("").put("g1").put("").put("").put(""), answer);
        assertFalse(answer.ok());

        // A server with an empty name still gets its URL echoed, but nothing is stored, so
        // getServerInfo returns null.
        Launcher.plugin(host, "SaveUserInfo").execute("coolMethod", new JSONArray().put("serverinfo").put("http://127.0.0.1:1").put(""), answer);
        assertEquals("http://127.0.0.1:1", answer.message());
        assertNull(SettingUtils.getServerInfo(host));
        // An action other than coolMethod makes execute return false.
        assertFalse(Launcher.plugin(host, "SaveUserInfo").execute("other", new JSONArray(), answer));
    }
}
