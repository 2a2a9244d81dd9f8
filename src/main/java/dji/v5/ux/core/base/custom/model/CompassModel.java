/*
 * Reads the aircraft's compass sensors and runs compass calibration from the UI. Readings from the
 * compass-state key fill two observable sensor values and a health drawable. Calibration-state
 * changes are skipped when the name repeats; otherwise, on the main thread, they open or update a
 * calibration dialog that cannot be cancelled, close it, or show a success dialog.
 * onInitCompassStatus registers both keys whose changes reach onDjiKeyListener, and
 * onRemoveCompassListener clears them. The last calibration and sensor state names are shared
 * across callbacks to filter repeats, and the calibration name goes back to "NA" when calibration
 * ends or starts.
 */
package dji.v5.ux.core.base.custom.model;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.app.com_module.AppManager;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.flightcontroller.CompassCalibrationState;
import dji.sdk.keyvalue.value.flightcontroller.CompassSensorState;
import dji.sdk.keyvalue.value.flightcontroller.CompassState;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.utils.DensityUtil;
import dji.v5.ux.core.base.custom.utils.ToastUtils;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.core.ui.viewmodel.flight.ICompassStatus;

import java.util.List;

/**
 * @des CompassVM
 */
public class CompassModel extends UXBaseModel implements ICompassStatus, View.OnClickListener {

    /**
     * Holds 0 until the first reading; set both through onCompass1 and from index 0 of the
     * compass-state list.
     */
    public ObservableField<Integer> compass1Observable = new ObservableField<>(0);
    public ObservableField<Integer> compass2Observable = new ObservableField<>(0);
    /**
     * A bound view that runs this command starts calibration through onStartCalibrate.
     */
    public final BindingCommand<Void> bindingCommand = new BindingCommand<>(this::onStartCalibrate);

    /**
     * Starts yellow and changes only in handlerSensorState when the sensor state name changes.
     */
    public final ObservableField<Integer> compassUsedHealthyStateObservableField = new ObservableField<>(R.drawable.bg_circle_yellow);

    /**
     * onDjiKeyListener matches keys by reference (==), so these same instances must be the ones
     * registered in onInitCompassStatus.
     */
    DJIKey<CompassCalibrationState> compassCalibrationStateDJIKey = KeyTools.createKey(FlightControllerKey.KeyCompassCalibrationStatus);
    DJIKey.ActionKey<EmptyMsg, EmptyMsg> keyStopCompassCalibration = KeyTools.createKey(FlightControllerKey.KeyStopCompassCalibration);
    DJIKey<List<CompassState>> listCompassStateDjiKey = KeyTools.createKey(FlightControllerKey.KeyCompassState);
    DJIKey.ActionKey<EmptyMsg, EmptyMsg> keyStartCompassCalibration = KeyTools.createKey(FlightControllerKey.KeyStartCompassCalibration);

    private Dialog dialog;
    /**
     * Sentinel for "no state seen yet", so any state whose name is not "NA" passes the repeat
     * check in onUpdate.
     */
    private String lastCalibrationStateName = "NA";

    private Dialog compassDialog;
    private TextView tvDes;
    private TextView tvDes1;
    private ImageView imgCalibrateIndicator;
    private String lastSensorStateName = "NA";

    /**
     * Captured once at construction; every dialog is inflated against it, so the model should be
     * built while its hosting activity is current.
     */
    private final Activity activity;

    public CompassModel() {
        activity = AppManager.getAppManager().currentActivity();
    }

    @Override
    public void onCompass1(int compass1) {
        compass1Observable.set(compass1);
    }

    @Override
    public void onCompass2(int compass2) {
        compass2Observable.set(compass2);
    }

    @Override
    public void onCalibrateFailed() {

    }

    @Override
    public void onStartCalibrate() {
        CommonCallbacks.CompletionCallbackWithParam<EmptyMsg> compressCallBackParam = new CommonCallbacks.CompletionCallbackWithParam<EmptyMsg>() {
            @Override
            public void onSuccess(EmptyMsg emptyMsg) {
                handlerCalibrationCompass(null);
            }

            @Override
            public void onFailure(@NonNull IDJIError idjiError) {
                handlerCalibrationCompass(idjiError);
            }
        };
        // On success the repeat filter is reset, so the first progress state of a new run is shown
        // even if it matches the last state of the previous run; on failure only a short toast
        // appears.
        performAction(keyStartCompassCalibration, compressCallBackParam);
    }

    private void handlerCalibrationCompass(IDJIError error) {
        if (UXUtils.isNotNull(error)) {
            ToastUtils.showShortSafe("指南针校准系统错误");
        } else {
            resetCompassStatus();
        }
    }

    @Override
    public void onStopCalibrate() {
        // Passes no callback, so the result of the stop request is not reported.
        performAction(keyStopCompassCalibration, null);
    }

    @Override
    public void onCalibrateProgress(CompassCalibrationState compassCalibrationState) {
        // Moved to the main thread because handlerCompassProgress creates and changes dialog
        // views.
        UXUtils.runUiMain(() -> handlerCompassProgress(compassCalibrationState));
    }

    @Override
    public void onInitCompassStatus() {
        // Listeners are cleared before the two keys are registered, so repeated initialization
        // starts from just these two.
        onRemoveCompassListener();
        getAndAddListenerValue(compassCalibrationStateDJIKey, false);
        getAndAddListenerValue(listCompassStateDjiKey, false);
    }

    @Override
    public void onRemoveCompassListener() {
        removeAllKeyListener();
    }

    /**
     * 校准过程中
     */
    public void onUpdate(CompassCalibrationState newValue) {
        // IDLE and FAILED skip the repeat filter: they always reset the filter and close the
        // dialog. Other states pass only when the name differs, e.g. HORIZONTAL, HORIZONTAL,
        // VERTICAL shows HORIZONTAL once, then VERTICAL.
        if (CompassCalibrationState.IDLE == newValue ||
                CompassCalibrationState.FAILED == newValue) {
            resetCompassStatus();
            closedCompassDialog(dialog);
        } else {
            if (newValue == null || lastCalibrationStateName.equals(newValue.name()))
                return;

            lastCalibrationStateName = newValue.name();
            onCalibrateProgress(newValue);
        }
    }

    @Override
    protected void onDjiKeyListener(DJIKey key, @Nullable Object oldValue, @Nullable Object newValue) {
        // Each key has its own handler; the return keeps a calibration value from also being
        // treated as a compass-state list.
        if (key == compassCalibrationStateDJIKey) {
            onUpdate((CompassCalibrationState) newValue);
            return;
        }

        if (key == listCompassStateDjiKey) {
            // Unchecked cast; the value is expected to be the list registered for
            // listCompassStateDjiKey.
            onUpdateCompassState((List<CompassState>) newValue);
        }
    }

    private void resetCompassStatus() {
        lastCalibrationStateName = "NA";
    }

    /**
     * 计算指南针强度值
     */
    public void onUpdateCompassState(List<CompassState> list) {
        if (list == null) return;
        // Index 0 feeds compass1 and index 1 feeds compass2, and only index 1 also updates the
        // health drawable; entries with other indexes are ignored.
        for (CompassState state : list) {
            int index = state.getIndex();
            if (index == 0) {
                int compassSensorValue = state.getCompassSensorValue();
                compass1Observable.set(compassSensorValue);
            }

            if (index == 1) {
                int compassSensorValue = state.getCompassSensorValue();
                compass2Observable.set(compassSensorValue);
                handlerSensorState(state.getCompassSensorState());
            }
        }
    }

    private void handlerSensorState(CompassSensorState compassSensorState) {
        // Repeated sensor states are skipped, so the drawable is set only when the state name
        // changes.
        if (lastSensorStateName.equals(compassSensorState.name()))
            return;

        lastSensorStateName = compassSensorState.name();

        // NORMAL_MODULUS and WEAK_MODULUS both map to yellow and SERIOUS_MODULUS to red; any other
        // state leaves the current drawable unchanged.
        if (compassSensorState == CompassSensorState.NORMAL_MODULUS) {
            compassUsedHealthyStateObservableField.set(R.drawable.bg_circle_yellow);
        } else if (compassSensorState == CompassSensorState.WEAK_MODULUS) {
            compassUsedHealthyStateObservableField.set(R.drawable.bg_circle_yellow);
        } else if (compassSensorState == CompassSensorState.SERIOUS_MODULUS) {
            compassUsedHealthyStateObservableField.set(R.drawable.bg_circle_red);
        }
    }

    /****************************************校准过程逻辑******************************************/
    private void handlerCompassProgress(CompassCalibrationState state) {

        // Ensures the dialog and its tvDes, tvDes1 and indicator fields exist before the branches
        // below write to them; a dialog that is already showing is reused.
        disPlayCompassCalibrationDialog();

        if (state == CompassCalibrationState.HORIZONTAL) {
            tvDes.setText(R.string.calibrate_compass_title_des);
            tvDes1.setText(R.string.calibrate_compass_sup_title_des);
            imgCalibrateIndicator.setImageResource(R.mipmap.fpv_compass_horizontal_m300);
        } else if (state == CompassCalibrationState.VERTICAL) {
            tvDes.setText(R.string.calibrate_compass_title_des1);
            tvDes1.setText(R.string.calibrate_compass_sup_title_des1);
            imgCalibrateIndicator.setImageResource(R.mipmap.fpv_compass_vertical_m300);
        } else if (state == CompassCalibrationState.IDLE) {
            // Closing the dialog and asking the aircraft to stop keeps the UI and the calibration
            // in step.
            closedCompassDialog(dialog);
            this.onStopCalibrate();
        } else if (state == CompassCalibrationState.SUCCEEDED) {
            // The progress dialog is closed before the separate success dialog opens, so the two
            // never show together.
            closedCompassDialog(dialog);
            disPlayCompassCalibrateSuccess();
        }
    }

    private void disPlayCompassCalibrationDialog() {
        // Keeps the open dialog and its view references rather than stacking a second dialog on
        // each new state.
        if (isDialogShow(dialog)) return;


        View contentView = View.inflate(activity, R.layout.dialog_compass_calibrate, null);
        dialog = new Dialog(activity, R.style.myUsualDialog);
        dialog.setContentView(contentView);
        // Back or outside taps do not close it; only the cancel button does, and that also stops
        // calibration.
        dialog.setCancelable(false);

        dialog.show();
        tvDes = contentView.findViewById(R.id.tvDes);
        tvDes1 = contentView.findViewById(R.id.tvDes1);
        imgCalibrateIndicator = contentView.findViewById(R.id.imgCalibrationIndicator);

        TextView tvCancelCalibrate = contentView.findViewById(R.id.tvCancelCalibrate);
        // Handled by onClick, which matches on the view id.
        tvCancelCalibrate.setOnClickListener(this);

        // Width is given in dp and converted to pixels for the current display.
        int dialogWidth = DensityUtil.dip2px(activity, 400);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = dialogWidth;
        dialog.getWindow().setAttributes(attributes);
    }

    private boolean isDialogShow(Dialog target) {
        if (target != null) {
            return target.isShowing();
        }
        return false;
    }

    private void disPlayCompassCalibrateSuccess() {
        View contentView = View.inflate(activity, R.layout.dialog_compass_succ, null);
        // A new dialog is built on each success and, unlike the calibration dialog, stays
        // cancelable.
        compassDialog = new Dialog(activity, R.style.myUsualDialog);
        compassDialog.setContentView(contentView);

        compassDialog.show();
        TextView tvCompassCalibrateSucc = contentView.findViewById(R.id.tvCompassCalibrateSucc);
        tvCompassCalibrateSucc.setOnClickListener(this);

        int dialogWidth = DensityUtil.dip2px(activity, 350);
        WindowManager.LayoutParams attributes = compassDialog.getWindow().getAttributes();
        attributes.width = dialogWidth;
        compassDialog.getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvCancelCalibrate) {
            // Calibration is stopped on the aircraft before the dialog is dismissed, so cancelling
            // in the UI ends the run.
            this.onStopCalibrate();
            closedCompassDialog(dialog);
        } else if (id == R.id.tvCompassCalibrateSucc) {
            closedCompassDialog(compassDialog);
        }
    }

    private void closedCompassDialog(Dialog target) {
        // Null or hidden dialogs are ignored, so this can be called for a dialog that was never
        // created.
        if (!isDialogShow(target))
            return;

        target.dismiss();
    }
}
