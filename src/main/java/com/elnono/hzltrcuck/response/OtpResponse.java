/*
 * Reply whose "data" key maps to a single OTP object, not a list, beside the inherited "response"
 * object.
 */
package com.elnono.hzltrcuck.response;

import com.google.gson.annotations.SerializedName;
import com.elnono.hzltrcuck.response.model.OtpResponseModel;

public class OtpResponse extends BaseResponse {


    @SerializedName("data")
    private OtpResponseModel data;

    public OtpResponseModel getData() {
        return data;
    }

    public void setData(OtpResponseModel data) {
        this.data = data;
    }
}
