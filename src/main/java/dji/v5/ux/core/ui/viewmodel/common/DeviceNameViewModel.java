/*
 * Edits the aircraft name. Once the key manager is available, the current name is requested and
 * copied into airNameObservableField. The save command writes whatever text the field then holds
 * back to the aircraft.
 */
package dji.v5.ux.core.ui.viewmodel.common;

import android.app.Application;

import androidx.databinding.ObservableField;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.utils.UXUtils;

public class DeviceNameViewModel extends UXBaseViewModel<UXBaseModel> {

    public final ObservableField<String> airNameObservableField = new ObservableField<>();

    public final BindingCommand<Void> clickSaveCommand = new BindingCommand<>(this::setAirName);

    private final DJIKey<String> AIRCRAFT_NAME_KEY = KeyTools.createKey(FlightControllerKey.KeyAircraftName);

    public DeviceNameViewModel(Application application) {
        super(application);
    }

    /**
     * Changes only the local field; nothing reaches the aircraft until setAirName runs.
     */
    public void setDeviceName(String deviceName) {
        airNameObservableField.set(deviceName);
    }

    @Override
    public void onCreate() {
        checkKeyManagerAvailable();
    }

    protected void setAirName() {
        // The soft keyboard is hidden before saving, and then the field's current text is sent,
        // which is null if nothing has set the field yet.
        UXUtils.hideInput();
        String airName = airNameObservableField.get();
        setValue(AIRCRAFT_NAME_KEY, airName);
    }




    @Override
    protected void keyManagerAvailable() {
        getAndAddListenerValue(AIRCRAFT_NAME_KEY, false);

    }

    @Override
    protected void onDjiKeyListener(DJIKey key, Object old, Object latest) {
        if (key == AIRCRAFT_NAME_KEY) {
            // A later report from the aircraft overwrites any unsaved text in the field.
            String aircraftName = (String) latest;
            airNameObservableField.set(aircraftName);
        }

    }
}
