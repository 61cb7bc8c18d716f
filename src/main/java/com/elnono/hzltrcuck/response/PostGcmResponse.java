/*
 * Reply whose "data" key holds one object with a Token_ID, beside the inherited "response" object;
 * an absent key leaves data null.
 */
package com.elnono.hzltrcuck.response;

import com.google.gson.annotations.SerializedName;
import com.elnono.hzltrcuck.response.model.PostGcmResponseModel;

public class PostGcmResponse extends BaseResponse {

    @SerializedName("data")
    private PostGcmResponseModel data;

    public PostGcmResponseModel getData() {
        return data;
    }

    public void setData(PostGcmResponseModel data) {
        this.data = data;
    }
}
