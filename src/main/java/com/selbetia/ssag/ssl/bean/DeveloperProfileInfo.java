/*
 * Groups a log_level integer with one SsalProfile and one SslProfile, and nests their toString
 * output in its own.
 */
package com.selbetia.ssag.ssl.bean;

public class DeveloperProfileInfo {
    private int log_level;
    private SsalProfile ssalProfile;
    private SslProfile sslProfile;

    public void setLog_level(int log_level) {
        this.log_level = log_level;
    }

    public int getLog_level() {
        return log_level;
    }

    public void setSsalProfile(SsalProfile ssalProfile) {
        this.ssalProfile = ssalProfile;
    }

    public SsalProfile getSsalProfile() {
        return ssalProfile;
    }

    public void setSslProfile(SslProfile sslProfile) {
        this.sslProfile = sslProfile;
    }

    public SslProfile getSslProfile() {
        return sslProfile;
    }

    /**
     * The profile references are stored, not copied, so setter calls later made on a shared
     * SsalProfile or SslProfile show up through this object; null profiles print as null.
     */
    public DeveloperProfileInfo(int log_level, SsalProfile ssalProfile, SslProfile sslProfile) {
        this.log_level = log_level;
        this.ssalProfile = ssalProfile;
        this.sslProfile = sslProfile;
    }

    @Override
    public String toString() {
        return "DeveloperProfileInfo{" +
                "log_level=" + log_level +
                ", ssalProfile=" + ssalProfile +
                ", sslProfile=" + sslProfile +
                '}';
    }
}
