// Part of the stand-in for the AMap navigation SDK demo's route screens (the demo is not served by
// any registry, and a navigation engine is not rebuilt here); not a class of the demo itself: the
// plain screen both route activities show, naming the way of travel and the destination they are
// given as the extras "name", "lat" and "lng".
package com.amap.navi.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public abstract class RouteDestinationActivity extends Activity {

    /** The way of travel the screen navigates by. */
    protected abstract String travelMode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TextView view = new TextView(this);
        view.setPadding(24, 24, 24, 24);
        view.setText(travelMode() + "导航\n目的地：" + intent.getStringExtra("name")
                + "\n纬度：" + intent.getStringExtra("lat") + "\n经度：" + intent.getStringExtra("lng"));
        setContentView(view);
    }
}
