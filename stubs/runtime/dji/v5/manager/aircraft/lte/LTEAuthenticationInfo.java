// Stand-in for the aircraft's SDK (DJI MSDK 5.18, LTE authentication): the phone number the 4G link is registered to.
package dji.v5.manager.aircraft.lte;

public class LTEAuthenticationInfo {
    private final String LTEAuthenticatedPhoneNumber;

    /** The stand-in's own constructor. */
    LTEAuthenticationInfo(String phoneNumber) {
        LTEAuthenticatedPhoneNumber = phoneNumber;
    }

    public String getLTEAuthenticatedPhoneNumber() {
        return LTEAuthenticatedPhoneNumber;
    }
}
