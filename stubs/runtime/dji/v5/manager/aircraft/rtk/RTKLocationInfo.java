// Stand-in for the aircraft's SDK (DJI MSDK 5.18, RTK location): the RTK fix, heading and position.
package dji.v5.manager.aircraft.rtk;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKHeading;
import dji.sdk.keyvalue.value.rtkmobilestation.RTKLocation;

public class RTKLocationInfo {
    private RTKLocation rtkLocation;
    private RTKHeading rtkHeading;
    private LocationCoordinate3D real3DLocation;

    public RTKLocationInfo() {
    }

    public RTKLocation getRtkLocation() {
        return rtkLocation;
    }

    public RTKHeading getRtkHeading() {
        return rtkHeading;
    }

    public LocationCoordinate3D getReal3DLocation() {
        return real3DLocation;
    }

    /** The stand-in's own setter for the feed. */
    void set(RTKLocation location, RTKHeading heading, LocationCoordinate3D real3D) {
        rtkLocation = location;
        rtkHeading = heading;
        real3DLocation = real3D;
    }
}
