// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): a video channel decoding one stream source.
package dji.v5.common.video.interfaces;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.video.channel.VideoChannelType;
import dji.v5.common.video.stream.StreamSource;

public interface IVideoChannel {
    VideoChannelType getVideoChannelType();

    StreamSource getStreamSource();

    void startChannel(StreamSource streamSource, CommonCallbacks.CompletionCallback callback);

    void addStreamDataListener(StreamDataListener listener);

    void removeStreamDataListener(StreamDataListener listener);

    void clearAllVideoChannelStateChangeListeners();
}
