/*
 * Turns the remote controller's stick control mode into UI state for a mode-selection screen. Once
 * the key manager is ready it reads the control-mode key, and onDjiKeyListener passes each new
 * value to initRemoteImg. initRemoteImg sets the selected button index and fills
 * remoteModeOperateObservable with the icons and axis labels for each stick. A radio-group change
 * goes the other way through onRGCheckedChangedCommand, which posts the chosen mode on
 * singleLiveEvent, while switchModel writes a mode to the controller. The pairing methods of the
 * interface are empty here.
 */
package dji.v5.ux.core.ui.viewmodel.remote;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.key.RemoteControllerKey;
import dji.sdk.keyvalue.value.remotecontroller.ControlMode;
import dji.v5.common.error.IDJIError;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.bus.event.SingleLiveEvent;
import dji.v5.ux.core.base.custom.observers.RemoteModeOperateObservable;

public class RemoteSwitchViewModel extends UXBaseViewModel<UXBaseModel> implements IRemoteSettings {

    /**
     * Created once per instance; onDjiKeyListener compares keys by reference against this object,
     * so reads and writes must go through this same instance.
     */
    private final DJIKey<ControlMode> REMOTE_MAPPING_STYLE = KeyTools.createKey(RemoteControllerKey.KeyControlMode);
    /**
     * Holds the four axis labels and eight stick icons that initRemoteImg rewrites on every mode
     * change.
     */
    public final RemoteModeOperateObservable remoteModeOperateObservable = new RemoteModeOperateObservable();

    /**
     * Index of the selected mode button: 0 for JP, 1 for USA, 2 for CH. initRemoteImg and
     * onRGCheckedChangedCommand set it with the same mapping.
     */
    public final ObservableField<Integer> checkedObservableField = new ObservableField<>();
    /**
     * Carries the mode picked in the radio group; nothing in this class writes it to the
     * controller.
     */
    public final SingleLiveEvent<ControlMode>  singleLiveEvent = new SingleLiveEvent<>();

    public RemoteSwitchViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each branch picks the icons and labels for both sticks. The third and fourth icon of each
     * stick are the same in all three modes, so only the first two icons and the labels move. Any
     * value other than USA or JP, including null, falls to the CH branch, so a null update shows
     * the CH layout with index 2.
     */
    private void initRemoteImg(ControlMode controlMode){
        int left_1_img, left_2_img, left_3_img, left_4_img, right_1_img, right_2_img, right_3_img, right_4_img;
        String left_L_txt, left_H_txt, right_L_txt, right_H_txt;
        // 美国手
        if (controlMode == ControlMode.USA) {
            // USA: up/down and turning on the left stick, forward/backward and sideways movement
            // on the right.
            checkedObservableField.set(1);
            left_1_img = R.mipmap.setting_ui_rc_mode_up;
            left_2_img = R.mipmap.setting_ui_rc_mode_turn_left;
            left_3_img = R.mipmap.setting_ui_rc_mode_stick_up;
            left_4_img = R.mipmap.setting_ui_rc_mode_stick_left;

            right_1_img = R.mipmap.setting_ui_rc_mode_forward;
            right_2_img = R.mipmap.setting_ui_rc_mode_move_left;
            right_3_img = R.mipmap.setting_ui_rc_mode_stick_up;
            right_4_img = R.mipmap.setting_ui_rc_mode_stick_left;
            left_L_txt = getString(R.string.up_down);
            left_H_txt = getString(R.string.turn_left_right);
            right_L_txt = getString(R.string.forwards_backwards);
            right_H_txt = getString(R.string.move_left_right);
            // 日本手
        }else if (controlMode == ControlMode.JP) {
            // JP swaps the vertical axes of USA: forward/backward on the left, up/down on the
            // right, horizontal axes unchanged.
            checkedObservableField.set(0);
            left_1_img = R.mipmap.setting_ui_rc_mode_forward;
            left_2_img = R.mipmap.setting_ui_rc_mode_turn_left;
            left_3_img = R.mipmap.setting_ui_rc_mode_stick_up;
            left_4_img = R.mipmap.setting_ui_rc_mode_stick_left;

            right_1_img = R.mipmap.setting_ui_rc_mode_up;
            right_2_img = R.mipmap.setting_ui_rc_mode_move_left;
            right_3_img = R.mipmap.setting_ui_rc_mode_stick_up;
            right_4_img = R.mipmap.setting_ui_rc_mode_stick_left;
            left_L_txt = getString(R.string.forwards_backwards);
            left_H_txt = getString(R.string.turn_left_right);
            right_L_txt = getString(R.string.up_down);
            right_H_txt = getString(R.string.move_left_right);

        // 中国手
        } else {
            // CH keeps JP's vertical axes and also swaps the horizontal ones: sideways movement on
            // the left, turning on the right.
            checkedObservableField.set(2);
            left_1_img = R.mipmap.setting_ui_rc_mode_forward;
            left_2_img = R.mipmap.setting_ui_rc_mode_move_left;
            left_3_img = R.mipmap.setting_ui_rc_mode_stick_up;
            left_4_img = R.mipmap.setting_ui_rc_mode_stick_left;

            right_1_img = R.mipmap.setting_ui_rc_mode_up;
            right_2_img = R.mipmap.setting_ui_rc_mode_turn_left;
            right_3_img = R.mipmap.setting_ui_rc_mode_stick_up;
            right_4_img = R.mipmap.setting_ui_rc_mode_stick_left;
            left_L_txt = getString(R.string.forwards_backwards);
            left_H_txt = getString(R.string.move_left_right);
            right_L_txt = getString(R.string.up_down);
            right_H_txt = getString(R.string.turn_left_right);
        }
        // All twelve values are rewritten on every call, so nothing from a previous mode is left
        // behind.
        remoteModeOperateObservable.setBottomLLeftText(left_L_txt);
        remoteModeOperateObservable.setBottomLRightText(left_H_txt);
        remoteModeOperateObservable.setBottomRLeftText(right_L_txt);
        remoteModeOperateObservable.setBottomRRightText(right_H_txt);
        remoteModeOperateObservable.setLeft1(left_1_img);
        remoteModeOperateObservable.setLeft2(left_2_img);
        remoteModeOperateObservable.setLeft3(left_3_img);
        remoteModeOperateObservable.setLeft4(left_4_img);
        remoteModeOperateObservable.setRight1(right_1_img);
        remoteModeOperateObservable.setRight2(right_2_img);
        remoteModeOperateObservable.setRight3(right_3_img);
        remoteModeOperateObservable.setRight4(right_4_img);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first read of the mode waits for the keyManagerAvailable hook below.
        checkKeyManagerAvailable();
    }

    @Override
    public void keyManagerAvailable() {
        getSwitchModel();
    }

    // 切换遥控器摇杆模式
    public void switchModel(ControlMode mode){

        // Writes the chosen mode to the controller; the UI changes only when a new value reaches
        // onDjiKeyListener.
        setValue(REMOTE_MAPPING_STYLE, mode);
    }

    // 获取遥控器摇杆模式
    public void getSwitchModel() {
        // Nothing is returned here; onDjiKeyListener is the only place in this class that turns a
        // mode value into UI state.
        getValueByKey(REMOTE_MAPPING_STYLE,true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    @Override
    public void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {
        // Reference comparison against the field, so only updates for this instance's mode key are
        // rendered.
        if (key == REMOTE_MAPPING_STYLE){
            initRemoteImg((ControlMode)newValue);
        }
    }

    @Override
    public void onResultError(DJIKey key, IDJIError error) {
        // A failure on any key, not only the mode key, leads to a fresh read of the mode.
        getSwitchModel();
    }

    /**
     * Maps the checked button's label to a mode by comparing it with string resources: mode_1
     * gives JP and index 0, mode_2 gives USA and index 1, and any other label gives CH and index
     * 2. It only posts the mode and does not call switchModel.
     */
    public final BindingCommand<String> onRGCheckedChangedCommand = new BindingCommand<>(value -> {
        if (getString(R.string.mode_1).equals(value)){
            singleLiveEvent.setValue(ControlMode.JP);
            checkedObservableField.set(0);
        } else if (getString(R.string.mode_2).equals(value)){
            singleLiveEvent.setValue(ControlMode.USA);
            checkedObservableField.set(1);
        } else {
            singleLiveEvent.setValue(ControlMode.CH);
            checkedObservableField.set(2);
        }
    });

    @Override
    public void onStartControllerPair() {

    }

    @Override
    public void onStopControllerPair() {

    }

    @Override
    public void addListenerPairListener() {

    }
}
