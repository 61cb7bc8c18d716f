/*
 * Carries a user's employee ID, auth key and mobile number, plus the inherited app name, as one
 * request body. ServiceManager.userProfileAPI turns it into JSON with Gson before posting it.
 */
package com.elnono.hzltrcuck.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson includes superclass fields, so a fully filled object yields four keys, AppName among them.
 * Under Gson's default settings, fields left null are left out of the JSON.
 */
public class BaseUserModel extends BaseAppDetailModel {

    @SerializedName("Employee_ID")
    private String Employee_ID;

    @SerializedName("Profile_AuthKey")
    private String Profile_AuthKey;

    @SerializedName("Mobile_No")
    private String Mobile_No;

    public String getEmployee_ID() {
        return Employee_ID;
    }

    public void setEmployee_ID(String employee_ID) {
        Employee_ID = employee_ID;
    }

    public String getProfile_AuthKey() {
        return Profile_AuthKey;
    }

    public void setProfile_AuthKey(String profile_AuthKey) {
        Profile_AuthKey = profile_AuthKey;
    }

    public String getMobile_No() {
        return Mobile_No;
    }

    public void setMobile_No(String mobile_No) {
        Mobile_No = mobile_No;
    }
}
