/*
 * Drives remote-controller pairing and its dialogs. When the key manager is ready it reads the
 * pairing-state key and then listens to it. Starting pairing sends the request action and, on
 * success, begins a 60-second countdown and shows a non-cancelable progress dialog on the main
 * thread. The countdown text goes to observableField. Pairing stops when the countdown nears zero,
 * or when a PAIRED state arrives while the dialog is showing, which also brings up a success
 * notice. stopPairRemote is the shared teardown: stop action, countdown disposal, dialog close.
 */
package dji.v5.ux.core.ui.viewmodel.remote;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.key.KeyTools;
import dji.sdk.keyvalue.key.RemoteControllerKey;
import dji.sdk.keyvalue.value.common.EmptyMsg;
import dji.sdk.keyvalue.value.remotecontroller.PairingState;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.IDJIError;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.UXBaseModel;
import dji.v5.ux.core.base.custom.UXBaseViewModel;
import dji.v5.ux.core.base.custom.binding.command.BindingCommand;
import dji.v5.ux.core.base.custom.dialog.UsualDiaLog;
import dji.v5.ux.core.base.custom.even.FunctionEven;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.databinding.LayoutRemotePairProgressBinding;

import io.reactivex.rxjava3.core.Observable;

import java.text.MessageFormat;
import java.util.concurrent.TimeUnit;

public class RemoteViewModel extends UXBaseViewModel<UXBaseModel> implements IRemoteSettings {
    private final DJIKey<PairingState> PAIRING_STATE = KeyTools.createKey(RemoteControllerKey.KeyPairingStatus);
    private final DJIKey.ActionKey<EmptyMsg, EmptyMsg> STOP_PAIRING = KeyTools.createKey(RemoteControllerKey.KeyStopPairing);
    private final DJIKey.ActionKey<EmptyMsg, EmptyMsg> START_PAIRING = KeyTools.createKey(RemoteControllerKey.KeyRequestPairing);

    /**
     * Tag for the countdown subscription, so stopPairRemote and onCleared can dispose it.
     */
    private static final String CHECK_REMOTE_PAIR = "CHECK_REMOTE_PAIR";

    /**
     * Binding of the progress dialog; replaced whenever dialogPairRemote builds a new dialog, and
     * unbound by closeDialog.
     */
    private LayoutRemotePairProgressBinding dataBinding;

    public RemoteViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        checkKeyManagerAvailable();
    }

    @Override
    protected void keyManagerAvailable() {
        // Reads the pairing state once, then registers for its changes through
        // addListenerPairListener.
        getValueByKey(PAIRING_STATE, true);
        addListenerPairListener();
    }


    @Override
    public void onStopControllerPair() {
        performAction(STOP_PAIRING, commonFinalCallbacks());
    }

    @Override
    public void onStartControllerPair() {
        // The countdown and dialog start only after the controller accepts the request; on failure
        // neither is created.
        performAction(START_PAIRING, new CommonCallbacks.CompletionCallbackWithParam<EmptyMsg>() {
            @Override
            public void onSuccess(EmptyMsg model) {
                addRemoteTimeOut();
                // Dialog creation is posted to the main thread, since views must be built there.
                UXUtils.runUiMain(() -> dialogPairRemote());
            }

            @Override
            public void onFailure(@NonNull IDJIError error) {

            }
        });
    }

    @Override
    public void addListenerPairListener() {
        getAndAddListenerValue(PAIRING_STATE, true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the countdown so it stops updating observableField once the view model is
        // cleared.
        removeDisposableByTag(CHECK_REMOTE_PAIR);
    }

    @Override
    public void onDjiKeyListener(DJIKey key, Object oldValue, Object newValue) {

        // Every key update is cast to PairingState and only PAIRED acts. dialogPairRemoteSuccess
        // ignores it unless the progress dialog is showing, so a PAIRED state read at startup
        // shows nothing.
        if ((PairingState) newValue == PairingState.PAIRED){
            dialogPairRemoteSuccess();
        }
    }

    /**
     * Does nothing unless the pairing dialog of dialogPairRemote is showing.
     */
    private void closeDialog(){
        if (!isShow()) return;
        dataBinding.unbind();
        dialog.dismiss();
    }
    private boolean isShow(){
        return dialog != null && dialog.isShowing();
    }

    private Dialog dialog;

    private void dialogPairRemote(){
        // Keeps a dialog that is already showing, so repeated start successes do not stack
        // dialogs.
        if (dialog == null || !dialog.isShowing()){
            Context context = getContext();
            dialog = new Dialog(context, R.style.myUsualDialog);
            dataBinding = (LayoutRemotePairProgressBinding)DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_remote_pair_progress,null,false);
            dataBinding.setRemoteModel(this);
            // Not cancelable, so the dialog closes only through closeDialog.
            dialog.setCancelable(false);
            dialog.setContentView(dataBinding.getRoot());
            dialog.show();
        }
    }

    private void dialogPairRemoteSuccess(){
        if(!isShow()){
            return;
        }
        // Teardown runs first, so the countdown stops and the progress dialog closes before the
        // success notice appears.
        stopPairRemote();
        UsualDiaLog.Builder(null)
                .setTitle(R.string.tips)
                .setMsgTextGravity(Gravity.CENTER)
                .setMessage(R.string.pair_remote_succ)

                .setOnCancelClickListener(R.string.exit, (v, dialog) -> dialog.dismiss())
                .build().show();
    }

    public void addRemoteTimeOut(){
        // interval emits 0, 1, 2, … once a second starting now, take(60) keeps 0 to 59, and the
        // map turns these into 60 down to 1. At 1 the check below stops pairing and disposes this
        // subscription, yet the text for 1 is still set after it.
        addSubscribeTag(Observable.interval( 0, 1 , TimeUnit.SECONDS)
                .take(60)
                .map(time -> 60 - time)
                .subscribe(time -> {
                    if (time < 2){
                        stopPairRemote();
                    }
                    // Fills the remote_notify_progress pattern with the seconds left, for example
                    // 42 after 18 seconds.
                    observableField.set(MessageFormat.format(getString(R.string.remote_notify_progress), time));
                }), CHECK_REMOTE_PAIR);
    }

    private void stopPairRemote() {
        // Sends the stop action, cancels the countdown and closes the dialog. The countdown, the
        // PAIRED handler and the click command all call it.
        onStopControllerPair();
        removeDisposableByTag(CHECK_REMOTE_PAIR);
        closeDialog();
    }

    public final ObservableField<String> observableField = new ObservableField<>();

    public final BindingCommand<View> bindingCommand = new BindingCommand<>(id -> {
        // The stick-mode row posts FunctionEven.REMOTE, the start row begins pairing, and any
        // other clicked view stops pairing.
        if (id.getId() == R.id.llControlStickMode) {
            getSingleCommentEven().setValue(FunctionEven.REMOTE);
        } else if(id.getId() == R.id.llStartRemote) {
            onStartControllerPair();
        }else{
            stopPairRemote();
        }
    });

    @Override
    public void getSwitchModel() {

    }
}
