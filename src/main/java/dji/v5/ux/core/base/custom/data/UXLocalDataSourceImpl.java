/*
 * Stores each UX setting in Android SharedPreferences through one lazily created singleton, giving
 * every setting its own private preferences file whose name equals its key. Getters supply a
 * default when nothing was saved. Writes use apply(), so the in-memory value changes at once while
 * the disk write happens in the background. The RTK account is stored under the current RTK server
 * type, so saveRTKServerType decides which account later reads and writes reach.
 */
package dji.v5.ux.core.base.custom.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dji.v5.manager.datacenter.livestream.StreamQuality;
import dji.v5.ux.R;
import dji.v5.ux.core.base.custom.entities.UserRtkAccount;
import dji.v5.ux.core.base.custom.utils.UXUtils;
import dji.v5.ux.core.ui.GridLineView;

public class UXLocalDataSourceImpl implements LocalDataSource {
    /**
     * Resolved from a string resource when the singleton is constructed, so UXUtils.getContext()
     * must already return a context on the first getInstance() call. It is the default RTK server
     * type.
     */
    private final String edge_qx = UXUtils.getContext().getString(R.string.edge_cmcc);
    public static final String SPEED_UNIT = "pref_key_unit";
    private static final String GIRD_TYPE = "GirdType";
    private static final String RTK_SERVER_TYPE = "rtk_server_type";
    public static final String IS_FOCUS = "IS_FOCUS";
    private static final String RTMP_URL = "rtmp_url";
    private static final String VIDEO_BITRATE = "bitrate";
    private static final String LIVE_STREAM_STATUS = "liveStreamStatus";
    private static final String SHOW_FLIGHT_TRAJECTORY = "show_flight_trajectory";
    private static final String MAP_TYPE = "MAP_TYPE";
    private static final String IS_SWITCHED_SATELLITE_STYLE = "IS_SWITCHED_SATELLITE_STYLE";
    private static final String VIDEO_RESOLUTION = "VideoResolution";
    /**
     * Speed-unit codes; getSpeedUnit returns METRIC when no unit was ever stored.
     */
    public static final int METRIC = 2;
    public static final int KPH = 1;
    public static final int MPH = 0;
    public static final int GPS_DDD = 0;
    public static final int GPS_DMM = 2;
    public static final int M2 = 0;
    /**
     * Map type that getMapType returns before any map type is saved.
     */
    public static final int NORMAL_TYPE = 1;


    /**
     * The holder class is loaded on the first call, so the instance and its edge_qx lookup are
     * created then and only once, with the JVM's class initialisation guaranteeing a single
     * instance across threads.
     */
    public static UXLocalDataSourceImpl getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private UXLocalDataSourceImpl() {

    }

    private static final class InstanceHolder {
        static final UXLocalDataSourceImpl INSTANCE = new UXLocalDataSourceImpl();
    }


    @Override
    public void setLiveStream(boolean isLiveStream) {
        UXUtils.getContext().getSharedPreferences(LIVE_STREAM_STATUS, Context.MODE_PRIVATE).edit()
                .putBoolean(LIVE_STREAM_STATUS, isLiveStream).apply();
    }

    @Override
    public boolean isLiveStreamStatus() {
        return UXUtils.getContext().getSharedPreferences(LIVE_STREAM_STATUS, Context.MODE_PRIVATE)
                .getBoolean(LIVE_STREAM_STATUS, false);
    }

    @Override
    public void saveUserRtkAccount(UserRtkAccount userRtkAccount) {
        // Both the file name and the key are the current server type, so each server type keeps
        // its own account. Change the type with saveRTKServerType before saving an account meant
        // for it.
        SharedPreferences rtk = UXUtils.getContext().getSharedPreferences(getRTKServerType(), Context.MODE_PRIVATE);
        String object = new Gson().toJson(userRtkAccount);
        rtk.edit().putString(getRTKServerType(), object).apply();
    }

    @Override
    public UserRtkAccount getUserRtkAccount() {
        String rtkServerType = getRTKServerType();
        SharedPreferences rtk = UXUtils.getContext().getSharedPreferences(getRTKServerType(), Context.MODE_PRIVATE);
        // An empty default makes Gson return null, which the check below replaces with a fresh
        // UserRtkAccount, so callers get an empty account instead of null when none is saved for
        // this server type.
        String string = rtk.getString(rtkServerType, "");
        UserRtkAccount userRtkAccount = new Gson().fromJson(string, UserRtkAccount.class);
        if (UXUtils.isNull(userRtkAccount)) {
            userRtkAccount = new UserRtkAccount();
        }
        return userRtkAccount;
    }

    @Override
    public void setRTMPUrl(String rtmp) {
        UXUtils.getContext().getSharedPreferences(RTMP_URL, Context.MODE_PRIVATE).edit()
                .putString(RTMP_URL, rtmp).apply();
    }

    @Override
    public String getRtMPUrl() {
        return UXUtils.getContext().getSharedPreferences(RTMP_URL, Context.MODE_PRIVATE)
                .getString(RTMP_URL, "rtmp://");
    }

    @Override
    public void setGirdType(int type) {
        UXUtils.getContext().getSharedPreferences(GIRD_TYPE, Context.MODE_PRIVATE).edit()
                .putInt(GIRD_TYPE, type).apply();
    }

    @Override
    public int getGirdType() {
        return UXUtils.getContext().getSharedPreferences(GIRD_TYPE, Context.MODE_PRIVATE)
                .getInt(GIRD_TYPE, GridLineView.GridLineType.PARALLEL_DIAGONAL.value());
    }

    @Override
    public void saveRTKServerType(String serverType) {
        UXUtils.getContext().getSharedPreferences(RTK_SERVER_TYPE, Context.MODE_PRIVATE).edit()
                .putString(RTK_SERVER_TYPE, serverType).apply();
    }

    @Override
    public String getRTKServerType() {
        return UXUtils.getContext().getSharedPreferences(RTK_SERVER_TYPE, Context.MODE_PRIVATE)
                .getString(RTK_SERVER_TYPE, edge_qx);
    }

    @Override
    public void setFlightTrajectoryEnable(boolean isEnable) {
        UXUtils.getContext().getSharedPreferences(SHOW_FLIGHT_TRAJECTORY, Context.MODE_PRIVATE).edit()
                .putBoolean(SHOW_FLIGHT_TRAJECTORY, isEnable).apply();
    }

    @Override
    public boolean getFlightTrajectoryEnable() {
        return UXUtils.getContext().getSharedPreferences(SHOW_FLIGHT_TRAJECTORY, Context.MODE_PRIVATE)
                .getBoolean(SHOW_FLIGHT_TRAJECTORY, true);
    }

    @Override
    public void setMapType(int type) {
        // The first setMapType call also records that a map style was chosen, and nothing in this
        // class clears that flag; isSwitchedSatelliteStyle reports false only until then.
        if (!isSwitchedSatelliteStyle()) {
            UXUtils.getContext().getSharedPreferences(IS_SWITCHED_SATELLITE_STYLE, Context.MODE_PRIVATE).edit()
                    .putBoolean(IS_SWITCHED_SATELLITE_STYLE, true).apply();
        }
        UXUtils.getContext().getSharedPreferences(MAP_TYPE, Context.MODE_PRIVATE).edit()
                .putInt(MAP_TYPE, type).apply();
    }

    @Override
    public int getMapType() {
        return UXUtils.getContext().getSharedPreferences(MAP_TYPE, Context.MODE_PRIVATE)
                .getInt(MAP_TYPE, NORMAL_TYPE);
    }

    @Override
    public int getSpeedUnit() {
        // This class never writes SPEED_UNIT, so unless something writes through the public key
        // the result stays METRIC (2).
        return UXUtils.getContext().getSharedPreferences(SPEED_UNIT, Context.MODE_PRIVATE)
                .getInt(SPEED_UNIT, METRIC);
    }

    @Override
    public void setVideoResolution(String quality) {
        UXUtils.getContext().getSharedPreferences(VIDEO_RESOLUTION, Context.MODE_PRIVATE).edit()
                .putString(VIDEO_RESOLUTION, quality).apply();
    }

    @Override
    public StreamQuality getVideoResolution() {
        String name = UXUtils.getContext().getSharedPreferences(VIDEO_RESOLUTION, Context.MODE_PRIVATE)
                .getString(VIDEO_RESOLUTION, StreamQuality.HD.name());
        // The default is HD's name, so an unset preference yields StreamQuality.HD.
        return StreamQuality.valueOf(name);
    }

    /**
     * Turns the stored quality into a numeric code: UNKNOWN gives 0, SD 1, HD 2, and any other
     * constant 3. With nothing stored, the default HD gives 2.
     */
    public int getVideoQuality() {
        StreamQuality videoResolution = getVideoResolution();
        int re = 0;
        if (videoResolution == StreamQuality.UNKNOWN) {
            re = 0;
        } else if (videoResolution == StreamQuality.SD) {
            re = 1;
        } else if (videoResolution == StreamQuality.HD) {
            re = 2;
        } else {
            re = 3;
        }
        return re;


    }


    @Override
    public boolean isSwitchedSatelliteStyle() {
        return UXUtils.getContext().getSharedPreferences(IS_SWITCHED_SATELLITE_STYLE, Context.MODE_PRIVATE)
                .getBoolean(IS_SWITCHED_SATELLITE_STYLE, false);
    }

    @Override
    public void setBitRate(int bitRate) {
        UXUtils.getContext().getSharedPreferences(VIDEO_BITRATE, Context.MODE_PRIVATE)
                .edit().putInt(VIDEO_BITRATE, bitRate).apply();
    }

    @Override
    public int getBitRate() {
        // Returns 256 until setBitRate stores another value.
        return UXUtils.getContext().getSharedPreferences(VIDEO_BITRATE, Context.MODE_PRIVATE).getInt(VIDEO_BITRATE, 256);
    }

    @Override
    public boolean isFOCUS() {
        // Focus defaults to true, as does flight-trajectory display, while the live-stream and
        // satellite-style flags default to false.
        return UXUtils.getContext().getSharedPreferences(IS_FOCUS, Context.MODE_PRIVATE)
                .getBoolean(IS_FOCUS, true);
    }

    @Override
    public void setFocus(boolean isFocus) {
        UXUtils.getContext().getSharedPreferences(IS_FOCUS, Context.MODE_PRIVATE).edit()
                .putBoolean(IS_FOCUS, isFocus).apply();
    }
}
