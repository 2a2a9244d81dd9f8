/*
 * Forwards each Integer emitted to this consumer into the held CameraConfigSSDWidget through its
 * static handleIntValue method.
 */
package dji.v5.ux.visualcamera.ssd;

import io.reactivex.rxjava3.functions.Consumer;

public final class CameraConfigSSDWidgetConsumer implements Consumer<Integer> {
    public final CameraConfigSSDWidget widget;

    public CameraConfigSSDWidgetConsumer(CameraConfigSSDWidget widget) {
        this.widget = widget;
    }

    @Override
    public final void accept(Integer obj) {
        // Unboxing throws NullPointerException on a null value.
        CameraConfigSSDWidget.handleIntValue(this.widget, obj.intValue());
    }
}
