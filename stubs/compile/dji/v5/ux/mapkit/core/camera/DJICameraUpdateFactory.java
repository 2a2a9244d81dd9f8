// Stand-in for the DJI UX map kit's DJICameraUpdateFactory (the kit is not served by any
// registry): makes the map's view moves.
package dji.v5.ux.mapkit.core.camera;

import androidx.annotation.NonNull;

import dji.v5.ux.mapkit.core.models.DJICameraPosition;

public final class DJICameraUpdateFactory {
    private DJICameraUpdateFactory() {
    }

    @NonNull
    public static DJICameraUpdate newCameraPosition(@NonNull DJICameraPosition cameraPosition) {
        return new DJICameraUpdate(cameraPosition);
    }
}
