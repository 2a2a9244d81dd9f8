/*
 * Holds cert_path plus three integer settings, ssal_pool, ssal_timeout and trigger_mode, all
 * stored without range checks.
 */
package com.selbetia.ssag.ssl.bean;

public class SsalProfile {
    private String cert_path;
    private int ssal_pool;
    private int ssal_timeout;
    private int trigger_mode;

    public void setCert_path(String cert_path) {
        this.cert_path = cert_path;
    }

    public String getCert_path() {
        return cert_path;
    }

    public void setSsal_pool(int ssal_pool) {
        this.ssal_pool = ssal_pool;
    }

    public int getSsal_pool() {
        return ssal_pool;
    }

    public void setSsal_timeout(int ssal_timeout) {
        this.ssal_timeout = ssal_timeout;
    }

    public int getSsal_timeout() {
        return ssal_timeout;
    }

    public void setTrigger_mode(int trigger_mode) {
        this.trigger_mode = trigger_mode;
    }

    public int getTrigger_mode() {
        return trigger_mode;
    }

    /**
     * Three of the parameters are ints, so swapping two of them still compiles; callers must
     * follow the order cert_path, ssal_pool, ssal_timeout, trigger_mode.
     */
    public SsalProfile(String cert_path, int ssal_pool, int ssal_timeout, int trigger_mode) {
        this.cert_path = cert_path;
        this.ssal_pool = ssal_pool;
        this.ssal_timeout = ssal_timeout;
        this.trigger_mode = trigger_mode;
    }

    /**
     * Only cert_path is quoted, and a null path prints as cert_path='null'.
     */
    @Override
    public String toString() {
        return "SsalProfile{" +
                "cert_path='" + cert_path + '\'' +
                ", ssal_pool=" + ssal_pool +
                ", ssal_timeout=" + ssal_timeout +
                ", trigger_mode=" + trigger_mode +
                '}';
    }
}
