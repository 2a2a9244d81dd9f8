/*
 * Extends the base UAV setup view model with one public showFlightTrajectory Boolean event; the
 * constructor just forwards the Application.
 */
package dji.v5.ux.core.ui.viewmodel.flight;

import android.app.Application;

import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;

public class UavSetupViewModel extends BaseUavSetUpViewModel {


    public final SingleLiveEvent<Boolean> showFlightTrajectory = new SingleLiveEvent<>();

    public UavSetupViewModel(Application application) {
        super(application);

    }
}
