package com.elnono.hzltrcuck.response.model;

import com.google.gson.annotations.SerializedName;

/**
 * Holds only Token_ID, read from the JSON key of the same name, and null if that key is absent.
 */
public class PostGcmResponseModel {


    @SerializedName("Token_ID")
    private String Token_ID;

    public String getToken_ID() {
        return Token_ID;
    }

    public void setToken_ID(String Token_ID) {
        this.Token_ID = Token_ID;
    }
}
