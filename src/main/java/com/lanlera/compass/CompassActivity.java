/*
 * Shows a heading from the orientation sensor. While resumed, it listens at UI rate, and each
 * reading rotates the needle image and rewrites the text with a compass point and whole degrees.
 * Registering in onResume and unregistering in onPause pair up, so no readings arrive while
 * paused.
 */
package com.lanlera.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlera.app.xjb.R;

/**
 * Compass screen (page action "17"): the needle points north and the text names the heading,
 * from the orientation sensor.
 */
public class CompassActivity extends AppCompatActivity implements SensorEventListener {
    private SensorManager sensorManager;
    private Sensor orientationSensor;
    private ImageView needle;
    private TextView heading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compass);
        needle = findViewById(R.id.compass_needle);
        heading = findViewById(R.id.compass_heading);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Null on devices without this sensor; onResume then shows the no-sensor text instead of
        // registering.
        orientationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (orientationSensor == null) {
            heading.setText(R.string.compass_no_sensor);
        } else {
            sensorManager.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also runs when nothing was registered, as when the sensor is missing.
        sensorManager.unregisterListener(this);
    }

    /**
     * The azimuth is first brought into 0 to under 360 even when it is negative or too large: -10
     * becomes 350.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth: degrees clockwise from north to where the device points.
        float azimuth = (event.values[0] % 360 + 360) % 360;
        // Turning the needle back by the heading keeps it pointing north: heading 90 rotates it by
        // -90.
        needle.setRotation(-azimuth);
        // Needs at least eight entries, index 0 for 0° and then one per 45° clockwise.
        String[] directions = getResources().getStringArray(R.array.compass_directions);
        // Each point covers 45° centred on it: 100 rounds to 2, 350 rounds to 8 and wraps to 0.
        // Degrees wrap too, so 359.6 shows as 0, not 360.
        heading.setText(getString(R.string.compass_heading,
                directions[Math.round(azimuth / 45) % 8], Math.round(azimuth) % 360));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
