// Stand-in for the aircraft's SDK (DJI MSDK 5.18, interface): the aircraft's media and video.
package dji.v5.manager.interfaces;

public interface IMediaDataCenter {
    IVideoStreamManager getVideoStreamManager();
}
