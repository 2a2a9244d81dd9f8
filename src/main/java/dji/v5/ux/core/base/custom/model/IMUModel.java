/*
 * Shows IMU bias readings and runs the IMU calibration dialog. getSensorStatus reads and then
 * listens to the flight controller's IMU status list. Each update passes through onDjiKeyListener
 * to onUpdate, which rounds the bias values for IMU indexes 0 and 1 into bindable fields, maps the
 * index-0 accelerometer state to a color, and sends calibration state to the dialog handlers on
 * the main thread. The dialog, built by startRelayIMUCalibration or bindingCommand, starts
 * calibration or reboots the aircraft through actions. While calibration runs, progress opens the
 * dialog if needed and moves the step indicators; a final success or failure shows the result
 * panel, using view fields stored when the dialog was built.
 */
package dji.v5.ux.core.base.custom.model;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.app.com_module.AppManager;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.FlightControllerKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.flightcontroller.IMUCalibrationState;
import dji.sdk.keyvalue.value.flightcontroller.IMUSensorState;
import dji.sdk.keyvalue.value.flightcontroller.IMUState;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.utils.DensityUtil;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.core.ui.viewmodel.flight.ISensorStatus;

import java.util.List;

public class IMUModel extends HelpBaseModel implements ISensorStatus, View.OnClickListener {

    public final ObservableField<Float> imuAcc1ObservableField = new ObservableField<>(0f);
    public final ObservableField<Float> imuAcc2ObservableField = new ObservableField<>(0f);
    public final ObservableField<Float> imuGsy1ObservableField = new ObservableField<>(0f);
    public final ObservableField<Float> imuGsy2ObservableField = new ObservableField<>(0f);
    /**
     * Yellow until the first known accelerometer state arrives.
     */
    public final ObservableField<Integer> imuUsedHealthyStateObservableField = new ObservableField<>(R.drawable.bg_circle_yellow);
    public final BindingCommand<Void> bindingCommand = new BindingCommand<>(this::startRelayIMUCalibration);
    public final DJIKey<List<IMUState>> keyIMUStatusList = KeyTools.createKey(FlightControllerKey.KeyIMUStatus);
    public final DJIKey.ActionKey<EmptyMsg, EmptyMsg> keyReBootDevice = KeyTools.createKey(FlightControllerKey.KeyRebootDevice);
    /**
     * Indexed by the step from handlerDialog (0 to 4), which also indexes progressDes, so the
     * string array needs at least five entries.
     */
    private final int[] imgRes = {R.mipmap.setting_ui_imu_top_m300, R.mipmap.setting_ui_imu_right_m300, R.mipmap.setting_ui_imu_left_m300, R.mipmap.setting_ui_imu_front_m300, R.mipmap.setting_ui_imu_behind_m300};
    private final String[] progressDes;
    private final Activity activity;
    DJIKey.ActionKey<EmptyMsg, EmptyMsg> keyStartIMUCalibration = KeyTools.createKey(FlightControllerKey.KeyStartIMUCalibration);
    private TextView tvDes, tvDes1, tvProgressValue;
    private ImageView imgIndicator, imgClosedCalibration, imgCalibrationStatus;
    private LinearLayout llCalibrationSucc, llStartProgress, ll_progress;
    private LinearLayout llImgIndicator;
    /**
     * Starts at -1 so the first progress update always refreshes the text, image and indicators.
     */
    private int progressLast = -1;
    private ProgressBar imuCalibrationProgress;
    private TextView tvCalibrationStatus;
    /**
     * Last accelerometer state name applied, so the color is only reset when the state changes.
     */
    private String lastName = "NA";
    private Dialog dialog;

    /**
     * Takes the current activity when the model is built; the dialog and strings later come from
     * it, so construct the model while the intended activity is in front.
     */
    public IMUModel() {
        activity = AppManager.getAppManager().currentActivity();
        progressDes = activity.getResources().getStringArray(R.array.imu_calibration_progress);
    }

    public void startRelayIMUCalibration() {
        // Each call creates a new dialog and rebinds all the view fields, so later handlers update
        // the newest dialog.
        dialog = new Dialog(activity, R.style.myUsualDialog);
        //获取布局
        View mDialogContent = View.inflate(activity, R.layout.dialog_imu_calibration, null);
        //将布局设置给Dialog
        dialog.setContentView(mDialogContent);
        dialog.show();
        TextView tvStart = mDialogContent.findViewById(R.id.tvStart);
        tvDes = mDialogContent.findViewById(R.id.tvDes);
        tvDes1 = mDialogContent.findViewById(R.id.tvDes1);
        imgIndicator = mDialogContent.findViewById(R.id.imgIndicator);
        imuCalibrationProgress = mDialogContent.findViewById(R.id.progress_bar);
        tvProgressValue = mDialogContent.findViewById(R.id.tvProgressValue);
        llStartProgress = mDialogContent.findViewById(R.id.llStartProgress);
        TextView tvBackCamera = mDialogContent.findViewById(R.id.tvBackCamera);
        View resetIMUModule = mDialogContent.findViewById(R.id.resetIMUModule);
        ll_progress = mDialogContent.findViewById(R.id.ll_progress);
        imgClosedCalibration = mDialogContent.findViewById(R.id.imgCloseCalibration);
        imgCalibrationStatus = mDialogContent.findViewById(R.id.imgCalibrationStatus);
        tvCalibrationStatus = mDialogContent.findViewById(R.id.tvCalibrationStatus);
        llCalibrationSucc = mDialogContent.findViewById(R.id.llCalibrationSucc);
        llImgIndicator = mDialogContent.findViewById(R.id.llImgIndicator);
        tvStart.setOnClickListener(this);
        tvBackCamera.setOnClickListener(this);
        resetIMUModule.setOnClickListener(this);
        imgClosedCalibration.setOnClickListener(this);

        // The dialog window is sized to the full screen after show(). It cannot be cancelled, so
        // only the buttons in onClick dismiss it.
        long dialogWindowWidth = DensityUtil.getScreenWidth(activity);
        long dialogWindowHeight = DensityUtil.getScreenHeight(activity);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = (int) dialogWindowWidth;
        params.height = (int) dialogWindowHeight;
        dialog.getWindow().setAttributes(params);
        dialog.setCancelable(false);
    }

    /**
     * 加速计
     */
    @Override
    public void onAcceleratorMeter1(Double value) {
        float resultValue = getHandledValue(value);
        imuAcc1ObservableField.set(resultValue);
    }

    /**
     * 保留三位小数
     */
    private float getHandledValue(Double value) {
        // Rounds to three decimals. For example, 1.23456 becomes 1234.56, rounds to 1235, and then
        // 1235 / 1000 gives 1.235.
        return (float) (Math.round(value * 1000)) / 1000;
    }

    @Override
    public void onAcceleratorMeter2(Double value) {
        float resultValue = getHandledValue(value);
        imuAcc2ObservableField.set(resultValue);
    }

    @Override
    public void onGyroscope1(Double value) {
        float resultValue = getHandledValue(value);
        imuGsy1ObservableField.set(resultValue);
    }

    @Override
    public void onGyroscope2(Double value) {
        float resultValue = getHandledValue(value);
        imuGsy2ObservableField.set(resultValue);
    }

    private void setIMUState() {
        // With false, updates are not posted to the main thread; the progress handler posts its
        // own UI work.
        getAndAddListenerValue(keyIMUStatusList, false);
    }

    public void removeListener() {
        removeAllKeyListener();
    }

    public void getSensorStatus() {
        // All key listeners held by this model are removed first, so calling this again does not
        // register duplicates.
        removeListener();
        setIMUState();
    }
    //重新启动飞行器

    private void resetAirImuModel() {
       // The reboot result goes to onResultError, which shows a toast.
       performAction(keyReBootDevice);
    }

    @Override
    protected void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {
        // Reference comparison works because addKeyListener passes this same key object back to
        // the hook.
        if (key == keyIMUStatusList) {
            onUpdate((List<IMUState>) newValue);
        }
    }

    /**
     * IMU监听
     */
    public void onUpdate(List<IMUState> listValue) {
        //加速度计
        for (IMUState Value : listValue) {
            // Calibration progress is handled for every entry whatever its index.
            handlerIMUProgress(Value);
            int index = Value.getIndex();
            Double accelerometerBias = Value.getAccelerometerBias();//加速度
            Double gyroscopeBias = Value.getGyroscopeBias();//陀螺仪
            // Only index 0 drives the health color. Index 1 only fills the second pair of fields,
            // and other indexes only feed progress.
            if (index == 0) {
                onAcceleratorMeter1(accelerometerBias);
                onGyroscope1(gyroscopeBias);
                handlerSensorState(Value);
            } else if (index == 1) {
                onAcceleratorMeter2(accelerometerBias);
                onGyroscope2(gyroscopeBias);
            }
        }
    }

    private void handlerSensorState(IMUState Value) {
        IMUSensorState accelerometerState = Value.getAccelerometerState();
        String name = accelerometerState.name();
        // Unchanged states return early. States other than the three bias levels update lastName
        // but keep the current color.
        if (lastName.equals(name)) {
            return;
        }
        lastName = name;
        if (accelerometerState == IMUSensorState.NORMAL_BIAS) {
            imuUsedHealthyStateObservableField.set(R.drawable.bg_circle_green);
        } else if (accelerometerState == IMUSensorState.MEDIUM_BIAS) {
            imuUsedHealthyStateObservableField.set(R.drawable.bg_circle_yellow);
        } else if (accelerometerState == IMUSensorState.LARGE_BIAS) {
            imuUsedHealthyStateObservableField.set(R.drawable.bg_circle_red);
        }

    }

    /**
     * dialog点击事件
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Start triggers the calibration action. Back and close only dismiss. Reset reboots the
        // aircraft and then dismisses.
        if (viewId == R.id.tvStart) {//开始校准
            performAction(keyStartIMUCalibration);
        } else if (viewId == R.id.tvBackCamera) {
            dialog.dismiss();
        } else if (viewId == R.id.imgCloseCalibration) {//关闭对话框
            dialog.dismiss();
        } else if (viewId == R.id.resetIMUModule) {
            resetAirImuModel();
            dialog.dismiss();
        }
    }

    private void handlerIMUProgress(IMUState value) {
        int calibrationState = value.getCalibrationState().value();
        // NONE is filtered out before any work is posted to the main thread.
        if (calibrationState == IMUCalibrationState.NONE.value()) return;
        UXUtils.runUiMain(() -> imuNeedHandler(value, calibrationState));
    }

    private void imuNeedHandler(IMUState state, int calibrationState) {
        // Only FAILED and SUCCESSFUL end calibration here; other non-calibrating states do
        // nothing.
        if (calibrationState != IMUCalibrationState.CALIBRATING.value()) {
            if (calibrationState == IMUCalibrationState.FAILED.value()) {
                handlerCalibrationSuccessOrFailed(false);
            } else if (calibrationState == IMUCalibrationState.SUCCESSFUL.value()) {
                handlerCalibrationSuccessOrFailed(true);
            }
        } else {
            int imuProgress = state.getCalibrationProgress();
            handlerDialog(imuProgress);
        }
    }

    private void handlerDialog(int imuProgress) {
        // Opens the dialog if it is not shown, so calibration started elsewhere still displays
        // progress.
        if (dialog == null || !dialog.isShowing()) startRelayIMUCalibration();
        // On the first calibrating update, the start panel is swapped for the progress panel and
        // the close button is hidden until a result arrives.
        if (llStartProgress.getVisibility() == View.VISIBLE) {
            llStartProgress.setVisibility(View.GONE);
            ll_progress.setVisibility(View.VISIBLE);
            tvDes.setText(R.string.imu_catrating_des);
            tvDes1.setText(R.string.imu_carbrating_des1);
            imgClosedCalibration.setVisibility(View.GONE);
        }
        if (imuCalibrationProgress.getProgress() != imuProgress) {
            imuCalibrationProgress.setProgress(imuProgress);
        }
        // The step is progress minus 94, clamped to 0 to 4. For example, 50 gives 0, 96 gives 2,
        // and 99 gives 5, which is clamped to 4.
        int index = imuProgress - 94;
        index = index < 0 ? 0 : Math.min(index, imgRes.length - 1);
        // Text, image and indicators only change when the step changes; the bar above is updated
        // on every change of progress.
        if (progressLast == index) return;
        progressLast = index;
        tvProgressValue.setText(progressDes[progressLast]);
        imgIndicator.setImageResource(imgRes[progressLast]);
        imuCalibrationProgress.setProgress(imuProgress);
        //根据不同状态显示不同的动画
        handlerIMUCalibrationProgress(progressLast);
    }

    private void handlerCalibrationSuccessOrFailed(boolean isSuc) {
        // A result is only shown while the dialog is open. The result panel and close button are
        // made visible once.
        if (dialog != null && dialog.isShowing()) {
            if (llCalibrationSucc.getVisibility() == View.GONE) {
                llCalibrationSucc.setVisibility(View.VISIBLE);
                imgClosedCalibration.setVisibility(View.VISIBLE);
            }
            if (isSuc) {
                tvCalibrationStatus.setText(R.string.imu_calibration_success);
                imgCalibrationStatus.setImageResource(R.mipmap.uxsdk_sc_success);
            } else {
                tvCalibrationStatus.setText(R.string.imu_calibration_failed);
                imgCalibrationStatus.setImageResource(R.mipmap.uxsdk_sc_error);
            }
        }
    }

    private void handlerIMUCalibrationProgress(int step) {
        // Each child is cast to ImageView. Children before the step turn green, the current one
        // blue and the rest gray; for example, step 2 gives green, green, blue, gray, gray.
        int imgCount = llImgIndicator.getChildCount();
        for (int i = 0; i < imgCount; i++) {
            ImageView imageView = (ImageView) llImgIndicator.getChildAt(i);
            int drawableRes = R.drawable.bg_circle_larger_gray;
            if (i == step) {
                drawableRes = R.drawable.bg_circle_max_blue;
            }
            if (i < step) {
                drawableRes = R.drawable.bg_circle_larger_green;
            }
            imageView.setImageResource(drawableRes);
        }
    }


}
