/*
 * Gathers version and serial information for an about screen into aboutObservable. onCreate sets
 * the host app version at once, then calls checkKeyManagerAvailable. keyManagerAvailable registers
 * eleven product, remote controller, flight controller, gimbal, battery and camera keys. Each
 * reported value comes back through onDjiKeyListener, which picks the matching aboutObservable
 * setter by comparing the key with these fields. Each key field is created once per instance, so
 * that identity check works only with these same objects.
 */
package dji.v5.ux.core.ui.viewmodel.common;

import android.app.Application;

import dji.sdk.keyvalue.key.BatteryKey;
import dji.sdk.keyvalue.key.CameraKey;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.GimbalKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.key.ProductKey;
import dji.sdk.keyvalue.key.RemoteControllerKey;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;
import dji.v5.ux.core.base.custom.observers.AboutObservable;
import dji.v5.ux.core.base.custom.utils.UXUtils;

public class AboutViewModel extends UXBaseViewModel<UXBaseModel> {

    public final SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();

    public final AboutObservable aboutObservable = new AboutObservable();

    /**
     * Product firmware version, which is shown through setAirVision.
     */
    private final DJIKey<String> FIRMWARE_VERSION_KEY = KeyTools.createKey(ProductKey.KeyFirmwareVersion);
    private final DJIKey<String> REMOTE_FIRMWARE_VERSION_KEY = KeyTools.createKey(RemoteControllerKey.KeyFirmwareVersion);
    /**
     * Despite its name, this key reads the flight controller serial number, and its value goes to
     * setFlightSn rather than to any firmware field.
     */
    private final DJIKey<String> FIRMWARE_SERIAL_NUMBER = KeyTools.createKey(FlightControllerKey.KeySerialNumber);
    private final DJIKey<String> REMOTE_SERIAL_NUMBER = KeyTools.createKey(RemoteControllerKey.KeySerialNumber);
    /**
     * Reads the gimbal firmware version; its value goes to setGimbalVision.
     */
    private final DJIKey<String> GIMBAL_FIRMWARE_VERSION_KEY = KeyTools.createKey(GimbalKey.KeyFirmwareVersion);
    /**
     * The key created without an index feeds setBattery1Version, and the key created with index 1
     * feeds setBattery2Version.
     */
    private final DJIKey<String> batteryKey = KeyTools.createKey(BatteryKey.KeyFirmwareVersion);
    private final DJIKey<String> batteryKey1 = KeyTools.createKey(BatteryKey.KeyFirmwareVersion,1);

    /**
     * Cameras are split the same way: the keys without an index feed setCameraVersionName and
     * setCameraName, and the index 1 keys feed the setters ending in 1.
     */
    private final DJIKey<String> cameraKeyVersion0 = KeyTools.createKey(CameraKey.KeyFirmwareVersion);
    private final DJIKey<String> cameraKeyVersion1 = KeyTools.createKey(CameraKey.KeyFirmwareVersion,1);

    private final DJIKey<String> cameraKeyName0 = KeyTools.createKey(CameraKey.KeyDisplayName);
    private final DJIKey<String> cameraKeyName1 = KeyTools.createKey(CameraKey.KeyDisplayName,1);

    public AboutViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        // The app version needs no aircraft, so it is set before the key manager check and appears
        // even if no key ever reports.
        String appVersionName = UXUtils.getAppVersionName();
        aboutObservable.setAppVision(appVersionName);
        checkKeyManagerAvailable();
    }

    @Override
    protected void keyManagerAvailable() {
        // The same false argument goes to every registration. The order of these calls does not
        // decide where a value lands, because onDjiKeyListener routes each value by its key.
        getAndAddListenerValue(FIRMWARE_VERSION_KEY, false);
        getAndAddListenerValue(REMOTE_FIRMWARE_VERSION_KEY, false);
        getAndAddListenerValue(REMOTE_SERIAL_NUMBER, false);
        getAndAddListenerValue(FIRMWARE_SERIAL_NUMBER, false);
        getAndAddListenerValue(GIMBAL_FIRMWARE_VERSION_KEY, false);
        getAndAddListenerValue(batteryKey, false);
        getAndAddListenerValue(batteryKey1, false);
        getAndAddListenerValue(cameraKeyName0, false);
        getAndAddListenerValue(cameraKeyName1, false);
        getAndAddListenerValue(cameraKeyVersion0, false);
        getAndAddListenerValue(cameraKeyVersion1, false);

    }


    @Override
    protected void onDjiKeyListener(DJIKey key, Object old, Object latest) {
        // Keys are matched by reference, so only the same field instances registered in
        // keyManagerAvailable will match. Every branch except the two battery ones and the two
        // second camera ones calls toString on latest and throws if it is null.
        if (key == FIRMWARE_VERSION_KEY) {
            aboutObservable.setAirVision(latest.toString());
        } else if (key == FIRMWARE_SERIAL_NUMBER) {
            aboutObservable.setFlightSn(latest.toString());
        } else if (key == REMOTE_SERIAL_NUMBER) {
            aboutObservable.setRemoteSn(latest.toString());
        } else if (key == REMOTE_FIRMWARE_VERSION_KEY) {
            aboutObservable.setRemoteVision(latest.toString());
        } else if (key == GIMBAL_FIRMWARE_VERSION_KEY) {
            aboutObservable.setGimbalVision(latest.toString());
        } else if (key == batteryKey) {
            // In both battery branches a null value becomes the str_un_na text, so an absent
            // reading shows that text rather than a blank.
            aboutObservable.setBattery1Version(latest == null ?getString(R.string.str_un_na) : latest.toString());
        }else if (key == batteryKey1) {
            aboutObservable.setBattery2Version(latest == null ?getString(R.string.str_un_na) : latest.toString());
        }else if (key == cameraKeyVersion0) {
            aboutObservable.setCameraVersionName(latest.toString());
        }else if (key == cameraKeyName0) {
            String cameraName0 = latest.toString();
            aboutObservable.setCameraName(cameraName0);

        }else if (key == cameraKeyName1) {
            // For the second camera, both the name and the version fall back to str_un_na on null,
            // the same way the battery branches do.
            String cameraName1 = latest == null ?getString(R.string.str_un_na) : latest.toString();
            aboutObservable.setCameraName1(cameraName1);
        }else if (key == cameraKeyVersion1) {
            String cameraVersionName1 = latest == null ?getString(R.string.str_un_na) : latest.toString();
            aboutObservable.setCameraVersionName1(cameraVersionName1);
        }
    }

}
