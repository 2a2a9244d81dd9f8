// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): live streaming of the aircraft's video.
package dji.v5.manager.interfaces;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.manager.datacenter.livestream.LiveStreamSettings;
import dji.v5.manager.datacenter.livestream.LiveStreamStatusListener;
import dji.v5.manager.datacenter.livestream.LiveVideoBitrateMode;
import dji.v5.manager.datacenter.livestream.StreamQuality;

public interface ILiveStreamManager {
    void startStream(CommonCallbacks.CompletionCallback callback);

    void stopStream(CommonCallbacks.CompletionCallback callback);

    boolean isStreaming();

    void setLiveStreamSettings(LiveStreamSettings settings);

    LiveStreamSettings getLiveStreamSettings();

    void setLiveStreamQuality(StreamQuality quality);

    StreamQuality getLiveStreamQuality();

    void setLiveVideoBitrateMode(LiveVideoBitrateMode mode);

    LiveVideoBitrateMode getLiveVideoBitrateMode();

    void addLiveStreamStatusListener(LiveStreamStatusListener listener);

    void removeLiveStreamStatusListener(LiveStreamStatusListener listener);
}
