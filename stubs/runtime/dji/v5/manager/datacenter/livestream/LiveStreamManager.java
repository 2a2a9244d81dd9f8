// Stand-in for the aircraft's SDK (DJI MSDK 5.18, live stream): keeps the settings, quality and bitrate
// mode it is given. startStream needs the aircraft connected and RTMP settings with an rtmp:// address;
// no video leaves this machine. feedStatus plays the stream's frame rate and bitrate to the listeners.
package dji.v5.manager.datacenter.livestream;

import dji.v5.common.callback.CommonCallbacks;
import dji.v5.common.error.ErrorImp;
import dji.v5.manager.SimulatedAircraft;
import dji.v5.manager.interfaces.ILiveStreamManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Settings, quality and bitrate mode are only stored here, so changing them alters no stream. In
 * the SDK, quality and bitrate mode shape the aircraft's encoded live video.
 */
public class LiveStreamManager implements ILiveStreamManager {
    private static final LiveStreamManager INSTANCE = new LiveStreamManager();

    private final List<LiveStreamStatusListener> listeners = new CopyOnWriteArrayList<>();
    private LiveStreamSettings mLiveStreamSettings;
    private volatile boolean mIsStreaming;
    private LiveVideoBitrateMode mLiveVideoBitRateMode = LiveVideoBitrateMode.AUTO;
    private StreamQuality mCurStreamQuality = StreamQuality.UNKNOWN;

    private LiveStreamManager() {
    }

    public static ILiveStreamManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void startStream(CommonCallbacks.CompletionCallback callback) {
        LiveStreamSettings s = mLiveStreamSettings;
        ErrorImp error = null;
        if (!SimulatedAircraft.isConnected()) {
            error = new ErrorImp("NOT_CONNECTED", "no aircraft video to stream");
        } else if (s == null || s.getLiveStreamType() != LiveStreamType.RTMP || s.getRtmpSettings() == null
                || s.getRtmpSettings().getUrl() == null || !s.getRtmpSettings().getUrl().startsWith("rtmp://")) {
            // Only RTMP is accepted. This stub refuses every other LiveStreamType, though the SDK
            // can also start other kinds of live stream.
            error = new ErrorImp("INVALID_SETTINGS", "live stream needs RTMP settings with an rtmp:// address");
        }
        if (error != null) {
            if (callback != null) {
                callback.onFailure(error);
            }
            for (LiveStreamStatusListener l : listeners) {
                l.onError(error);
            }
            return;
        }
        mIsStreaming = true;
        if (callback != null) {
            callback.onSuccess();
        }
        feedStatus(0, 0, 0);
    }

    @Override
    public void stopStream(CommonCallbacks.CompletionCallback callback) {
        boolean was = mIsStreaming;
        mIsStreaming = false;
        if (callback != null) {
            callback.onSuccess();
        }
        if (was) {
            feedStatus(0, 0, 0);
        }
    }

    @Override
    public boolean isStreaming() {
        return mIsStreaming;
    }

    @Override
    public void setLiveStreamSettings(LiveStreamSettings settings) {
        mLiveStreamSettings = settings;
    }

    @Override
    public LiveStreamSettings getLiveStreamSettings() {
        return mLiveStreamSettings;
    }

    @Override
    public void setLiveStreamQuality(StreamQuality quality) {
        mCurStreamQuality = quality;
    }

    @Override
    public StreamQuality getLiveStreamQuality() {
        return mCurStreamQuality;
    }

    @Override
    public void setLiveVideoBitrateMode(LiveVideoBitrateMode mode) {
        mLiveVideoBitRateMode = mode;
    }

    @Override
    public LiveVideoBitrateMode getLiveVideoBitrateMode() {
        return mLiveVideoBitRateMode;
    }

    @Override
    public void addLiveStreamStatusListener(LiveStreamStatusListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeLiveStreamStatusListener(LiveStreamStatusListener listener) {
        listeners.remove(listener);
    }

    /** Stand-in only: the stream's frame rate, bitrate and send queue as the encoder reports them. */
    public void feedStatus(int fps, int vbps, int packetCacheLen) {
        LiveStreamStatus status = mIsStreaming ? new LiveStreamStatus(fps, vbps, packetCacheLen, true) : new LiveStreamStatus(0, 0, 0, false);
        for (LiveStreamStatusListener l : listeners) {
            l.onLiveStreamStatusUpdate(status);
        }
    }

    /** Stand-in only: forgets the stream's state (SimulatedAircraft.reset). */
    public void reset() {
        listeners.clear();
        mLiveStreamSettings = null;
        mIsStreaming = false;
        mLiveVideoBitRateMode = LiveVideoBitrateMode.AUTO;
        mCurStreamQuality = StreamQuality.UNKNOWN;
    }
}
