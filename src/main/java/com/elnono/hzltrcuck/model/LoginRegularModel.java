/*
 * Holds the user name and password that ServiceManager.login turns into JSON through Gson and
 * posts to the login endpoint. A null field is dropped from the body.
 */
package com.elnono.hzltrcuck.model;

import com.google.gson.annotations.SerializedName;

public class LoginRegularModel {

    @SerializedName("UserName")
    private String UserName;

    @SerializedName("Password")
    private String Password;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
