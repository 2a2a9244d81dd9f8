/*
 * Starts the whole app once through Launcher.start and prints what the user would first see: the
 * loaded page, then the text of each dialog still on screen. It then waits for the simulated
 * aircraft to connect, feeds it a serial number and a position, and asserts that FlightDataManager
 * reports both back.
 */
package com.lanlera.app.xjb;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanlera.app.xjbuav.DroneTestSupport;
import com.lanlera.app.xjbuav.manager.FlightDataManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.value.common.LocationCoordinate3D;
import dji.v5.manager.SimulatedAircraft;

/**
 * The start command (README): Robolectric starts MainApplication, then MainActivity through
 * create, start and resume, with the stand-ins of stubs/runtime, and prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Launcher.start();
        // The sleep gives background work a second; waitFor with a condition that is already true
        // then idles the main looper exactly once, so work posted to the main thread, such as
        // dialogs, runs before the screen is read.
        Thread.sleep(1000);
        DroneTestSupport.waitFor(() -> true);
        System.out.println("Page: " + Launcher.page(activity));
        int shown = 0;
        // Robolectric's list keeps every dialog shown since start, including dismissed ones, so
        // isShowing keeps only those still up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("Dialog: " + texts(dialog.getWindow().getDecorView()));
                shown++;
            }
        }
        System.out.println("Dialogs shown: " + shown);

        // the aircraft that the start registered reports where it is
        DroneTestSupport.waitFor(SimulatedAircraft::isConnected);
        // The serial number and position go in through SimulatedAircraft, and the asserts read
        // them back through FlightDataManager, so they check the path between the two.
        SimulatedAircraft.feed(FlightControllerKey.KeySerialNumber, "1ZNBJ7R0010090");
        SimulatedAircraft.position(39.9, 116.4, 50.0);
        FlightDataManager flightData = FlightDataManager.Companion.getFlightDataManager();
        LocationCoordinate3D position = flightData.getLocationCoordinate3D();
        System.out.println("Aircraft " + flightData.getObjectSn() + " at " + position.getLatitude() + "," + position.getLongitude());
        assertEquals("1ZNBJ7R0010090", flightData.getObjectSn());
        assertEquals(39.9, position.getLatitude(), 0);
    }

    /**
     * Collects visible text depth-first: a TextView with text gives "[text] ", an empty TextView
     * or any other leaf view gives "", and a ViewGroup joins its children's results in order; for
     * example, a layout holding TextViews "OK" and "" yields "[OK] ".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text.length() == 0 ? "" : "[" + text + "] ";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
