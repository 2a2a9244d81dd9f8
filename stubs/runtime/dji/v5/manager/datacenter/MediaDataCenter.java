// Stand-in for the aircraft's SDK (DJI MSDK 5.18, media data centre): hands out the video stream manager.
package dji.v5.manager.datacenter;

import dji.v5.manager.datacenter.video.VideoStreamManager;
import dji.v5.manager.interfaces.IMediaDataCenter;
import dji.v5.manager.interfaces.IVideoStreamManager;

public class MediaDataCenter implements IMediaDataCenter {
    private static final MediaDataCenter INSTANCE = new MediaDataCenter();
    private VideoStreamManager videoStreamManager = new VideoStreamManager();

    private MediaDataCenter() {
    }

    public static IMediaDataCenter getInstance() {
        return INSTANCE;
    }

    @Override
    public IVideoStreamManager getVideoStreamManager() {
        return videoStreamManager;
    }

    /** Stand-in only: forgets the video state (SimulatedAircraft.reset). */
    public void reset() {
        videoStreamManager = new VideoStreamManager();
    }
}
