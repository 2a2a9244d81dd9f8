/*
 * Runs SingleZoomScreenActivity on a 64 by 48 PNG written to the cache directory. It waits for the
 * photo to load, places a circle mark by tapping the picture's centre, saves the circle and taps
 * the edit button. The activity must then finish with RESULT_OK and an edit_url extra naming a
 * non-empty file under the app's external files directory.
 */
package com.peltavel.baselib.connect.video.comui;

import static com.lanlera.app.xjbuav.DroneTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.peltavel.baselib.R;
import com.peltavel.baselib.connect.app.BaseApplication;
import com.peltavel.baselib.connect.cphoto.SinglePhotoView;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SingleZoomScreenActivityTest {

    @Test
    public void markedPhotoIsSavedAndItsPathReturnedAsEditUrl() throws Exception {
        // MMKV is initialized before the activity is built.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tower.png");
        // A blank image written with ImageIO gives the activity a real file to decode.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleZoomScreenActivity.class)
                .putExtra("path", photo.getAbsolutePath());
        ActivityController<SingleZoomScreenActivity> controller = Robolectric.buildActivity(SingleZoomScreenActivity.class, intent).setup();
        Activity activity = controller.get();
        SinglePhotoView photoView = activity.findViewById(R.id.img_photo);
        // The image may load after setup returns, so the test waits until the view has a drawable.
        waitFor(() -> photoView.getDrawable() != null);

        // Circle marks, edit mode: a tap on the picture places a circle and offers the radius slider.
        activity.findViewById(R.id.imgCircleChecked).performClick();
        activity.findViewById(R.id.imgFrontEdit).performClick();
        // The display rect is where the picture is drawn inside the view, so its centre falls on
        // the image.
        RectF rect = photoView.getDisplayRect();
        long now = SystemClock.uptimeMillis();
        // DOWN and then UP at the same point 50 ms apart make a tap, which places the circle.
        photoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        photoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, rect.centerX(), rect.centerY(), 0));
        View slider = activity.findViewById(R.id.seekCircleRadius);
        assertEquals(View.VISIBLE, slider.getVisibility());
        activity.findViewById(R.id.saveCircle).performClick();
        // Saving the circle hides the radius slider again.
        assertEquals(View.GONE, slider.getVisibility());
        // Runs the main-looper work queued by the save before the edit step.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tvEditImg).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // Saving and finishing may complete after the click returns, so isFinishing is polled.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String edited = shadow.getResultIntent().getStringExtra("edit_url");
        assertNotNull(edited);
        assertTrue(new File(edited).length() > 0);
        // The edited file is written under getExternalFilesDir(null).
        assertTrue(edited.startsWith(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getAbsolutePath()));
        controller.destroy();
    }
}
