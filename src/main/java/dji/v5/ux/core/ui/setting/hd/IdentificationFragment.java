package dji.v5.ux.core.ui.setting.hd;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.manager.aircraft.lte.LTEManager;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXSampleDialogFragment;
import dji.v5.ux.core.base.custom.utils.ToastUtils;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.databinding.UxsdkIdentificationPhoneBinding;

/**
 * Authentication of the 4G enhanced image link: the user enters the phone number, which asks the
 * SDK to send a verification code, then enters that code on the same page, which starts the
 * authentication. The authenticated number then reaches HDViewModel through the SDK's
 * authentication listener.
 */
public class IdentificationFragment extends UXSampleDialogFragment<UxsdkIdentificationPhoneBinding> {
    static final String AREA_CODE = "86";
    /**
     * The number a code was sent to; null while the page asks for the number.
     */
    private String phoneNumber;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.uxsdk_identification_phone;
    }

    @Override
    protected boolean isAdjustWidth() {
        return true;
    }

    @Override
    public void initData() {
        binding.tvNextStep.setOnClickListener(v -> nextStep());
        binding.imgBack.setOnClickListener(v -> {
            if (phoneNumber == null) {
                dismiss();
            } else {
                showPhoneStep();
            }
        });
    }

    private void nextStep() {
        String input = binding.inputPhone.getText().toString().trim();
        if (TextUtils.isEmpty(input)) {
            ToastUtils.showShortSafe(R.string.filed_not_empty);
            return;
        }
        if (phoneNumber == null) {
            LTEManager.getInstance().getLTEAuthenticationVerificationCode(AREA_CODE, input, callback(() -> showCodeStep(input)));
        } else {
            LTEManager.getInstance().startLTEAuthentication(AREA_CODE, phoneNumber, input, callback(() -> {
                ToastUtils.showShortSafe(R.string.st_identification_done);
                dismissAllowingStateLoss();
            }));
        }
    }

    private void showCodeStep(String number) {
        phoneNumber = number;
        binding.titleIdentificationDes.setText(getString(R.string.st_identification_code_des, number));
        binding.inputPhone.setText("");
        binding.inputPhone.setHint(R.string.st_code_hint);
    }

    private void showPhoneStep() {
        binding.titleIdentificationDes.setText(R.string.st_identification_phone_des);
        binding.inputPhone.setText(phoneNumber);
        binding.inputPhone.setHint(R.string.st_phone_hint);
        phoneNumber = null;
    }

    private CommonCallbacks.CompletionCallback callback(Runnable onSuccess) {
        return new CommonCallbacks.CompletionCallback() {
            @Override
            public void onSuccess() {
                // The page may have been closed while the SDK was answering.
                UXUtils.runUiMain(() -> {
                    if (isAdded()) {
                        onSuccess.run();
                    }
                });
            }

            @Override
            public void onFailure(@NonNull IDJIError error) {
                ToastUtils.showShortSafe(error.description());
            }
        };
    }
}
