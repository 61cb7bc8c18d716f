/*
 * Holds the app name that Gson writes under the JSON key AppName, and passes that field on to any
 * subclass's JSON.
 */
package com.elnono.hzltrcuck.model;

import com.google.gson.annotations.SerializedName;

public class BaseAppDetailModel {

    @SerializedName("AppName")
    private String AppName;

    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }
}
