package com.lanlera.app.xjbuav.bean;

/**
 * Server answer to a tower status update; status "1" means the update failed.
 */
public class UpdateTowerStatusBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
