/*
 * Wraps the SDK live-stream manager as a process-wide singleton that pushes video over RTMP to a
 * URL read from shared preferences. startLiveShow stops any current stream, posts CONNECTING,
 * applies the bitrate mode for the chosen quality, registers itself as status listener, saves the
 * quality locally and starts the stream; the completion callback updates isPushStream and the
 * static liveStatus and posts SUCCESS or ERROR. Status updates go to one optional
 * LiveStatusCallBack, and onError posts ERROR only when the error code changes. isPushStream lets
 * processNeedPushStream and switchVideoStreamByManual restart the stream with the last quality.
 */
package dji.v5.ux.core.base.custom.manager;

import android.content.Context;

import dji.v5.common.error.IDJIError;
import dji.v5.manager.datacenter.livestream.LiveStreamManager;
import dji.v5.manager.datacenter.livestream.LiveStreamSettings;
import dji.v5.manager.datacenter.livestream.LiveStreamStatus;
import dji.v5.manager.datacenter.livestream.LiveStreamStatusListener;
import dji.v5.manager.datacenter.livestream.LiveStreamType;
import dji.v5.manager.datacenter.livestream.LiveVideoBitrateMode;
import dji.v5.manager.datacenter.livestream.StreamQuality;
import dji.v5.manager.datacenter.livestream.settings.RtmpSettings;
import dji.v5.manager.interfaces.ILiveStreamManager;
import dji.v5.ux.core.base.custom.bus.UXRxBus;
import dji.v5.ux.core.base.custom.data.UXLocalDataSourceImpl;
import dji.v5.ux.core.base.custom.even.VideoStatus;
import dji.v5.ux.core.base.custom.listener.LiveStatusCallBack;
import dji.v5.ux.core.base.custom.listener.SingleCompletionCallback;
import dji.v5.ux.core.base.custom.utils.UXUtils;

public class LiveStreamHelperManager implements LiveStreamStatusListener {


    private static final LiveStreamHelperManager liveStreamHelperManager = new LiveStreamHelperManager();
    private ILiveStreamManager liveStreamManager;

    /**
     * "NA" means no error yet; startLiveShow resets to it so the first error of each attempt is
     * posted even when it repeats the previous attempt's code.
     */
    private String lastError = "NA";
    private LiveStatusCallBack liveStreamStatusListener;
    /**
     * 0 means no frame-rate milestone reported since the last start result; it becomes the first
     * fps above 5 seen by onLiveStreamStatusUpdate.
     */
    private int lastFps = 0;
    private StreamQuality videoResolution;
    private final UXLocalDataSourceImpl uxLocalDataSource = UXLocalDataSourceImpl.getInstance();
    public static boolean isAllowLive = false; // 是否允许直播
    /**
     * Set to 1 only by a successful start; every stop, failed start and onError sets it back to 0.
     */
    public static int liveStatus = 0 ; //0是没有开启直播，1是开启直播

    /**
     * True after a successful start; cleared by a failed start or a forced stop but not by a
     * non-forced stop, so processNeedPushStream can restart after a non-forced stop.
     */
    private boolean isPushStream = false;

    public boolean isPushStream() {
        return isPushStream;
    }

    public static LiveStreamHelperManager getInstance() {
        return liveStreamHelperManager;
    }

    private ILiveStreamManager getLiveStreamManager() {
        // The SDK manager is fetched on first use and cached in the field.
        if (UXUtils.isNull(liveStreamManager)) {
            liveStreamManager = LiveStreamManager.getInstance();
        }
        return liveStreamManager;
    }

    /**
     * 开启直播
     */
    public void startLiveShow(StreamQuality streamQuality) {
        videoResolution = streamQuality;
        lastError = "NA";
        // A forced stop clears isPushStream and removes this listener; the listener is added again
        // below before the new stream starts.
        stopLiveShow(true);
        postStatus(VideoStatus.CONNECTING);
        LiveStreamSettings liveStreamSettings = new LiveStreamSettings.Builder()
                .setLiveStreamType(LiveStreamType.RTMP)
                .setRtmpSettings(new RtmpSettings.Builder().setUrl(getLiveUrl()).build())
                .build();
        liveStreamManager = getLiveStreamManager();
        // 更新码率方式
        switchVideoStream(streamQuality);
        liveStreamManager.addLiveStreamStatusListener(this);
        // Saved before starting, so the stored quality is the requested one even if the start then
        // fails.
        uxLocalDataSource.setVideoResolution(streamQuality.name());
        liveStreamManager.setLiveStreamSettings(liveStreamSettings);
        SingleCompletionCallback singleCompletionCallback = new SingleCompletionCallback() {
            @Override
            public void onResult(IDJIError idjiError) {
                // Resetting to 0 lets the next status update above 5 fps report onSuccess for this
                // attempt.
                lastFps = 0;
                if (UXUtils.isNull(idjiError)) {
                    isPushStream = true;
                    liveStatus=1;
                    postStatus(VideoStatus.SUCCESS);
                } else {
                    postStatus(VideoStatus.ERROR);
                    isPushStream = false;
                    liveStatus=0;
                    onError(idjiError);
                }
            }
        };
        liveStreamManager.startStream(singleCompletionCallback);
    }

    public void switchVideoStream(StreamQuality streamQuality) {
        videoResolution = streamQuality;
        // UNKNOWN selects automatic bitrate; any other quality switches to manual bitrate with
        // that quality.
        if (streamQuality == StreamQuality.UNKNOWN) {
            getLiveStreamManager().setLiveVideoBitrateMode(LiveVideoBitrateMode.AUTO);
        } else {
            getLiveStreamManager().setLiveVideoBitrateMode(LiveVideoBitrateMode.MANUAL);
            getLiveStreamManager().setLiveStreamQuality(streamQuality);
        }
    }

    /**
     * 手动设置切换视频流，未推流时重新开启直播
     */
    public void switchVideoStreamByManual(StreamQuality streamQuality) {
        videoResolution = streamQuality;
        switchVideoStream(streamQuality);
        // When not pushing, this goes through a full start, which also saves the quality;
        // otherwise only the saved value is updated here.
        if (!isPushStream) {
            startLiveShow(streamQuality);
        } else {
            uxLocalDataSource.setVideoResolution(streamQuality.name());
        }

    }

    /**
     * 按本地保存的分辨率切换视频流
     */
    public void switchVideoStreamByService() {
        // Unlike switchVideoStreamByManual, this applies the saved quality without starting or
        // restarting the stream.
        videoResolution = uxLocalDataSource.getVideoResolution();
        if (videoResolution == StreamQuality.UNKNOWN) {
            getLiveStreamManager().setLiveVideoBitrateMode(LiveVideoBitrateMode.AUTO);
        } else {
            getLiveStreamManager().setLiveVideoBitrateMode(LiveVideoBitrateMode.MANUAL);
            getLiveStreamManager().setLiveStreamQuality(videoResolution);
        }
    }

    /**
     * 切换视频流
     */
    public void switchVideoStream() {
        videoResolution = uxLocalDataSource.getVideoResolution();
        startLiveShow(videoResolution);
    }

    public void setLiveStreamStatusListener(LiveStatusCallBack liveStreamStatusListener) {
        this.liveStreamStatusListener = liveStreamStatusListener;
    }


    private void postStatus(VideoStatus status) {
        UXRxBus.getDefault().postSticky(status);
    }

    /**
     * 获取视频推流地址，用户输入
     */
    private String getLiveUrl() {
        // Returns an empty string when no URL has been saved under the "rtmp_url" preference.
        return UXUtils.getContext().getSharedPreferences("rtmp_url", Context.MODE_PRIVATE).getString("rtmp_url", "");
    }

    /**
     * 判断直播是否开启
     */
    private boolean isLiveStreamManagerOn() {
        return getLiveStreamManager().isStreaming();
    }

    /**
     * 移除直播状态监听
     */
    public void onDetachedFromWindow() {
        getLiveStreamManager().removeLiveStreamStatusListener(this);
    }

    /**
     * 停止直播
     */
    public void stopLiveShow(boolean isForceStop) {
        // liveStatus is cleared on every stop, while isPushStream is cleared only when isForceStop
        // is true.
        liveStatus = 0;
        if (isForceStop) {
            isPushStream = false;
        }
        onDetachedFromWindow();
        // The listener is removed in both cases, but stopStream is called only while the SDK
        // reports streaming.
        if (!isLiveStreamManagerOn()) {
            return;
        }
        getLiveStreamManager().stopStream(null);
    }

    @Override
    public void onLiveStreamStatusUpdate(LiveStreamStatus liveStreamStatus) {
        // With no callback set, updates are dropped, including the fps check, so lastFps stays 0.
        if (UXUtils.isNull(liveStreamStatusListener)) {
            return;
        }

        liveStreamStatusListener.onLiveStreamStatusUpdate(liveStreamStatus);

        // Example: updates at 3 fps then 8 fps; the first is ignored, the second calls onSuccess
        // and stores 8, so later updates do not call it again until the next start result resets
        // lastFps.
        if (lastFps == 0 && liveStreamStatus.getFps() > 5) {
            liveStreamStatusListener.onSuccess();
            lastFps = liveStreamStatus.getFps();
        }
    }

    public void onError(IDJIError idjiError) {
        // The callback gets every error description; only the bus post below is deduplicated.
        if (!UXUtils.isNull(liveStreamStatusListener)) {
            liveStreamStatusListener.onFail(idjiError.description());
        }
        liveStatus = 0;
        String errorCode = idjiError.errorCode();
        // Example: two failures with the same code in one attempt both reach the callback, but
        // only the first posts ERROR from here.
        if (lastError.equals(errorCode)) {
            return;
        }
        lastError = errorCode;
        postStatus(VideoStatus.ERROR);
    }

    public void processNeedPushStream() {
        // Restarts only after a successful start with no forced stop since, reusing the last
        // quality.
        if (!isPushStream) {
            return;
        }
        startLiveShow(videoResolution);
    }
}
