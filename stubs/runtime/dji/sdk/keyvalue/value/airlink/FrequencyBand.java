// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.sdk.keyvalue.value.airlink;

public enum FrequencyBand {
    BAND_MULTI,
    BAND_2_DOT_4G,
    BAND_5_DOT_8G,
    UNKNOWN
}
