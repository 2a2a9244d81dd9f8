/*
 * Shows live flight values from a FlightLogBody in five text views that the constructor looks up
 * once in the passed view. upFlightParamsMsg fills them with altitude, GPS count, horizontal
 * speed, vertical speed and wind speed. It derives some of these values before showing them.
 */
package com.lanlera.app.xjbuav.model;

import android.view.View;
import android.widget.TextView;

import com.lanlera.app.xjbuav.R;
import com.lanlera.app.xjbuav.bean.FlightLogBody;
import com.lanlera.app.xjbuav.utils.Utils;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;

public class FlightParamsRealModel {

    private final TextView tvAfter;
    private final TextView speed;
    private final TextView vSpeed;
    private final TextView windSpeed;
    private final TextView tvStallNumber;

    public FlightParamsRealModel(View view){
        tvAfter = view.findViewById(R.id.attar);
        speed = view.findViewById(R.id.hSpeed);
        vSpeed = view.findViewById(R.id.VSpeed);
        windSpeed = view.findViewById(R.id.window_speed);
        tvStallNumber = view.findViewById(R.id.tvStallNumber);
    }

    public void upFlightParamsMsg(FlightLogBody flightLogBody){

        LocationCoordinate3D locationCoordinate3D = flightLogBody.getLocationCoordinate3D();

        // When Utils.isNull reports no coordinate, the method returns before touching any view, so
        // every field keeps its previous text.
        if(Utils.isNull(locationCoordinate3D)){
            return;
        }

        int gpsNumber = flightLogBody.getGpsNumber();
        double xjbheight = locationCoordinate3D.getAltitude();
        tvAfter.setText(String.format("%s",xjbheight));
        tvStallNumber.setText(String.valueOf(gpsNumber));
        double xspeed = flightLogBody.getSpeed();
        double yspeed = flightLogBody.getSpeedY();
        double zspeed = flightLogBody.getSpeedZ();
        // Horizontal speed is the length of the x/y vector, and the int cast below drops the
        // fraction: 3 and 4 give 5, while 3.9 and 0 show as 3.
        double flySpeed = Math.sqrt(xspeed * xspeed + yspeed * yspeed);
        speed.setText(String.format("%s", (int) flySpeed));
        // The absolute value shows climb and descent alike, so -2.5 and 2.5 both display as 2.5.
        vSpeed.setText(String.format("%s",Math.abs(zspeed)));

        // The raw wind value is divided by 10 in float, so 35 becomes 3.5 before Utils.savePoint
        // formats it.
        float windSpeedValue = flightLogBody.getSpeedWind()/10f;
        String s = Utils.savePoint(windSpeedValue);
        windSpeed.setText(s);
    }

}
