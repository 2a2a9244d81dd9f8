/*
 * Bridges flight-controller settings (distance limit, return-to-home and maximum altitude,
 * signal-loss action, multiple flight modes, attitude/tripod mapping, home point) and
 * centre-of-gravity calibration to a BaseUavSetUpViewModel that must be set first. Getter methods
 * register the keys, onDjiKeyListener turns incoming values into on* calls, and each on* call
 * forwards to the view model. The set* methods write keys through setValueByKey, while home point
 * and calibration calls go through performAction, using completion callbacks from the view model.
 * The class also builds the confirm, progress and result dialogs for the home-point, flight-mode
 * and calibration flows, and tracks two dialogs in fields so it can dismiss them later.
 */
package dji.v5.ux.core.base.custom.model;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.app.com_module.AppManager;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.common.LocationCoordinate2D;
import dji.sdk.keyvalue.value.flightcontroller.ControlChannelMapping;
import dji.sdk.keyvalue.value.flightcontroller.FailsafeAction;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.dialog.UsualDiaLog;
import dji.v5.ux.core.base.custom.utils.DensityUtil;
import dji.v5.ux.core.base.custom.utils.LocationUtils;
import dji.v5.ux.core.ui.viewmodel.flight.BaseUavSetUpViewModel;
import dji.v5.ux.core.ui.viewmodel.flight.IFCSettings;
import dji.v5.ux.databinding.DialogCenterGravityAutoCalibrationBinding;

/**
 * Airborne settings data model
 */

public class FCSettingModel extends UXBaseModel implements IFCSettings {

    /**
     * Receives every forwarded value and supplies the callbacks; any on*, set* or perform call
     * made before setBaseFlightModel throws a NullPointerException.
     */
    private BaseUavSetUpViewModel baseFlightModel;

    public void setBaseFlightModel(BaseUavSetUpViewModel baseFlightModel) {
        this.baseFlightModel = baseFlightModel;
    }
    private Dialog dialog ;

    /**
     * These key fields are matched by reference in onDjiKeyListener, so a key object that is not
     * one of these exact instances falls through every branch.
     */
    DJIKey<FailsafeAction> keyConnectionFailSafeBehavior = KeyTools.createKey(FlightControllerKey.KeyFailsafeAction);
    DJIKey<Integer> keyGoHomeHeight = KeyTools.createKey(FlightControllerKey.KeyGoHomeHeight);
    DJIKey<Integer> keyDistanceLimit = KeyTools.createKey(FlightControllerKey.KeyDistanceLimit);
    DJIKey<Integer> keyLimitMaxFlightHeightInMeter = KeyTools.createKey(FlightControllerKey.KeyHeightLimit);
    DJIKey<Boolean> keyDistanceLimitEnabled = KeyTools.createKey(FlightControllerKey.KeyDistanceLimitEnabled);
    DJIKey<Boolean> keyMultipleFlightModeEnabled = KeyTools.createKey(FlightControllerKey.KeyMultipleFlightModeEnabled);
    /**
     * Despite the Boolean-sounding name this holds a ControlChannelMapping: TRIPOD reads as toggle
     * off, and any other mapping reads as on.
     */
    DJIKey<ControlChannelMapping> keyIsTripodModeEnabled =  KeyTools.createKey(FlightControllerKey.KeyCustomFunctionMode);
    public DJIKey.ActionKey<EmptyMsg, EmptyMsg> keyStartGravityCenterCalibration = DJIKey.ActionKey.create(FlightControllerKey.KeyStartGravityCenterCalibration);

    @Override
    public void onFCReturnHomeAltitude(int altitude) {
        baseFlightModel.onFCReturnHomeAltitude(altitude);
    }

    public void getDistanceLimit() {
        getAndAddListenerValue(keyDistanceLimit,false);
    }

    public void getDistanceLimeEnabled(){
        getAndAddListenerValue(keyDistanceLimitEnabled,false);
    }

    public void getMaxAirAltitude() {
        getAndAddListenerValue(keyLimitMaxFlightHeightInMeter,false);
    }

    public void getRTHAltitude() {
        getAndAddListenerValue(keyGoHomeHeight,false);
    }

    private void getLostAction() {
        getAndAddListenerValue(keyConnectionFailSafeBehavior,false);
    }

    //lost connection Action
    private void getConnectionFailedAction(FailsafeAction failsafeAction){
        // Any value other than the three handled, null included, is reported as the literal "NA";
        // for example LANDING becomes the land string.
        String actionText = "NA";
        if (failsafeAction == FailsafeAction.GOHOME)
            actionText = getStringRes(R.string.return_to_home);
        if (failsafeAction == FailsafeAction.LANDING)
            actionText = getStringRes(R.string.land);
        if (failsafeAction == FailsafeAction.HOVER)
            actionText = getStringRes(R.string.hover);
        onRcSignalLost(actionText);
    }




    @Override
    public void onFcMaxAltitude(int altitude) {
        baseFlightModel.onFcMaxAltitude(altitude);
    }

    @Override
    public void onDistanceLimit(boolean isEnable) {
        baseFlightModel.onDistanceLimit(isEnable);
    }

    @Override
    public void onDistance(int distance) {
        baseFlightModel.onDistance(distance);
    }

    @Override
    public void onRcSignalLost(String text) {
        baseFlightModel.onRcSignalLost(text);
    }



    @Override
    public void onSetFCReturnHomeAltitude(int altitude) {
        // Setters only write to the aircraft; the new value comes back through the key listener,
        // not through this call.
        setValueByKey(keyGoHomeHeight, altitude, callback());
    }

    @Override
    public void onSetFcMaxAltitude(int altitude) {
        setValueByKey(keyLimitMaxFlightHeightInMeter, altitude, callback());
    }

    @Override
    public void onSetDistanceLimitEnable(boolean isEnable) {
        setValueByKey(keyDistanceLimitEnabled, isEnable, callback());
    }

    @Override
    public void onSetDistanceLimitInMeter(int distance) {
        setValueByKey(keyDistanceLimit, distance, callback());
    }

    @Override
    public void onSetRcSignalLost(FailsafeAction failsafeAction) {
        setValueByKey(keyConnectionFailSafeBehavior, failsafeAction, callback());
    }

    @Override
    public void onMultipleFlightModeEnable(boolean isOpen) {
        baseFlightModel.onMultipleFlightModeEnable(isOpen);
    }

    @Override
    public void setMultipleFlightModeEnable(boolean isOpen) {
        setValueByKey(keyMultipleFlightModeEnabled, isOpen, callback());
    }

    @Override
    public void onToggleAttitudeFlightModeEnable(boolean isOpen) {
        baseFlightModel.onToggleAttitudeFlightModeEnable(isOpen);
    }

    @Override
    public void setToggleAttitudeFlightModeEnable(boolean isOpen) {
        ControlChannelMapping controlChannelMapping = ControlChannelMapping.TRIPOD;
        if (isOpen) {
            controlChannelMapping = ControlChannelMapping.ATTITUDE_NORMAL;
        }
        setValueByKey(keyIsTripodModeEnabled, controlChannelMapping, callback());
    }

    @Override
    public void setHomeLocation(LocationCoordinate2D locationCoordinate2D) {
        // Null means use the aircraft's current position; a coordinate is sent with the
        // remote-controller location action.
        if (locationCoordinate2D == null)
            performAction(keyHomeLocationUsingCurrentAircraftLocation, callbackResult());
        else
            performAction(locationCoordinate2DEmptyMsgActionKey, locationCoordinate2D, callbackResult());
    }


    @Override
    public void startCalibrationGravity() {
        closed();
        performAction(keyStartGravityCenterCalibration, callbackResult());
    }

    @Override
    public void stopCalibrationGravity() {
        closed();
        // A new stop key is created on each call, unlike the start key, which is kept in a field.
        DJIKey.ActionKey<EmptyMsg, EmptyMsg> keyStopGravityCenterCalibration
                = DJIKey.ActionKey.create(FlightControllerKey.KeyStopGravityCenterCalibration);

        performAction(keyStopGravityCenterCalibration, callbackResult());
    }

    /**
     * Completion callback for key writes; callbackResult below supplies the callback for actions.
     */
    private CommonCallbacks.CompletionCallback callback() {
        return baseFlightModel.commonCallbacks();
    }

    private <T> CommonCallbacks.CompletionCallbackWithParam callbackResult() {
        return baseFlightModel.commonFinalCallbacks();
    }


    public void getEnableMultipleFlightMode() {
        getAndAddListenerValue(keyMultipleFlightModeEnabled,false);
    }
    public void getOnToggleAttitudeFlightMode() {
        getAndAddListenerValue(keyIsTripodModeEnabled,false);
    }

    /**
     * Listeners are cleared through the view model first, then the seven settings keys are
     * registered again in this order.
     */
    public void geAirSetParams(){
        removeListener();
        getDistanceLimeEnabled();
        getDistanceLimit();
        getRTHAltitude();
        getMaxAirAltitude();
        getLostAction();
        getEnableMultipleFlightMode();
        getOnToggleAttitudeFlightMode();
    }

    public void removeListener() {
        baseFlightModel.removeAllKeyListener();
    }

    /**
     * 1: home point at the aircraft position
     * otherwise: home point at the remote controller position
     *
     * @param type location type
     */
    public void setFlightLocation(int type) {

        // Traces: type 1 shows the aircraft home-point prompt with confirm and cancel; type 0 with
        // a 4.5 m fix gives locationType 2 and the remote coordinate; type 0 with an 8 m fix or no
        // fix shows the error tip.
        int title = R.string.air_home_point_title;
        int message = R.string.air_home_point_settings;
        // locationType stays equal to type unless a usable remote fix is found, so with no fix the
        // confirm button does nothing and no cancel button is offered.
        int locationType = type;
        int confirm = R.string.confirm;
        LocationCoordinate2D locationCoordinate2D = null;
        if (type != FLIGHT_LOCATION_TYPE) {
            title = R.string.tips;
            message = R.string.remote_home_point_error_settings;
            confirm = R.string.str_ok;
            Location location = LocationUtils.getBestLocation(baseFlightModel.getApplication());
            if (location != null) {
                // only accept a sufficiently accurate remote controller fix
                if (!(location.getAccuracy() > 6)) {
                    locationType = REMOTE_NOTIFY_LOCATION_TYPE;
                    title = R.string.remote_home_point_title;
                    message = R.string.remote_home_point_settings;
                    confirm =  R.string.str_ok;
                    locationCoordinate2D = new LocationCoordinate2D(location.getLatitude(), location.getLongitude());
                }
            }
        }

        dialogSetHomeLocation(title, message, locationType, confirm, locationCoordinate2D);
    }

    /**
     * Location type codes shared by setFlightLocation and dialogSetHomeLocation; REMOTE_NOTIFY is
     * only set internally after a usable fix.
     */
    public static final int FLIGHT_LOCATION_TYPE = 1;
    public static final int REMOTE_LOCATION_TYPE = 0;
    public static final int REMOTE_NOTIFY_LOCATION_TYPE = 2;

    public static final int SWITCH_FLIGHT_MODEL = 400;

    /**
     * Confirm acts only for locationType 1 (aircraft position) or 2 (given coordinate); any other
     * value only dismisses. Cancel is added only for 1.
     */
    private void dialogSetHomeLocation(int title, int message, int locationType, int confirm, LocationCoordinate2D locationCoordinate2D) {
        UsualDiaLog.Builder builder = UsualDiaLog.Builder(null)
                .setTitle(title)
                .setTitleColor(Color.BLACK)
                .setMessage(message)
                .setOnConfirmClickListener(confirm, (view, dialog1) -> {
                    // The dialog is dismissed before the home-point action starts, so the action's
                    // result arrives with no dialog open.
                    dialog1.dismiss();
                    if (locationType == FLIGHT_LOCATION_TYPE)
                        setHomeLocation(null);
                    if (locationType == REMOTE_NOTIFY_LOCATION_TYPE)
                        setHomeLocation(locationCoordinate2D);
                    //Modify Home Point
                });

        if (locationType == FLIGHT_LOCATION_TYPE) {
            builder.setOnCancelClickListener(R.string.str_cancel, (view, dialog12) -> dialog12.dismiss());
        }

        builder.build().shown();
    }

    public void dialogSwitchFlightMode() {
        UsualDiaLog.Builder(null)
                .setTitle(R.string.flight_mode_swith_title)
                .setTitleColor(Color.BLACK)
                .setMessage(R.string.flight_mode_swith_title_des)
                .setOnCancelClickListener(R.string.str_cancel, (view, dialog1) -> {
                    // Cancel writes nothing to the aircraft; it only tells the view model the
                    // toggle is off so the switch can revert.
                    dialog1.dismiss();
                    onToggleAttitudeFlightModeEnable(false);
                })
                .setOnConfirmClickListener(R.string.confirm, (view, dialog) -> {
                    dialog.dismiss();
                    // Confirm writes ATTITUDE_NORMAL to the custom function mode key.
                    setToggleAttitudeFlightModeEnable(true);
                })
                .setOnCheckedListener(R.string.read_exemption, isChecked -> {

                })
                .build().shown().adjustWidth(SWITCH_FLIGHT_MODEL);
    }

    /**
     * Only the centre-of-gravity dialog is handled here; the progress dialog is closed by
     * closedGravityCalibration.
     */
    public  void closed() {
        if (dialog == null)
            return;
        if (!dialog.isShowing())
            return;
        dialog.dismiss();
    }

    /**
     * Order: dismiss the dialog, drop key listeners and add the camera ones back, then send the
     * stop action.
     */
    public void stopCalibration() {
        closed();
        baseFlightModel.removeAllKeyListener();
        baseFlightModel.addListenerExternalCamera();
        stopCalibrationGravity();
    }

    public void startCalibration() {
        // startCalibrationGravity calls closed() again; the second call returns early because the
        // dialog is no longer showing.
        closed();
        removeListener();
        startCalibrationGravity();
    }

    private Dialog dialogGravityCalibrationProgress ;

    public static final int GRAVITY_CENTER_WIDTH = 360;

    /**
     * Each call replaces the dialog field, so closed() can only dismiss the most recently built
     * dialog; the binding is unbound when the dialog is dismissed.
     */
    public void dialogCenterOfGravityCalibration(View view, BaseUavSetUpViewModel model) {
        Context context = view.getContext();
        dialog = new Dialog(context, R.style.myUsualDialog);
        dialog.setCancelable(false);
        DialogCenterGravityAutoCalibrationBinding binding = DataBindingUtil.
                inflate(LayoutInflater.from(context), R.layout.dialog_center_gravity_auto_calibration, null, false);
        binding.setBaseFlightModel(model);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The 360 value is converted with DensityUtil.dip2px before it is applied as the window
        // width.
        lp.width = DensityUtil.dip2px(context, GRAVITY_CENTER_WIDTH);
        window.setAttributes(lp);

        dialog.setOnDismissListener(dialogInterface -> binding.unbind());

    }

    public void dialogGravityCalibrationProgress() {
        // This guard keeps a second progress dialog from stacking while one is showing.
        if (isGravityCalibration())
            return;
        // The dialog is attached to whichever activity AppManager reports as current, not to a
        // passed-in view.
        Activity activity = AppManager.getAppManager().currentActivity();
        dialogGravityCalibrationProgress = new Dialog(activity, R.style.myUsualDialog);
        dialogGravityCalibrationProgress.setCancelable(false);
        dialogGravityCalibrationProgress.setContentView(R.layout.view_progress);
        dialogGravityCalibrationProgress.show();
    }


    /**
     * A progress dialog that was never created or is already dismissed counts as not calibrating.
     */
    private boolean isGravityCalibration() {
        if (dialogGravityCalibrationProgress == null)
            return false;
        return dialogGravityCalibrationProgress.isShowing();
    }

    private void closedGravityCalibration() {
        if (!isGravityCalibration())
            return;
        dialogGravityCalibrationProgress.dismiss();
    }

    @Override
    protected void onDjiKeyListener(DJIKey key, Object old, Object now) {
        // Each branch casts the raw value to the type of its key before forwarding; the attitude
        // toggle is derived from whether the mapping is TRIPOD.
        if (key == (keyConnectionFailSafeBehavior)) {
            getConnectionFailedAction((FailsafeAction) now);
        } else if (key == keyDistanceLimit) {
            onDistance((Integer) now);
        } else if (key == keyDistanceLimitEnabled) {
            onDistanceLimit((Boolean) now);
        } else if (key == keyGoHomeHeight) {
            onFCReturnHomeAltitude((Integer) now);
        } else if (key == keyLimitMaxFlightHeightInMeter) {
            onFcMaxAltitude((Integer) now);
        } else if (key == keyMultipleFlightModeEnabled) {
            onMultipleFlightModeEnable((Boolean) now);
        } else if (key == keyIsTripodModeEnabled) {
            onToggleAttitudeFlightModeEnable(now != ControlChannelMapping.TRIPOD);
        }
    }


    public void dialogCalibrationGravitySuccess(){

        // The progress dialog is closed before the result tip appears, so the two never show
        // together.
        closedGravityCalibration();

        UsualDiaLog.Builder(null)
                .setTitle(R.string.tips)
                .setMsgTextGravity(Gravity.CENTER)
                .setMessage(R.string.calibration_gravity_succ)
                .setOnCancelClickListener(R.string.exit, (view, dialog) -> dialog.dismiss())
                .build()
                .show();
    }

    public void dialogCalibrationGravityFailed() {
        closedGravityCalibration();

        UsualDiaLog.Builder(null)
                .setTitle(R.string.tips)
                .setMsgTextGravity(Gravity.CENTER)
                .setMessage(R.string.calibration_gravity_failed)
                .setOnCancelClickListener(R.string.exit, (view, dialog) -> dialog.dismiss())
                .setOnConfirmClickListener(R.string.reset_calibration, (view, dialog) -> {
                    // Retry runs the full start sequence (dismiss dialog, clear listeners, start
                    // action) and then closes this tip.
                    startCalibration();
                    dialog.dismiss();
                })
                .build()
                .show();

    }

    DJIKey.ActionKey<EmptyMsg, EmptyMsg> keyHomeLocationUsingCurrentAircraftLocation = KeyTools.createKey(FlightControllerKey.KeyHomeLocationUsingCurrentAircraftLocation);
    /**
     * The name aside, this action uses the remote-controller home-location key and takes the
     * coordinate as its input.
     */
    DJIKey.ActionKey<LocationCoordinate2D, EmptyMsg> locationCoordinate2DEmptyMsgActionKey = KeyTools.createKey(FlightControllerKey.KeyHomeLocationUsingCurrentRemoteControllerLocation);
}
