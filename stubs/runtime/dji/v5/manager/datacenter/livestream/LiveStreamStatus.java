// Stand-in for the aircraft's SDK (DJI MSDK 5.18, live stream status): what the stream sends.
package dji.v5.manager.datacenter.livestream;

public class LiveStreamStatus {
    private final int fps;
    private final int vbps;
    private final int packetCacheLen;
    private final boolean isStreaming;

    /** The stand-in's own constructor. */
    LiveStreamStatus(int fps, int vbps, int packetCacheLen, boolean isStreaming) {
        this.fps = fps;
        this.vbps = vbps;
        this.packetCacheLen = packetCacheLen;
        this.isStreaming = isStreaming;
    }

    public int getFps() {
        return fps;
    }

    public int getVbps() {
        return vbps;
    }

    public int getPacketCacheLen() {
        return packetCacheLen;
    }

    public boolean isStreaming() {
        return isStreaming;
    }
}
