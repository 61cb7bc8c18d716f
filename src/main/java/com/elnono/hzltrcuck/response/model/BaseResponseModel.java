/*
 * Gson fills both fields by their JSON keys. When a key is missing, success stays false and
 * message stays null, so an incomplete reply reads as a failure.
 */
package com.elnono.hzltrcuck.response.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "response" object of every reply: whether the request succeeded and the server's message.
 */
public class BaseResponseModel {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
