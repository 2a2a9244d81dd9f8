// Stand-in for the DJI UX map kit's DJIMarker (the kit is not served by any registry): a marker on
// the map, with its position, image and tag; removing it takes it off the map.
package dji.v5.ux.mapkit.core.models.annotations;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.v5.ux.mapkit.core.models.DJIBitmapDescriptor;
import dji.v5.ux.mapkit.core.models.DJILatLng;

public class DJIMarker {
    private final Runnable onChange;
    private final Runnable onRemove;
    private final DJIBitmapDescriptor icon;
    private DJILatLng position;
    private Object tag;

    /** Made by the map, which is told of each change and of the removal. */
    public DJIMarker(@NonNull DJIMarkerOptions options, @NonNull Runnable onChange, @NonNull Runnable onRemove) {
        this.position = options.position;
        this.icon = options.icon;
        this.onChange = onChange;
        this.onRemove = onRemove;
    }

    @Nullable
    public DJILatLng getPosition() {
        return position;
    }

    public void setPosition(@NonNull DJILatLng position) {
        this.position = position;
        onChange.run();
    }

    @Nullable
    public DJIBitmapDescriptor getIcon() {
        return icon;
    }

    @Nullable
    public Object getTag() {
        return tag;
    }

    public void setTag(@Nullable Object tag) {
        this.tag = tag;
    }

    public void remove() {
        onRemove.run();
    }
}
