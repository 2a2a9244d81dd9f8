// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.rtkmobilestation;

import dji.sdk.keyvalue.value.common.LocationCoordinate3D;

public class RTKLocation {
    LocationCoordinate3D baseStationLocation;
    RTKPositioningSolution positioningSolution;
    LocationCoordinate3D mobileStationLocation;
    Double stdLatitude;
    Double stdLongitude;
    Double stdAltitude;

    public RTKLocation() {
    }

    public LocationCoordinate3D getBaseStationLocation() {
        return baseStationLocation;
    }

    public void setBaseStationLocation(LocationCoordinate3D baseStationLocation) {
        this.baseStationLocation = baseStationLocation;
    }

    public RTKPositioningSolution getPositioningSolution() {
        return positioningSolution;
    }

    public void setPositioningSolution(RTKPositioningSolution positioningSolution) {
        this.positioningSolution = positioningSolution;
    }

    public LocationCoordinate3D getMobileStationLocation() {
        return mobileStationLocation;
    }

    public void setMobileStationLocation(LocationCoordinate3D mobileStationLocation) {
        this.mobileStationLocation = mobileStationLocation;
    }

    public Double getStdLatitude() {
        return stdLatitude;
    }

    public void setStdLatitude(Double stdLatitude) {
        this.stdLatitude = stdLatitude;
    }

    public Double getStdLongitude() {
        return stdLongitude;
    }

    public void setStdLongitude(Double stdLongitude) {
        this.stdLongitude = stdLongitude;
    }

    public Double getStdAltitude() {
        return stdAltitude;
    }

    public void setStdAltitude(Double stdAltitude) {
        this.stdAltitude = stdAltitude;
    }
}
