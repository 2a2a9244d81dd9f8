/*
 * Acts on the launching Intent once in onCreate and keeps no state between launches.
 */
package com.peltavel.baselib.connect.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanlera.app.xjbuav.bean.BleConnectTag;

import dji.v5.ux.core.base.custom.bus.UXRxBus;

/**
 * Blank activity that handles the USB accessory attach intent, posts CONNECTED on UXRxBus, then
 * closes.
 */
public class DJIConnectionControlActivity extends Activity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty View gives the activity content to show without a layout resource.
        setContentView(new View(this));
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            // Only the USB accessory attach action posts to the bus; any other launch, or a null
            // Intent, leads straight to finish.
            if ("android.hardware.usb.action.USB_ACCESSORY_ATTACHED".equals(action)) {
                UXRxBus.getDefault().post(BleConnectTag.CONNECTED);
            }
        }
        finish();
    }
}
