/*
 * Reply wrapping one user profile object under "data"; Gson fills it and the inherited "response"
 * field in a single parse.
 */
package com.elnono.hzltrcuck.response;

import com.google.gson.annotations.SerializedName;
import com.elnono.hzltrcuck.response.model.UserProfileResponseModel;

public class UserProfileResponse extends BaseResponse {

    @SerializedName("data")
    private UserProfileResponseModel data;

    public UserProfileResponseModel getData() {
        return data;
    }

    public void setData(UserProfileResponseModel data) {
        this.data = data;
    }
}
