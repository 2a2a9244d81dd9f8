// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.rtkbasestation;

public enum RTKReferenceStationSource {
    QX_NETWORK_SERVICE,
    BASE_STATION,
    CUSTOM_NETWORK_SERVICE,
    NTRIP_NETWORK_SERVICE,
    UNKNOWN
}
