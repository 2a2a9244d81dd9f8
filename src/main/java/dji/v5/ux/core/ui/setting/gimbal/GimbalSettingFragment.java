/*
 * Lets the user choose the gimbal mode and guides gimbal calibration through dialogs driven by
 * view model events. Mode changes come in through onCheckedChanged, which maps the first radio
 * child to FREE and every other child to YAW_FOLLOW. Calibration events on singleLiveEvent decide
 * which dialog appears. A start event shows a confirm prompt whose OK calls onGimbalCalibration.
 * Progress events show one progress dialog, kept in the dialog field. Completion or failure closes
 * that dialog and shows a result prompt, and the failure prompt offers a retry.
 */
package dji.v5.ux.core.ui.setting.gimbal;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import dji.sdk.keyvalue.value.gimbal.GimbalMode;
import dji.v5.ux.BR;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseFragment;
import dji.v5.ux.core.base.custom.dialog.UsualDiaLog;
import dji.v5.ux.core.base.custom.model.GimbalEvenEntity;
import dji.v5.ux.core.base.custom.widget.CustomRadioGroup;
import dji.v5.ux.core.ui.viewmodel.gimbal.GimbalSettingsViewModel;
import dji.v5.ux.databinding.FragmentGimbalSetBinding;
import dji.v5.ux.databinding.LayoutProgressBinding;

public class GimbalSettingFragment extends UXBaseFragment<FragmentGimbalSetBinding, GimbalSettingsViewModel>
        implements CustomRadioGroup.OnCheckedChangeListener {
    /**
     * Holds only the progress dialog; the result and prompt dialogs are not kept, so closeDialog
     * never touches them.
     */
    private Dialog dialog;

    public static GimbalSettingFragment getGimBalSettingFragment() {
        return new GimbalSettingFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gimbal_set;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Registering here makes every mode change in the radio group reach the view model through
        // onCheckedChanged.
        binding.switchGimbalModel.setOnCheckedListener(this);
    }

    @Override
    public void initViewObservable() {
        // CalibrationGimbal and Calibrating both lead to the same progress dialog, and the
        // isShowDialog guard stops a repeated progress event from stacking a second one.
        viewModel.singleLiveEvent.observe(this , singleLiveEvent ->{
            if(singleLiveEvent == GimbalEvenEntity.CalibrationGimbal){
                if(isShowDialog())return;
                dialogCalibrationGimbal();
            }else if(singleLiveEvent == GimbalEvenEntity.CalibrationCompleted){
                // The progress dialog is closed before the result prompt opens, so only the result
                // stays on screen.
                closeDialog();
                dialogCalibrationGimbalSuccess();
            }else if(singleLiveEvent == GimbalEvenEntity.CalibrationFailed){
                closeDialog();
                dialogCalibrationGimbalFailed();
            }else if(singleLiveEvent == GimbalEvenEntity.Calibrating){
                if(isShowDialog())return;
                dialogCalibrationGimbal();
            }else if(singleLiveEvent == GimbalEvenEntity.StartCalibration){
                dialogCalibrationGimbalTips();
            }
        });
    }

    /**
     * True only when a progress dialog exists and is on screen; a dismissed dialog left in the
     * field counts as not showing, so the next progress event builds a fresh one.
     */
    private boolean isShowDialog(){
        if(dialog!=null && dialog.isShowing())return true;
            return false;

    }

    private void dialogCalibrationGimbal(){
        if(isShowDialog())return;
        // Each new dialog replaces the field's reference, which is why the guard above must run
        // first.
        dialog = new Dialog(requireContext(), R.style.myUsualDialog);
        LayoutProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.layout_progress,null,false);
        // Gives the progress layout the view model, so its binding expressions can read
        // calibration state from it.
        progressBinding.setGimbalSettingViewModel(viewModel);
        dialog.setCancelable(true);
        dialog.setContentView(progressBinding.getRoot());
        dialog.show();
        // Unbinds the progress layout on any dismissal, whether from closeDialog or from the user
        // cancelling, which setCancelable allows.
        dialog.setOnDismissListener(dialog -> progressBinding.unbind());

    }

    private void closeDialog(){
        if(dialog==null)return;
        dialog.dismiss();
    }

    private void dialogCalibrationGimbalSuccess(){
        UsualDiaLog.Builder(requireContext())
                .setTitle(R.string.tips)
                .setMsgTextGravity(Gravity.CENTER)
                .setMessage(R.string.calibration_gimbal_succ)
                .setOnCancelClickListener(R.string.exit, (v, dialog) ->dialog.dismiss())
               .build().show();
    }

    private void dialogCalibrationGimbalFailed(){
        UsualDiaLog.Builder(requireContext())
                .setTitle(R.string.tips)
                .setMsgTextGravity(Gravity.CENTER)
                .setMessage(R.string.calibration_gimbal_failed)
                .setOnCancelClickListener(R.string.exit, (v, dialog) -> dialog.dismiss())
                .setOnConfirmClickListener(R.string.reset_calibration, (v, dialog) -> {
                    dialog.dismiss();
                    // Retry uses the same view model call as the start prompt's OK button.
                    viewModel.onGimbalCalibration();
                })
                .build().show();
    }

    private void dialogCalibrationGimbalTips(){
       UsualDiaLog.Builder(null)
                .setMsgTextGravity(Gravity.CENTER)
                .setMessage(R.string.calibration_gimbal_alert)
               .setOnCancelClickListener(R.string.str_cancel, (v, dialog) -> dialog.dismiss())
                .setOnConfirmClickListener(R.string.str_ok, (v, dialog) -> {
                    dialog.dismiss();
                    viewModel.onGimbalCalibration();
                })
                .build().show();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        View checkedButton = group.findViewById(checkedId);
        // The mode is chosen by the checked button's position in the group, not by its id. For
        // example, checking the second child gives index 1 and YAW_FOLLOW, so reordering the
        // layout's children changes the mapping.
        int index = group.indexOfChild(checkedButton);
        if(index == 0){
            viewModel.setGimbalModel(GimbalMode.FREE);
        }else {
            viewModel.setGimbalModel(GimbalMode.YAW_FOLLOW);
        }
    }
}
