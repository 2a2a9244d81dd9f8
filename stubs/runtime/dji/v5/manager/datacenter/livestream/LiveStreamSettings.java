// Stand-in for the aircraft's SDK (DJI MSDK 5.18, live stream settings): the protocol and its settings.
package dji.v5.manager.datacenter.livestream;

import dji.v5.manager.datacenter.livestream.settings.RtmpSettings;

public class LiveStreamSettings {
    private final LiveStreamType liveStreamType;
    private final RtmpSettings rtmpSettings;

    private LiveStreamSettings(Builder builder) {
        liveStreamType = builder.liveStreamType;
        rtmpSettings = builder.rtmpSettings;
    }

    public LiveStreamType getLiveStreamType() {
        return liveStreamType;
    }

    public RtmpSettings getRtmpSettings() {
        return rtmpSettings;
    }

    public static class Builder {
        private LiveStreamType liveStreamType;
        private RtmpSettings rtmpSettings;

        public Builder setLiveStreamType(LiveStreamType type) {
            liveStreamType = type;
            return this;
        }

        public Builder setRtmpSettings(RtmpSettings settings) {
            rtmpSettings = settings;
            return this;
        }

        public LiveStreamSettings build() {
            return new LiveStreamSettings(this);
        }
    }
}
