/*
 * Route-planning activity that adds nothing to AmapRouteActivity beyond the standard onCreate
 * call.
 */
package com.lanlera.app.xjb;

import android.os.Bundle;

import com.amap.api.navi.AmapRouteActivity;

public class MyAmapRouteActivity extends AmapRouteActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
