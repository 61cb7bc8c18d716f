/*
 * Holds an app code, user ID, token ID and ID as strings, each written to JSON under the key given
 * by its annotation.
 */
package com.elnono.hzltrcuck.model;

import com.google.gson.annotations.SerializedName;

public class NotificationModel {

    @SerializedName("AppCode")
    private String AppCode;

    @SerializedName("UserID")
    private String UserID;

    @SerializedName("Token_ID")
    private String Token_ID;

    /**
     * Gson maps JSON to fields, not to getters or setters, so this field reads and writes the key
     * ID whatever the accessor names are.
     */
    @SerializedName("ID")
    private String ID;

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

    public String getToken_ID() {
        return Token_ID;
    }

    public void setToken_ID(String token_ID) {
        Token_ID = token_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }
}
