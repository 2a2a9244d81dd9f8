/*
 * Tracks the aircraft's LED settings and exposes the matching LED icon through observable fields
 * for data binding, and switches the navigation LED when the LED view is clicked.
 * addListenerSensorError first drops any earlier registrations, then registers with
 * DeviceStatusManager and subscribes to the LED settings key through the base model. Each key
 * update reaches onDjiKeyListener, which sets ledImgResField. bindingCommand reads that field to
 * choose its action, so what a click does depends on the icon set by the latest update.
 * removeListenerSensorError, also run from onCleared, undoes both registrations.
 */
package dji.v5.ux.core.base.custom.entities;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ObservableField;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.flightcontroller.LEDsSettings;
import dji.v5.manager.diagnostic.DJIDeviceStatus;
import dji.v5.manager.diagnostic.DJIDeviceStatusChangeListener;
import dji.v5.manager.diagnostic.DeviceStatusManager;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.dialog.UsualDiaLog;
import dji.v5.ux.core.base.custom.model.HelpBaseModel;
import dji.v5.ux.core.ui.viewmodel.flight.ISensorError;

/**
 * 描述显示传感器状态模型
 */
public class SensorStatusModel extends HelpBaseModel implements ISensorError, DJIDeviceStatusChangeListener {

    /**
     * Key for the flight controller's LED settings, used for the subscription, the change callback
     * and the write in setNavigationLedEnable.
     */
    private final DJIKey<LEDsSettings> LED_ENABLED_SETTINGS_KEY = KeyTools.createKey(FlightControllerKey.KeyLEDsSettings);

    public final ObservableField<Integer> imgResIdObservableField = new ObservableField<>(R.mipmap.ic_message_box_normal);

    public final ObservableField<Integer> errorCountField = new ObservableField<>(0);

    /**
     * Stays 0 until the first LED settings update arrives; 0 matches none of the click branches,
     * so clicks on imgLed do nothing before then.
     */
    public final ObservableField<Integer> ledImgResField = new ObservableField<>(0);

    /**
     * Only clicks on imgLed act, and the current LED icon picks the action: discreet-mode icon
     * asks before turning the LEDs back on, night_light turns them on, night_light_active turns
     * them off.
     */
    public final BindingCommand<View> bindingCommand = new BindingCommand<>((v) -> {
        if (v.getId() == R.id.imgLed) {
            Integer resId = ledImgResField.get();
            if (resId == null) return;
            if (resId == R.mipmap.leds_hide_mode) {
                openDiscreetModel();
            } else if (resId == R.mipmap.night_light) {
                setNavigationLedEnable(true);
            } else if (resId == R.mipmap.night_light_active) {
                setNavigationLedEnable(false);
            }
        }
    });


    private void openDiscreetModel() {
        UsualDiaLog.Builder(null)
                .setTitle(R.string.open_discreet_mode)
                .setTitleColor(Color.BLACK)
                .setMessage(R.string.closed_discreet_model)
                .setOnConfirmClickListener(R.string.str_ok, (v, dialog) -> {
                    dialog.dismiss();
                    // Confirming leaves discreet mode, so the LEDs come back on. Cancel just
                    // closes the dialog.
                    setNavigationLedEnable(true);
                })
                .setOnCancelClickListener(R.string.str_cancel, (v, dialog) -> {
                    dialog.dismiss();
                })
                .build().shown();
    }


    @Override
    public void addListenerSensorError() {
        // Removing first means calling this again does not leave earlier registrations in place
        // alongside the new ones.
        removeListenerSensorError();
        DeviceStatusManager.getInstance().addDJIDeviceStatusChangeListener(this);
        getAndAddListenerValue(LED_ENABLED_SETTINGS_KEY, true);
    }

    @Override
    public void removeListenerSensorError() {
        DeviceStatusManager.getInstance().removeDJIDeviceStatusChangeListener(this);
        removeAllKeyListener();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after the base class clears, so the status manager and key listeners stop calling
        // back into this model.
        removeListenerSensorError();
    }

    @Override
    public void onDeviceStatusUpdate(DJIDeviceStatus djiDeviceStatus, DJIDeviceStatus djiDeviceStatus1) {
    }

    /**
     * 控制飞机的导航灯的开关
     */
    @Override
    public void setNavigationLedEnable(boolean enable) {
        // Only the first constructor argument follows enable; the other three flags are always
        // passed as true.
        LEDsSettings ledsSettings = new LEDsSettings(enable, true, true, true);
        setValue(LED_ENABLED_SETTINGS_KEY, ledsSettings);
    }


    @Override
    protected void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {
        // The cast relies on this key being the only one subscribed here, so every update carries
        // an LEDsSettings; for example front on, status on, rear off gives leds_hide_mode.
        LEDsSettings ledsSettings = (LEDsSettings) newValue;
        boolean frontLEDsOn = ledsSettings.getFrontLEDsOn();
        boolean statusIndicatorLEDsOn = ledsSettings.getStatusIndicatorLEDsOn();
        boolean rearLEDsOn = ledsSettings.getRearLEDsOn();
        boolean allLightOpen = frontLEDsOn && statusIndicatorLEDsOn && rearLEDsOn;
        // Any of the three lights off shows discreet mode; all on shows the active night light.
        if (!allLightOpen) {
            ledImgResField.set(R.mipmap.leds_hide_mode);
        } else {
            ledImgResField.set(R.mipmap.night_light_active);
        }
    }
}
