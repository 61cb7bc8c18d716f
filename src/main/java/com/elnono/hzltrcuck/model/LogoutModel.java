/*
 * Describes a device registration by app code, user ID, push token and platform. ServiceManager
 * sends it as the body of both the logout and the banner requests, after Gson turns it into JSON.
 */
package com.elnono.hzltrcuck.model;

import com.google.gson.annotations.SerializedName;

public class LogoutModel {

    @SerializedName("AppCode")
    private String AppCode;

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("GcmToken")
    private String GcmToken;

    @SerializedName("Platform")
    private String Platform;

    public String getAppCode() {
        return AppCode;
    }

    public void setAppCode(String appCode) {
        AppCode = appCode;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getGcmToken() {
        return GcmToken;
    }

    public void setGcmToken(String gcmToken) {
        GcmToken = gcmToken;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String platform) {
        Platform = platform;
    }
}
