/*
 * Holds three integer settings, ssl_pool, ssl_renegotiate and ssl_timeout, stored without
 * validation.
 */
package com.selbetia.ssag.ssl.bean;

public class SslProfile {
    private int ssl_pool;
    private int ssl_renegotiate;
    private int ssl_timeout;

    public void setSsl_pool(int ssl_pool) {
        this.ssl_pool = ssl_pool;
    }

    public int getSsl_pool() {
        return ssl_pool;
    }

    public void setSsl_renegotiate(int ssl_renegotiate) {
        this.ssl_renegotiate = ssl_renegotiate;
    }

    public int getSsl_renegotiate() {
        return ssl_renegotiate;
    }

    public void setSsl_timeout(int ssl_timeout) {
        this.ssl_timeout = ssl_timeout;
    }

    public int getSsl_timeout() {
        return ssl_timeout;
    }

    /**
     * All parameters are int, so the compiler cannot catch a swapped order. For example, new
     * SslProfile(4, 0, 30) prints SslProfile{ssl_pool=4, ssl_renegotiate=0, ssl_timeout=30}.
     */
    public SslProfile(int ssl_pool, int ssl_renegotiate, int ssl_timeout) {
        this.ssl_pool = ssl_pool;
        this.ssl_renegotiate = ssl_renegotiate;
        this.ssl_timeout = ssl_timeout;
    }

    @Override
    public String toString() {
        return "SslProfile{" +
                "ssl_pool=" + ssl_pool +
                ", ssl_renegotiate=" + ssl_renegotiate +
                ", ssl_timeout=" + ssl_timeout +
                '}';
    }
}
