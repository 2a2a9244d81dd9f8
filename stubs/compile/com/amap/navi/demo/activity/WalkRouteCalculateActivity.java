// Stand-in for the AMap navigation SDK demo's WalkRouteCalculateActivity (not served by any
// registry): the walking route screen, a plain screen naming the destination it is given.
package com.amap.navi.demo.activity;

public class WalkRouteCalculateActivity extends RouteDestinationActivity {
    @Override
    protected String travelMode() {
        return "步行";
    }
}
