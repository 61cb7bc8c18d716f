/*
 * Holds a login ID, password and app name for a login request body, each written by Gson under the
 * key named in its annotation.
 */
package com.elnono.hzltrcuck.model;

import com.google.gson.annotations.SerializedName;

public class LoginContractorModel {

    @SerializedName("Login_ID")
    private String Login_ID;

    @SerializedName("Password")
    private String Password;

    /**
     * Declared here rather than inherited from BaseAppDetailModel, so this class keeps its own
     * AppName key without the user fields.
     */
    @SerializedName("AppName")
    private String AppName;

    public String getLogin_ID() {
        return Login_ID;
    }

    public void setLogin_ID(String login_ID) {
        Login_ID = login_ID;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }
}
