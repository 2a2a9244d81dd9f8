// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): the 4G enhanced transmission.
package dji.v5.manager.interfaces;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.manager.aircraft.lte.LTEAuthenticationInfoListener;
import dji.v5.manager.aircraft.lte.LTEDongleInfoListener;
import dji.v5.manager.aircraft.lte.LTELinkInfoListener;
import dji.v5.manager.aircraft.lte.LTELinkType;

public interface ILTEManager {
    void addLTEAuthenticationInfoListener(LTEAuthenticationInfoListener listener);

    void removeLTEAuthenticationInfoListener(LTEAuthenticationInfoListener listener);

    void setLTEEnhancedTransmissionType(LTELinkType type, CommonCallbacks.CompletionCallback callback);

    void addLTELinkInfoListener(LTELinkInfoListener listener);

    void removeLTELinkInfoListener(LTELinkInfoListener listener);

    void addLTEDongleInfoListener(LTEDongleInfoListener listener);

    void removeLTEDongleInfoListener(LTEDongleInfoListener listener);

    void getLTEAuthenticationVerificationCode(String phoneAreaCode, String phoneNumber, CommonCallbacks.CompletionCallback callback);

    void startLTEAuthentication(String phoneAreaCode, String phoneNumber, String verificationCode, CommonCallbacks.CompletionCallback callback);
}
