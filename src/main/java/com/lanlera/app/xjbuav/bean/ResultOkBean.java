package com.lanlera.app.xjbuav.bean;

/**
 * Server answer to a tower position update; res "1" means it was saved.
 */
public class ResultOkBean {
    private String res;

    public String getRes() {
        return res;
    }
}
