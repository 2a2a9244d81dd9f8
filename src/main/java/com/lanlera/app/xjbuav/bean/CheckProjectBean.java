/*
 * Pairs a text value with a pass flag; isPass reads false until setPass(true) is called.
 */
package com.lanlera.app.xjbuav.bean;

public class CheckProjectBean {

private String connect;
private boolean isPass;

    public String getConnect() {
        return connect;
    }

    public void setConnect(String connect) {
        this.connect = connect;
    }

    public boolean isPass() {
        return isPass;
    }

    public void setPass(boolean pass) {
        isPass = pass;
    }
}
