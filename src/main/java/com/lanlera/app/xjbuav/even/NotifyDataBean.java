package com.lanlera.app.xjbuav.even;

/**
 * One name/value row of the auto-flight mission check list.
 */
public class NotifyDataBean {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
