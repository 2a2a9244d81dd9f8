// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.flightcontroller;

public class GravityCenterStateMsg {
    FCMassCenterCaliState state;

    public GravityCenterStateMsg() {
    }

    public FCMassCenterCaliState getState() {
        return state;
    }

    public void setState(FCMassCenterCaliState state) {
        this.state = state;
    }
}
