/*
 * Declares the settings the UX layer keeps between runs: live-stream flag, RTMP address, grid and
 * map types, RTK server type with its account, flight-trajectory display, speed unit, stream
 * quality, bitrate and focus flag. Most setters pair with a getter, but getSpeedUnit and
 * isSwitchedSatelliteStyle have no setter here.
 */
package dji.v5.ux.core.base.custom.data;

import dji.v5.manager.datacenter.livestream.StreamQuality;
import dji.v5.ux.core.base.custom.entities.UserRtkAccount;

public interface LocalDataSource {


    void setLiveStream(boolean isLiveStream);

    boolean isLiveStreamStatus();

    void saveUserRtkAccount(UserRtkAccount userRtkAccount);

    UserRtkAccount getUserRtkAccount();

    void setRTMPUrl(String rtmpUrl);

    String getRtMPUrl();

    void setGirdType(int type);

    void saveRTKServerType(String serverType);

    String getRTKServerType();

    int getGirdType();

    void setFlightTrajectoryEnable(boolean isEnable);

    boolean getFlightTrajectoryEnable();

    void setMapType(int type);

    int getMapType();

    int getSpeedUnit();

    void setVideoResolution(String videoResolution);

    StreamQuality getVideoResolution();

    boolean isSwitchedSatelliteStyle();

    int getBitRate();

    void setBitRate(int bitRate);

    boolean isFOCUS();

    void setFocus(boolean focus);

}
