/*
 * Checks that the recorded-video screen lists the files in the app's external "xj_xjb_video"
 * directory newest first, each with a relative creation time. The test writes two files and
 * backdates their modification times. It then starts AppRecordVideoActivity through Robolectric
 * and waits until both the VideoListAdapter and the RecyclerView hold two rows. It reads the order
 * from the adapter and the time labels from the bound rows, then destroys the activity.
 */
package com.peltavel.baselib.connect.video.ui;

import static com.lanlera.app.xjbuav.DroneTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.app.BaseApplication;
import com.peltavel.baselib.connect.video.adapter.VideoListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppRecordVideoActivityTest {

    @Test
    public void listShowsTheRecordedVideosNewestFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = app.getExternalFilesDir("xj_xjb_video");
        File older = new File(dir, "REC_1.mp4");
        File newer = new File(dir, "REC_2.mp4");
        // The older file is the larger one, so a list sorted by size, largest first, would fail
        // the order check below.
        Files.write(older.toPath(), new byte[2048]);
        Files.write(newer.toPath(), new byte[10]);
        // 3 * 3600_000 ms puts the older file three hours back, and 120_000 ms puts the newer one
        // two minutes back; these give the expected labels "3个小时前" and "2分钟前".
        older.setLastModified(System.currentTimeMillis() - 3 * 3600_000L);
        newer.setLastModified(System.currentTimeMillis() - 120_000L);

        ActivityController<AppRecordVideoActivity> controller = Robolectric.buildActivity(AppRecordVideoActivity.class).setup();
        AppRecordVideoActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.rlVideoView);
        VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
        // The list may fill after setup returns, so the test polls. The child count must also
        // reach two, because getChildAt below needs both rows laid out and bound.
        waitFor(() -> adapter.getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals(newer, adapter.getItem(0));
        assertEquals(older, adapter.getItem(1));
        TextView firstTime = list.getChildAt(0).findViewById(R.id.tvCreateTime);
        TextView secondTime = list.getChildAt(1).findViewById(R.id.tvCreateTime);
        assertEquals("2分钟前", firstTime.getText().toString());
        assertEquals("3个小时前", secondTime.getText().toString());
        // Destroying the controller ends the activity's lifecycle so it does not outlive the test.
        controller.destroy();
    }
}
