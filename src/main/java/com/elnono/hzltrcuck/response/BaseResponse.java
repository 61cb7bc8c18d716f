/*
 * Common shape of every reply: Gson fills the "response" object here, and each subclass adds its
 * own "data" field beside it, which the same parse also fills.
 */
package com.elnono.hzltrcuck.response;

import com.google.gson.annotations.SerializedName;
import com.elnono.hzltrcuck.response.model.BaseResponseModel;

public class BaseResponse {

    @SerializedName("response")
    private BaseResponseModel response;

    public BaseResponseModel getResponse() {
        return response;
    }

    public void setResponse(BaseResponseModel response) {
        this.response = response;
    }
}
