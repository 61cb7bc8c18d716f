/*
 * Gson target for a reply whose "data" key holds an array of banner entries, beside the inherited
 * "response" object; a missing key leaves the list null.
 */
package com.elnono.hzltrcuck.response;

import com.google.gson.annotations.SerializedName;
import com.elnono.hzltrcuck.response.model.BannerResponseModel;

import java.util.List;

public class BannerResponse extends BaseResponse {

    @SerializedName("data")
    private List<BannerResponseModel> data;

    public List<BannerResponseModel> getData() {
        return data;
    }

    public void setData(List<BannerResponseModel> data) {
        this.data = data;
    }
}
