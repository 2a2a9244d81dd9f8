// Stand-in for the DJI UX map kit's DJICameraUpdate (the kit is not served by any registry): a move
// of the map's view.
package dji.v5.ux.mapkit.core.camera;

import androidx.annotation.NonNull;

import dji.v5.ux.mapkit.core.models.DJICameraPosition;

public class DJICameraUpdate {
    private final DJICameraPosition cameraPosition;

    DJICameraUpdate(@NonNull DJICameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }

    @NonNull
    public DJICameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
