// Stand-in for the aircraft's SDK (DJI MSDK 5.18, enum): signatures as in the SDK, written for the JVM.
package dji.v5.common.video.channel;

public enum VideoChannelType {
    PRIMARY_STREAM_CHANNEL,
    SECONDARY_STREAM_CHANNEL,
    EXTENDED_STREAM_CHANNEL
}
