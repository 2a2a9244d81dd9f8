/*
 * Drives the resume-flight alert banner. setBreakPoint stores the target point's name, position
 * and altitude and switches the alert on. Each later RTK update then computes the aircraft's
 * horizontal distance to that point and its height difference from the point's altitude, and
 * writes both into tvAlertView using the tip_str_alert format. setAlertView and setBreakPoint have
 * to run before RTK data arrives, because handlerRtkState reads linearView, tvAlertView and
 * partNameLatLng once the enable flag is set. setFirstRtk handles an initial RTK reading and
 * forwards it only when its status matches one fixed text.
 */
package com.lanlera.app.xjbuav.model.special;

import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.activity.BaseActivity;
import com.lanlera.app.xjbuav.bean.AutoPathBean;
import com.lanlera.app.xjbuav.model.patrol.PatrolStatusModel;
import com.lanlera.app.xjbuav.utils.Calculationutils;

import dji.sdk.keyvalue.value.common.LocationCoordinate2D;
import dji.v5.ux.core.base.custom.even.RTKData;

import java.util.Objects;

public class BreakTitleModel extends PatrolStatusModel {

    private boolean isEnableGoPartName;

    protected TextView tvAlertView;
    protected View linearView;
    private String partName;
    private LatLng partNameLatLng;
    private float altitude;
    /**
     * Both fields hold 1000 until the first handled RTK update overwrites them.
     */
    private float distanceByAmpLadingDistance = 1000f;
    private double diffAltitude = 1000f;
    private final BaseActivity baseActivity;
    private RTKData rtkState;

    public BreakTitleModel(BaseActivity baseActivity) {
        super(baseActivity);
        this.baseActivity = baseActivity;
    }

    public void setAlertView(TextView tvAlertView, View linearView) {
        this.tvAlertView = tvAlertView;
        this.linearView = linearView;
    }

    public boolean isEnableGoPartName() {
        return isEnableGoPartName;
    }

    public void setEnableGoPartName(boolean enableGoPartName) {
        isEnableGoPartName = enableGoPartName;
    }

    /**
     * Stores the resume target and turns the alert on. Latitude and longitude are parsed as double,
     * so text that does not parse throws NumberFormatException.
     */
    public void setBreakPoint(AutoPathBean.TowersBean.PointListBean startBreakPointListBean) {
        setEnableGoPartName(true);
        this.altitude = (float) startBreakPointListBean.getAltitude();
        this.partName = startBreakPointListBean.getPartName();
        double latitude = Double.parseDouble(startBreakPointListBean.getLatitude());
        double longitude = Double.parseDouble(startBreakPointListBean.getLongitude());
        partNameLatLng = new LatLng(latitude, longitude);
    }

    public void handlerRtkState(RTKData rtkState) {
        // Every update is ignored until the alert is enabled, so nothing is computed or shown
        // before a break point is set.
        if (!isEnableGoPartName) return;
        this.rtkState = rtkState;
        // Takeoff altitude arrives as text, and a value that does not parse throws
        // NumberFormatException. Example: aircraft 152.5 and takeoff 100 give a relative altitude
        // of 52.5.
        double homeAltitude = Double.parseDouble(rtkState.getTakeoffTake());
        double v = rtkState.getAircraftAltitude();
        double relativeDroneAltitude = v - homeAltitude;

        LocationCoordinate2D locationCoordinate2D = new LocationCoordinate2D(rtkState.getAircraftLatitude(), rtkState.getAircraftLongitude());
        double aircraftLongitude = locationCoordinate2D.getLongitude();
        double aircraftLatitude = locationCoordinate2D.getLatitude();


        // Visibility is changed only when the banner is not already showing.
        if (linearView.getVisibility() != View.VISIBLE) {
            linearView.setVisibility(View.VISIBLE);
        }
        distanceByAmpLadingDistance = Calculationutils.getDistanceByAmpLadingDistance(new LatLng(aircraftLatitude, aircraftLongitude), partNameLatLng);
        // A positive value means the aircraft is above the point: a relative altitude of 52.5
        // minus a point altitude of 50 gives 2.5.
        diffAltitude = relativeDroneAltitude - altitude;
        String distanceStr = Calculationutils.getFor2Point(distanceByAmpLadingDistance);
        String diffAltitudeStr = Calculationutils.getFor3Point(diffAltitude);

        // The arguments fill the format in this order: part name, distance, altitude difference.
        tvAlertView.setText(String.format(baseActivity.getString(R.string.tip_str_alert), partName, distanceStr, diffAltitudeStr));

    }

    public void setFirstRtk(RTKData rtkState) {

        if (rtkState == null) return;
        // Null readings and readings with any other status leave the banner untouched.
        if (Objects.equals(rtkState.getStatus(), "数据使用中")) {
            handlerRtkState(rtkState);
        }
    }

}
