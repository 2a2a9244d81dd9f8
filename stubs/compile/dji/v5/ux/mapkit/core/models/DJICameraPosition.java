// Stand-in for the DJI UX map kit's DJICameraPosition (the kit is not served by any registry): the
// map's view, its centre and zoom level.
package dji.v5.ux.mapkit.core.models;

import androidx.annotation.NonNull;

public class DJICameraPosition {
    public final DJILatLng target;
    public final float zoom;

    public DJICameraPosition(@NonNull DJILatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @NonNull
    public static DJICameraPosition fromLatLngZoom(@NonNull DJILatLng target, float zoom) {
        return new DJICameraPosition(target, zoom);
    }
}
