package com.lanlera.app.xjbuav;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.lanlera.app.xjbuav.bean.PatrolMsg;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.ux.map.MapWidget;
import dji.v5.ux.mapkit.core.maps.DJIMap;
import dji.v5.ux.mapkit.core.models.annotations.DJIMarker;

/** Fixtures and waits shared by the drone part's tests. */
public final class DroneTestSupport {
    private DroneTestSupport() {
    }

    /**
     * The aircraft that the started launcher (Launcher.start) registered and connected, reporting
     * its serial number.
     */
    public static void connectAircraft(String serialNumber) {
        waitFor(SimulatedAircraft::isConnected);
        SimulatedAircraft.feed(FlightControllerKey.KeySerialNumber, serialNumber);
    }

    /** A JSON fixture from src/test/resources/drone. */
    public static String json(String name) {
        try (InputStream in = DroneTestSupport.class.getResourceAsStream("/drone/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; work on RxJava's io threads gets 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The map that the screen's MapWidget hands to its ready listener. */
    public static DJIMap mapOf(Activity activity) {
        MapWidget widget = activity.findViewById(R.id.mapWidget);
        DJIMap[] map = new DJIMap[1];
        widget.initAMap(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    /** Names of the towers whose markers are on the map. */
    public static List<String> towerMarkers(DJIMap map) {
        List<String> names = new ArrayList<>();
        for (DJIMarker marker : map.getMarkers()) {
            if (marker.getTag() instanceof PatrolMsg.TowersBean) {
                names.add(((PatrolMsg.TowersBean) marker.getTag()).getTower_name());
            }
        }
        return names;
    }
}
