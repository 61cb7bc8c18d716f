/*
 * Gson target for a login reply: the base reply fields plus the session under "data", read back
 * through getData.
 */
package com.elnono.hzltrcuck.response;

import com.google.gson.annotations.SerializedName;
import com.elnono.hzltrcuck.response.model.LoginResponseModel;

/**
 * The signed-in user's session read from "data", null when absent.
 */
public class LoginResponse extends BaseResponse {

    @SerializedName("data")
    private LoginResponseModel data;

    public LoginResponseModel getData() {
        return data;
    }
}
