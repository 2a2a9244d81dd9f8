// Stand-in for the DJI UX kit's MapWidget (the kit is not served by any registry). The real widget
// wraps a map SDK's renderer; this one draws its DJIMap plainly in Web Mercator: a background by
// map type, the aircraft's flight path (its locations, followed through the SDK's KeyManager
// between onResume and onPause), the markers with their images, and the zoom buttons. Taps go to
// the marker under them or to the map; a drag moves the view.
package dji.v5.ux.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.v5.manager.KeyManager;
import dji.v5.ux.mapkit.core.camera.DJICameraUpdateFactory;
import dji.v5.ux.mapkit.core.maps.DJIMap;
import dji.v5.ux.mapkit.core.models.DJICameraPosition;
import dji.v5.ux.mapkit.core.models.DJILatLng;
import dji.v5.ux.mapkit.core.models.annotations.DJIMarker;

/**
 * DJIMap's change callback invalidates this view, so each marker, camera, map type or setting
 * change leads to a redraw. The camera position alone drives both toScreen and fromScreen, with
 * 256 density-scaled pixels per tile doubled per zoom level. onSaveInstanceState and onCreate
 * carry only the camera across recreation, not the flight path or the markers. Taps are checked
 * against the zoom buttons first, then against the markers from the last added, and only then
 * passed on as map clicks.
 */
public class MapWidget extends View {
    private static final String STATE_LAT = "map_widget_lat";
    private static final String STATE_LNG = "map_widget_lng";
    private static final String STATE_ZOOM = "map_widget_zoom";
    private final DJIMap map = new DJIMap(this::invalidate);
    private final List<DJILatLng> flightPath = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tileSize;
    private final int touchSlop;
    private int flightPathColor = Color.BLUE;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        tileSize = 256 * context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Hands the map to the listener once the widget is ready to draw it. */
    public void initAMap(@NonNull OnMapReadyListener listener) {
        post(() -> listener.onMapReady(map));
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ZOOM)) {
            DJILatLng target = new DJILatLng(savedInstanceState.getDouble(STATE_LAT), savedInstanceState.getDouble(STATE_LNG));
            map.moveCamera(DJICameraUpdateFactory.newCameraPosition(DJICameraPosition.fromLatLngZoom(target, savedInstanceState.getFloat(STATE_ZOOM))));
        }
    }

    public void onResume() {
        KeyManager keyManager = KeyManager.getInstance();
        keyManager.cancelListen(this);
        keyManager.listen(KeyTools.createKey(FlightControllerKey.KeyAircraftLocation3D), this,
                (oldValue, newValue) -> post(() -> addFlightPoint(newValue)));
    }

    public void onPause() {
        KeyManager.getInstance().cancelListen(this);
    }

    public void onDestroy() {
        KeyManager.getInstance().cancelListen(this);
    }

    /**
     * Does nothing here, as there is no wrapped map view to pass it to.
     */
    public void onLowMemory() {
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        DJICameraPosition position = map.getCameraPosition();
        outState.putDouble(STATE_LAT, position.target.latitude);
        outState.putDouble(STATE_LNG, position.target.longitude);
        outState.putFloat(STATE_ZOOM, position.zoom);
    }

    public void setFlightPathColor(int color) {
        flightPathColor = color;
        invalidate();
    }

    public void clearFlightPath() {
        flightPath.clear();
        invalidate();
    }

    private void addFlightPoint(@Nullable LocationCoordinate3D location) {
        if (location == null || location.getLatitude() == null || location.getLongitude() == null) {
            return;
        }
        flightPath.add(new DJILatLng(location.getLatitude(), location.getLongitude()));
        invalidate();
    }

    private double worldSize() {
        return tileSize * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /** Where a position is drawn, in the widget's pixels. */
    private PointF toScreen(DJILatLng latLng) {
        DJILatLng center = map.getCameraPosition().target;
        double world = worldSize();
        double dx = (latLng.longitude - center.longitude) / 360 * world;
        double dy = (mercatorY(latLng.latitude) - mercatorY(center.latitude)) * world;
        return new PointF((float) (getWidth() / 2.0 + dx), (float) (getHeight() / 2.0 + dy));
    }

    /** The position under a point of the widget. */
    private DJILatLng fromScreen(float x, float y) {
        DJILatLng center = map.getCameraPosition().target;
        double world = worldSize();
        double longitude = center.longitude + (x - getWidth() / 2.0) / world * 360;
        double mercator = mercatorY(center.latitude) + (y - getHeight() / 2.0) / world;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * mercator))));
        return new DJILatLng(latitude, longitude);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.getMapType() == DJIMap.MapType.NORMAL ? Color.rgb(236, 232, 220) : Color.rgb(46, 74, 46));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(flightPathColor);
        for (int i = 1; i < flightPath.size(); i++) {
            PointF from = toScreen(flightPath.get(i - 1));
            PointF to = toScreen(flightPath.get(i));
            canvas.drawLine(from.x, from.y, to.x, to.y, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        for (DJIMarker marker : map.getMarkers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            PointF point = toScreen(marker.getPosition());
            Bitmap image = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getResources());
            if (image != null) {
                canvas.drawBitmap(image, point.x - image.getWidth() / 2f, point.y - image.getHeight(), paint);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(point.x, point.y, 12, paint);
            }
        }
        if (map.getUiSettings().isZoomControlsEnabled()) {
            float size = zoomButtonSize();
            paint.setTextSize(size * 0.7f);
            paint.setTextAlign(Paint.Align.CENTER);
            String[] labels = {"+", "-"};
            for (int i = 0; i < 2; i++) {
                float top = getHeight() - size * (2 - i);
                paint.setColor(Color.WHITE);
                canvas.drawRect(getWidth() - size, top, getWidth(), top + size, paint);
                paint.setColor(Color.BLACK);
                canvas.drawText(labels[i], getWidth() - size / 2, top + size * 0.75f, paint);
            }
        }
    }

    private float zoomButtonSize() {
        return 40 * getResources().getDisplayMetrics().density;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging |= Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
                if (dragging) {
                    DJILatLng target = fromScreen(getWidth() / 2f - (event.getX() - lastX), getHeight() / 2f - (event.getY() - lastY));
                    moveTo(target, map.getCameraPosition().zoom);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void onTap(float x, float y) {
        float size = zoomButtonSize();
        if (map.getUiSettings().isZoomControlsEnabled() && x >= getWidth() - size && y >= getHeight() - 2 * size) {
            DJICameraPosition position = map.getCameraPosition();
            moveTo(position.target, Math.max(0, Math.min(21, position.zoom + (y < getHeight() - size ? 1 : -1))));
            return;
        }
        List<DJIMarker> markers = map.getMarkers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            DJIMarker marker = markers.get(i);
            if (marker.getPosition() != null && hits(marker, x, y)) {
                map.performMarkerClick(marker);
                return;
            }
        }
        map.performMapClick(fromScreen(x, y));
    }

    /** Whether a tap falls on a marker's image (or, without one, near its point). */
    private boolean hits(DJIMarker marker, float x, float y) {
        PointF point = toScreen(marker.getPosition());
        Bitmap image = marker.getIcon() == null ? null : marker.getIcon().getBitmap(getResources());
        float halfWidth = image == null ? 24 : image.getWidth() / 2f;
        float height = image == null ? 24 : image.getHeight();
        return Math.abs(x - point.x) <= halfWidth && y <= point.y + (image == null ? 24 : 0) && y >= point.y - height;
    }

    private void moveTo(DJILatLng target, float zoom) {
        map.moveCamera(DJICameraUpdateFactory.newCameraPosition(DJICameraPosition.fromLatLngZoom(target, zoom)));
    }

    public interface OnMapReadyListener {
        void onMapReady(@NonNull DJIMap map);
    }
}
