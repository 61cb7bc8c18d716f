/*
 * Reply whose "data" array is read into a list of emergency contact entries; an empty JSON array
 * gives an empty list, and a missing key gives null.
 */
package com.elnono.hzltrcuck.response;

import com.google.gson.annotations.SerializedName;
import com.elnono.hzltrcuck.response.model.EmergencyContactResponseModel;

import java.util.List;

public class EmergencyContactResponse extends BaseResponse {

    @SerializedName("data")
    private List<EmergencyContactResponseModel> data;

    public List<EmergencyContactResponseModel> getData() {
        return data;
    }

    public void setData(List<EmergencyContactResponseModel> data) {
        this.data = data;
    }
}
