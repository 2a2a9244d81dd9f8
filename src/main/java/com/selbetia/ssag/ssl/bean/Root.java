/*
 * Top of the profile tree: holds one DeveloperProfileInfo and one UserProfileInfo. toString
 * renders the whole nested structure by calling down through each child's toString.
 */
package com.selbetia.ssag.ssl.bean;

public class Root {
    private DeveloperProfileInfo developerProfileInfo;
    private UserProfileInfo userProfileInfo;

    public void setDeveloperProfileInfo(DeveloperProfileInfo developerProfileInfo) {
        this.developerProfileInfo = developerProfileInfo;
    }

    public DeveloperProfileInfo getDeveloperProfileInfo() {
        return developerProfileInfo;
    }

    public void setUserProfileInfo(UserProfileInfo userProfileInfo) {
        this.userProfileInfo = userProfileInfo;
    }

    public UserProfileInfo getUserProfileInfo() {
        return userProfileInfo;
    }

    /**
     * Either part may be null; toString then prints null for it rather than failing.
     */
    public Root(DeveloperProfileInfo developerProfileInfo, UserProfileInfo userProfileInfo) {
        this.developerProfileInfo = developerProfileInfo;
        this.userProfileInfo = userProfileInfo;
    }

    @Override
    public String toString() {
        return "Root{" +
                "developerProfileInfo=" + developerProfileInfo +
                ", userProfileInfo=" + userProfileInfo +
                '}';
    }
}
