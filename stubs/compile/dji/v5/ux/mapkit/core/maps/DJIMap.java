// Stand-in for the DJI UX map kit's DJIMap (the kit is not served by any registry): the map that a
// MapWidget draws. It keeps the markers, the view (camera position), the map type and the UI
// settings, and hands taps on a marker or on the map to the listeners set on it.
package dji.v5.ux.mapkit.core.maps;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import dji.v5.ux.mapkit.core.camera.DJICameraUpdate;
import dji.v5.ux.mapkit.core.models.DJICameraPosition;
import dji.v5.ux.mapkit.core.models.DJILatLng;
import dji.v5.ux.mapkit.core.models.annotations.DJIMarker;
import dji.v5.ux.mapkit.core.models.annotations.DJIMarkerOptions;

public class DJIMap {
    private final Runnable onChange;
    private final List<DJIMarker> markers = new ArrayList<>();
    private final DJIUiSettings uiSettings;
    private DJICameraPosition cameraPosition = new DJICameraPosition(new DJILatLng(0, 0), 3);
    private MapType mapType = MapType.NORMAL;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;

    /** Made by a MapWidget, which is told of each change so that it draws the map again. */
    public DJIMap(@NonNull Runnable onChange) {
        this.onChange = onChange;
        uiSettings = new DJIUiSettings(onChange);
    }

    @NonNull
    public DJIMarker addMarker(@NonNull DJIMarkerOptions options) {
        DJIMarker[] added = new DJIMarker[1];
        added[0] = new DJIMarker(options, onChange, () -> {
            markers.remove(added[0]);
            onChange.run();
        });
        markers.add(added[0]);
        onChange.run();
        return added[0];
    }

    /** The markers on the map, in the order they were added. */
    @NonNull
    public List<DJIMarker> getMarkers() {
        return new ArrayList<>(markers);
    }

    @NonNull
    public DJIUiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(@NonNull MapType mapType) {
        this.mapType = mapType;
        onChange.run();
    }

    @NonNull
    public MapType getMapType() {
        return mapType;
    }

    public void moveCamera(@NonNull DJICameraUpdate update) {
        cameraPosition = update.getCameraPosition();
        onChange.run();
    }

    @NonNull
    public DJICameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setOnMapClickListener(@Nullable OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(@Nullable OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A tap on a marker, from the MapWidget; answers whether the listener consumed it. */
    public boolean performMarkerClick(@NonNull DJIMarker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** A tap on the map away from the markers, from the MapWidget. */
    public void performMapClick(@NonNull DJILatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }

    public enum MapType {
        NORMAL(1),
        SATELLITE(2),
        HYBRID(3);

        private final int value;

        MapType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public interface OnMapClickListener {
        void onMapClick(@NonNull DJILatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(@NonNull DJIMarker marker);
    }
}
