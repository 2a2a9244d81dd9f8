/*
 * Opens DisPlayZoomActivity with a list of paths and a chosen path, then checks the pager's size
 * and position and the page counter.
 */
package com.peltavel.baselib.connect.video.comui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DisPlayZoomActivityTest {

    @Test
    public void pagesThroughTheGivenPathsFromTheChosenOne() {
        // pic_path joins the paths with ",,", giving three entries here, and path names the one
        // shown first.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisPlayZoomActivity.class)
                .putExtra("pic_path", "/a.jpg,,/b.jpg,,/c.jpg")
                .putExtra("path", "/b.jpg");
        ActivityController<DisPlayZoomActivity> controller = Robolectric.buildActivity(DisPlayZoomActivity.class, intent).setup();
        ViewPager pager = controller.get().findViewById(R.id.vp);
        TextView number = controller.get().findViewById(R.id.tv_number);

        assertEquals(3, pager.getAdapter().getCount());
        // /b.jpg is second in the list, so the pager starts at index 1 and the one-based counter
        // reads 2/3.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", number.getText().toString());

        // Moving to index 2 updates the counter to 3/3.
        pager.setCurrentItem(2);
        assertEquals("3/3", number.getText().toString());
        controller.destroy();
    }
}
