// Stand-in for the aircraft's SDK (DJI MSDK 5.18, value type): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.airlink;

public class WlmDongleInfo {
    public WlmDongleInfo() {
    }
}
