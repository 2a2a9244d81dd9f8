/*
 * An eagerly created singleton in which only startLiveShow(url) does anything: it stores the URL
 * in a static field; every other method is empty.
 */
package com.lanlera.app.xjbuav.manager;

public class PlayMediaManager {
    private static final PlayMediaManager playMediaManager = new PlayMediaManager();

    private static String liveShowUrl = "";

    public static PlayMediaManager getInstance() {
        return playMediaManager;
    }

    public void init() {
    }

    public void startLiveShow() {
    }

    public void startLiveShow(String url) {
        liveShowUrl = url;
    }

    public void stopLiveShow() {
    }

    public void onDetachedFromWindow() {
    }
}
