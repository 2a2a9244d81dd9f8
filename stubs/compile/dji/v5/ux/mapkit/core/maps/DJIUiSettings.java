// Stand-in for the DJI UX map kit's DJIUiSettings (the kit is not served by any registry): the
// map's controls; the zoom buttons are shown unless turned off.
package dji.v5.ux.mapkit.core.maps;

public class DJIUiSettings {
    private final Runnable onChange;
    private boolean zoomControlsEnabled = true;

    DJIUiSettings(Runnable onChange) {
        this.onChange = onChange;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
        onChange.run();
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
