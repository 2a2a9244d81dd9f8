/*
 * Checks that CameraWindow starts a preview on the front camera when its TextureView reports an
 * available surface.
 */
package com.lanlera.face;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import dji.v5.ux.core.widget.setting.SettingsPanelHost;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CameraWindowTest {
    @Test
    public void theFaceWindowStartsTheFrontCameraPreviewOnceItsSurfaceIsReady() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers a front-facing camera under id 0 in Robolectric's camera list, so the window
        // has a front camera to open.
        ShadowCamera.addCameraInfo(0, front);
        CameraWindow window = new CameraWindow(RuntimeEnvironment.getApplication());
        // SettingsPanelHost.views collects the window's TextureView children; the test takes the
        // first one.
        TextureView texture = SettingsPanelHost.views(window, TextureView.class).get(0);
        // The host's part: the window's surface becomes available.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 160, 213);
        // The camera's shadow reports whether startPreview has run on it.
        assertTrue(shadowOf(window.getMyCamera()).isPreviewing());
    }
}
