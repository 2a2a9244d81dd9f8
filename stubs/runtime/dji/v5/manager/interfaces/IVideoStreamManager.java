// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): the aircraft's video sources and channels.
package dji.v5.manager.interfaces;

import dji.v5.common.video.channel.VideoChannelType;
import dji.v5.common.video.interfaces.IVideoChannel;
import dji.v5.manager.datacenter.video.StreamSourceListener;

public interface IVideoStreamManager {
    void addStreamSourcesListener(StreamSourceListener listener);

    void clearAllStreamSourcesListeners();

    IVideoChannel getAvailableVideoChannel(VideoChannelType type);
}
