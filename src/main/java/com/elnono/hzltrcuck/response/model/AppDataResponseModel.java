/*
 * Plain holder for app metadata as Gson reads it from JSON: every field is a String bound by
 * @SerializedName to a key spelled like the field, and the getters and setters only read and write
 * those fields. Gson sets the fields directly rather than through the setters, and any key absent
 * from the JSON leaves its field null.
 */
package com.elnono.hzltrcuck.response.model;

import com.google.gson.annotations.SerializedName;

/**
 * The annotations, not the field names, fix the JSON keys, so renaming a field keeps parsing
 * intact as long as its annotation is left as it is.
 */
public class AppDataResponseModel {


    /**
     * ID : xxID
     * AppCode : xxAppCode
     * AppName : xxAppName
     * AppPlatform : xxAppPlatform
     * LatestVersion : xxLatestVersion
     * UpdateType : xxUpdateType
     * UpdateMessage : xxUpdateMessage
     * GcmSenderId : xxGcmSenderId
     * PackageName : xxPackageName
     */

    @SerializedName("ID")
    private String ID;
    @SerializedName("AppCode")
    private String AppCode;
    @SerializedName("AppName")
    private String AppName;
    @SerializedName("AppPlatform")
    private String AppPlatform;
    /**
     * Kept as text: Gson turns a JSON number here into its string form, and comparing two such
     * strings goes character by character, so "10" sorts before "9".
     */
    @SerializedName("LatestVersion")
    private String LatestVersion;
    @SerializedName("UpdateType")
    private String UpdateType;
    @SerializedName("UpdateMessage")
    private String UpdateMessage;
    /**
     * Also text when the JSON carries a number, so a long numeric id keeps every digit instead of
     * being rounded.
     */
    @SerializedName("GcmSenderId")
    private String GcmSenderId;
    @SerializedName("PackageName")
    private String PackageName;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getAppCode() {
        return AppCode;
    }

    public void setAppCode(String AppCode) {
        this.AppCode = AppCode;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String AppName) {
        this.AppName = AppName;
    }

    public String getAppPlatform() {
        return AppPlatform;
    }

    public void setAppPlatform(String AppPlatform) {
        this.AppPlatform = AppPlatform;
    }

    public String getLatestVersion() {
        return LatestVersion;
    }

    public void setLatestVersion(String LatestVersion) {
        this.LatestVersion = LatestVersion;
    }

    public String getUpdateType() {
        return UpdateType;
    }

    public void setUpdateType(String UpdateType) {
        this.UpdateType = UpdateType;
    }

    public String getUpdateMessage() {
        return UpdateMessage;
    }

    public void setUpdateMessage(String UpdateMessage) {
        this.UpdateMessage = UpdateMessage;
    }

    public String getGcmSenderId() {
        return GcmSenderId;
    }

    public void setGcmSenderId(String GcmSenderId) {
        this.GcmSenderId = GcmSenderId;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String PackageName) {
        this.PackageName = PackageName;
    }
}
