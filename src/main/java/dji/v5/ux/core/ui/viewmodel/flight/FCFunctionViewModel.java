/*
 * Drives the flight-controller function page: the click command posts the AIRCRAFT event, the
 * lost-signal action is forwarded to the UavSetupViewModel supplied through setFlightModel, and
 * clicked views are relayed through singleLiveEvent.
 */
package dji.v5.ux.core.ui.viewmodel.flight;

import android.app.Application;
import android.view.View;

import dji.sdk.keyvalue.value.flightcontroller.FailsafeAction;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;
import dji.v5.ux.core.base.custom.even.FunctionEven;

public class FCFunctionViewModel extends UXBaseViewModel<UXBaseModel> {

    public FCFunctionViewModel(Application application) {
        super(application);

    }

    /**
     * Stays null until setFlightModel is called, and setLostAction dereferences it, so the setter
     * must run first.
     */
    private UavSetupViewModel flightModel;



    public final BindingCommand<Void> bindingCommand = new BindingCommand<>(() -> {

        getSingleCommentEven().postValue(FunctionEven.AIRCRAFT);

    });

    public void setLostAction(FailsafeAction action) {
        //RC失控动作设置
        flightModel.onSetRcSignalLost(action);
    }

    public void setFlightModel(UavSetupViewModel model) {
        this.flightModel = model;
    }


    public final SingleLiveEvent<View> singleLiveEvent = new SingleLiveEvent<>();

    /**
     * The clicked view itself becomes the event value for observers of singleLiveEvent.
     */
    public final BindingCommand<View> checkRecModel = new BindingCommand<>(singleLiveEvent::setValue);




}
