package com.lanlera.app.xjbuav.database;

/**
 * Whether the part of one project id (jd id + tower id + part code) is marked as faulty.
 */
public class ProjectStatus {

    private String projectId;
    private boolean isError;

    public ProjectStatus(String projectId, boolean isError) {
        this.projectId = projectId;
        this.isError = isError;
    }

    public ProjectStatus() {
    }

    public String getProjectId() {
        return this.projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public boolean getIsError() {
        return this.isError;
    }

    public void setIsError(boolean isError) {
        this.isError = isError;
    }

}
