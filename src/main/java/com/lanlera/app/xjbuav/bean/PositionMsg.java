package com.lanlera.app.xjbuav.bean;

/**
 * A position sent by the page, latitude and longitude as text.
 */
public class PositionMsg {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
