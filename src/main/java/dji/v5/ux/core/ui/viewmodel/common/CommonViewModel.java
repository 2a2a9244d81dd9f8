/*
 * Backs the common settings screen. It mirrors the aircraft ESC beeping flag and the aircraft name
 * into observable fields, lets the view toggle beeping and the flight trajectory overlay, and
 * turns row clicks into FunctionEven navigation events. Aircraft values are requested in
 * keyManagerAvailable and arrive in onDjiKeyListener. The trajectory flag comes from the local
 * data source and is pushed into UavSetupViewModel whenever it changes.
 */
package dji.v5.ux.core.ui.viewmodel.common;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.data.LocalDataSource;
import dji.v5.ux.core.base.custom.data.UXLocalDataSourceImpl;
import dji.v5.ux.core.base.custom.even.FunctionEven;
import dji.v5.ux.core.ui.viewmodel.flight.UavSetupViewModel;

public class CommonViewModel extends UXBaseViewModel<UXBaseModel> implements ICommonSettings {

    public final ObservableField<Boolean> ESCBeepingObservableField = new ObservableField<>();
    public final ObservableField<Boolean> showFlightObservableField = new ObservableField<>();
    public final ObservableField<String> deviceNameObservableField = new ObservableField<>();
    private final DJIKey<Boolean> ESC_BEEPING_ENABLED_KEY = KeyTools.createKey(FlightControllerKey.KeyESCBeepEnabled);
    private final DJIKey<String> AIRCRAFT_NAME_KEY = KeyTools.createKey(FlightControllerKey.KeyAircraftName);

    /**
     * Toggling the switch writes straight to the aircraft. This class sets
     * ESCBeepingObservableField only from onDjiKeyListener, not here.
     */
    public final BindingCommand<Boolean> checkESCBindCommand = new BindingCommand<>(this::setESCBeeping);
    private final LocalDataSource localDataSource = UXLocalDataSourceImpl.getInstance();


    /**
     * The choice is persisted first and then set on UavSetupViewModel's showFlightTrajectory, so
     * the stored flag and the flight view stay in step.
     */
    public final BindingCommand<Boolean> showFLightTrajectoryCommand = new BindingCommand<>(b -> {
        localDataSource.setFlightTrajectoryEnable(b);
        getViewModel(UavSetupViewModel.class).showFlightTrajectory.setValue(b);
    });

    /**
     * Each known row id posts one FunctionEven through getSingleCommentEven for the view to act
     * on. A click from any other view id posts nothing.
     */
    public final BindingCommand<View> bindingCommand = new BindingCommand<>(view -> {
        int id = view.getId();
        if (id == R.id.llLEDSet) {
            getSingleCommentEven().setValue(FunctionEven.LED);
        } else if (id == R.id.llDeviceName) {
            getSingleCommentEven().setValue(FunctionEven.DEVICE_NAME);
        } else if (id == R.id.llAbout) {
            getSingleCommentEven().setValue(FunctionEven.ABOUT);
        } else if (id == R.id.llLiveSet) {
            getSingleCommentEven().setValue(FunctionEven.LIVE);

        } else if (id == R.id.unitsSet) {
            getSingleCommentEven().setValue(FunctionEven.UNIT);

        }
    });

    public CommonViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        checkKeyManagerAvailable();
        // The trajectory flag is local state, so it is read here whether or not the key manager is
        // available.
        boolean flightTrajectoryEnable = localDataSource.getFlightTrajectoryEnable();
        showFlightObservableField.set(flightTrajectoryEnable);
    }

    @Override
    protected void keyManagerAvailable() {
        getEscBeeping();
        getDeviceName();
    }

    @Override
    public void getEscBeeping() {
        getAndAddListenerValue(ESC_BEEPING_ENABLED_KEY, false);
    }

    @Override
    public void getDeviceName() {
        getAndAddListenerValue(AIRCRAFT_NAME_KEY, false);
    }


    @Override
    public void setESCBeeping(boolean isChecked) {
        setValue(ESC_BEEPING_ENABLED_KEY, isChecked);
    }

    @Override
    public void onDjiKeyListener(DJIKey key, Object old, Object latest) {
        if (key == ESC_BEEPING_ENABLED_KEY) {
            // A null value passes through this cast and is set as-is, whereas the name branch
            // below calls toString and so needs a non-null value.
            Boolean isChecked = (Boolean) latest;
            ESCBeepingObservableField.set(isChecked);
        } else if (key == AIRCRAFT_NAME_KEY) {
            deviceNameObservableField.set(latest.toString());

        }
    }
}
