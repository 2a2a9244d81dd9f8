// Stand-in for the aircraft's SDK (DJI MSDK 5.18, LTE): keeps the transmission type the app sets and
// reports it to the link listeners (needs the aircraft connected). The 4G authentication and dongles
// are played with feedAuthentication and feedDongles; a verification code asked for is kept as sent
// (sentVerificationCode), and authenticating with it reports the number to the authentication listeners.
package dji.v5.manager.aircraft.lte;

import dji.sdk.keyvalue.value.airlink.WlmDongleInfo;
import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.ErrorImp;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.manager.interfaces.ILTEManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LTEManager implements ILTEManager {
    private static final LTEManager INSTANCE = new LTEManager();

    private final List<LTEAuthenticationInfoListener> authListeners = new CopyOnWriteArrayList<>();
    private final List<LTELinkInfoListener> linkListeners = new CopyOnWriteArrayList<>();
    private final List<LTEDongleInfoListener> dongleListeners = new CopyOnWriteArrayList<>();
    private LTELinkInfo linkInfo;
    private String codePhone;
    private String sentCode;

    private LTEManager() {
    }

    public static ILTEManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void addLTEAuthenticationInfoListener(LTEAuthenticationInfoListener listener) {
        authListeners.add(listener);
    }

    @Override
    public void removeLTEAuthenticationInfoListener(LTEAuthenticationInfoListener listener) {
        authListeners.remove(listener);
    }

    @Override
    public void setLTEEnhancedTransmissionType(LTELinkType type, CommonCallbacks.CompletionCallback callback) {
        if (!SimulatedAircraft.isConnected()) {
            callback.onFailure(new ErrorImp("NOT_CONNECTED", "the aircraft is not connected"));
            return;
        }
        linkInfo = new LTELinkInfo().setLTELinkType(type);
        callback.onSuccess();
        for (LTELinkInfoListener l : linkListeners) {
            l.onLTELinkInfoUpdate(linkInfo);
        }
    }

    @Override
    public void addLTELinkInfoListener(LTELinkInfoListener listener) {
        linkListeners.add(listener);
        if (linkInfo != null) {
            listener.onLTELinkInfoUpdate(linkInfo);
        }
    }

    @Override
    public void removeLTELinkInfoListener(LTELinkInfoListener listener) {
        linkListeners.remove(listener);
    }

    @Override
    public void addLTEDongleInfoListener(LTEDongleInfoListener listener) {
        dongleListeners.add(listener);
    }

    @Override
    public void removeLTEDongleInfoListener(LTEDongleInfoListener listener) {
        dongleListeners.remove(listener);
    }

    @Override
    public void getLTEAuthenticationVerificationCode(String phoneAreaCode, String phoneNumber, CommonCallbacks.CompletionCallback callback) {
        if (!SimulatedAircraft.isConnected()) {
            callback.onFailure(new ErrorImp("NOT_CONNECTED", "the aircraft is not connected"));
            return;
        }
        codePhone = phoneAreaCode + phoneNumber;
        sentCode = String.format(java.util.Locale.ROOT, "%06d", new java.util.Random().nextInt(1000000));
        callback.onSuccess();
    }

    @Override
    public void startLTEAuthentication(String phoneAreaCode, String phoneNumber, String verificationCode, CommonCallbacks.CompletionCallback callback) {
        if (sentCode == null || !sentCode.equals(verificationCode) || !codePhone.equals(phoneAreaCode + phoneNumber)) {
            callback.onFailure(new ErrorImp("INVALID_VERIFICATION_CODE", "the verification code does not match"));
            return;
        }
        sentCode = null;
        callback.onSuccess();
        feedAuthentication(phoneNumber);
    }

    /** Stand-in only: the verification code last sent to the phone, null once used. */
    public String sentVerificationCode() {
        return sentCode;
    }

    /** Stand-in only: the phone number the 4G link is authenticated with. */
    public void feedAuthentication(String phoneNumber) {
        LTEAuthenticationInfo info = new LTEAuthenticationInfo(phoneNumber);
        for (LTEAuthenticationInfoListener l : authListeners) {
            l.onLTEAuthenticationInfoUpdate(info);
        }
    }

    /** Stand-in only: the 4G dongles in the aircraft and in the remote controller. */
    public void feedDongles(List<WlmDongleInfo> aircraft, List<WlmDongleInfo> remoteController) {
        for (LTEDongleInfoListener l : dongleListeners) {
            l.onLTEAircraftDongleInfoUpdate(aircraft);
            l.onLTERemoteControllerDongleInfoUpdate(remoteController);
        }
    }

    /** Stand-in only: forgets the LTE state (SimulatedAircraft.reset). */
    public void reset() {
        authListeners.clear();
        linkListeners.clear();
        dongleListeners.clear();
        linkInfo = null;
        sentCode = null;
    }
}
