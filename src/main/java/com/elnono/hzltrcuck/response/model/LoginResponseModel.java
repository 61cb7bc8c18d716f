/*
 * Holds the six String fields of a login record, which Gson fills from JSON keys spelled like the
 * fields; the accessors only read and write them, and an absent key leaves its field null.
 */
package com.elnono.hzltrcuck.response.model;

import com.google.gson.annotations.SerializedName;

public class LoginResponseModel {

    /**
     * ID : xxID
     * UserID : xxUserID
     * AuthKey : xxAuthKey
     * DeviceID : xxDeviceID
     * Platform : xxPlatform
     * UserType : xxUserType
     */

    @SerializedName("ID")
    private String ID;
    @SerializedName("UserID")
    private String UserID;
    /**
     * AuthKey is only carried here; keeping it across launches is up to the caller, for example
     * through PreferenceManager.setAuthKey.
     */
    @SerializedName("AuthKey")
    private String AuthKey;
    @SerializedName("DeviceID")
    private String DeviceID;
    @SerializedName("Platform")
    private String Platform;
    /**
     * Kept as text even when the JSON sends a number, since Gson reads numeric tokens into String
     * fields as their string form.
     */
    @SerializedName("UserType")
    private String UserType;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getAuthKey() {
        return AuthKey;
    }

    public void setAuthKey(String AuthKey) {
        this.AuthKey = AuthKey;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String DeviceID) {
        this.DeviceID = DeviceID;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }

    public String getUserType() {
        return UserType;
    }

    public void setUserType(String UserType) {
        this.UserType = UserType;
    }
}
