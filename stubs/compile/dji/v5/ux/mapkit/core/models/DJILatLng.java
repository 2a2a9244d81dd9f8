// Stand-in for the DJI UX map kit's DJILatLng (the kit is not served by any registry): a map
// position, latitude first.
package dji.v5.ux.mapkit.core.models;

public class DJILatLng {
    public final double latitude;
    public final double longitude;

    public DJILatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "DJILatLng(" + latitude + ", " + longitude + ")";
    }
}
