// Part of the stand-in for the aircraft's SDK: the video stream manager of the simulated aircraft.
// Its channels exist while the aircraft is connected; feedStreamSources reports the cameras that
// stream, and feedFrame hands a decoded frame to the listeners of the channels showing that source.
package dji.v5.manager.datacenter.video;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.ErrorImp;
import dji.v5.common.video.channel.VideoChannelType;
import dji.v5.common.video.interfaces.IVideoChannel;
import dji.v5.common.video.interfaces.IVideoFrame;
import dji.v5.common.video.interfaces.StreamDataListener;
import dji.v5.common.video.stream.StreamSource;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.manager.interfaces.IVideoStreamManager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoStreamManager implements IVideoStreamManager {
    private final List<StreamSourceListener> sourceListeners = new CopyOnWriteArrayList<>();
    private final Map<VideoChannelType, Channel> channels = new EnumMap<>(VideoChannelType.class);
    private List<StreamSource> sources = new ArrayList<>();

    @Override
    public void addStreamSourcesListener(StreamSourceListener listener) {
        sourceListeners.add(listener);
        listener.onStreamSourceUpdate(new ArrayList<>(sources));
    }

    @Override
    public void clearAllStreamSourcesListeners() {
        sourceListeners.clear();
    }

    @Override
    public synchronized IVideoChannel getAvailableVideoChannel(VideoChannelType type) {
        if (!connected()) {
            return null;
        }
        Channel channel = channels.get(type);
        if (channel == null) {
            channel = new Channel(type);
            channels.put(type, channel);
        }
        return channel;
    }

    /** Stand-in only: the cameras that stream now. */
    public void feedStreamSources(List<StreamSource> streamSources) {
        sources = new ArrayList<>(streamSources);
        for (StreamSourceListener l : sourceListeners) {
            l.onStreamSourceUpdate(new ArrayList<>(sources));
        }
    }

    /** Stand-in only: a frame of the given source reaches the channels that show it. */
    public synchronized void feedFrame(StreamSource source, byte[] data) {
        IVideoFrame frame = () -> data;
        for (Channel c : channels.values()) {
            if (c.source == source) {
                for (StreamDataListener l : c.dataListeners) {
                    l.onReceive(frame);
                }
            }
        }
    }

    private static boolean connected() {
        return SimulatedAircraft.isConnected();
    }

    private final class Channel implements IVideoChannel {
        private final VideoChannelType type;
        private final List<StreamDataListener> dataListeners = new CopyOnWriteArrayList<>();
        private StreamSource source;

        Channel(VideoChannelType type) {
            this.type = type;
        }

        @Override
        public VideoChannelType getVideoChannelType() {
            return type;
        }

        @Override
        public StreamSource getStreamSource() {
            return source;
        }

        @Override
        public void startChannel(StreamSource streamSource, CommonCallbacks.CompletionCallback callback) {
            if (!connected() || !sources.contains(streamSource)) {
                callback.onFailure(new ErrorImp("STREAM_SOURCE_UNAVAILABLE", "the aircraft does not stream " + streamSource));
                return;
            }
            source = streamSource;
            callback.onSuccess();
        }

        @Override
        public void addStreamDataListener(StreamDataListener listener) {
            dataListeners.add(listener);
        }

        @Override
        public void removeStreamDataListener(StreamDataListener listener) {
            dataListeners.remove(listener);
        }

        /**
         * Empty here, since this stub's channels keep no state listeners. In the SDK, this call
         * removes the channel's registered state change listeners.
         */
        @Override
        public void clearAllVideoChannelStateChangeListeners() {
        }
    }
}
