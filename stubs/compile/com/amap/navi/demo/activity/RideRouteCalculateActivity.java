// Stand-in for the AMap navigation SDK demo's RideRouteCalculateActivity (not served by any
// registry): the riding route screen, a plain screen naming the destination it is given.
package com.amap.navi.demo.activity;

public class RideRouteCalculateActivity extends RouteDestinationActivity {
    @Override
    protected String travelMode() {
        return "骑行";
    }
}
