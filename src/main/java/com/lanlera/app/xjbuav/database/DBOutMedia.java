package com.lanlera.app.xjbuav.database;

/**
 * The last media name handled, one row per media id, with the day (yyyyMMdd) it was stored.
 */
public class DBOutMedia {

    private String mediaId;
    private String mediaName;
    private String time;

    public DBOutMedia(String mediaId, String mediaName, String time) {
        this.mediaId = mediaId;
        this.mediaName = mediaName;
        this.time = time;
    }

    public DBOutMedia() {
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaName() {
        return this.mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
