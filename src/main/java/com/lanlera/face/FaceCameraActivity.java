/*
 * Screen that shows a front-camera preview in a NodeCameraView, tied to the activity's visibility.
 * The preview starts in onStart and stops in onStop. Each pause also stops
 * LiveFloatingVideoService.
 */
package com.lanlera.face;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import cn.nodemedia.NodeCameraView;
import cn.nodemedia.service.LiveFloatingVideoService;

import com.lanlera.app.xjb.R;

@Deprecated
public class FaceCameraActivity extends AppCompatActivity {
    private NodeCameraView npv;
    private WindowManager wm = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_publisher);
        npv = findViewById(R.id.camera_preview);
        wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    }


    @Override
    protected void onStart() {
        // Started on each return to visibility and paired with stopPreview in onStop, so the
        // camera is held only while the screen is visible.
        npv.startPreview(Camera.CameraInfo.CAMERA_FACING_FRONT);
        super.onStart();
    }


    @Override
    protected void onPause() {
        super.onPause();

        try {
            // Stopping runs on every pause; a failure is only printed, so the activity keeps
            // running.
            final Intent it = new Intent(this, LiveFloatingVideoService.class);
            stopService(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        npv.stopPreview();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
