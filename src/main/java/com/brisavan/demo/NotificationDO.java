/*
 * Mutable holder of one notification's fields. Each getter returns what its setter stored, with no
 * checks or conversion.
 */
package com.brisavan.demo;

import org.json.JSONObject;

/**
 * One pushed notification, as MyReceiver reads it from a push message and the push client's
 * Notifications shows it.
 */
public class NotificationDO {
    /**
     * Every String field starts null and stays null until its setter runs; nothing in this class
     * fills them from JSON.
     */
    private String message;
    private String content;
    private String objectId;
    private String modulesId;
    private String send;
    private String receive;
    private String contentId;
    private String title;
    private String ticker;
    /**
     * A primitive int, so it reads 0 until setNid is called, unlike the String fields, which read
     * null.
     */
    private int nid;
    /**
     * Kept by reference: setExtras stores the JSONObject it is given, so later changes to that
     * object show through this field.
     */
    private JSONObject extras;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getModulesId() {
        return modulesId;
    }

    public void setModulesId(String modulesId) {
        this.modulesId = modulesId;
    }

    public String getSend() {
        return send;
    }

    public void setSend(String send) {
        this.send = send;
    }

    public String getReceive() {
        return receive;
    }

    public void setReceive(String receive) {
        this.receive = receive;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

    public int getNid() {
        return nid;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public void setExtras(JSONObject extras) {
        this.extras = extras;
    }
}
