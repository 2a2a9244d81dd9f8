// Stand-in for the DJI UX map kit's DJIMarkerOptions (the kit is not served by any registry): what
// a new marker is made of.
package dji.v5.ux.mapkit.core.models.annotations;

import androidx.annotation.NonNull;

import dji.v5.ux.mapkit.core.models.DJIBitmapDescriptor;
import dji.v5.ux.mapkit.core.models.DJILatLng;

public class DJIMarkerOptions {
    DJILatLng position;
    DJIBitmapDescriptor icon;
    boolean draggable;

    @NonNull
    public DJIMarkerOptions position(@NonNull DJILatLng position) {
        this.position = position;
        return this;
    }

    @NonNull
    public DJIMarkerOptions icon(@NonNull DJIBitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    @NonNull
    public DJIMarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
