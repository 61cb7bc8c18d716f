/*
 * Collects a push-token registration: the app code, user ID, push token and platform, followed by
 * device details such as name, screen size, build number, SDK version, maker, model, IMEI and
 * hardware ID. Every value is a String, so Gson writes numbers like the screen width as quoted
 * JSON strings ("1080" rather than 1080), and the receiving side must accept that form. Under
 * Gson's default settings, fields left null are omitted from the JSON. The first four keys match
 * LogoutModel's, so the same values can fill both objects.
 */
package com.elnono.hzltrcuck.model;

import com.google.gson.annotations.SerializedName;

public class PostGcmModel {

    @SerializedName("AppCode")
    private String AppCode;

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("GcmToken")
    private String GcmToken;

    @SerializedName("Platform")
    private String Platform;

    @SerializedName("DeviceName")
    private String DeviceName;

    /**
     * Width and height are set separately and held as text, so a caller must set both for the pair
     * to describe one screen.
     */
    @SerializedName("ScreenWidth")
    private String ScreenWidth;

    @SerializedName("ScreenHeight")
    private String ScreenHeight;

    /**
     * The build number and SDK version are plain strings, so any version comparison must parse
     * them first: by string order "9" sorts after "10".
     */
    @SerializedName("BuildNumber")
    private String BuildNumber;

    @SerializedName("SdkVersion")
    private String SdkVersion;

    @SerializedName("Manufacturer")
    private String Manufacturer;

    @SerializedName("Model")
    private String Model;

    @SerializedName("Imei")
    private String Imei;

    @SerializedName("HardwareID")
    private String HardwareID;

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

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getScreenWidth() {
        return ScreenWidth;
    }

    public void setScreenWidth(String screenWidth) {
        ScreenWidth = screenWidth;
    }

    public String getScreenHeight() {
        return ScreenHeight;
    }

    public void setScreenHeight(String screenHeight) {
        ScreenHeight = screenHeight;
    }

    public String getBuildNumber() {
        return BuildNumber;
    }

    public void setBuildNumber(String buildNumber) {
        BuildNumber = buildNumber;
    }

    public String getSdkVersion() {
        return SdkVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        SdkVersion = sdkVersion;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String model) {
        Model = model;
    }

    public String getImei() {
        return Imei;
    }

    public void setImei(String imei) {
        Imei = imei;
    }

    public String getHardwareID() {
        return HardwareID;
    }

    public void setHardwareID(String hardwareID) {
        HardwareID = hardwareID;
    }
}
