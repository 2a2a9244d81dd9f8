package com.lanlera.app.xjbuav.database;

/**
 * One flight sample (a JSON text in path) of the aircraft with serial number serNo.
 */
public class HistoryFlyPath {

    private Long id;
    private String serNo;
    private String path;

    public HistoryFlyPath(Long id, String serNo, String path) {
        this.id = id;
        this.serNo = serNo;
        this.path = path;
    }

    public HistoryFlyPath() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSerNo() {
        return this.serNo;
    }

    public void setSerNo(String serNo) {
        this.serNo = serNo;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
